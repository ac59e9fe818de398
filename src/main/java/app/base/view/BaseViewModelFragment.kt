package app.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.pridetro.common_library.base.BaseViewModel
import java.lang.reflect.ParameterizedType
import p.q.g0
import p.q.j0
import p.q.l0
import p.q.r_2

/**
 * Subclasses must extend this class directly with concrete type arguments, because both setup
 * methods read them from the generic superclass.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, DB : ViewDataBinding> : p.o.a.k() {
    var viewModel: VM? = null
    var binding: DB? = null
    var progressDialog: MaterialDialog? = null
    abstract fun getLayoutId(): Int

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Throws ClassCastException when the direct superclass is not parameterized or when DB is
        // a type variable rather than a class.
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        val cls = parameterizedType.actualTypeArguments[1] as Class<*>
        // Inflate through data binding only when DB is a concrete binding class
        return if (ViewDataBinding::class.java != cls &&
                ViewDataBinding::class.java.isAssignableFrom(cls)) {
            binding = p.l.f.c(inflater, getLayoutId(), container, false)
            binding?.root
        } else {
            inflater.inflate(getLayoutId(), container, false)
        }
    }

    override fun onResume() {
        super.onResume()
        dispatchFirstStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                // A type variable in the VM position falls back to BaseViewModel instead of
                // failing.
                var tp = type.actualTypeArguments[0]
                if (tp !is Class<*>) {
                    tp = BaseViewModel::class.java
                }
                val modelClass = tp as Class<g0>
                // Reuse the view model stored under the default key, or create it with the reflective factory
                val store = viewModelStore
                val factory = ReflectiveViewModelFactory()
                // Local and anonymous classes have no canonical name, so they cannot form the key.
                val canonicalName = modelClass.canonicalName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // There is one key per class name, so later views of this fragment reuse the
                // instance while the store still holds it.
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
        }
        // Observers are attached before initData and afterInit, so both hooks can already use
        // viewModel.
        if (viewModel != null) {
            observeViewModels(viewModel)
        }
        initData(savedInstanceState)
        afterInit(savedInstanceState)
        // onResume repeats this check, so onFirstStart fires from whichever call first finds the
        // lifecycle at STARTED.
        dispatchFirstStart()
    }


    /**
     * This reads viewLifecycleOwner, so it may only run while the fragment has a view.
     */
    private fun observeViewModels(vararg viewModels: BaseViewModel?) {
        for (viewModel in viewModels) {
            lifecycle.a(viewModel)
            viewModel?.defUI?.showDialog?.e(
                    viewLifecycleOwner, ProgressDialogObserver(this))
            viewModel?.defUI?.dismissDialog?.e(
                    viewLifecycleOwner,DialogDismissObserver(this)
            )
            viewModel?.defUI?.toastEvent
                    ?.e(viewLifecycleOwner,ToastObserver.instance
                    )
            viewModel?.defUI?.msgEvent?.e(viewLifecycleOwner,MessageObserver(this)
            )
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
     * This is a plain field that is not saved in the Bundle, so a new fragment instance runs
     * onFirstStart again.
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
