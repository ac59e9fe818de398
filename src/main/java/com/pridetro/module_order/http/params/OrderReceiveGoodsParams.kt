package com.pridetro.module_order.http.params

import java.math.BigDecimal

/**
 * This class has the same fields as OrderNotifyLineUpParams except furtherReductions, but every
 * property is a var. An instance can therefore be created empty and filled in step by step, and
 * anything never assigned stays null. Being a plain class, two instances with equal fields are not
 * equal.
 */
class OrderReceiveGoodsParams(

    var actualPrice: BigDecimal? = null, // 实际付款金额
    var actualTickets: Int? = null, // 实际消费的积分
    var address: String? = null, // 邮寄则需要 邮寄地址冗余
    var addressId: Int? = null, // 邮寄则需要 邮寄地址id
    var arbitration: Int? = null, // 是否仲裁过：0没有，1有
    var comments: Int? = null, // 是否评论过：0没有，1有
    var content: String? = null, // 留言
    var costPoints: Int? = null, // 该单所消耗的积分数量
    var createTime: String? = null, // 创建时间
    var dealPrice: BigDecimal? = null, // 成交价
    var discountPrice: BigDecimal? = null, // 折扣价
    var expressType: Int? = null, // 配送方式
    var fare: Int? = null, // 邮费
    var id: Int? = null,
    var mobile: String? = null, // 手机号冗余
    var note: String? = null, // 备注
    var payInNo: String? = null, // 商家支付号
    var payType: String? = null, // 支付类型：余额、微信、支付宝
    var postCode: String? = null, // 取货码
    var receiver: String? = null, // 收件人冗余
    var refund: Int? = null, // 退款单标志：0未生成退款单，1已生成
    var refundNums: Int? = null, // 已核销资金：针对部分退款单
    var refundResult: String? = null, // 退款备注
    var refundSum: Int? = null, // 申请退款的数量
    var result: Int? = null, // 订单处理结果：0待处理，1已处理，2已作废
    var shopId: Long? = null, // 所属店铺id
    var shopName: String? = null, // 店铺名称
    var status: Int? = null, // 订单状态。1待付款、2待取货、3待发货、4待收货、5待评价、6待仲裁、7退款单、–1取消
    var tickets: Int? = null, // 预计消费的积分数
    var type: Int? = null, // 订单类型：0超市订单、1外卖订单
    var unionNo: String? = null, // 关联编号
    var updateTime: String? = null, // 修改时间
    var userId: Long? = null, // 用户id
    var version: Int? = null,
    var visible: Int? = null // 是否可见

)
