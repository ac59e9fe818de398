/*
 * Shows one notice passed in as JSON under the intent extra noticeBean, filling in its content and
 * showing or hiding a verify icon by notice type.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.NoticeMessageListBean
import kotlinx.android.synthetic.main.message_activity_notice_detail.*

@Route(path = "/message/NoticeDetailActivity")
class NoticeDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.message_activity_notice_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.run {
            fitStatusBar()
            leftView.onClick { finish() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val data = intent.getStringExtra("noticeBean")
        try {
            // Any exception while parsing or binding is caught and ignored, leaving the views as
            // the layout inflated them.
            val notice = GsonUtils.fromJson(data, NoticeMessageListBean.Record::class.java)
            tvContent.text = notice.content
            // A null type counts as 0, so types below 100 (e.g. null or 5) show the icon and 100
            // or more (e.g. 120) hide it.
            if ((notice.type ?: 0) < 100) ivNoticeVerify.visibility = View.VISIBLE
            else ivNoticeVerify.visibility = View.GONE
        } catch (e: Exception) {
        }
    }
}
