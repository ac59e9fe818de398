package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * Every property is a nullable val that defaults to null, so callers set only the fields they
 * need, by name, and the object cannot change afterwards. Unset fields stay null. Prices use
 * BigDecimal to keep decimal amounts exact. Being a plain class, it has no generated equals or
 * copy.
 */
class OrderNotifyLineUpParams(

    val actualPrice: BigDecimal? = null, // 实际付款金额
    val actualTickets: Int? = null, // 实际获得的积分数量
    val address: String? = null, // 邮寄则需要 邮寄地址冗余
    val addressId: Int? = null, // 邮寄则需要 邮寄地址id
    val arbitration: Int? = null, // 是否仲裁过：0没有，1有
    val comments: Int? = null, // 是否评论过：0没有，1有
    val content: String? = null, // 留言
    val costPoints: Int? = null, // 该单所消耗的积分数量
    val createTime: String? = null, // 创建时间
    val dealPrice: BigDecimal? = null, // 成交价
    val discountPrice: BigDecimal? = null, // 折扣价
    val expressType: Int? = null, // 配送方式
    val fare: Int? = null, // 邮费
    val furtherReductions: Int? = null, // 优惠金额
    val id: Int? = null,
    val mobile: String? = null, // 手机号冗余
    val note: String? = null, // 备注
    val payInNo: String? = null, // 商家支付号
    val payType: String? = null, // 支付类型：余额、微信、支付宝
    val postCode: String? = null, // 取货码
    val receiver: String? = null, // 收件人冗余
    val refund: Int? = null, // 退款单标志：0未生成退款单，1已生成
    val refundNums: Int? = null, // 已核销数量：针对部分退款单
    val refundResult: String? = null, // 退款备注
    val refundSum: Int? = null, // 申请退款的数量
    val result: Int? = null, // 订单处理结果：0待处理，1已处理，2已作废
    val shopId: Long? = null, // 所属店铺id
    val shopName: String? = null, // 店铺名称
    val status: Int? = null, // 订单状态。1待付款、2待取货、3待发货、4待收货、5待评价、6待仲裁、7退款单、–1取消
    val tickets: Int? = null, // 预计消费的积分数
    val type: Int? = null, // 订单类型：0超市订单、1外卖订单
    val unionNo: String? = null, // 关联编号
    val updateTime: String? = null, // 修改时间
    val userId: Long? = null, // 用户id
    val version: Int? = null,
    val visible: Int? = null, // 是否可见
)
