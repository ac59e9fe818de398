package com.pridetro.module_order.ui

import android.view.View
import com.pridetro.module_order.bean.OrderListBean
import e.o.a.d.p.c
import s.b.k.h

/**
 * Bound to one record given at construction; a click copies that record's unionNo.
 */
class CopyUnionNoClick(
    private val mOrderDetailBean: OrderListBean.Record
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // copy the union order number, then confirm with a toast
        h.B(mOrderDetailBean.unionNo)
        c.d2("复制成功")
    }
}
