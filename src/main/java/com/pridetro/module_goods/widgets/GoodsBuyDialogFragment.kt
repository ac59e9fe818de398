/*
 * Shows a bottom-sheet dialog that pages through one product's SKUs, lets the user check SKUs and
 * set quantities, and turns the checked ones into cart entries and a single order request. Before
 * the dialog is shown, setParams stores the product and its options. loadData calls
 * requestSkuList, and observeData receives each page: it filters the first page, appends later
 * pages and resets the running totals whenever page 1 arrives. The buy and cart buttons call
 * bindTopPrices and then setMoney, and pass the built parameters to OnBuyListener. selectedIndex,
 * mSkuList and the totals are state shared by all of these steps.
 */
package com.pridetro.module_goods.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.util.onClick
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import common.util.ViewUtils
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.GoodsDetailSkuBean
import com.pridetro.module_goods.bean.GoodsDetailSkuBean.Record
import com.pridetro.module_goods.http.params.AddShopCartParams
import com.pridetro.module_goods.http.params.GoodsDetailSkuParams
import com.pridetro.module_goods.http.params.RemarkParams
import com.pridetro.module_goods.http.params.SubmitOrderParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import goods.adapter.GoodsBuySkuAdapter
import goods.dialog.EditorActionListener
import goods.dialog.GoodsBuyLoadMoreListener
import goods.dialog.GoodsBuyRefreshListener
import goods.dialog.GoodsSkuSelectListener
import java.math.BigDecimal

//类注释：商品详情->购买
class GoodsBuyDialogFragment : BaseDialogFragment<GoodsViewModel, ViewDataBinding>(){
    /**
     * Sum of `number` over the checked SKUs in mSkuList. setMoney rebuilds it on each call, and a
     * page-1 response resets it to 0.
     */
    private var totalCount = 0
    /**
     * When true, loadData sends no request, and observeData shows the SKU at selectedIndex
     * straight away.
     */
    var isSkuSelected: Boolean = false
    var listener: OnBuyListener? = null

    private var goodsId: Long? = null
    private var goodsName: String? = null
    private var keyword: String? = null
    /**
     * If it is non-null, setMoney writes it into the remark of every cart entry and every order.
     */
    private var remarkType: Int? = null
    /**
     * setMoney applies this after remarkType, so when both are set the remark built from publishId
     * is the one kept.
     */
    private var publishId: Int? = null
    @JvmField
    var totalRecords = 0
    private val mGoodsDetailBottomsheetBuyAdapter by lazy { GoodsBuySkuAdapter() }
    val adapter: GoodsBuySkuAdapter get() = mGoodsDetailBottomsheetBuyAdapter
    @JvmField
    var selectedIndex : Int = -1
    /**
     * Full screen height. setView subtracts the measured header and footer from it to size the
     * list.
     */
    private val mBuyDialogHeight by lazy { ViewUtils.getScreenHeight() }
    @JvmField
    var currentPage: Int = 1 // 当前页
    @JvmField
    var pageSize: Int = 10 // 每页显示条数
    /**
     * setMoney clears and refills this on each call, and it is handed to OnBuyListener as is.
     */
    private val mAddShopCartParamsList by lazy { mutableListOf<AddShopCartParams>() }
    /**
     * One shared instance. setMoney replaces its `unions` on each call rather than adding to them.
     */
    private val mSubmitOrderParams by lazy { SubmitOrderParams() }
    /**
     * SKUs the user has touched. It only grows until a page-1 response clears it, and only its
     * checked entries count toward totals.
     */
    private val mSkuList by lazy { mutableListOf<Record>() }
    private var totalPrice: BigDecimal = BigDecimal("0.00")
    private var confirmOnly = false

    /**
     * Rebuilds totals and request parameters from mSkuList. For example, checked SKUs at 2.50 × 4
     * and 1.20 × 3 give totalPrice 13.60 and totalCount 7, plus two cart entries and two orders.
     */
    fun setMoney(dialogFragment: GoodsBuyDialogFragment) {
        dialogFragment.mAddShopCartParamsList.clear()
        dialogFragment.totalCount = 0
        dialogFragment.totalPrice = BigDecimal("0.00")
        val mParamsList by lazy { mutableListOf<AddShopCartParams>() }
        var tPnce = BigDecimal("0.00")
        val mUnionList by lazy { mutableListOf<SubmitOrderParams.Union>() }
        val mUnion by lazy { SubmitOrderParams.Union() }
        val mSubmitOrderParamsList by lazy { mutableListOf<SubmitOrderParams.Union.Order>() }

        // On the first call the selected row is added even if unchecked. It then only counts
        // later, if it becomes checked.
        if (dialogFragment.mSkuList.size == 0) {
            dialogFragment.mSkuList.add(dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data[dialogFragment.selectedIndex])
        }
        // Later selections are added only when checked. contains relies on Record equality, so a
        // row already present is not added twice.
        if (dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data[dialogFragment.selectedIndex].isChecked == true) {
            if (!dialogFragment.mSkuList.contains(dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data[dialogFragment.selectedIndex])) {
                dialogFragment.mSkuList.add(dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data[dialogFragment.selectedIndex])
            }
        }

        var i = 0
        val size = dialogFragment.mSkuList.size
        while (i < size) {
            val element = dialogFragment.mSkuList[i]
            if (element.isChecked) {
                val number = element.number
                // A null skuPrice adds zero to the price, but its quantity still adds to
                // totalCount.
                val skuTotal = element.skuPrice?.multiply(BigDecimal(number)) ?: BigDecimal("0.00")
                tPnce = tPnce.add(skuTotal)
                dialogFragment.totalCount += number
                val addShopCartParam = AddShopCartParams().apply {
                    skuId = element.id
                    nums = element.number
                    shopId = element.shopId
                    userId = UserSession.getToken()?.user_id
                    productId = element.productId
                    dialogFragment.remarkType?.let {
                        remark = GsonUtils.toJson(RemarkParams(it, null, element.productId))
                    }

                    dialogFragment.publishId?.let {
                        remark = GsonUtils.toJson(RemarkParams(null, it, element.productId))
                    }
                }
                mParamsList.add(addShopCartParam)
                // 为每个选中的 SKU 创建单独的订单
                val order = SubmitOrderParams.Union.Order().apply {
                    productId = element.productId
                    nums = element.number
                    skuId = element.id
                    type = element.type
                    shopId = element.shopId
                    dialogFragment.remarkType?.let {
                        remark = GsonUtils.toJson(RemarkParams(it, null, element.productId))
                    }
                    dialogFragment.publishId?.let {
                        LogUtils.a("mPublishId", it.toString())
                        remark = GsonUtils.toJson(RemarkParams(null, it, element.productId))
                    }
                }
                LogUtils.a("mPublishId", GsonUtils.toJson(order))
                mSubmitOrderParamsList.add(order)
            }
            i++
        }
        // 将订单添加到 union 中
        mUnion.orders = mSubmitOrderParamsList
        // The union's shopId comes from the first adapter row. It stays unset when the list is
        // empty.
        if (dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data.size != 0) {
            // 更新 shopId
            mUnion.shopId = dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data[0].shopId
        }
        // Every checked SKU ends up in this single union, whatever shop each one belongs to.
        mUnionList.add(mUnion)
        dialogFragment.mAddShopCartParamsList.addAll(mParamsList)
        dialogFragment.mSubmitOrderParams.unions = mUnionList
        dialogFragment.totalPrice = tPnce
        dialogFragment.updateTotals()
    }
    /**
     * Fills the three price tiers in reverse order: prices[2] goes to the start slot, prices[1] to
     * the centre and prices[0] to the end. Each range reads greaterThan-lessThan followed by
     * unitName, so 10, 50 and "box" show as "10-50box".
     */
    fun bindTopPrices(dialogFragment: GoodsBuyDialogFragment) {
        if (dialogFragment.selectedIndex == -1) {
            dialogFragment.selectedIndex = 0
        }
        val prices = dialogFragment.mGoodsDetailBottomsheetBuyAdapter.data[dialogFragment.selectedIndex].prices ?: return
        // With a null list or fewer than three tiers, the views keep their previous text.
        if (prices.size < 3) return
        val mTvTopStartPrice : TextView = dialogFragment.requireView().findViewById(R.id.tvTopStartPrice)
        mTvTopStartPrice.text = prices.getOrNull(2)?.price.toString()

        val mTvStartNumber : TextView = dialogFragment.requireView().findViewById(R.id.tvStartNumber)
        mTvStartNumber.text = "${prices.getOrNull(2)?.greaterThan}-${prices.getOrNull(2)?.lessThan}${prices.getOrNull(2)?.unitName}"


        val mTvTopCenterPrice : TextView = dialogFragment.requireView().findViewById(R.id.tvTopCenterPrice)
        mTvTopCenterPrice.text = prices.getOrNull(1)?.price.toString()

        val mTvCenterNumber : TextView = dialogFragment.requireView().findViewById(R.id.tvCenterNumber)
        mTvCenterNumber.text = "${prices.getOrNull(1)?.greaterThan}-${prices.getOrNull(1)?.lessThan}${prices.getOrNull(1)?.unitName}"

        val mTvTopEndPrice : TextView = dialogFragment.requireView().findViewById(R.id.tvTopEndPrice)
        mTvTopEndPrice.text = prices.getOrNull(0)?.price.toString()

        val mTvEndNumber : TextView = dialogFragment.requireView().findViewById(R.id.tvEndNumber)
        mTvEndNumber.text = "${prices.getOrNull(0)?.greaterThan}-${prices.getOrNull(0)?.lessThan}${prices.getOrNull(0)?.unitName}"
    }

    override fun observeData(savedInstanceState: Bundle?) {
        // Each emitted page is handled here: page 1 replaces the list, and later pages are
        // appended unfiltered.
        viewModel?.goodsDetailSku?.observe(this, Observer<GoodsDetailSkuBean> { t ->
            t.records?.let {
                if (currentPage == 1) {
                    // If the first record has type 8, only that first record is dropped and
                    // selectedIndex is cleared. Otherwise every type-8 record is filtered out and
                    // selectedIndex is left as it was.
                    if (!(it.size == 0) && it[0].type == 8) {
                        selectedIndex = -1
                        mGoodsDetailBottomsheetBuyAdapter.setList(it.drop(1))
                    }else {
                        val newList = mutableListOf<Record>()
                        for (i in 0 until it.size) {
                            if (it.get(i).type == null || it.get(i).type != 8) {//过滤掉type8
                                newList.add(it.get(i))
                            }
                        }
                        mGoodsDetailBottomsheetBuyAdapter.setList(newList)
                    }
                }else {
                    mGoodsDetailBottomsheetBuyAdapter.addData(it)
                }
            }
            currentPage = t.current ?: 1
            totalRecords = t.total ?: 0
            // A page-1 response drops all earlier selections and totals, because the rows they
            // referred to were replaced.
            if (currentPage == 1) {
                mAddShopCartParamsList.clear()
                mSkuList.clear()
                totalCount = 0
                totalPrice = BigDecimal("0.00")
                updateTotals()
                if (mGoodsDetailBottomsheetBuyAdapter.data.size != 0) {
                    val mImageView = requireView().findViewById<ImageView>(R.id.ivGoods)
                    ViewUtils.loadImage(mImageView, context, mGoodsDetailBottomsheetBuyAdapter.data[0].skuUrl, false, 5)
                }
            }
        })
        // This runs once, when observeData is called, not on each response. It reads the adapter
        // row at selectedIndex, so that row must already be present.
        if (isSkuSelected) {
            val mImageView = requireView().findViewById<ImageView>(R.id.ivGoods)
            ViewUtils.loadImage(mImageView, context, mGoodsDetailBottomsheetBuyAdapter.data[selectedIndex].skuUrl, false, 5)
            val mTextView = requireView().findViewById<TextView>(R.id.tvSkuName)
            mTextView.text = mGoodsDetailBottomsheetBuyAdapter.data[selectedIndex].skuName
            val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerViewBottomsheetDetailBuy)
            mRecyclerView.scrollToPosition(selectedIndex)
            mGoodsDetailBottomsheetBuyAdapter.selectedPosition = selectedIndex//选中
            mGoodsDetailBottomsheetBuyAdapter.notifyItemChanged(selectedIndex)
        }
    }

    override fun setView(savedInstanceState: Bundle?) {
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerViewBottomsheetDetailBuy)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        val mRecyclerView2 = requireView().findViewById<RecyclerView>(R.id.mRecyclerViewBottomsheetDetailBuy)
        mRecyclerView2.adapter = mGoodsDetailBottomsheetBuyAdapter
        //设置高度
        val topHeight = measuredHeight(requireView().findViewById(R.id.llTop))
        val bottomHeight = measuredHeight(requireView().findViewById(R.id.llBottom))
        val searchHeight = measuredHeight(requireView().findViewById(R.id.flSearch))
        // The list gets whatever height is left. For example, a 2400 px screen with measured top,
        // bottom and search heights of 300, 200 and 100 gives headerHeight 850 (600 plus the fixed
        // 250) and a list height of 1550.
        val headerHeight = (topHeight + bottomHeight + searchHeight + (82+95+15+58))
        val height = mBuyDialogHeight-headerHeight
        val mFrameLayout =  requireView().findViewById<FrameLayout>(R.id.mFrameLayoutHeight)
        mFrameLayout.layoutParams.height = height
        //商品名称
        val tvSkuName =   requireView().findViewById<TextView>(R.id.tvSkuName)

        requireView().findViewById<View>(R.id.ivGoods).onClick {
            // Tapping the image recomputes totals only once some SKU has been selected.
            if (selectedIndex != -1) setMoney(this)
        }
        //加入购物车
        requireView().findViewById<View>(R.id.tvAddShopCard).onClick {
            bindTopPrices(this)
            setMoney(this)
            // Type 2 marks the add-to-cart action; the order-now button below passes type 1.
            listener?.onBuy(2, mAddShopCartParamsList, mSubmitOrderParams, getDialog()!!)
        }
        //立即下单
        requireView().findViewById<View>(R.id.tvOrderNow).onClick {
            bindTopPrices(this)
            setMoney(this)
            listener?.onBuy(1, mAddShopCartParamsList, mSubmitOrderParams, getDialog()!!)
        }
        mGoodsDetailBottomsheetBuyAdapter.skuListener = GoodsSkuSelectListener(this)


        //刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener(GoodsBuyRefreshListener(this@GoodsBuyDialogFragment))
            setOnLoadMoreListener(GoodsBuyLoadMoreListener(this@GoodsBuyDialogFragment))
        }
        //搜索
        requireView().findViewById<EditText>(R.id.editSearch).setOnEditorActionListener(EditorActionListener(this@GoodsBuyDialogFragment))

        // A search restarts at page 1, so its response clears the current selection and totals.
        requireView().findViewById<View>(R.id.tvSearch).onClick {
            currentPage = 1
            requestSkuList()
        }

        // requestSkuList reads its search term from this box, so a preset keyword filters requests
        // made after this point.
        keyword?.run {
            requireView().findViewById<EditText>(R.id.editSearch).setText(this)
        }

        tvSkuName.text = goodsName

        // In confirm-only mode the cart button is hidden and the order button is relabelled, so
        // only type 1 can reach the listener.
        if (confirmOnly) {
            requireView().findViewById<TextView>(R.id.tvAddShopCard).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvOrderNow).text = "确定"
        }

    }

    override fun getLayoutId(): Int{
        return R.layout.goods_bottomsheet_detail_buy
    }

    override fun loadData() {
        // With a SKU preselected, the adapter is expected to hold data already, and no request is
        // made here.
        if (!isSkuSelected) requestSkuList()
    }

    override fun onStart() {
        super.onStart()
        // Turns the dialog window into a transparent, full-width sheet anchored to the bottom,
        // with its height following its content.
        dialog?.window?.let { window ->
            isCancelable = true
            window.setBackgroundDrawableResource(R.color.common_transparent)
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams)
        }
    }

    /**
     * Sends one page request using currentPage, pageSize and the current search text, with the
     * fixed condition type 1 and status 1. The result comes back through goodsDetailSku, which
     * observeData handles. Nothing is sent while goodsId is null.
     */
    fun requestSkuList() {
        val goodsDetailSkuParams = GoodsDetailSkuParams().apply {
            page = GoodsDetailSkuParams.Page(
                current = currentPage,
                size = pageSize
            )
            search = requireView().findViewById<EditText>(R.id.editSearch).text.toString()
            condition = GoodsDetailSkuParams.Condition(type = 1, status = 1)
        }
        goodsId?.let { viewModel?.getGoodsDetailSku(it, goodsDetailSkuParams) }
    }

    /**
     * @param id 商品id
     * @param goodsName 商品名称
     * @param isSkuSelected 是否已选中规格
     * @param remarkType
     * @param keyword 关键字
     * @param confirmOnly 只显示确定按钮
     * @param publishId
     * @return GoodsBuyDialogFragment
     */
    fun setParams(id: Long, goodsName: String, isSkuSelected: Boolean, remarkType: Int?, keyword: String? = null, confirmOnly: Boolean, publishId: Int?): GoodsBuyDialogFragment {
        // Only stores the values and returns this for chaining. setView and loadData read them, so
        // this must be called before the fragment's view is set up.
        this.goodsId = id
        this.goodsName = goodsName
        this.remarkType = remarkType
        this.keyword = keyword
        this.isSkuSelected = isSkuSelected
        this.confirmOnly = confirmOnly
        this.publishId = publishId
        LogUtils.a("mPublishId", publishId.toString())
        return this
    }

    /** Height of a view measured without constraints, before it is laid out. */
    private fun measuredHeight(view: View): Int {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }

    /**
     * Writes totalCount and totalPrice to the footer. It needs the view to exist, so it must not
     * be called before setView or after the view is destroyed.
     */
    private fun updateTotals() {
        requireView().findViewById<TextView>(R.id.tvGoodsNumber).text = totalCount.toString()
        requireView().findViewById<TextView>(R.id.tvTotalPrice).text = totalPrice.toString()
    }

    /**
     * Receives the built parameters and the dialog: type 1 comes from the order-now button and
     * type 2 from the add-to-cart button.
     */
    interface OnBuyListener {
        fun onBuy(type: Int, list: List<AddShopCartParams>, submitOrderParams: SubmitOrderParams, mDialog: Dialog)
    }

}
