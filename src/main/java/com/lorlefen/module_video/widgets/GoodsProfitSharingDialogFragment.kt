/*
 * Bottom dialog listing a video's linked goods, where a product can be picked and its SKUs bought.
 * The caller sets products, id and the listener before showing it, and setView binds both lists,
 * the buttons and the observers. A tapped product is stored and its first SKU page is asked from
 * GoodsViewModel; the answer fills the SKU list and reveals the buy bar. buy() builds a ticket,
 * keeps it in submitOrderParams and sends it through OrderViewModel; the order observer passes the
 * answer and that ticket to the checkout route, then closes.
 */
package com.lorlefen.module_video.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.ext.loadImage
import app.base.view.ReflectiveViewModelFactory
import app.base.view.ToastObserver
import app.ext.view.util.onClick
import app.goods.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoListBean
import com.lorlefen.module_video.http.params.GoodsDetailSkuParams
import com.lorlefen.module_video.viewmodel.GoodsViewModel
import com.lorlefen.module_video.viewmodel.OrderViewModel
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseDialogFragment
import com.pridetro.module_goods.http.params.RemarkParams
import com.pridetro.module_goods.http.params.SubmitOrderParams
import goods.adapter.GoodsBuySkuAdapter

/**
 * Bottom sheet of the goods linked to a video (video [id]): each with its price, and a share
 * button that earns the commission, reported to the listener. A tapped goods item shows its SKUs
 * with quantities to buy: the checkout ticket (each line's remark naming this video) opens the
 * checkout, as goods detail's buy does.
 */
class GoodsProfitSharingDialogFragment : BaseDialogFragment<NoViewModel, ViewDataBinding>() {

    /**
     * The share button always reports position 0.
     */
    interface OnGoodsProfitSharingListener {
        fun onShare(posttion: Int)
    }

    /**
     * Read once in setView, so it must be set before the dialog's view is built; later changes do
     * not reach the list.
     */
    var products: List<VideoListBean.Product>? = null
    /**
     * The video's id, written into each order line's remark; if null, the remark carries null.
     */
    var id: Int? = null
    private var listener: OnGoodsProfitSharingListener? = null

    /** The goods item being bought and the ticket asked for it. */
    private var product: VideoListBean.Product? = null
    /**
     * Kept from buy() until the order answer arrives, because the checkout route is given both.
     */
    private var submitOrderParams: SubmitOrderParams? = null
    private val skuAdapter by lazy { GoodsBuySkuAdapter() }
    /**
     * Both models are scoped to this dialog through ViewModelProvider(this), so their results live
     * as long as the dialog.
     */
    private val goodsViewModel by lazy { ViewModelProvider(this, ReflectiveViewModelFactory()).get(GoodsViewModel::class.java) }
    private val orderViewModel by lazy { ViewModelProvider(this, ReflectiveViewModelFactory()).get(OrderViewModel::class.java) }

    /**
     * Inline adapter for the goods rows; a null sellPrice shows "¥" followed by nothing.
     */
    private val goodsAdapter = object : BaseQuickAdapter<VideoListBean.Product, BaseViewHolder>(R.layout.video_item_profit_goods) {
        override fun convert(holder: BaseViewHolder, item: VideoListBean.Product) {
            holder.getView<ImageView>(R.id.ivGoods).loadImage(context, item.productUrl)
            holder.setText(R.id.tvName, item.productName).setText(R.id.tvPrice, "¥${item.sellPrice ?: ""}")
        }
    }

    fun setOnGoodsProfitSharingListener(listener: OnGoodsProfitSharingListener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.video_dialog_profit_sharing

    override fun setView(savedInstanceState: Bundle?) {
        // requireView() throws if called before the view exists, so this setup depends on running
        // after view creation.
        val list = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = goodsAdapter
        goodsAdapter.setList(products)
        // Dismisses before reporting, so the listener acts after the sheet closes.
        requireView().findViewById<TextView>(R.id.tvShare).onClick {
            dismiss()
            listener?.onShare(0)
        }
        requireView().findViewById<View>(R.id.ivClose).onClick { dismiss() }

        // Passes the product at the tapped adapter position to loadSkus.
        goodsAdapter.setOnItemClickListener { _, _, position -> loadSkus(goodsAdapter.data[position]) }
        val skus = requireView().findViewById<RecyclerView>(R.id.mSkuRecyclerView)
        skus.layoutManager = LinearLayoutManager(context)
        skus.adapter = skuAdapter
        requireView().findViewById<TextView>(R.id.tvBuy).onClick { buy() }
        // Both view models' toast events are shown with the same observer.
        goodsViewModel.defUI.toastEvent.observe(viewLifecycleOwner, ToastObserver.INSTANCE)
        orderViewModel.defUI.toastEvent.observe(viewLifecycleOwner, ToastObserver.INSTANCE)
        // Each answer replaces the SKU list, and null records empty it; the buy bar stays visible
        // once shown.
        goodsViewModel.goodsDetailSkuResult.observe(viewLifecycleOwner) {
            skuAdapter.setList(it?.records)
            requireView().findViewById<View>(R.id.llBuy).visibility = View.VISIBLE
        }
        // Each order answer opens checkout with the answer and the ticket as JSON and the mode
        // value 101, then closes this dialog.
        orderViewModel.submitOrderResult.observe(viewLifecycleOwner) {
            ARouter.getInstance().build("/order/placeanorderactivity")
                .withString("mSubmitOrderBean", GsonUtils.toJson(it))
                .withInt("PlaceAnOrderActivity", 101)
                .withString("mSubmitOrderParams", GsonUtils.toJson(submitOrderParams))
                .navigation()
            dismiss()
        }
    }

    private fun loadSkus(goods: VideoListBean.Product) {
        product = goods
        // Always the first page of 10 SKUs; no later pages are asked here.
        val params = GoodsDetailSkuParams(page = GoodsDetailSkuParams.Page(current = 1, size = 10))
        // A product without an id is still stored as the current one, but no SKUs are requested.
        goods.id?.let { goodsViewModel.getGoodsDetailSku(it, params) }
    }

    /** Submits the SKUs given a quantity, one line each, for the goods' shop. */
    private fun buy() {
        // Without a login, the login screen opens and nothing is submitted.
        if (!UserSession.isLoggedIn()) {
            ARouter.getInstance().build("/user/login_activity").navigation()
            return
        }
        // With no user id in the session, buy() returns silently.
        val userId = UserSession.tokenInfo?.user_id?.toInt() ?: return
        val fashionId = id
        // Only checked SKUs become order lines; if none are checked, a union with an empty order
        // list is still submitted.
        val orders = skuAdapter.data.filter { it.isChecked }.map { sku ->
            SubmitOrderParams.Union.Order().apply {
                productId = sku.productId
                nums = sku.number
                skuId = sku.id
                type = sku.type
                shopId = sku.shopId
                // Each line's remark is the JSON of RemarkParams holding the video id, null and
                // the SKU's product id.
                remark = GsonUtils.toJson(RemarkParams(fashionId, null, sku.productId))
            }
        }
        // The shop comes from the tapped product, not from the SKUs, and is null when no product
        // was tapped.
        val union = SubmitOrderParams.Union(orders = orders).apply { shopId = product?.shopId?.toLong() }
        submitOrderParams = SubmitOrderParams(unions = listOf(union))
        // Non-null here because it was assigned on the previous line.
        orderViewModel.submitOrder(userId, submitOrderParams!!)
    }

    /**
     * The window exists only once the dialog has started, so its placement is set here: pinned to
     * the bottom, full width, height fitting the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
