package com.pridetro.module_goods.http.params

/**
 *添加优惠卷
 */
class AddCouponParams(
    val amount: Int?=null,
    var couponId: Int?=null,
    val createTime: String?=null,
    val endTime: String?=null,
    val groupId: Int?=null,
    var id: Int?=null,
    val limitPrice: Int?=null,
    val note: String?=null,
    val referId: Int?=null,
    val remark: String?=null,
    val result: Int?=null,
    val shopId: Long?=null,
    val startTime: String?=null,
    val status: Int?=null,
    val type: Int?=null,
    val updateTime: String?=null,
    val userId: Long?=null,
    val version: Int?=null,
    val visible: Int?=null
)
