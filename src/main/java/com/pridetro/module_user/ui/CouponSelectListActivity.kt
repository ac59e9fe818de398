package com.pridetro.module_user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import app.user.adapter.CouponSelectAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.OrderCouponListParams
import com.pridetro.module_user.viewmodel.CouponViewModel
import kotlinx.android.synthetic.main.user_activity_coupon_select_list.*

/**
 * Checkout's coupon picker for one shop's goods (extra "mUnion"): the buyer's coupons usable on
 * them. Tapping a coupon ticks it (again: unticks); 确定 returns the ticked one as "mCouponBean",
 * or none for 不使用.
 */
@Route(path = "/user/couponselectlistactivity")
class CouponSelectListActivity : BaseActivity<CouponViewModel, ViewDataBinding>() {
    private val mCouponSelectAdapter by lazy { CouponSelectAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_coupon_select_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBarCouponSelect.fitStatusBar()
        mTitleBarCouponSelect.leftView.onClick { finish() }
        mRecyclerViewCouponSelect.layoutManager = LinearLayoutManager(this)
        mRecyclerViewCouponSelect.adapter = mCouponSelectAdapter
        mCouponSelectAdapter.setEmptyView(AdapterEmptyView(this))
        mCouponSelectAdapter.setOnItemClickListener { _, _, position ->
            mCouponSelectAdapter.selectedPosition = if (mCouponSelectAdapter.selectedPosition == position) -1 else position
            mCouponSelectAdapter.notifyDataSetChanged()
        }
        tvConfirmCouponSelect.onClick {
            val chosen = mCouponSelectAdapter.data.getOrNull(mCouponSelectAdapter.selectedPosition)
            setResult(Activity.RESULT_OK, Intent().putExtra("mCouponBean", chosen?.let { GsonUtils.toJson(it) }))
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val tree = intent.getStringExtra("mUnion")?.let { JsonParser.parseString(it).asJsonObject }
        // The coupon the shop already uses starts ticked. Coupons are not sent: the server offers
        // what the goods allow.
        val usedId = tree?.getAsJsonArray("coupons")?.firstOrNull()?.asJsonObject?.get("id")?.asInt
        tree?.remove("coupons")
        tree?.getAsJsonArray("orders")?.forEach { it.asJsonObject.remove("coupons") }
        val union = tree?.let { GsonUtils.getGson().fromJson(it, OrderCouponListParams::class.java) }
        tvShopNameCouponSelectTag.text = union?.shopName
        viewModel?.orderCoupons?.observe(this) { list ->
            mCouponSelectAdapter.selectedPosition = list.indexOfFirst { it.id != null && it.id == usedId }
            mCouponSelectAdapter.setList(list)
        }
        union ?: return
        UserSession.getToken()?.user_id?.let { viewModel?.getOrderCouponList(it, listOf(union)) }
    }
}
