/*
 * Shows the shopping cart as a paged list of shops and their goods, with a grid of recommended
 * goods below it and a bottom bar that either checks out or deletes the selected goods. Data flows
 * from loadShopCartList through the view model into the list observer. That observer replaces the
 * list on page 1, resetting the totals and fetching recommendations, and appends any later page.
 * Checkbox taps and the adapter's price and stock callbacks all go through resetSelectedGoods,
 * which rebuilds the price, the counts, submitParams and deleteParamsList from cartAdapter.data
 * instead of adjusting them step by step. The check-out and delete results both reload page 1, and
 * check-out also sends the result and its parameters to the order screen as JSON.
 */
package com.pridetro.module_goods.ui.goods

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.hide
import app.ext.view.util.onClick
import app.goods.UserSession
import goods.adapter.ShopCartAdapter
import goods.adapter.ShopCartRecommendAdapter
import goods.dialog.listener.SkuChangeCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.ShopCartListBean
import com.pridetro.module_goods.http.params.CartGoodParams
import com.pridetro.module_goods.http.params.ShopCartDeleteParams
import com.pridetro.module_goods.http.params.ShopCartListParams
import com.pridetro.module_goods.http.params.ShopCartUpDataParams
import com.pridetro.module_goods.http.params.SubmitOrderParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.module_goods.viewmodel.OrderViewModel
import com.pridetro.module_goods.viewmodel.ShopCartViewModel
import com.pridetro.module_goods.widgets.CouponDialogFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.goods_fragment_shopcar.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * The class is reachable through this router path, and as a SkuChangeCallback it receives the cart
 * adapter's price and stock callbacks, which are wired up in initView.
 */
@Route(path = "/goods/shopcar_fragment")
class ShopCartFragment : BaseFragment<ShopCartViewModel, ViewDataBinding>(), SkuChangeCallback {

    // TitleBar(关闭)
    private var showHeader = false

    // 数据源
    private var pageNo = 1
    /**
     * pageSize, pageNo and totalCount decide whether load-more fetches another page: with size 10,
     * page 2 and a total of 25, 10*2=20 is less than 25, so page 3 is requested. At page 3, 30 is
     * not less than 25, so loading stops.
     */
    private var pageSize = 10
    private var totalCount = 0
    /**
     * cartAdapter.data is the one list that every tally and selection check reads.
     */
    private val cartAdapter: ShopCartAdapter by lazy { ShopCartAdapter() }
    private val recommendAdapter: ShopCartRecommendAdapter by lazy { ShopCartRecommendAdapter() }

    // 选中商品总金额
    private var totalPrice: BigDecimal = BigDecimal("0.00")

    // 屏幕高度
    private val appScreenHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels }

    // 商品总数量/总种类数
    private var totalItems = 0
    /**
     * totalKinds counts the selected cart rows whose quantity is positive, and totalItems sums
     * their quantities. Both are zeroed in resetSelectedGoods and in resetSummary before counting
     * again.
     */
    private var totalKinds = 0

    // 结算/删除
    private var editMode = false

    // 全选
    private var allSelected = false

    // 结算参数
    private var submitParams = SubmitOrderParams()
    /**
     * Both view models are built directly and passed to bindViewModels at the start of initData,
     * before any of their LiveData is observed.
     */
    private val orderViewModel: OrderViewModel by lazy { OrderViewModel() }
    private val goodsViewModel: GoodsViewModel by lazy { GoodsViewModel() }

    // 删除接口参数
    private val deleteParamsList: MutableList<Any> by lazy { mutableListOf() }

    override fun getLayoutId(): Int = R.layout.goods_fragment_shopcar
    /**
     * Does nothing here; the list is fetched from onResume instead.
     */
    override fun lazyLoad() {}

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(orderViewModel, goodsViewModel)

        viewLifecycleOwner.lifecycleScope.launch { }
        lifecycleScope.launch { }

        // 接收参数
        showHeader = arguments?.getBoolean("isShowHeader", false) ?: false
        // The back arrow appears only when the caller passes isShowHeader as true, and tapping it
        // finishes the host activity.
        if (showHeader) {
            mTitleBarShopCar.leftView.visibility = View.VISIBLE
            mTitleBarShopCar.leftView.onClick { activity?.finish() }
        } else {
            mTitleBarShopCar.leftView.visibility = View.GONE
        }

        // 监听获取购物车列表数据
        viewModel?.shopCartListData?.observe(viewLifecycleOwner, Observer<ShopCartListBean?> { t ->
            if (t != null) {
                // If records is null, the adapter, pageNo and totalCount stay as they were.
                t.records?.let { records ->
                    if (pageNo == 1) {
                        // Page 1 replaces the list, so resetSummary discards the old totals and 12
                        // recommendations are requested again.
                        cartAdapter.setList(records)
                        resetSummary()
                        goodsViewModel.getGoodsRecommendList(12)
                    } else cartAdapter.addData(records)
                    // pageNo and totalCount come from the response, so load-more counts from the
                    // page the server actually returned. Missing values fall back to 1 and 0.
                    pageNo = t.current?.toInt() ?: 1
                    totalCount = t.total?.toInt() ?: 0
                }
            }
        })

        // 监听结算数据
        orderViewModel.submitOrderResult.observe(viewLifecycleOwner, Observer { submitOrderBean ->
            loadShopCartList()

            // 结算数据传递给【订单】模块
            ARouter.getInstance().build("/order/placeanorderactivity")
                .withInt("PlaceAnOrderActivity", 102)
                .withString("mSubmitOrderBean", GsonUtils.toJson(submitOrderBean)).withString("mSubmitOrderParams", GsonUtils.toJson(submitParams))
                .navigation()
        })

        // 结算 / 删除所选
        btnBuy.onClick {
            // In check-out mode this sends the submitParams built by setMoney, and nothing is sent
            // when there is no user id. In edit mode it sends the ids gathered in
            // deleteParamsList.
            if (!editMode) {
                UserSession.getToken()?.user_id?.let {
                    orderViewModel.submitOrder(it.toLong(), submitParams)
                }
            } else {
                // The ids go out as they are: Gson writes each element by its runtime type.
                @Suppress("UNCHECKED_CAST")
                viewModel?.deleteShopCart(deleteParamsList as List<ShopCartDeleteParams>)
            }
        }

        // 监听 更新购物车商品数据
        viewModel?.upDataShopCartData?.observe(viewLifecycleOwner, Observer { })

        // 删除购物车商品
        viewModel?.deleteShopCartData?.observe(viewLifecycleOwner, Observer {
            // Reloading page 1 also clears the totals through the list observer.
            loadShopCartList()
        })
        // 监听商品推荐
        goodsViewModel.goodsRecordList.observe(viewLifecycleOwner, Observer { locals ->
            recommendAdapter.setList(locals)
        })

        // 初始化汇总并重置底部按钮状态
        resetSummary()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBarShopCar.leftView.hide()
        mTitleBarShopCar.rightView.onClick {
            // Edit mode turns the bottom button into a delete button and hides the price block
            // with INVISIBLE, which keeps its space in the layout.
            if (!editMode) {
                editMode = true
                mTitleBarShopCar.rightView.text = "完成"
                btnBuy.text = "删除所选"
                llBottomPrice.visibility = View.INVISIBLE
            } else {
                editMode = false
                mTitleBarShopCar.rightView.text = "编辑"
                btnBuy.text = "结算"
                llBottomPrice.visibility = View.VISIBLE
            }
        }

        // 嵌套滚动 mNestedScrollView
        mNestedScrollView.isSmoothScrollingEnabled = false


        // 购物车列表
        mRecyclerViewShopCar.run {
            layoutManager = LinearLayoutManager(this@ShopCartFragment.context)
            adapter = cartAdapter
            // 空布局
            cartAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        }

        // 商品推荐
        mRecyclerViewGoodsRecommend.run {
            // The recommendations are shown as a two-column grid.
            layoutManager = GridLayoutManager(this@ShopCartFragment.context, 2)
            adapter = recommendAdapter
        }
        recommendAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val recommend = recommendAdapter.data[position]
            // A recommendation without an id does not open the detail page.
            recommend.id?.let {
                ARouter.getInstance().build("/goods/goods_detail_activity")
                    .withLong("goodsId", it.toLong())
                    .navigation()
            }
        })


        // 注册刷新监听器
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener(OnRefreshListener { refreshlayout ->
            // Page 1 makes the observer replace the list and reset the summary.
            loadShopCartList()
            (refreshlayout as SmartRefreshLayout).finishRefresh(1000)
        })

        // 加载更多
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshlayout ->
            if (pageSize * pageNo < totalCount) {
                // loadShopCartList sets pageNo to the requested page straight away, and the
                // response's current value then overwrites it.
                loadShopCartList(pageNo + 1)
                (refreshlayout as SmartRefreshLayout).finishLoadMore(1000)
            } else {
                (refreshlayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        })

        // 统一处理（复选框）
        cartAdapter.widgetListener = this
        // The fragment is handed to the adapter both as widgetListener and as the item checkbox
        // listener, so both paths reach onPriceChanged and onStockChanged.
        cartAdapter.setOnItemCheckBoxListener(this)
        // Only these two child views send clicks to the listener below.
        cartAdapter.addChildClickViewIds(R.id.ivCheckBoxShop, R.id.tvGetCoupons)
        // 统一处理 --> 商店选中/优惠券
        cartAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 商店选择(全选)
                R.id.ivCheckBoxShop -> {
                    // 取反选择状态
                    cartAdapter.data[position].isChoosed = !cartAdapter.data[position].isChoosed

                    // Every good in the shop takes the shop's new flag. If orders is null, nothing
                    // further runs, and that includes the row redraw.
                    val checked = cartAdapter.data[position].isChoosed
                    cartAdapter.data[position].orders?.let { orders ->
                        orders.forEach { it.isChoosed = checked }
                        // resetSelectedGoods runs in a coroutine, while the button and select-all
                        // states below are computed straight from the flags.
                        resetSelectedGoods()
                        updateBuyEnabledState()
                        updateSelectAllState()
                        cartAdapter.notifyItemChanged(position)
                    }
                }
                // 领取优惠券
                R.id.tvGetCoupons -> {
                    // （shopId）
                    val shopId = cartAdapter.data[position].shop?.id
                    // The coupon dialog opens only when the shop has an id, and its height is set
                    // to the full screen height in pixels.
                    shopId?.let { id ->
                        // 创建并显示弹窗
                        val fragment = CouponDialogFragment().apply {
                            this.shopId = id.toLong()
                            this.dialogHeight = appScreenHeight
                        }
                        // 使用 childFragmentManager 管理子 Fragment
                        fragment.show(childFragmentManager, "CouponDialog")
                    }
                }
            }
        })

        selectAllLayout.onClick {
            // 翻转全选状态
            allSelected = !allSelected
            val isSelect = allSelected
            val adapterDataChild = cartAdapter.data
            for (i in adapterDataChild.indices) {
                adapterDataChild[i].isChoosed = isSelect
                adapterDataChild[i].orders?.let {
                    for (order in it) {
                        order.isChoosed = isSelect
                    }
                }
            }
            // The whole list is redrawn because any row may have changed.
            cartAdapter.notifyDataSetChanged()
            // 更新全选按钮视觉状态
            updateSelectAllImage(allSelected)
            // 重新计算选中商品
            resetSelectedGoods()
            updateBuyEnabledState()
        }
    }

    /**
     * Recalculates the totals, then sends the current quantity of good position in shop
     * parentPosition to the server.
     */
    override fun onPriceChanged(parentPosition: Int, isChildSelect: Boolean, i: Int, position: Int) {
        // 重新计算选中商品
        resetSelectedGoods()

        cartAdapter.data[parentPosition].orders?.let {
            // 更新购物车商品数量
            val upDataShopCarParams = ShopCartUpDataParams()
            upDataShopCarParams.id = it[position].id
            upDataShopCarParams.nums = it[position].nums
            upDataShopCarParams.shopId = it[position].shopId
            upDataShopCarParams.userId = UserSession.getToken()?.user_id
            upDataShopCarParams.skuId = it[position].skuId
            // The update is sent only when the good has an id, which is converted with toInt for
            // the path argument.
            it[position].id?.let { it1 ->
                viewModel?.upDataShopCart(it1.toInt(), upDataShopCarParams)
            }
        }
    }

    /**
     * A stock change only recalculates the local state and sends nothing to the server.
     */
    override fun onStockChanged(isChildSelect: Boolean, parentPosition: Int, stock: Int) {
        // 重新计算选中商品
        resetSelectedGoods()
        updateBuyEnabledState()
        updateSelectAllState()
    }

    // 重新获取选中商品 用于点击结算按钮所选商品
    private fun resetSelectedGoods() {
        // Counters are zeroed on the main thread before setMoney runs. refreshTotalText runs only
        // after setMoney's block returns, so the labels show the finished sums.
        lifecycleScope.launch {
            totalItems = 0
            totalKinds = 0
            // 清空删除参数
            deleteParamsList.clear()
            // 统计选中商品
            setMoney()
            refreshTotalText()
        }
    }

    /** 统计选中商品总金额、数量以及结算/删除参数 */
    private suspend fun setMoney() {
        // The whole tally runs on Dispatchers.Main.immediate. It reads cartAdapter.data and rewrites
        // totalPrice, submitParams and deleteParamsList.
        withContext(Dispatchers.Main.immediate) {
            // Each tally starts from zero. cartGoodS is cleared rather than replaced, so a list
            // left by an earlier tally is reused.
            totalPrice = BigDecimal("0.00")
            // 清空购物车参数
            submitParams.cartGoodS?.clear()
            // 遍历所有选中的商品
            val all = cartAdapter.data
            for (i in all.indices) {
                // Shops whose orders are null are skipped.
                val orders = all[i].orders ?: continue
                for (j in orders.indices) {
                    val order = orders[j]
                    // A missing quantity counts as 0, which leaves the good out even when it is
                    // checked. Example: with 12.50 x 2 and 3.00 x 1 selected, totalPrice is 28.00,
                    // totalKinds is 2 and totalItems is 3. A null unitPrice still adds to both
                    // counts but adds nothing to the price.
                    val nums = order.nums ?: 0
                    // 检查当前商品是否被选中 && 数量大于0
                    if (order.isChoosed && nums > 0) {
                        // 更新总金额（单价 * 数量）
                        order.unitPrice?.let { totalPrice += it.multiply(BigDecimal(nums)) }
                        // 商品种类数
                        totalKinds++
                        // 商品数量
                        totalItems += nums
                        // 结算参数
                        val cartGoods = submitParams.cartGoodS ?: arrayListOf()
                        // One CartGoodParams is added for each selected good.
                        cartGoods.add(CartGoodParams().apply {
                            cartId = order.id
                            shopId = order.shopId
                            number = order.nums
                            sKUID = order.skuId
                        })
                        // Assigning the list back keeps the newly created one when cartGoodS was
                        // null.
                        submitParams.cartGoodS = cartGoods
                        submitParams.preRestId = "1"
                        // This holds the running total, which equals the final sum once the loop
                        // ends.
                        submitParams.totalPrice = totalPrice
                        // 删除参数
                        deleteParamsList.add(order.id.toString())
                    }
                }
            }
        }
    }

    /** 更新全选按钮状态 */
    private fun updateSelectAllState() {
        // Select-all is true only when every good in every shop is checked. Shops with null orders
        // are ignored, so an empty cart counts as all selected.
        var allMatch = true
        outer@ for (brand in cartAdapter.data) {
            val goods = brand.orders ?: continue
            for (g in goods) {
                if (g.isChoosed != true) {
                    allMatch = false
                    break@outer
                }
            }
        }
        allSelected = allMatch
        updateSelectAllImage(allSelected)
    }

    /** 更新全选图标
     * @param selected 统一状态
     * */
    private fun updateSelectAllImage(selected: Boolean) {
        selectAllImage.setImageResource(if (selected) R.drawable.ic_check_true else R.drawable.ic_check_false)
    }

    /** 加载购物车列表: page 1 unless load-more asks for the next page */
    private fun loadShopCartList(page: Int = 1) {
        // pageNo is set before the request, even when the missing user id below ends the call
        // early.
        pageNo = page
        val params = ShopCartListParams(page = ShopCartListParams.Page(current = page, size = pageSize))
        // 默认排序
        params.orderBys = arrayListOf(ShopCartListParams.OrderBy(0, "updateTime"))
        // Without a logged-in user, the function returns without sending a request.
        val userId = UserSession.getToken()?.user_id?.toLong() ?: return
        viewModel?.getShopCartList(userId, params)
    }

    override val viewModelStore: ViewModelStore
        get() {
            // 调用父类方法获取原始 ViewModelStore
            val viewModelStore = super.viewModelStore

            return viewModelStore
        }


    /**
     * Reloads page 1 on every resume, for example after returning from the order or detail screen.
     */
    override fun onResume() {
        super.onResume()
        loadShopCartList()
    }

    /** 更新支付按钮状态 */
    private fun updateBuyEnabledState() {
        // Works like updateSelectAllState but looks for any checked good, so an empty cart leaves
        // the button disabled.
        var anySelected = false
        outer@ for (brand in cartAdapter.data) {
            val goods = brand.orders ?: continue
            for (g in goods) {
                if (g.isChoosed == true) {
                    anySelected = true
                    break@outer
                }
            }
        }

        updateBuyButton(anySelected)
    }

    /** 更新汇总显示 */
    private fun refreshTotalText() {
        // The BigDecimal goes into the string through toString, which shows 28.00 as "￥28.00".
        tvTotalPrice.text = "￥" + totalPrice
        tvNumber.text = "共${totalKinds}种${totalItems}件"
    }

    private fun updateBuyButton(enabled: Boolean) {
        // Disabling uses isClickable together with a gray background rather than isEnabled.
        if (enabled) {
            btnBuy.isClickable = true
            btnBuy.setBackgroundResource(R.drawable.goods_shape_bg_red_32)
        } else {
            btnBuy.isClickable = false
            btnBuy.setBackgroundResource(R.drawable.goods_shape_bg_gray_32)
        }
    }

    /**
     * Clears the totals, the select-all flag and submitParams, which is replaced with a fresh
     * object. It leaves deleteParamsList and the adapter's isChoosed flags unchanged.
     */
    private fun resetSummary() {
        totalPrice = BigDecimal("0.00")
        totalKinds = 0
        totalItems = 0
        allSelected = false

        updateSelectAllImage(allSelected)
        updateBuyButton(false)
        refreshTotalText()
        submitParams = SubmitOrderParams()
    }

}
