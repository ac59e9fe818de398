/*
 * Shows contact details fetched through UserViewModel. afterInit registers an observer on
 * contactInfo first and only then asks the view model to load it, so each emitted ContactInfoBean
 * reaches setViewInfo. That method shows or hides the phone and WeChat rows independently, wiring
 * the phone row to open the dialer and the WeChat row to copy the ID to the clipboard.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.ContactInfoBean
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_activity_contactus.*

/**
 * 系统相关：联系我们
 */
@Route(path = "/user/ContactUsActivity")
class ContactUsActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_contactus
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        //重新获取联系方式;UI监听
        viewModel?.contactInfo?.observe(this, Observer {
            setViewInfo(it)
        })

        //获取联系方式;
        viewModel?.getContactInfo()
    }

    // Each row is visible only when its field is non-empty, so a null or empty value hides it;
    // click listeners are re-attached on every emission and read the bean captured at that time.
    private fun setViewInfo(mContactInfoBean: ContactInfoBean) {


        if (!TextUtils.isEmpty(mContactInfoBean.mobile)) {
            findViewById<TextView>(R.id.tvPhone1).text = mContactInfoBean.mobile
            findViewById<ConstraintLayout>(R.id.mPhone1Dial).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.mPhone1Dial).onClick {
                // The let guard repeats the null check because the field is still nullable inside
                // the click lambda.
                mContactInfoBean.mobile?.let { it1 -> PhoneUtils.dial(it1) }
            }
        }else{
            findViewById<ConstraintLayout>(R.id.mPhone1Dial).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mContactInfoBean.wechat)) {
            findViewById<TextView>(R.id.tvWechat).text = mContactInfoBean.wechat
            findViewById<ConstraintLayout>(R.id.mWechatDial).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.mWechatDial).onClick {
                ClipboardUtils.copyText(mContactInfoBean.wechat)
                ToastUtils.show("\u590d\u5236\u6210\u529f")
            }
        }else{
            findViewById<ConstraintLayout>(R.id.mWechatDial).visibility = View.GONE
        }

    }
}
