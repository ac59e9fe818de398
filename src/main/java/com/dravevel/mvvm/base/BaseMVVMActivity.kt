/*
 * A base activity that sets up a view model and optional data binding from the subclass's generic
 * type arguments, then shows the view model's UI events as a loading dialog and toasts. onCreate
 * runs in a fixed order: content view and view model, event observers, the subclass's initView,
 * status bar styling, then onAfterCreate. Because lightStatusBar is read after initView, a
 * subclass can change it there.
 */
package com.dravevel.mvvm.base

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dravevel.mvvm.R
import com.blankj.utilcode.util.BarUtils
import com.google.common.collect.Iterators
import java.lang.reflect.ParameterizedType

/**
 * VM and DB are read by reflection from the type arguments of the direct superclass, at index 0
 * and 1.
 */
abstract class BaseMVVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    @JvmField
    var viewModel: VM? = null
    @JvmField
    var binding: DB? = null
    /**
     * Built on the first show event and reused for later ones.
     */
    private var loadingDialog: MaterialDialog? = null //加载动画
    var lightStatusBar = true //黑色状态栏模式

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        viewModel?.let { observeUiChanges(it) }
        initView(savedInstanceState)
        setTransparentStatusBar()
        BarUtils.setStatusBarLightMode(this, lightStatusBar)
        onAfterCreate()
    }

    /**
     * createViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        // Requires the concrete class to extend this class directly with type arguments, or the
        // cast to ParameterizedType fails.
        val genericSuperclass = this.javaClass.genericSuperclass
        //获取DB
        val cls = (genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Data binding is used only when DB is a concrete ViewDataBinding subclass; if DB is
        // ViewDataBinding itself, the layout is set plainly and binding stays null.
        if (cls != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(cls as Class<*>)) {
            binding = DataBindingUtil.setContentView(this, getLayoutId())
            // With a lifecycle owner set, LiveData used in binding expressions updates the views.
            binding?.lifecycleOwner = this
        } else {
            setContentView(getLayoutId())
        }
        //创建 VM
        val c = javaClass.genericSuperclass
        if (c is ParameterizedType) {
            // If the first type argument is not a plain class, BaseViewModel is used instead.
            val cls1 = c.actualTypeArguments[0] as? Class<*>
            val viewModelClass = cls1 ?: BaseViewModel::class.java
            // ViewModelProvider keeps the instance across configuration changes, creating it
            // through ViewModelFactory only on the first request.
            viewModel = ViewModelProvider(this, ViewModelFactory()).get(viewModelClass as Class<VM>)
        }
    }

    /**
     * onCreate 完成后调用
     */
    open fun onAfterCreate(){}

    /**
     * 监听 ViewModel 的 UI 事件，执行响应动作
     */
    fun observeUiChanges(vararg viewModels: BaseViewModel){
        // Each view model observes this activity's lifecycle, and its events are observed with
        // this activity as owner, so delivery stops when the activity is destroyed.
        viewModels.forEach {
            lifecycle.addObserver(it)

            it?.uiChange?.showDialogEvent?.observe(this, Observer { s: String? ->
                if (loadingDialog == null) {
                    loadingDialog = MaterialDialog(this, MaterialDialog.DEFAULT_BEHAVIOR).apply {
                        b(false)
                    }.apply {
                        cornerRadius(8F, null)
                        customView(R.layout.custom_progress_dialog_view, null, false, true, false, false)
                        lifecycleOwner(this@BaseMVVMActivity)
                        maxWidth(R.dimen.dialog_width, null)
                    }
                }
                loadingDialog?.show()
            })

            it?.uiChange?.dismissDialogEvent?.observe(this, Observer { dismissDialog() })
            // All activities share one ToastObserver instance.
            it?.uiChange?.toastEvent?.observe(this, ToastObserver)
            it?.uiChange?.msgEvent?.observe(this, Observer { })
        }
    }

    object ToastObserver : Observer<String?> {

        override fun onChanged(t: String?) {
            Iterators.X1(t)
        }

    }

    /**
     * 隐藏dialog
     */
    private fun dismissDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * 设置全透状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected open fun setTransparentStatusBar() {
        val window = window
        // Clearing the translucent flag and drawing system bar backgrounds lets statusBarColor
        // apply, and the layout flags let content extend under the now transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

}
