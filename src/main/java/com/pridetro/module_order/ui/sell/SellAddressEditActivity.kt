/*
 * Lets the user edit the receiver name, phone and address of an order record, which arrives as
 * JSON in the "mOrderChangeParams" extra. On save the three fields are checked. If they pass, they
 * are written back into the record, the whole record is turned back into JSON and posted on
 * EventBus, and the screen closes. Without the extra, the record stays null and the form starts
 * empty.
 */
package com.pridetro.module_order.ui.sell

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderListBean
import app.model.dto.NullableStringHolder
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import common.util.ViewUtils
import kotlinx.android.synthetic.main.order_activity_sell_address_edit.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/order/selladdresseditactivity")
class SellAddressEditActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.order_activity_sell_address_edit
    }

    /**
     * Holds the parsed record, so fields the form does not show are carried unchanged into the
     * posted JSON.
     */
    private var orderRecord: OrderListBean.Record? = null

    override fun initData(bundle: Bundle?) {}

    override fun afterInit(bundle: Bundle?) {
        val mOrderChangeParams = intent.getStringExtra("mOrderChangeParams")
        if (mOrderChangeParams == null) {
            return
        }
        orderRecord =
            GsonUtils.fromJson(mOrderChangeParams, OrderListBean.Record::class.java)
        editUserName.setText(orderRecord?.receiver)
        editPhone.setText(orderRecord?.mobile)
        editAddress.setText(orderRecord?.address)
    }

    override fun initView(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        tvSave.onClick {
            if (this.validateForm()) {
                EventBus.getDefault()
                    .post(NullableStringHolder(GsonUtils.toJson(orderRecord)))
                finish()
            }
        }
    }

    /**
     * Checks name, phone, then address, and stops at the first empty one with a toast. For
     * example, a filled name with an empty phone shows only the phone prompt, leaves the record
     * unchanged and returns false.
     */
    private fun validateForm(): Boolean {
        var result = false
        if (ViewUtils.isEmptyText(this.editUserName.text.toString())) {
            ToastUtils.show("请输入收件人")
        } else if (ViewUtils.isEmptyText(this.editPhone.text.toString())) {
            ToastUtils.show("请输入联系方式")
        } else if (ViewUtils.isEmptyText(this.editAddress.text.toString())) {
            ToastUtils.show("请输入收货地址")
        } else {
            // The safe calls skip the copy when no record was passed in, yet result still becomes
            // true.
            orderRecord?.receiver = this.editUserName.text.toString()
            orderRecord?.mobile = this.editPhone.text.toString()
            orderRecord?.address = this.editAddress.text.toString()
            result = true
        }
        return result
    }
}
