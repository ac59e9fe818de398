package com.pridetro.module_order.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import app.model.dto.StringIntegerPair
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.event.model.NullableStringHolder
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderListBean
import com.pridetro.module_order.http.params.OrderRequestRefundParams
import com.pridetro.module_order.viewmodel.OrderViewModel
import kotlinx.android.synthetic.main.order_activity_order_select_goodslist.*
import order.adapter.SelectGoodsAdapter
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * Picks goods of one order (extra "orderRecord"): for a refund request, or, when opened from the
 * chat's order picker (extra "position", the picker's tab), to send them in the chat.
 */
@Route(path = "/order/OrderSelectGoodsListActivity")
class OrderSelectGoodsListActivity : BaseActivity<OrderViewModel, ViewDataBinding>() {
    private var orderRecord: OrderListBean.Record? = null

    /** The picker tab that sends the goods to the chat; -1 when asking for a refund. */
    private var position = -1

    private val mSelectGoodsAdapter by lazy { SelectGoodsAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_order_select_goodslist
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mSelectGoodsAdapter
        mSelectGoodsAdapter.setOnItemClickListener { _, _, position ->
            val order = mSelectGoodsAdapter.data[position]
            order.isChoose = !order.isChoose
            mSelectGoodsAdapter.notifyItemChanged(position)
        }
        // 全选 ticks every line, or unticks them all when all are ticked.
        tvAllSelect.onClick {
            val all = mSelectGoodsAdapter.data.all { it.isChoose }
            mSelectGoodsAdapter.data.forEach { it.isChoose = !all }
            mSelectGoodsAdapter.notifyDataSetChanged()
        }
        tvSubmit.onClick { submit() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderRecord = GsonUtils.fromJson(intent.getStringExtra("orderRecord"), OrderListBean.Record::class.java)
        position = intent.getIntExtra("position", -1)
        mSelectGoodsAdapter.setList(orderRecord?.orders)
        viewModel?.requestRefundResult?.observe(this) {
            ToastUtils.show("退款申请已提交")
            EventBus.getDefault().post(NullableStringHolder())
            finish()
        }
    }

    private fun submit() {
        val record = orderRecord ?: return
        val chosen = mSelectGoodsAdapter.data.filter { it.isChoose }
        if (chosen.isEmpty()) {
            ToastUtils.show("请选择商品")
            return
        }
        if (position >= 0) {
            // The order with only the chosen goods goes to the picker's tab, which hands it to the chat.
            val json = GsonUtils.getGson().toJsonTree(record).asJsonObject
            json.add("orders", GsonUtils.getGson().toJsonTree(chosen))
            EventBus.getDefault().post(StringIntegerPair(json.toString(), position))
            finish()
            return
        }
        val params = OrderRequestRefundParams()
        params.id = record.id
        params.version = record.version
        params.userId = UserSession.getToken()?.user_id
        params.orders = chosen.map { OrderRequestRefundParams.Order(id = it.id) }
        params.refundSum = chosen.fold(BigDecimal.ZERO) { sum, it -> sum + (it.actualPrice ?: BigDecimal.ZERO) }
        record.id?.let { viewModel?.orderRequestRefund(it, params) }
    }
}
