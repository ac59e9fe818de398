/*
 * Lets the user edit a short personal summary text. On start, afterInit asks the view model for
 * the current user's info and fills the edit box with the stored summaryText, which is parsed from
 * the JSON held in info.content. When Save is tapped, the typed text is merged into the content
 * JSON from UserSession.userInfo rather than the view model's copy, and sent as a modify request
 * with the session's version. A modify result shows a success toast and closes the screen, and a
 * counter below the box tracks how many characters have been typed.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.bean.InfoContentBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.shape.view.ShapeEditText
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_activity_summary_text.*

/**
 * 个人介绍的修改页面
 *
 */
@Route(path = "/user/SummaryTextActivity")
class SummaryTextActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_summary_text
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        // The Save handler looks the edit box up again on each tap, so it always reads the current
        // text.
        val tvSave = findViewById<TextView>(R.id.tvSave)
        tvSave.run {
            onClick {
                val etSummaryText = this@SummaryTextActivity.findViewById<ShapeEditText>(R.id.etSummaryText)
                // Whitespace-only input is not empty here, so a summary of just spaces is
                // accepted.
                if (TextUtils.isEmpty(etSummaryText.text.toString())) {
                    ToastUtils.show("请输入文字")
                } else {
                    val tokenInfo = UserSession.getToken()
                    // With no token or no user_id the tap does nothing at all, with no toast.
                    val id = tokenInfo?.user_id?.toLong()?.also { it } ?: return@onClick
                    //修改信息
                    val params = UserInfoModifyParams()
                    val info = UserInfoModifyParams.Info()
                    val infoContent = UserSession.userInfo?.info?.content
                    // Parsing the existing content keeps the other InfoContentBean fields when
                    // only summaryText changes. Blank or malformed content falls back to an empty
                    // bean, so those other fields are lost on save.
                    val infoContentBean = if (!infoContent.isNullOrBlank()) {
                        try {
                            GsonUtils.fromJson(
                                UserSession.userInfo?.info?.content,
                                InfoContentBean::class.java
                            )
                        } catch (e: Exception) {
                            InfoContentBean()
                        }
                    } else {
                        InfoContentBean()
                    }
                    infoContentBean?.summaryText = etSummaryText.text.toString()
                    info.content = GsonUtils.toJson(infoContentBean)
                    params.info = info
                    params.id = id
                    params.version = UserSession.userInfo?.version
                    viewModel?.userInfoModify(id, params, true)
                }
            }
        }
        val etSummaryText = findViewById<ShapeEditText>(R.id.etSummaryText)
        etSummaryText.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    this@SummaryTextActivity.findViewById<TextView>(R.id.tvWordCount).run {
                        // The counter is the current length over a fixed 60. For example, typing
                        // "hello" shows "5/60". This code does not stop input past 60.
                        text = "${s?.length ?: 0}/60"
                    }
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.userInfo?.observe(this, Observer {
            // Blank content is skipped. A parse failure is only printed, and the box keeps
            // whatever it already shows.
            if (it.info?.content?.isNotBlank() == true) {
                try {
                    val jsonData = it.info
                    val toMutableList: InfoContentBean =
                        GsonUtils.fromJson<InfoContentBean>(
                            jsonData?.content,
                            InfoContentBean::class.java
                        )
                    //显示文字
                    if (!toMutableList.summaryText.isNullOrEmpty()) {
                        val etSummaryText = findViewById<ShapeEditText>(R.id.etSummaryText)
                        etSummaryText.run { setText(toMutableList.summaryText) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        //修改信息
        viewModel?.userInfoModify?.observe(this, Observer {
            ToastUtils.show("修改成功")
            finish()
        })
        // Without a token or user_id no fetch is made, so the box starts empty.
        val tokenInfo = UserSession.getToken()
        //获取信息
        tokenInfo?.user_id?.toLong()?.also {
            viewModel?.getUserInfo(it)
        }
    }
}
