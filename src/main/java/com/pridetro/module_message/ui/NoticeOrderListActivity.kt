/*
 * Shows order notices as a paged list, for either the buyer or the shop side, and opens the
 * matching order screen for some of them. The caller's isShopIdentity extra decides which message
 * type requestList asks for. initView wires the list and the pull-to-refresh layout, and afterInit
 * subscribes to the view model's list and read-result streams before making the first request. A
 * tap only asks the view model to mark the notice read. When the result arrives, the observer
 * marks the row and may route through navigateToOrderDetail, using the position saved at tap time.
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
import com.pridetro.module_message.adapter.NoticeOrderAdapter
import com.pridetro.module_message.bean.NoticeMessageListBean
import com.pridetro.module_message.bean.NoticeOrderBean
import com.pridetro.module_message.http.params.NoticeMessageListParams
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.message_activity_notice_order_list.*

@Route(path = "/message/NoticeOrderListActivity")
class NoticeOrderListActivity : BaseActivity<MessageViewModel, ViewDataBinding>() {

    private val orderAdapter: NoticeOrderAdapter by lazy { NoticeOrderAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = orderAdapter
        orderAdapter.setEmptyView(AdapterEmptyView(this))

        // selectedPosition must be set before the read request because the read-result observer
        // uses it to find the tapped row; a null id sends nothing, so no navigation follows.
        orderAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            // 标记已读
            orderAdapter.data[position].id?.let { viewModel?.readMessage(it.toInt()) }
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
            // Paging stops once the adapter holds the server's total. With total 15 and pages of
            // 10, after page 1 the check 10 < 15 loads page 2; at 15 it only closes the footer.
            if (orderAdapter.data.size >= total) {
                refreshLayout.finishLoadMore()
            } else {
                pageNum += 1
                requestList()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.message_activity_notice_order_list

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {

        // This must be read before the requestList call at the end of afterInit, since it picks
        // the queried type; it is false when the extra is absent.
        isShopIdentity = intent.getBooleanExtra("isShopIdentity",false)
        viewModel?.noticeMessageList?.observe(this) {
            it.run {
                records?.let {
                    // pageNum is still the requested page here, so page 1 (first load or refresh)
                    // replaces the list and later pages append.
                    if(pageNum==1){
                        orderAdapter.setList(it)
                    }else{
                        orderAdapter.addData(it)
                    }
                }
                // The server's page number and total replace the local values; a missing total
                // becomes 0, so the next load-more stops at once.
                pageNum = current ?: 1
                this@NoticeOrderListActivity.total = this.total ?: 0
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }

        viewModel?.readMessageResult?.observe(this) {
            it.let {
                // The row is redrawn as read only on a true result, while the action check below
                // runs either way.
                if (it) {
                    orderAdapter.data[selectedPosition].result = 1
                    orderAdapter.notifyItemChanged(selectedPosition)
                }

                // Only action 4 opens anything; actions 1–3 and any other value just leave the row
                // as it is after the read.
                when (orderAdapter.data[selectedPosition].action) {
                    1,
                    2,
                    3 -> {
                    }
                    4 -> {
                        try {
                            // The row's config is parsed as a NoticeOrderBean; if parsing or the
                            // id conversion throws, the exception is caught and no screen opens.
                            navigateToOrderDetail(
                                orderAdapter.data[selectedPosition],
                                GsonUtils.fromJson(
                                    orderAdapter.data[selectedPosition].config,
                                    NoticeOrderBean::class.java
                                )
                            )
                        } catch (e: Exception) { }
                    }
                }
            }
        }
        requestList()
    }

    private var isShopIdentity = false

    private fun requestList(){
        // Both branches build the same query and differ only in the type value, user_order for
        // buyers and shop_order for shops.
        if(!isShopIdentity){
            val param = NoticeMessageListParams()
            val condition = NoticeMessageListParams.Condition(
                receiveId = UserSession.tokenInfo?.user_id?.toInt()
            )
            param.condition = condition
            param.page = NoticeMessageListParams.Page(
                size = pageSize,
                current = pageNum
            )
            param.type = "user_order"
            param.compareName = "type"
            param.orderBys = listOf(NoticeMessageListParams.OrderBy(0,"createTime"))
            viewModel?.getNoticeMessageList(param)
        }else{
            val param = NoticeMessageListParams()
            val condition = NoticeMessageListParams.Condition(
                receiveId = UserSession.tokenInfo?.user_id?.toInt()
            )
            param.condition = condition
            param.page = NoticeMessageListParams.Page(
                size = pageSize,
                current = pageNum
            )
            param.type = "shop_order"
            param.compareName = "type"
            param.orderBys = listOf(NoticeMessageListParams.OrderBy(0,"createTime"))
            viewModel?.getNoticeMessageList(param)
        }
    }

    private fun navigateToOrderDetail(noticeMessageBean: NoticeMessageListBean.Record , noticeOrderBean: NoticeOrderBean) {
        // The notice type picks the screen. Types 1, 4, 5, 6 and 8 open orderdetailactivity, and
        // types 2, 3, 7, 9 and 1100 open OrderDetailManagementActivity, both given the order id as
        // an int. A null order id or any other type opens nothing.
        when (noticeMessageBean.type) {
            1,
            4,
            5,
            6,
            8-> {
                noticeOrderBean.id?.let {
                    ARouter.getInstance().build("/order/orderdetailactivity")
                        .withInt("orderId",it.toInt())
                        .navigation()
                }
            }
            2,
            3,
            7 ,
            9,
            1100-> {
                noticeOrderBean.id?.let {
                    ARouter.getInstance().build("/order/OrderDetailManagementActivity")
                        .withInt("orderId",it.toInt())
                        .navigation()
                }
            }
            else -> { noticeMessageBean.type?.toInt() }
        }
    }

    var total :Int = 0
    var selectedPosition : Int = 0
    var pageNum : Int = 1
    var pageSize : Int = 10
}
