package com.pridetro.module_order.bean

import java.math.BigDecimal

/**
 * @param userId[Long] 用户 id
 * @param dealPrice[BigDecimal] 最终成交金额
 * @param discountPrice[BigDecimal] 除了积分之外的折扣金额
 * @param actualPrice[BigDecimal] 实际付款金额
 * @param dealos[Double] 可获得的供应链利润
 * @param discos[BigDecimal] 可获得的市场推广费
 * @param dealus[Double] 可获得的渠道利润
 * @param tickets[Int] 可获得的积分购物券
 * @param discus[Double] 可获得的购物回馈金
 * @param costPoints[Int] 消耗的积分, 可以给商家, 也可以给仓库
 * @param unions[List<Union>] 下级信息
 */
open class SubmitOrderBean(
    val actualPrice: BigDecimal? = null,
    val costPoints: Int? = null,
    val dealPrice: BigDecimal? = null,
    val dealos: Double? = null,
    val dealus: Double? = null,
    val discos: BigDecimal? = null,
    val discountPrice: BigDecimal? = null,
    val discus: Double? = null,
    val tickets: Int? = null,
    val unions: List<Union>? = null,
    val userId: Long? = null
) {

    /**
     * + shopId[Long] 下级商家 id
     * + dealPrice[BigDecimal] 最终成交金额
     * + discountPrice[BigDecimal] 除了积分之外的折扣金额
     * + actualPrice[BigDecimal] 实际付款金额
     * + dealos[Double] 可获得的供应链利润
     * + discos[BigDecimal] 可获得的市场推广费
     * + tickets[Int] 可获得的积分购物券
     * + costPoints[Int] 消耗的积分, 可以给商家, 也可以给仓库
     * + refund[Int] 是否可退款
     * + fare[BigDecimal] 商家运费
     */
    class Union(
        val actualPrice: BigDecimal? = null,
        val costPoints: Int? = null,
        val coupons: List<Coupon>? =null,
        val dealPrice: BigDecimal? = null,
        val dealos: Double? = null,
        val discos: BigDecimal? = null,
        val discountPrice: BigDecimal? = BigDecimal("0.00"),
        val fare: BigDecimal?  = null,
        val orders: List<Order>? = null,
        val refund: Int? = null,
        val shop: Shop? = null,
        val shopId: Long? = null,
        val tickets: Int? = null,
        val userId: Long?=null,
        var remarks: String = "",//商家备注:退货退款/商品要求等
        var note: String? = "",
        val shopName: String? = shop?.shopName,
    ) {

        /**
         * + nums[Int] 购物数量
         * + dealPrice[BigDecimal] 最终成交金额
         * + discountPrice[BigDecimal] 除了积分之外的折扣金额
         * + actualPrice[BigDecimal] 实际付款金额
         * + costPoints[Int] 消耗的积分, 可以给商家, 也可以给仓库
         * + refund[Int] 是否可退款
         * + coupons[List<Coupon>] 该商品使用的优惠券
         */
        class Order(
            val actualPrice: BigDecimal? = null,
            val costPoints: Int? = null,
            val dealPrice: BigDecimal? = null,
            val discountPrice: BigDecimal? = null,
            val nums: Int? = null,
            val productId: Int? = null,
            val productName: String? = null,
            val refund: Int? = null,
            val shopId: Long? = null,
            val skuId: Int? = null,
            val skuName: String? = null,
            val skuUrl: String? = null,
            val type: Int? = null,
            val unitPrice: BigDecimal? = null,
            val userId: Long? = null,
            val coupons: MutableList<Coupon> = mutableListOf(),
        ) {

            /**
             * + id[Int] 卡券id, 对应[Preferential]
             * + amount[BigDecimal] 卡券, 可获得的市场推广费
             */
            class Coupon(
                val id: Int? = null,
                val amount: BigDecimal? = BigDecimal("0.00")
            )
        }

        /**
         * + id[Long] id
         * + shopName[String] 商家名称
         * + signs[String] 验证签名
         * + company[String] 公司名
         * + lience[String] 营业执照
         * + address[String] 公司地址
         * + phone1[String] 电话
         * + bankName[String] 开户银行
         * + bankCode[String] 银行卡号
         * + taxNo[String] 纳税号
         * + realName[String] 真实姓名
         * + level[Int] 供应链等级
         * + accounts[Double] 供应链收益
         * + profits[Double] 客栈佣金
         * + wechatNo[String] 微信号
         * + wechat2wm[String] 微信二维码
         * + alipayNo[String] 支付宝号
         * + alipay2wm[String] 支付宝二维码
         * + auditMsg[String] 审计消息
         * + logoUrl[String] 图标
         * + createTime[Long] 创建时间
         * + updateTime[Long] 修改时间
         * + version[Int] 版本
         * + status[Int] 状态, 1:正常 0:禁止 -1:已删除
         * + type[Int] 1供应链 2代理客栈
         * + visible[Int] 是否可见, 0:显示 1:隐藏
         * + userId[Long] 用户id
         */
        class Shop(
            val accountNo:String?=null,
            val accounts: Double? = null,
            val address: String? = null,
            val alipay2wm: String? = null,
            val alipayNo: String? = null,
            val auditMsg: String? = null,
            val bankCode: String? = null,
            val bankName: String? = null,
            val company: String? = null,
            val createTime: Long? = null,
            val id: Long? = null,
            val level: Int? = null,
            val lience: String? = null,
            val logoUrl: String? = null,
            val phone1: String? = null,
            val profits: Double? = null,
            val realName: String? = null,
            val result:Int?=null,
            val shopName: String? = null,
            val signs: String? = null,
            val status: Int? = null,
            val taxNo: String? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null,
            val wechat2wm: String? = null,
            val wechatNo: String? = null,
        )

        /**
         * This is the shop-level coupon that Union.coupons refers to; Order.coupons resolves to
         * the Order.Coupon nested inside Order instead, so the two classes share a simple name but
         * are never interchangeable. Unlike Order.Coupon, whose amount is a BigDecimal defaulting
         * to 0.00, amount here is a Double with no default, so a coupon built without it has a
         * null amount and must be null-checked before any sum. Mixing it with the BigDecimal
         * amounts elsewhere in this bean needs an explicit conversion, and going through Double
         * can bring binary rounding into money totals. limitPrice stays a BigDecimal and can be
         * compared with dealPrice or actualPrice directly. Every field here is nullable and
         * defaults to null, including id, couponId, the time fields and status, so no field can be
         * assumed present.
         */
        class Coupon(
            val amount: Double? = null,
            val couponId: Int? = null,
            val createTime: Long? = null,
            val endTime: Long? = null,
            val id: Int? = null,
            val limitPrice: BigDecimal? = null,
            val result: Int? = null,
            val shopId: Long? = null,
            val startTime: Long? = null,
            val status: Int? = null,
            val type: Int? = null,
            val updateTime: Long? = null,
            val userId: Long? = null,
            val version: Int? = null,
            val visible: Int? = null
        )
    }
}
