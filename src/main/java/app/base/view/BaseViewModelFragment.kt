/*
 * Base fragment that inflates its layout, attaches a view model and routes the view model's UI
 * events to observers. onCreateView reads DB from the subclass's direct superclass and inflates
 * through DataBindingUtil only when it is a concrete binding class. onViewCreated reads VM the
 * same way and gets the instance from ViewModelProvider with ReflectiveViewModelFactory. It then
 * attaches observers for the dialog, dismiss, toast and message events and runs initView, initData
 * and afterInit in that order before the first-start check.
 */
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
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    var viewModel: VM? = null
    var binding: DB? = null
    var progressDialog: MaterialDialog? = null
    abstract fun getLayoutId(): Int

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        // Index 1 is DB as declared by the direct subclass. It must be a concrete class, because a
        // type variable there fails this cast.
        val cls = parameterizedType.actualTypeArguments[1] as Class<*>
        // Inflate through data binding only when DB is a concrete binding class
        return if (ViewDataBinding::class.java != cls &&
                ViewDataBinding::class.java.isAssignableFrom(cls)) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding?.root
        } else {
            // With DB declared as ViewDataBinding itself, binding remains null and the plain
            // inflated view is returned.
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
                var tp = type.actualTypeArguments[0]
                if (tp !is Class<*>) {
                    // Falls back to BaseViewModel when VM is not a plain class, for example a type
                    // variable.
                    tp = BaseViewModel::class.java
                }
                val modelClass = tp as Class<ViewModel>
                // ViewModelProvider keeps one instance per class under its default key, so later
                // views of this fragment reuse it while the store still holds it.
                val model = ViewModelProvider(this, ReflectiveViewModelFactory()).get(modelClass)
                viewModel = model as VM
            }
        }
        if (viewModel != null) {
            observeViewModels(viewModel)
        }
        // Subclasses can rely on this order: views are set up before data is loaded, and afterInit
        // comes last.
        initView(savedInstanceState)
        initData(savedInstanceState)
        afterInit(savedInstanceState)
        dispatchFirstStart()
    }


    /**
     * Takes several view models so a subclass can register extra ones with the same handling. Each
     * view model observes the fragment lifecycle, while its UI events are observed against
     * viewLifecycleOwner so they stop with the view.
     */
    fun observeViewModels(vararg viewModels: BaseViewModel?) {
        for (viewModel in viewModels) {
            // A null entry in viewModels throws here, before any of its observers are attached.
            lifecycle.addObserver(viewModel!!)
            viewModel?.defUI?.showDialog?.observe(viewLifecycleOwner, ProgressDialogObserver<Any>(this))
            viewModel?.defUI?.dismissDialog?.observe(viewLifecycleOwner,DialogDismissObserver<Any>(this)
            )
            viewModel?.defUI?.toastEvent
                    ?.observe(viewLifecycleOwner,ToastObserver.INSTANCE
                    )
            viewModel?.defUI?.msgEvent?.observe(viewLifecycleOwner,MessageObserver<Any>(this)
            )
        }
    }


    open fun initView(savedInstanceState: Bundle?) {}
    open fun afterInit(saveInstanceState: Bundle?) {}
    abstract fun initData(savedInstanceState: Bundle?)
    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseView()
    }
    open fun onReleaseView() {}
    /**
     * Nothing resets this flag, so it is kept across view recreation for the life of the fragment
     * instance.
     */
    var firstStart = true
    open fun onFirstStart() {}
    // Calls onFirstStart once, the first time the lifecycle is at STARTED
    fun dispatchFirstStart() {
        // Fragment moves its lifecycle to RESUMED only after onResume returns. So the call from
        // onResume sees STARTED and fires, while the call from onViewCreated normally sees an
        // earlier state.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstStart) {
            onFirstStart()
            firstStart = false
        }
    }
}
