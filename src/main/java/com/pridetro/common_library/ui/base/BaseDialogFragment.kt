/*
 * Inflates the layout of getLayoutId() without attaching it. Once the view exists, it builds the
 * view model from the subclass's first type argument through a reflective factory and shows that
 * model's toast events while the view lives. Only after that do the three hooks run, so they find
 * viewModel set whenever that argument resolves to a class.
 */
package com.pridetro.common_library.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.base.view.ReflectiveViewModelFactory
import app.base.view.ToastObserver
import com.pridetro.common_library.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Dialog fragment base of the screens: its layout, the view model named by the first type
 * argument, and the hooks setView, observeData and loadData, run in that order once the view
 * exists.
 */
abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {
    var viewModel: VM? = null

    abstract fun getLayoutId(): Int

    open fun setView(savedInstanceState: Bundle?) {}

    open fun observeData(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = javaClass.genericSuperclass
        // Only a direct subclass that names concrete type arguments gets here; otherwise viewModel
        // stays null and the hooks still run.
        if (type is ParameterizedType) {
            val modelClass = type.actualTypeArguments[0]
            if (modelClass is Class<*>) {
                viewModel = ViewModelProvider(this, ReflectiveViewModelFactory()).get(modelClass as Class<VM>)
                // Tied to viewLifecycleOwner, so the observer goes away with the view rather than
                // with the fragment.
                viewModel?.defUI?.toastEvent?.observe(viewLifecycleOwner, ToastObserver.INSTANCE)
            }
        }
        setView(savedInstanceState)
        observeData(savedInstanceState)
        loadData()
    }
}
