/*
 * Shows the logged-in user's system notices as a paged list and opens a detail screen when one is
 * tapped. initView wires the list and the pull-to-refresh layout, afterInit subscribes to the view
 * model's list and read-result streams and makes the first request, and requestList builds each
 * query from the shared paging fields. A tap only asks the view model to mark the notice read; the
 * row update and navigation happen later, when the read result arrives, using the position saved
 * at tap time.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_message.R
import com.pridetro.module_message.adapter.NoticeAdapter
import com.pridetro.module_message.bean.NoticeCommentBean
import com.pridetro.module_message.http.params.NoticeMessageListParams
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.message_activity_notice_list.*

@Route(path = "/message/NoticeListActivity")
class NoticeListActivity : BaseActivity<MessageViewModel, ViewDataBinding>() {

    private val noticeAdapter: NoticeAdapter by lazy { NoticeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = noticeAdapter
        noticeAdapter.setEmptyView(AdapterEmptyView(this))

        // selectedPosition is the only link between this tap and the read-result observer, so it
        // must be set before the request; a row whose id is null sends no request and so never
        // navigates.
        noticeAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            // 标记已读
            noticeAdapter.data[position].id?.let { viewModel?.readMessage(it.toInt()) }
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setEnableLoadMore(true)

        // 刷新
        refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestList()
        }

        // 加载更多
        refreshLayout.setOnLoadMoreListener {
            // Paging stops once the adapter holds every record the server reported. With total 23
            // and pages of 10, after two pages 20 < 23 loads page 3, then 23 >= 23 just closes the
            // footer.
            if (noticeAdapter.data.size >= total) {
                refreshLayout.finishLoadMore()
            } else {
                pageNum += 1
                requestList()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.message_activity_notice_list

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {

        viewModel?.noticeMessageList?.observe(this) {
            it.run {
                records?.let {
                    // pageNum still holds the page that was requested here, so page 1 (first load
                    // or refresh) replaces the list and later pages append.
                    if (pageNum == 1) {
                        noticeAdapter.setList(it)
                    } else {
                        noticeAdapter.addData(it)
                    }
                }
                // The server's page number and total replace the local ones; a missing total
                // becomes 0, which makes the next load-more stop at once.
                pageNum = current ?: 1
                this@NoticeListActivity.total = this.total ?: 0
            }
            // Both indicators are closed on every response, including one without records, so
            // neither spinner is left running.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }

        viewModel?.readMessageResult?.observe(this) {
            it.let {
                 // The row is redrawn as read only on a true result, but the navigation below runs
                 // either way.
                 if (it) {
                    noticeAdapter.data[selectedPosition].result = 1
                    noticeAdapter.notifyItemChanged(selectedPosition)
                 }

                val item = noticeAdapter.data[selectedPosition]
                // Type 38 notices carry a JSON config whose replyId opens the comment detail; if
                // parsing throws or replyId is null, nothing opens.
                if(item.type==38){
                    try {
                        val bean = GsonUtils.fromJson(noticeAdapter.data[selectedPosition].config, NoticeCommentBean::class.java)
                        bean.replyId?.let {
                            ARouter.getInstance().build("/comment/bigtextilecircledetailactivity")
                                .withInt("commentDetailId",it.toInt())
                                .navigation()
                        }
                    } catch (e: Exception) { }

                }else{
                    // Every other type hands the whole record, serialized to JSON, to the notice
                    // detail screen.
                    ARouter.getInstance().build("/message/NoticeDetailActivity")
                        .withString("noticeBean",GsonUtils.toJson(noticeAdapter.data[selectedPosition]))
                        .navigation()
                }
            }
        }
        requestList()

    }

    private fun requestList(){
        val param = NoticeMessageListParams()
        val condition = NoticeMessageListParams.Condition(
            receiveId = UserSession.tokenInfo?.user_id?.toInt()
        )
        param.condition = condition
        param.page = NoticeMessageListParams.Page(
            size = pageSize,
            current = pageNum
        )
        // The query asks for the user_system type, matched on the type field and ordered by
        // createTime.
        param.type = "user_system"
        param.compareName = "type"
        param.orderBys = listOf(NoticeMessageListParams.OrderBy(0,"createTime"))
        viewModel?.getNoticeMessageList(param)
    }

    var total :Int = 0
    var selectedPosition : Int = 0
    var pageNum : Int = 1
    var pageSize : Int = 10
}
