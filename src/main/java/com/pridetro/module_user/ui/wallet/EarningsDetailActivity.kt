/*
 * Shows one earnings record passed in as JSON in the intent extra earningsDetailBean. afterInit
 * parses the record and bindRecord fills the text views, while the title bar's left view closes
 * the screen.
 */
package com.pridetro.module_user.ui.wallet

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.EarningsBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.user_activity_earnings_detail.*

@Route(path = "/user/balancedetailactivity")
class EarningsDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_earnings_detail
    }

    override fun initData(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        var leftView = mTitleBar.leftView
        leftView.onClick {
            finish()
        }
    }

    override fun afterInit(bundle: Bundle?) {
        // Any exception while reading, parsing or binding the record is swallowed, so bad or
        // missing data leaves the layout's default texts.
        try {
            var earningsDetailBean =
                GsonUtils.fromJson<EarningsBean.Record>(
                    intent.getStringExtra("earningsDetailBean"),
                    EarningsBean.Record::class.java
                )
            bindRecord(earningsDetailBean)
        } catch (e: Exception) {
        }
    }

    private fun bindRecord(record: EarningsBean.Record) {
        // Only a positive amount gets a plus sign; zero and negative values print as they are, and
        // a null amount shows 0.0. Example: 5 shows +5 and -3 shows -3.
        if ((record.amount?.toDouble() ?: 0.0) > 0.0) {
            tvAmount.text = "+${record.amount ?: 0.0}"
        } else {
            tvAmount.text = "${record.amount ?: 0.0}"
        }
        tvType.text = record.desc
        // A missing createTime is formatted as millis 0, the epoch.
        tvTime.text = TimeUtils.millis2String(record.createTime ?: 0)
        tvNote.text = "${record.note ?: "无"}"
        tvContent.text = record.content
    }
}
