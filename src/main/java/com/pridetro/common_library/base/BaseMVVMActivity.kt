/*
 * Base activity that sets up a data-binding layout and a ViewModel from the subclass's generic
 * type arguments, then runs the subclass hooks. onCreate reads the direct generic superclass.
 * Argument 1 decides between DataBindingUtil and plain setContentView, and argument 0 names the
 * ViewModel class built via ReflectiveViewModelFactory. bindViewModels attaches each model as a
 * lifecycle observer and turns its defUI events into a shared loading dialog and toasts. Setup
 * ends with a transparent status bar, its icon color, then initView, initData and afterInit in
 * that order.
 */
package com.pridetro.common_library.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.livedata.DefaultMessage
import app.base.view.ReflectiveViewModelFactory
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.pridetro.common_library.R
import com.tencent.bugly.crashreport.CrashReport
import com.hjq.toast.ToastUtils
import java.lang.reflect.ParameterizedType

//VM : BaseViewModel 限制VM 必须是 BaseViewModel的子类
abstract class BaseMVVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned only in onCreate; stays null if the generic superclass is not parameterized.
     */
    var viewModel: VM? = null; private set
    open var binding: DB? = null
    /**
     * One dialog is shared by every bound view model; it is created on the first showDialog event.
     */
    open var pop: MaterialDialog? = null
    open var isLightStatusBar = true
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Observers use this activity as lifecycle owner, so they stop delivering when it is
     * destroyed; subclasses may pass extra view models.
     */
    fun bindViewModels(vararg viewModels: BaseViewModel?) {
        for (v in viewModels) {
            lifecycle.addObserver(v!!)
            //loding
            v?.defUI?.showDialog?.observe(this,
                Observer<String?> {
                    // Built once and reused; lifecycleOwner ties the dialog to this activity, and
                    // the event's string value is not used.
                    if(pop==null)pop = MaterialDialog(this,MaterialDialog.DEFAULT_BEHAVIOR).apply {
                        cancelOnTouchOutside(false)
                        cornerRadius(8F)
                        customView(
                            R.layout.custom_progress_dialog_view,
                            noVerticalPadding = true
                        )
                        lifecycleOwner(this@BaseMVVMActivity)
                        maxWidth(res = R.dimen.dialog_width)
                    }
                    pop!!.show()
                })
            v?.defUI?.dismissDialog?.observe(this, Observer<Void?> {
                val dialog = pop
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            })
            //Toast 提示
            v?.defUI?.toastEvent?.observe(this, Observer<String> { ToastUtils.show(it) })
            //消息事件不做处理
            v?.defUI?.msgEvent?.observe(this, Observer<DefaultMessage> { })
        }

    }

    /**
     * 状态栏透明
     */
    open fun setTransparentStatusBar() {
        // Content is laid out behind the status bar, which draws its own background in transparent
        // color.
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var systemUiVisibility = window.decorView.systemUiVisibility
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = systemUiVisibility
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 带着保存状态重建时重启应用
        if (savedInstanceState != null) {
            // When restored from saved state the whole app is relaunched instead of rebuilding
            // this screen. super.onCreate is still required by Android, with null so no state is
            // restored, and return skips all setup.
            CrashReport.setUserSceneTag(this, 201120)
            AppUtils.relaunchApp()
            super.onCreate(null)
            return
        }
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass
        // Requires the subclass to extend this class directly with concrete types. Example:
        // BaseMVVMActivity<MainVM, ActivityMainBinding> takes the binding path, while passing
        // ViewDataBinding itself uses plain setContentView and leaves binding null.
        val cla = (type as ParameterizedType).actualTypeArguments[1] as Class<*>
        if (cla!=ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(cla)){
            binding = DataBindingUtil.setContentView(this, getLayoutId())
            binding?.lifecycleOwner = this
        }else{
        setContentView(getLayoutId())
        }

        val type1 = javaClass.genericSuperclass
        if( type1 is ParameterizedType){
            //返回表示此类型实际类型参数的 Type 对象的数组。
            // [0] 就是这个数组中第一个了。
            //泛型参数不是 Class 时使用 BaseViewModel
            val item = type1.actualTypeArguments[0] as? Class<*> ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(this, ReflectiveViewModelFactory()).get(item as Class<VM>)
        }
        viewModel?.let { bindViewModels(it) }
        setTransparentStatusBar()
        //状态栏字体颜色 在包括这个文件的activity中 重写isLightStatusBar() 设置true,false 自定义 默认true 黑色
        val mDecorView = window.decorView
        // The light flag makes status bar icons dark; it is cleared otherwise. Subclasses must set
        // isLightStatusBar before this point, for example by overriding the property.
        if (isLightStatusBar) {
            mDecorView.systemUiVisibility = mDecorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            mDecorView.systemUiVisibility = mDecorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // Hooks run after the view, ViewModel and status bar are ready.
        initView(savedInstanceState)
        initData(savedInstanceState)
        afterInit(savedInstanceState)
    }
    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun afterInit(savedInstanceState: Bundle?){

    }

}
