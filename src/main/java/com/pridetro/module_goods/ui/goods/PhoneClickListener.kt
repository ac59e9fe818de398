package com.pridetro.module_goods.ui.goods

import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.pridetro.module_goods.bean.GoodsDetailBean

/**
 * A tap on the phone button dials the shop's first phone number, when it has one.
 */
class PhoneClickListener(private val result: GoodsDetailBean) : (View) -> Unit {
    override fun invoke(view: View) {
        val phone = result.shop?.phone1
        if (!phone.isNullOrBlank()) PhoneUtils.dial(phone)
    }
}
