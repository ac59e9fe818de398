/*
 * Shows one tab of the user's order list in a pull-to-refresh RecyclerView and turns row taps into
 * order actions. initData reads the arguments packed by newInstance and attaches the ViewModel
 * observers. loadOrders builds paged OrderListParams from the current page, shop filter and search
 * text and asks OrderViewModel for the list. The list result either replaces or extends the
 * adapter data. Row buttons confirm through one shared PromptDialog and call the matching
 * ViewModel action, and most action results call loadOrders(true) to reload from page one. When
 * activityType is 101, tapping a row hands the order to another screen through EventBus or
 * ARouter, and EventBus messages can change the search text or close the host activity.
 */
package com.pridetro.module_order.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.event.model.NullableStringHolder
import com.pridetro.common_library.event.model.OrderSelectedEvent
import app.model.dto.StringIntegerPair
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.UserSession
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_order.R
import order.adapter.OrderListAdapter
import com.pridetro.module_order.http.params.OrderDealParams
import com.pridetro.module_order.http.params.OrderListParams
import com.pridetro.module_order.http.params.OrderReceiveGoodsParams
import com.pridetro.module_order.http.params.OrderRequestRefundParams
import app.order.listener.MineOrderLoadMoreListener
import app.order.listener.MineOrderRefreshListener
import com.pridetro.module_order.viewmodel.OrderViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.android.synthetic.main.order_fragment_mine_order.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// #region 我的页面各项订单

class MineOrderFragment : BaseFragment<OrderViewModel, ViewDataBinding>() {

    /**
     * Tag passed to LogUtils when the empBindResult observer logs its payload.
     */
    private val logTag = "MineOrderFragment"

    /**
     * Taken from the response's total on every list result and reset to 0 when loadOrders reloads
     * from page one.
     */
    var totalCount: Int = 0 // 总数

    /**
     * Tab index of this fragment, read from arguments. It is sent as the first argument of
     * orderList and compared with the number of incoming StringIntegerPair messages, so each tab
     * needs a distinct value.
     */
    var position: Int = 0 // 位置
    /**
     * Adapter data index of the row last tapped, by item or by child view; the orderDetailResult
     * observer writes the fresh order back at this index.
     */
    var clickedPosition: Int = 0

    /**
     * 内容类型
     */
    var promptContentType: Int? = null

    /**
     * Null or -1 both mean no shop filter in loadOrders; initData turns a missing argument into
     * -1.
     */
    var shopId: Long? = null

    /**
     * 搜索条件
     */
    var search: String? = null

    /**
     * Disposed before the timer coroutine starts in initData and again in onDestroy; the ?. makes
     * both calls no-ops while it is null.
     */
    var refreshDisposable: Disposable? = null
    /**
     * Reset to 0 whenever a first page of records arrives.
     */
    var loadedCount = 0

    //适配器
    private val orderListAdapter by lazy { OrderListAdapter() }

    // 参数
    private val orderListParams by lazy {
        // Created once and reused, so every loadOrders call overwrites each field it sends.
        OrderListParams()
    }

    // 第几页
    var page = 1
    /**
     * Rows requested per page, sent together with the current page number as OrderListParams.Page.
     */
    var pageSize = 10

    // 列表状态
    var activityType = 100

    /**
     * One dialog shared by every confirm prompt. Each prompt resets the title, content and confirm
     * listener, so only the most recent action's listener runs on confirm.
     */
    private val promptDialog by lazy {
        PromptDialog(requireContext())
    }

    companion object {
        /**
         * Packs the arguments that initData reads back. shopId is stored only when non-null, so a
         * null shop arrives as the -1 default: newInstance(0, 100, 0, null, "x") gives shopId = -1
         * and no shop condition in the request.
         */
        fun newInstance(
            position: Int,
            activityType: Int,
            promptContentType: Int,
            shopId: Long?,
            search: String?
        ): MineOrderFragment {
            val mineOrderFragment = MineOrderFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("activityType", activityType)
            bundle.putInt("promptContentType", promptContentType)
            if (shopId != null) {
                bundle.putLong("shopId", shopId)
            }
            bundle.putString("search", search)
            mineOrderFragment.arguments = bundle
            return mineOrderFragment
        }
    }

    /**
     * Sets up the list, the handling of row and child-view taps, and the refresh header, footer
     * and listeners; ViewModel observers are attached later in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 列表
        mRecyclerViewOrderList.layoutManager = LinearLayoutManager(context)
        mRecyclerViewOrderList.adapter = orderListAdapter
        // Shown by the adapter whenever its data is empty, for example after a first page with no
        // records.
        orderListAdapter.setEmptyView(AdapterEmptyView(requireContext()))

        // 行按钮点击
        orderListAdapter.addChildClickViewIds(
            R.id.tvPayment,
            R.id.tvCancelApplication,
            R.id.tvApplyForAfterSales,
            R.id.tvRemindTheShipment,
            R.id.tvViewLogistics,
            R.id.tvConfirmReceipt,
            R.id.tvGoEvaluate,
            R.id.tvDeleteOrder,
            R.id.tvTestRefund,
            R.id.tvTestArbitration,
            R.id.tvShopName,
        )

        // What a row tap does depends on activityType. 100 opens the order's detail screen, 101
        // picks the order for another screen according to promptContentType, and other values do
        // nothing.
        orderListAdapter.setOnItemClickListener { _, _, position ->

            clickedPosition = position

            when (activityType) {

                100 -> {

                    // 跳订单详情
                    orderListAdapter.data[position].id?.toInt()?.let {
                        // An order whose id is null is not opened; the Long id is narrowed to Int
                        // for the route argument.
                        ARouter.getInstance()
                            .build("/order/orderdetailactivity")
                            .withInt("orderId", it)
                            .navigation()
                    }

                }

                101 -> {

                    // Offline-paid orders cannot be picked in mode 101; the toast says they cannot
                    // be changed, and the tap stops here.
                    if (orderListAdapter.data[position].payType == "offline") {
                        ToastUtils.show("该订单为线下支付订单，无法修改")
                        return@setOnItemClickListener
                    }

                    when (promptContentType) {

                        // These types return the tapped order as JSON inside an
                        // OrderSelectedEvent, then close the host activity. The receiver has to be
                        // registered on EventBus already to get the post.
                        1, 2, 3, 5, 7, 8 -> {

                            EventBus.getDefault().post(
                                OrderSelectedEvent(
                                    2,
                                    GsonUtils.toJson(
                                        orderListAdapter.data[position]
                                    ).toString(), promptContentType
                                )
                            )
                            activity?.finish()

                        }

                        4 -> {

                            // Here this.position is the fragment's tab index, not the tapped row,
                            // because the lambda parameter named position shadows the field.
                            ARouter.getInstance()
                                .build("/order/OrderSelectGoodsListActivity")
                                .withString(
                                    "orderRecord",
                                    GsonUtils.toJson(orderListAdapter.data[position])
                                )
                                .withInt("position", this.position)
                                .navigation()

                        }

                        // Type 6 asks for confirmation, then submits an arbitration request with
                        // the tapped row's id and version and the session user id.
                        6 -> {

                            promptDialog.setTitle("是否申请仲裁")
                            promptDialog.setContent("")
                            promptDialog.showCentered()
                            promptDialog.setOnConfirmListener(object :
                                PromptDialog.ConfirmListener {
                                override fun onConfirm() {
                                    promptDialog.dismiss()

                                    // Rows without an id skip the request entirely once the dialog
                                    // closes.
                                    orderListAdapter.data[position].id?.toInt()
                                        ?.let {

                                            // 申请仲裁
                                            val orderRequestRefundParams = OrderRequestRefundParams()
                                            orderRequestRefundParams.id = orderListAdapter.data[position].id
                                            orderRequestRefundParams.version = orderListAdapter.data[position].version
                                            orderRequestRefundParams.userId = UserSession.getToken()?.user_id
                                            viewModel?.applyArbitration(
                                                it,
                                                orderRequestRefundParams
                                            )

                                        }

                                }
                            })

                        }

                        else -> {

                        }

                    }

                }

            }

        }

        // Each child button id registered above maps to one branch. The onConfirm closures read
        // the row at the captured position when the user confirms, not when the dialog opens.
        orderListAdapter.setOnItemChildClickListener { _, view, position ->

            clickedPosition = position

            when (view.id) {

                // 删除订单
                R.id.tvDeleteOrder -> {

                    // Deletion goes through the confirm dialog; on confirm a non-null id is sent
                    // to orderDelete, and the orderDeleteResult observer reloads from page one.
                    promptDialog.setTitle("确认删除订单")
                    promptDialog.setContent("删除后不可恢复")
                    promptDialog.showCentered()
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()

                            orderListAdapter.data[position].id?.toInt()?.let {

                                viewModel?.orderDelete(it)

                            }

                        }
                    })

                }

                // 付款
                R.id.tvPayment -> {

                    //支付
                    val orderDealParams by lazy { OrderDealParams() }
                    // The payment request holds one Union built from the tapped row: its shop,
                    // note, id, every order line and every coupon. The row's actualTickets go at
                    // the top level.
                    val unionsList by lazy { ArrayList<OrderDealParams.Union>() }
                    val union = OrderDealParams.Union()
                    val orders = ArrayList<OrderDealParams.Union.Order>()
                    val coupons = ArrayList<OrderDealParams.Union.Coupon>()
                    // Each order line is copied field by field, so two lines produce two Order
                    // entries in the same order; a row with null orders gets an empty list.
                    orderListAdapter.data[clickedPosition].orders?.size?.let {
                        for (index in 0 until it) {
                            val order = OrderDealParams.Union.Order()
                            order.productId = orderListAdapter.data[clickedPosition].orders!![index].productId
                            order.nums = orderListAdapter.data[clickedPosition].orders!![index].nums
                            order.skuId = orderListAdapter.data[clickedPosition].orders!![index].skuId
                            order.type = orderListAdapter.data[clickedPosition].orders!![index].type
                            order.shopId = orderListAdapter.data[clickedPosition].orders!![index].shopId
                            orders.add(order)
                        }
                    }
                    // Coupons are copied the same way; null coupons leave the list empty rather
                    // than null.
                    orderListAdapter.data[clickedPosition].coupons?.size?.let {
                        for (index in 0 until it) {
                            val coupon = OrderDealParams.Union.Coupon()
                            coupon.id = orderListAdapter.data[clickedPosition].coupons!![index].id
                            coupon.couponId = orderListAdapter.data[clickedPosition].coupons!![index].couponId
                            coupon.shopId = orderListAdapter.data[clickedPosition].coupons!![index].shopId
                            coupons.add(coupon)
                        }
                    }
                    union.shopId = orderListAdapter.data[clickedPosition].shopId
                    union.note = orderListAdapter.data[clickedPosition].note
                    union.orders = orders
                    union.coupons = coupons
                    union.id = orderListAdapter.data[clickedPosition].id
                    unionsList.add(union)
                    orderDealParams.tickets = orderListAdapter.data[clickedPosition].actualTickets
                    orderDealParams.unions = unionsList

                    // The request is sent only when the session token has a user id that converts
                    // to Long. orderDealResult then opens the payment page with the returned deal
                    // as JSON.
                    UserSession.getToken()?.user_id?.toLong()?.let {

                        viewModel?.orderDeal(
                            userId = it,
                            orderDealParams = orderDealParams,
                        )

                    }

                }

                // 店铺
                R.id.tvShopName -> {

                    // Opens the shop page only when the row has a shopId.
                    orderListAdapter.data[position].shopId?.toLong()?.let {

                        ARouter.getInstance()
                            .build("/goods/ShopActivity")
                            .withLong("shopId", it)
                            .navigation()

                    }

                }

                // 撤销申请
                R.id.tvCancelApplication -> {

                    // Cancelling an application asks for confirmation first, then builds a
                    // refund-cancel request.
                    promptDialog.setTitle("撤销申请")
                    promptDialog.setContent("")
                    promptDialog.showCentered()
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()

                            // result 为 1 的订单传 id
                            val orderRequestRefundParams = OrderRequestRefundParams()
                            // The orders list holds the id of every loaded row whose result equals
                            // 1, not just the tapped one: rows with results 1, 0, 1 yield two ids.
                            // Version and actualPrice still come from the tapped row.
                            val orders = ArrayList<OrderRequestRefundParams.Order>()
                            orderListAdapter.data.size.let {
                                for (i in 0 until it) {
                                    if (orderListAdapter.data[i].result == 1) {
                                        val order = OrderRequestRefundParams.Order(id = orderListAdapter.data[i].id)
                                        orders.add(order)
                                    }
                                }
                            }
                            orderRequestRefundParams.orders = orders
                            orderRequestRefundParams.userId = UserSession.getToken()?.user_id
                            orderRequestRefundParams.version = orderListAdapter.data[position].version
                            orderRequestRefundParams.actualPrice = orderListAdapter.data[position].actualPrice

                            // A null id on the tapped row is sent as -1 rather than skipping the
                            // call.
                            viewModel?.orderCancelRefund(
                                orderListAdapter.data[position].id?.toInt() ?: -1,
                                orderRequestRefundParams
                            )

                        }
                    })

                }

                // 申请售后
                R.id.tvApplyForAfterSales -> {

                    // The path carries the row's shopId and the session user id as query
                    // parameters. It is sent through the application's wxApi, and nothing is sent
                    // if wxApi is null.
                    val url = "pagesA/addFriend/index?shopId=" + orderListAdapter.data[position].shopId + "&userId=" + UserSession.getToken()?.user_id
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = url;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
                    (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)

                }

                // 提醒发货
                R.id.tvRemindTheShipment -> {

                    // The reminder is sent only for rows with an id; its result observer takes no
                    // action, so the list is not reloaded.
                    orderListAdapter.data[position].id?.toInt()?.let {

                        viewModel?.remindShip(it)

                    }

                }

                // 查看物流
                R.id.tvViewLogistics -> {

                    orderListAdapter.data[position].id?.toInt()?.let {

                        // The logistics page receives the whole row as JSON under "orderListBean".
                        ARouter.getInstance()
                            .build("/order/LogisticsInfoActivity")
                            .withInt("LogisticsInfoActivity", 100)
                            .withString(
                                "orderListBean",
                                GsonUtils.toJson(orderListAdapter.data[position])
                            )
                            .navigation()

                    }

                }

                // 确认收货
                R.id.tvConfirmReceipt -> {

                    // After confirmation the receive request carries the row's id and version;
                    // receiveGoodsResult then reloads from page one.
                    promptDialog.setTitle("确认收货")
                    promptDialog.setContent("")
                    promptDialog.showCentered()
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()

                            val orderReceiveGoodsParams = OrderReceiveGoodsParams()
                            orderReceiveGoodsParams.id = orderListAdapter.data[position].id
                            orderReceiveGoodsParams.version = orderListAdapter.data[position].version

                            orderListAdapter.data[position].id?.let {

                                viewModel?.receiveGoods(it.toInt(), orderReceiveGoodsParams)

                            }

                        }
                    })

                }

                // 去评价
                R.id.tvGoEvaluate -> {

                    // The evaluation page gets the order id as an Int; rows without an id do
                    // nothing.
                    orderListAdapter.data[position].id?.toInt()?.let {
                        ARouter.getInstance()
                            .build("/order/evaluationgoodsactivity")
                            .withInt("orderId", it)
                            .navigation()
                    }

                }

                // 测试退款
                R.id.tvTestRefund -> {

                    //跳退款
                    ARouter.getInstance()
                        .build("/order/OrderSelectGoodsListActivity")
                        .withString("orderRecord", GsonUtils.toJson(orderListAdapter.data[position]))
                        .navigation()

                }

                // 测试仲裁
                R.id.tvTestArbitration -> {

                    // Same arbitration flow as item-tap type 6, but reachable from the row button
                    // whatever the activityType.
                    promptDialog.setTitle("是否申请仲裁")
                    promptDialog.setContent("")
                    promptDialog.showCentered()
                    promptDialog.setOnConfirmListener(object :
                        PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()

                            orderListAdapter.data[position].id?.toInt()
                                ?.let {

                                    // 申请仲裁
                                    val orderRequestRefundParams = OrderRequestRefundParams()
                                    orderRequestRefundParams.id = orderListAdapter.data[position].id
                                    orderRequestRefundParams.version = orderListAdapter.data[position].version
                                    orderRequestRefundParams.userId = UserSession.getToken()?.user_id
                                    viewModel?.applyArbitration(
                                        it,
                                        orderRequestRefundParams
                                    )

                                }

                        }
                    })

                }

            }

        }

        // 刷新，加载更多
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // The refresh and load-more listeners each hold this fragment.
        refreshLayout.setOnRefreshListener(MineOrderRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(MineOrderLoadMoreListener(this))

    }

    /**
     * Layout whose views, mRecyclerViewOrderList and refreshLayout, are reached through the
     * synthetic import.
     */
    override fun getLayoutId(): Int = R.layout.order_fragment_mine_order

    /**
     * Reads the arguments with defaults, registers for EventBus and attaches observers to
     * viewLifecycleOwner, so the observers stop when the view is destroyed.
     */
    override fun initData(savedInstanceState: Bundle?) {

        // Needed before the two @Subscribe methods below can receive NullableStringHolder and
        // StringIntegerPair posts.
        registerEventBus()

        // 位置
        position = arguments?.getInt("position", 0) ?: 0

        // 类型 100 查看，101 修改
        activityType = arguments?.getInt("activityType", 100) ?: 100

        // 内容类型
        promptContentType = arguments?.getInt("promptContentType", 0) ?: 0

        // 店铺 id
        shopId = arguments?.getLong("shopId", -1L) ?: -1L

        // 搜索
        search = arguments?.getString("search")

        // 列表
        viewModel?.orderListResult?.observe(viewLifecycleOwner) {

            // Null records are ignored, but page and totalCount are still updated from the
            // response.
            it.records?.let { list ->

                if (page == 1) {

                    loadedCount = 0

                    // Page 1 replaces the adapter data and later pages append: after a full first
                    // page of 10, page 2 with 10 records leaves 20 rows.
                    orderListAdapter.setList(list)

                } else {

                    orderListAdapter.addData(list)

                }

            }

            // page follows the server's current value and falls back to 1 when it is absent.
            page = it.current ?: 1
            totalCount = it.total ?: 0

        }

        // 订单处理：去支付
        viewModel?.orderDealResult?.observe(viewLifecycleOwner) {
            // The deal result is handed to the payment page as JSON, together with a fixed int
            // extra.
            ARouter.getInstance().build("/pay/paypageactivity")
                .withInt("paymentCenterActivity", 101)
                .withString("mOrderDealBean", GsonUtils.toJson(it))
                .navigation()
        }

        // 提醒发货
        viewModel?.remindShipResult?.observe(viewLifecycleOwner) { }

        // 确认收货
        viewModel?.receiveGoodsResult?.observe(viewLifecycleOwner) { loadOrders(true) }

        // 取消订单
        viewModel?.orderCancelResult?.observe(viewLifecycleOwner) { loadOrders(true) }

        // 申请仲裁
        viewModel?.applyArbitrationResult?.observe(viewLifecycleOwner) { loadOrders(true) }

        // 删除订单
        viewModel?.orderDeleteResult?.observe(viewLifecycleOwner) { loadOrders(true) }

        // 取消退款
        viewModel?.cancelRefundResult?.observe(viewLifecycleOwner) { loadOrders(true) }

        // Any promptContentType other than -1 or 0 sets afterSaleHidden on the adapter; a missing
        // argument reads as 0 and leaves the flag as it is.
        when(promptContentType) {

            -1, 0 -> {

            }


            else -> {

                orderListAdapter.afterSaleHidden = true

            }

        }

        // 订单详情（刷新）
        viewModel?.orderDetailResult?.observe(viewLifecycleOwner) {

            // Shows a toast with the index being refreshed.
            ToastUtils.show("刷新${clickedPosition}")

            with(orderListAdapter) {

                // The bounds check skips the update when the list has shrunk below the last tapped
                // index since the tap.
                if (clickedPosition < data.size) {

                    data[clickedPosition] = it
                    // Adapter positions are offset by one when a header is present, so data index
                    // 2 is notified as position 3.
                    notifyItemChanged(clickedPosition + if (hasHeaderLayout()) 1 else 0)

                }

            }

        }

        // 员工绑定
        viewModel?.empBindResult?.observe(viewLifecycleOwner) {

            // Logs the binding result as JSON at ASSERT level under logTag.
            LogUtils.a(logTag, GsonUtils.toJson(it).toString())

            // Builds the same mini-program request as the after-sales button, but takes shopId
            // from the binding result.
            val url = "pagesA/addFriend/index?shopId=" + it.shopId + "&userId=" + UserSession.getToken()?.user_id
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = url//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
            (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)

        }

        // Clears any earlier disposable before the coroutine starts. The coroutine runs on
        // lifecycleScope and is cancelled when the fragment's lifecycle is destroyed.
        refreshDisposable?.dispose()
        lifecycleScope.launch {
            timeCount()
        }

    }

    /**
     * Starts the refresh layout's header animation and fires the refresh listener set in initView.
     */
    override fun lazyLoad() {
        refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshDisposable?.dispose()
    }

    // 消息
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMineOrderFragmentMessage(messageManagement: NullableStringHolder) {
        // A new search text, which may be null, replaces the current one and a refresh starts.
        // With POSTING mode this runs synchronously on the thread that posted, and it touches
        // views.
        search = messageManagement.text
        refreshLayout.autoRefresh()
    }

    // 聊天消息
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onUserSendIMOrderMessage(message: StringIntegerPair) {

        // Only the tab whose position matches the message number reacts: it forwards the text as
        // an OrderSelectedEvent and closes its activity. A null number never matches.
        if (position == message.number?.toInt()) {
            EventBus.getDefault().post(
                OrderSelectedEvent(
                    2,
                    message.text, promptContentType
                )
            )
            activity?.finish()
        }

    }

    private suspend fun timeCount() {

    }

    /**
     * Pads to at least two digits with a leading zero: 7 gives "07", while 123 stays "123".
     */
    fun padTwoDigits(l: Long): String {
        return String.format("%02d", l)
    }

    // #endregion

    // #region 逻辑代码

    fun loadOrders(isClear: Boolean = false) {

        // isClear = true restarts paging from page 1 and clears totalCount before the request is
        // built.
        if (isClear) {
            page = 1
            totalCount = 0
        }

        orderListParams.userId = UserSession.getToken()?.user_id
        orderListParams.page = OrderListParams.Page(current = page, size = pageSize)
        // Null and -1 both leave shopId out of the condition, so the request is filtered only by
        // user.
        if (shopId == null || shopId == -1L) {
            orderListParams.condition = OrderListParams.Condition(
                userId = UserSession.getToken()?.user_id
            )
        } else {
            orderListParams.condition = OrderListParams.Condition(
                shopId = shopId,
                userId = UserSession.getToken()?.user_id,
            )
        }
        // A null search is passed through as it is.
        orderListParams.search = search
        // Results are ordered by updateTime.
        orderListParams.orderBys = mutableListOf(
            OrderListParams.OrderBy(0, "updateTime")
        )

        // The tab position is sent as a string with the params, and the response arrives through
        // the orderListResult observer set up in initData.
        viewModel?.orderList(
            position.toString(),
            orderListParams
        )

    }

    // #endregion

}

// #endregion
