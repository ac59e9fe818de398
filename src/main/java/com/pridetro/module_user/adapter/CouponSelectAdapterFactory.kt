/*
 * Supplies a new CouponSelectAdapter on each invoke call.
 */
package com.pridetro.module_user.adapter

import app.user.adapter.CouponSelectAdapter

class CouponSelectAdapterFactory : Function0<CouponSelectAdapter> {

    override fun invoke(): CouponSelectAdapter {
        return CouponSelectAdapter()
    }

}
