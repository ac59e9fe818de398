/*
 * Shows the current user's feedback entries in a list with pull-to-refresh and load-more, and
 * opens the add screen from the title bar. loadFeedbackList requests page number page, of size
 * pageSize, for the session user. The feedbackList observer replaces the list when page is 1 and
 * appends to it otherwise. It then copies current and total from the response back into page and
 * total. onResume resets page to 1 and reloads, so returning from the add screen shows fresh data.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.comment.adapter.FeedbackListAdapter
import app.comment.listener.FeedbackLoadMoreListener
import app.comment.listener.FeedbackRefreshListener
import app.goods.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R
import com.pridetro.module_comment.http.params.FeedbackListParams
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.comment_activity_feedback_list.*

@Route(path = "/comment/feedbacklistactivity")
class FeedbackListActivity : BaseActivity<CommentViewModel, ViewDataBinding>() {

    private val mFeedbackListAdapter by lazy { FeedbackListAdapter() }

    // The page to request next, also read by the observer to choose between replacing and
    // appending; after each load it is overwritten with the response's current value.
    @JvmField
    var page = 1
    @JvmField
    var pageSize = 10
    // Total count from the last response, or 0 if the response has none.
    @JvmField
    var total = 0

    override fun afterInit(savedInstanceState: Bundle?) {
        viewModel?.run {
            feedbackList.observe(this@FeedbackListActivity) {
                it.records?.let { records ->
                    if (page == 1) {
                        // Null records are dropped before display.
                        mFeedbackListAdapter.setList(records.filterNotNull())
                    } else {
                        mFeedbackListAdapter.addData(records.filterNotNull())
                    }
                }
                // If the response has no current value, page falls back to 1, so the next result
                // would replace the list.
                page = it.current ?: 1
                total = it.total ?: 0
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.comment_activity_feedback_list

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mTitleBar.rightView.onClick {
            ARouter.getInstance().build("/comment/FeedbackAddActivity").navigation()
        }
        mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@FeedbackListActivity)
            adapter = mFeedbackListAdapter
        }
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@FeedbackListActivity))
            setRefreshFooter(ClassicsFooter(this@FeedbackListActivity))
            // Both listeners receive this activity, whose page, pageSize, total and
            // loadFeedbackList are public.
            setOnRefreshListener(FeedbackRefreshListener(this@FeedbackListActivity))
            setOnLoadMoreListener(FeedbackLoadMoreListener(this@FeedbackListActivity))
        }
    }

    fun loadFeedbackList() {
        viewModel?.run {
            val params = FeedbackListParams()
            // The user id is sent both at the top level and inside condition.
            params.userId = UserSession.getToken()?.user_id
            params.page = FeedbackListParams.Page(
                current = page,
                size = pageSize
            )
            params.condition = FeedbackListParams.Condition(
                userId = UserSession.getToken()?.user_id
            )
            getFeedbackList(params)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting page before loading makes the observer call setList instead of addData.
        page = 1
        loadFeedbackList()
    }
}
