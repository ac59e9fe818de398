/*
 * Base fragment that inflates its layout, attaches a view model and shows or hides one shared
 * progress dialog when the view model's UI events fire. Both generic arguments are read by
 * reflection from the subclass's direct superclass. In onCreateView, DB decides whether the layout
 * is inflated through data binding. In onViewCreated, VM picks the view model class that is
 * fetched from or added to the fragment's store, then observers are wired and initData, afterInit
 * and dispatchFirstStart run in that order. onResume calls dispatchFirstStart again, so
 * onFirstStart can run there once the fragment has started.
 */
package app.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.pridetro.common_library.R
import com.pridetro.common_library.base.BaseViewModel
import java.lang.reflect.ParameterizedType
import p.q.g0
import p.q.j0
import p.q.l0
import p.q.r_2
import p.q.y_2

abstract class BaseProgressFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    var viewModel: VM? = null
    var binding: DB? = null
    var progressDialog: MaterialDialog? = null
    abstract val layoutId: Int
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // The concrete fragment must extend this class directly with real type arguments. For
        // FooFragment : BaseProgressFragment<FooVM, FragmentFooBinding>, index 1 yields
        // FragmentFooBinding, while a type variable in that slot makes the cast to Class fail.
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        val cls = parameterizedType.actualTypeArguments[1] as Class<*>
        val cls2 = cls
        // Inflate through data binding only when DB is a concrete binding class
        return if (ViewDataBinding::class.java != cls2 && ViewDataBinding::class.java.isAssignableFrom(
                        cls2)) {
            binding =
                    p.l.f.c(inflater,layoutId, container, false)
            binding?.root
        } else {
            // When DB is declared as ViewDataBinding itself, the plain view is returned and
            // binding stays null.
            inflater.inflate(layoutId, container, false)
        }
    }

    override fun onResume() {
        super.onResume()
        dispatchFirstStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            var tp = type.actualTypeArguments[0]
            if (tp !is Class<*>) {
                // A VM argument that is not a plain class, such as a type variable, falls back to
                // BaseViewModel.
                tp = BaseViewModel::class.java
            }
            val modelClass = tp as Class<g0>
            // Reuse the view model stored under the default key, or create it with the reflective factory
            val store = viewModelStore
            val factory = ReflectiveViewModelFactory()
            val canonicalName = modelClass.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // This string has the same format as the default key of ViewModelProvider.get, with
            // the canonical name of the view model class appended after the colon.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
            var model: g0? = store.a[key]
            if (modelClass.isInstance(model)) {
                if ((factory as Any) is l0) {
                    (factory as l0).b(model)
                }
            } else {
                model = if ((factory as Any) is j0) (factory as j0).c(key, modelClass) else factory.a(modelClass)
                store.a.put(key, model)?.e()
            }
            viewModel = model as VM
        }
        if (viewModel != null) {
            // Observers are attached before initData and afterInit run, so dialog and toast
            // handling is in place while a subclass sets up its data.
            observeViewModels(viewModel)
        }
        initData(savedInstanceState)
        afterInit(savedInstanceState)
        dispatchFirstStart()
    }

    fun observeViewModels(vararg viewModels: BaseViewModel?) {
        for (viewModel in viewModels) {
            lifecycle.a(viewModel)
            viewModel?.defUI?.showDialog?.e(viewLifecycleOwner,
                    y_2 {
                        // The dialog is built lazily on the first show event and reused for later
                        // ones. If the fragment has no context at that moment, it stays null and
                        // that event shows nothing.
                        if (progressDialog == null) {
                            val context = context
                            // Non-cancelable progress dialog with rounded corners and the custom progress layout
                            progressDialog = if (context != null) {
                                val dialog = MaterialDialog(context, MaterialDialog.w)
                                dialog.b(false)
                                MaterialDialog.c(dialog, 8f, null, 2)
                                s.b.k.h.G(dialog, R.layout.custom_progress_dialog_view, null, false, true,
                                        false, false, 54)
                                s.b.k.h.f0(dialog, this@BaseProgressFragment)
                                MaterialDialog.e(dialog, R.dimen.dialog_width, null, 2)
                                dialog
                            } else null
                        }
                        progressDialog?.show()
                    })
            viewModel?.defUI?.dismissDialog?.e(
                    viewLifecycleOwner) {
                // Dismiss events that arrive with no dialog, or while it is already hidden, are
                // ignored.
                if (progressDialog != null && progressDialog?.isShowing == true) {
                    progressDialog?.dismiss()
                }
            }
            viewModel?.defUI?.toastEvent?.e(viewLifecycleOwner,
                    ToastObserver)
            viewModel?.defUI?.msgEvent?.e(viewLifecycleOwner,
                   y_2 { })
        }
    }
    object ToastObserver : y_2 {
        override fun a(value: Any?) {
            e.o.a.d.p.c.d2(value as String?)
        }
    }
    open fun afterInit(saveInstanceState: Bundle?) {}
    abstract fun initData(savedInstanceState: Bundle?)
    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseView()
    }

    open fun onReleaseView() {}
    /**
     * Nothing resets this flag, not even onDestroyView, so onFirstStart fires at most once per
     * fragment instance even if its view is recreated.
     */
    var firstStart = true
    open fun onFirstStart() {}
    // Calls onFirstStart once, the first time the lifecycle is at STARTED
    fun dispatchFirstStart() {
        if ((lifecycle as r_2).c == Lifecycle.State.STARTED && firstStart) {
            onFirstStart()
            firstStart = false
        }
    }
}
