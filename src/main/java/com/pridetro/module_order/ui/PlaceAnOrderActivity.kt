package com.pridetro.module_order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.AddressListBean
import com.pridetro.module_order.bean.SubmitOrderBean
import com.pridetro.module_order.http.params.AddressListParams
import com.pridetro.module_order.http.params.OrderDealParams
import com.pridetro.module_order.http.params.SubmitOrderParams
import com.pridetro.module_order.viewmodel.AddressViewModel
import com.pridetro.module_order.viewmodel.OrderViewModel
import kotlinx.android.synthetic.main.order_activity_placeanorder.*
import order.adapter.PlaceAnOrderShopAdapter
import org.json.JSONObject

/**
 * Checkout: the priced goods per shop from the cart's or the buy-now ticket (extra
 * "mSubmitOrderBean"), the delivery address (the default one, or one picked from the address
 * list), a coupon per shop (picked in the coupon list, then priced again by the server) and a note
 * per shop. Submitting settles the orders and opens the pay page with the payment.
 */
@Route(path = "/order/placeanorderactivity")
class PlaceAnOrderActivity : BaseActivity<OrderViewModel, ViewDataBinding>() {
    /** Where checkout was opened from (102 the cart), handed on to the pay page. */
    private var fromType = 100

    private var submitOrderBean: SubmitOrderBean? = null

    private var address: AddressListBean? = null

    /** The shop row whose coupon is being picked. */
    private var couponPosition = -1

    private val mShopAdapter by lazy { PlaceAnOrderShopAdapter() }

    private val addressViewModel by lazy { AddressViewModel() }

    /** The remark of each SKU line of a buy-now ticket (extra "mSubmitOrderParams"), handed on to the deal. */
    private val remarks by lazy {
        GsonUtils.fromJson(intent.getStringExtra("mSubmitOrderParams"), SubmitOrderParams::class.java)
            ?.unions?.flatMap { it?.orders ?: emptyList() }?.associate { it?.skuId to it?.remark } ?: emptyMap()
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_placeanorder
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mShopAdapter
        mShopAdapter.addChildClickViewIds(R.id.clSelectCoupon)
        mShopAdapter.setOnItemChildClickListener { _, _, position ->
            couponPosition = position
            ARouter.getInstance().build("/user/couponselectlistactivity")
                .withString("mUnion", GsonUtils.toJson(mShopAdapter.data[position]))
                .navigation(this, REQUEST_COUPON)
        }
        llAddress.onClick {
            ARouter.getInstance().build("/order/addresslistactivity")
                .withInt("addressListActivity", 101)
                .navigation(this, REQUEST_ADDRESS)
        }
        tvSubmit.onClick { submit() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(addressViewModel)
        fromType = intent.getIntExtra("PlaceAnOrderActivity", 100)
        submitOrderBean = GsonUtils.fromJson(intent.getStringExtra("mSubmitOrderBean"), SubmitOrderBean::class.java)
        showTicket()
        viewModel?.submitOrderResult?.observe(this) {
            submitOrderBean = it
            showTicket()
        }
        viewModel?.orderDealResult?.observe(this) {
            ARouter.getInstance().build("/pay/paypageactivity")
                .withInt("paymentCenterActivity", fromType)
                .withString("mOrderDealBean", GsonUtils.toJson(it))
                .navigation()
            finish()
        }
        // The default address is preselected, else the first one.
        addressViewModel.addressListResult.observe(this) { list ->
            if (address == null) showAddress(list.firstOrNull { it.defaults == 1 } ?: list.firstOrNull())
        }
        UserSession.getToken()?.user_id?.let { addressViewModel.loadAddressList(it, AddressListParams()) }
    }

    private fun showTicket() {
        val bean = submitOrderBean ?: return
        mShopAdapter.setList(bean.unions)
        tvCouponDeduction.text = "-￥${bean.discountPrice ?: 0}"
        tvActualPrice.text = "￥${bean.actualPrice ?: 0}"
    }

    private fun showAddress(bean: AddressListBean?) {
        address = bean
        if (bean == null) {
            tvFillAddress.visibility = View.VISIBLE
            llAddressEdit.visibility = View.GONE
            return
        }
        tvFillAddress.visibility = View.GONE
        llAddressEdit.visibility = View.VISIBLE
        tvUserName.text = bean.receiver
        tvPhone.text = bean.mobile
        tvAddress.text = "${bean.province}${bean.city}${bean.block}${bean.detail}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADDRESS && resultCode == 201) {
            showAddress(GsonUtils.fromJson(data?.getStringExtra("mAddressListBean"), AddressListBean::class.java))
        } else if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK) {
            // The coupon chosen for the shop row (none: 不使用); the server prices the goods again.
            val coupon = data?.getStringExtra("mCouponBean")?.let { JSONObject(it).optInt("id") }
            reprice(couponPosition, coupon)
        }
    }

    private fun reprice(position: Int, couponId: Int?) {
        val params = SubmitOrderParams()
        params.unions = mShopAdapter.data.mapIndexed { index, union ->
            SubmitOrderParams.Union(note = union.note).also {
                it.shopId = union.shopId
                it.orders = union.orders?.map { order ->
                    SubmitOrderParams.Union.Order().also { o ->
                        o.productId = order.productId
                        o.skuId = order.skuId
                        o.nums = order.nums
                        o.type = order.type
                        o.shopId = order.shopId
                    }
                }
                val couponIds = if (index == position) listOfNotNull(couponId) else union.coupons?.mapNotNull { c -> c.id } ?: emptyList()
                it.coupons = couponIds.map { id -> SubmitOrderParams.Union.Coupon(id = id) }
            }
        }
        UserSession.getToken()?.user_id?.let { viewModel?.submitOrders(it, params) }
    }

    private fun submit() {
        if (submitOrderBean == null) return
        val chosen = address
        if (chosen == null) {
            ToastUtils.show("请选择收货地址")
            return
        }
        val params = OrderDealParams()
        params.unions = mShopAdapter.data.map { union ->
            OrderDealParams.Union().also {
                it.shopId = union.shopId
                it.note = union.note
                it.addressId = chosen.id
                it.receiver = chosen.receiver
                it.mobile = chosen.mobile
                it.address = tvAddress.text.toString()
                it.orders = union.orders?.map { order ->
                    OrderDealParams.Union.Order().also { o ->
                        o.productId = order.productId?.toLong()
                        o.skuId = order.skuId
                        o.nums = order.nums
                        o.type = order.type
                        o.shopId = order.shopId
                        o.remark = remarks[order.skuId]
                    }
                }
                it.coupons = union.coupons?.map { coupon ->
                    OrderDealParams.Union.Coupon().also { c ->
                        c.id = coupon.id
                        c.couponId = coupon.couponId
                        c.shopId = coupon.shopId
                    }
                }
            }
        }
        UserSession.getToken()?.user_id?.let { viewModel?.orderDeal(it, params) }
    }

    companion object {
        private const val REQUEST_ADDRESS = 101
        private const val REQUEST_COUPON = 102
    }
}
