/*
 * Shows a seller's paged order list in a pull-to-refresh layout and sends each row's action
 * buttons to view-model calls or to other screens. initView sets up the RecyclerView, the row and
 * button clicks, and the refresh and load-more listeners. initData reads the tab position and
 * search keyword from the arguments and observes the view-model's LiveData results. loadOrders
 * builds the request from currentPage, pageSize, total and the session. The orderList observer
 * then replaces or appends rows and copies current and total back from the response. A refresh
 * starts from lazyLoad, from an EventBus search message, and after most successful actions.
 */
package com.pridetro.module_order.ui.sell

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_order.R
import com.pridetro.module_order.http.params.OrderManagementListParams
import com.pridetro.module_order.http.params.OrderNotifyLineUpParams
import com.pridetro.module_order.http.params.UserInfoParams
import com.pridetro.module_order.viewmodel.OrderManagementViewModel
import com.pridetro.common_library.ui.base.BaseFragment
import app.common.util.RetrofitClient
import app.model.dto.NullableStringHolderS
import app.goods.UserSession
import com.pridetro.common_library.widgets.dialog.PromptDialog
import order.adapter.OrderManagementListAdapter
import app.order.listener.management.ManagementLoadMoreListener
import app.order.listener.management.ManagementRefreshListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.order_fragment_mine_order_management.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineOrderManagementFragment : BaseFragment<OrderManagementViewModel, ViewDataBinding>() {

    /**
     * One adapter instance backs the list. Every click handler reads the adapter's data by the
     * clicked index.
     */
    private val adapter: OrderManagementListAdapter by lazy {
        OrderManagementListAdapter()
    }
    private var searchKeyword: String? = null
    /**
     * Tab index read from the arguments. loadOrders passes it unchanged to orderManagementList.
     */
    private var position: Int = 0
    private var clickedPosition: Int = 0

    @JvmField
    var currentPage: Int = 1
    @JvmField
    var pageSize: Int = 10

    /**
     * One params object is reused for every request, and loadOrders overwrites its fields each
     * time. condition is assigned only when the user is logged in, so otherwise it keeps whatever
     * value it held before.
     */
    private val params by lazy { OrderManagementListParams() }

    /**
     * The payment and shipping buttons share this dialog. Each click resets its title and confirm
     * listener, so only the most recent listener runs.
     */
    private val promptDialog by lazy { PromptDialog(requireContext()) }
    @JvmField
    var total: Int = 0

    override fun initView(state: Bundle?) {

        // Initialize RecyclerView
        mRecyclerViewOrderList.layoutManager = LinearLayoutManager(context)
        mRecyclerViewOrderList.adapter = adapter
        adapter.setEmptyView(AdapterEmptyView(requireContext()))

        // 订单列表事件
        adapter.setOnItemClickListener { _, view, position ->
            val id = adapter.data[position].id
            // Rows without an id open nothing.
            id?.let { it ->
                ARouter.getInstance()
                    .build("/order/OrderDetailManagementActivity")
                    .withInt("orderId", it)
                    .navigation()
            }
        }

        adapter.addChildClickViewIds(
            R.id.tvPaymentConfirm,
            R.id.tvReminderPay,
            R.id.tvConfirmShip,
            R.id.tvInvoice,
            R.id.tvNotifyDelivery,
            R.id.tvViewLogistics,
            R.id.tvContactBuyer,
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            clickedPosition = position
            when (view.id) {
                R.id.tvPaymentConfirm -> {
                    promptDialog.setTitle("是否确认收款？")
                    promptDialog.showCentered()
                    // The listener captures this click's position, so confirming acts on the row
                    // that opened the dialog.
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()
                            val payInNo = adapter.data[position].payInNo
                            // A row with no payInNo makes confirming only close the dialog.
                            payInNo?.let { no ->
                                viewModel?.offlinePaymentConfirmation(no)
                            }
                        }
                    })
                }

                R.id.tvReminderPay -> {
                    val id = adapter.data[position].id
                    id?.let { vid ->
                        viewModel?.orderReminderPay(vid)
                    }
                }

                R.id.tvConfirmShip -> {
                    promptDialog.setTitle("是否确认发货？")
                    promptDialog.showCentered()
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()
                            // Confirming shipment makes no view-model call. It opens the logistics
                            // screen with the whole row serialized to JSON, using the same extras
                            // as tvViewLogistics.
                            adapter.data[position].id?.let { orderId ->
                                ARouter.getInstance().build("/order/LogisticsInfoActivity")
                                    .withInt("LogisticsInfoActivity", 101)
                                    .withString(
                                        "orderListBean",
                                        GsonUtils.toJson(adapter.data[position])
                                    )
                                    .navigation()
                            }
                        }
                    })
                }

                R.id.tvInvoice -> {
                    val shopId = adapter.data[position].shopId
                    val id = adapter.data[position].id

                    // Kotlin string templates turn a null shopId or id into the text "null". For
                    // example, shopId 5 and id 42 give fallbackUrl +
                    // "/deliver.html?shopId=5&id=42".
                    val placeOrder = RetrofitClient.fallbackUrl +
                            "/deliver.html?shopId=${shopId}&id=${id}"
                    ARouter.getInstance().build("/library/CommonWebActivity")
                        .withString("webViewUrl", placeOrder)
                        .withString(
                            "webViewTitleName",
                            "发货单"
                        ).withBoolean("overwriteTitle", false).navigation()
                }

                R.id.tvNotifyDelivery -> {
                    val id = adapter.data[position].id
                    id?.let { orderId ->
                        val orderNotifyLineUpParams =
                            OrderNotifyLineUpParams(
                                version = adapter.data[position].version
                            )
                        viewModel?.orderNotifyLineUp(orderId, orderNotifyLineUpParams)
                    }
                }

                R.id.tvViewLogistics -> {
                    adapter.data[position].id?.let { orderId ->
                        ARouter.getInstance().build("/order/LogisticsInfoActivity")
                            .withInt("LogisticsInfoActivity", 101)
                            .withString(
                                "orderListBean",
                                GsonUtils.toJson(adapter.data[position])
                            )
                            .navigation()
                    }
                }

                R.id.tvContactBuyer -> {
                    val userId = adapter.data[position].userId
                    userId?.let {
                        val userInfoParams = UserInfoParams()
                        // The request body carries the current user's id, while the buyer's id
                        // goes in as the path argument. The othersUserInfo observer then dials the
                        // returned mobile number.
                        userInfoParams.userId = UserSession.tokenInfo?.user_id
                        viewModel?.getOthersUserInfo(userId.toLong(), userInfoParams)
                    }
                }
            }
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // Both listeners receive this fragment.
        refreshLayout.setOnRefreshListener(ManagementRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ManagementLoadMoreListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_mine_order_management
    }

    override fun initData(state: Bundle?) {
        registerEventBus()

        // If the arguments are missing, position falls back to 0 and searchKeyword to null.
        position = arguments?.getInt("position", 0) ?: 0
        searchKeyword = arguments?.getString("search")

        // Page 1 replaces the list and any later page appends to it. If records is null the list
        // stays as it is, but current and total are still copied. For example, a response with
        // current 3 and total 27 sets currentPage to 3 and total to 27.
        viewModel?.orderList?.observe(viewLifecycleOwner, Observer() {
            val records = it.records
            records?.let { it2 ->
                if (currentPage == 1) {
                    adapter.setList(it2)
                } else {
                    adapter.addData(it2)
                }
            }

            // A null current resets currentPage to 1, so the next non-refresh load asks for page 1
            // again.
            currentPage = it.current ?: 1
            total = it.total ?: 0

        })

        viewModel?.reminderPayResult?.observe(viewLifecycleOwner, Observer() {
            ToastUtils.show("通知成功")
            // After a successful reminder, the list reloads from page 1 to show the new order
            // states.
            loadOrders(true)
        })

        // No reload follows here. Only a toast is shown.
        viewModel?.sendGoodsResult?.observe(viewLifecycleOwner, Observer() {
            ToastUtils.show("发货成功，请填写物流信息")
        })

        viewModel?.notifyLineUpResult?.observe(viewLifecycleOwner, Observer() {
            ToastUtils.show("通知成功")
            loadOrders(true)
        })

        viewModel?.agreeRefundResult?.observe(viewLifecycleOwner, Observer() {
            ToastUtils.show("操作成功")
            loadOrders(true)
        })

        viewModel?.offlinePaymentResult?.observe(viewLifecycleOwner, Observer() {
            // This result is a Boolean. Only true reloads the list, and false shows a failure
            // toast.
            if (it) {
                ToastUtils.show("操作成功")
                loadOrders(true)
            } else {
                ToastUtils.show("操作失败")
            }
        })

        viewModel?.othersUserInfo?.observe(viewLifecycleOwner, Observer {
            // If there is no mobile number, nothing is dialed.
            it.mobile?.let {
                PhoneUtils.dial(it)
            }
        })
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * With isRefresh, currentPage resets to 1 and total to 0 before the request. Without it, the
     * request uses whatever currentPage holds, because this method never advances the page itself.
     */
    fun loadOrders(isRefresh: Boolean = false) {
        if (isRefresh) {
            currentPage = 1
            total = 0
        }

        params.userId = UserSession.tokenInfo?.user_id
        // A fresh Page object is built on every call, so the request always reflects the current
        // paging fields.
        params.page = OrderManagementListParams.Page(current = currentPage, size = pageSize, total = total)
        params.search = searchKeyword
        if (UserSession.isLoggedIn()) {
            params.condition = OrderManagementListParams.Condition(
                merchantUserId = UserSession.tokenInfo?.user_id
            )
        }

        // The request is sent only when the session's user info has a shop id. Otherwise the call
        // does nothing, and no observer fires.
        UserSession.userInfo?.shop?.id?.toLong()?.let { shopId ->
            viewModel?.orderManagementList(shopId, position, params)
        }
    }

    override fun lazyLoad() {
        // autoRefresh runs the refresh listener, so the first load goes through the same path as a
        // manual pull.
        refreshLayout.autoRefresh()
    }

    /**
     * POSTING delivers the event on the poster's thread, so the keyword changes and the refresh
     * starts on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMineOrderFragmentMessage(messageManagement: NullableStringHolderS) {

        searchKeyword = messageManagement.text
        // The new keyword takes effect on the refresh's load, because loadOrders copies
        // searchKeyword into params on each call.
        refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * Only position and search are placed in the arguments, and initData reads them back.
         */
        fun newInstance(position: Int, title: String, search: String) = MineOrderManagementFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("search", search)
            }
        }
    }
}
