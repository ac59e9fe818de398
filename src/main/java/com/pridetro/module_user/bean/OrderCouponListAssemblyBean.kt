/*
 * Mutable holder pairing a nullable coupon list with one nullable shop.
 */
package com.pridetro.module_user.bean

class OrderCouponListAssemblyBean{

    var couponList: List<OrderCouponListBean>? = null
    var shop: OrderCouponListBean.Shop? = null
}
