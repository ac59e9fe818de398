/*
 * Models a list of order records and their nested parts as plain holder classes that only store
 * values. OrderListBean carries counters and flags plus a list of Record. Each Record carries
 * prices, address and contact data, status codes, lists of ButtonCtrl, Coupon and Order, and one
 * Emp. Every class is nested rather than inner, so each can be built on its own, for example
 * OrderListBean.Record(id = 3), without an outer instance. Nearly every constructor parameter is
 * nullable and defaults to null, so any subset may be supplied, and readers must handle null for
 * every such field.
 */
package com.pridetro.module_order.bean

import java.math.BigDecimal

/**
 * All nine parameters default to null, so OrderListBean() yields an object whose every property
 * reads null.
 */
class OrderListBean(
    current: Int? = null,
    hitCount: Boolean? = null,
    optimizeCountSql: Boolean? = null,
    orders: List<Any>? = null,
    pages: Int? = null,
    records: List<Record>? = null,
    searchCount: Boolean? = null,
    size: Int? = null,
    total: Int? = null
) {
    /**
     * Each property copies its constructor parameter. The private setter means code outside this
     * class can read it but not reassign it, and nothing inside this class reassigns it either.
     */
    var current = current
        private set
    var hitCount = hitCount
        private set
    var optimizeCountSql = optimizeCountSql
        private set
    /**
     * Typed as List<Any>?, so its elements carry no static type and must be cast before use.
     */
    var orders = orders
        private set
    var pages = pages
        private set
    /**
     * records is the only typed list at this level. A null list and an empty list are distinct
     * states, and callers must handle both.
     */
    var records = records
        private set
    var searchCount = searchCount
        private set
    var size = size
        private set
    var total = total
        private set

    /**
     * Record holds one order-level entry, with its item lines in orders. Most of its money values
     * are BigDecimal, which keeps decimal amounts exact.
     */
    class Record(
        actualPrice: BigDecimal? = null,
        actualTickets: Int? = null,
        address: String? = null,
        addressId: Int? = null,
        buttonCtrl: List<ButtonCtrl>? = null,
        content: String? = null,
        costPoints: Int? = null,
        coupons: List<Coupon>? = null,
        createTime: Long? = null,
        dealPrice: BigDecimal? = null,
        dealos: BigDecimal? = null,
        discos: BigDecimal? = null,
        discountPrice: BigDecimal? = null,
        fare: BigDecimal? = null,
        id: Int? = null,
        mobile: String? = null,//订单电话
        note: String? = null,
        orders: List<Order>? = null,
        payInNo: String? = null,
        receiver: String? = null,
        refund: Int? = null,
        result: Int? = null,
        shopId: Long? = null,
        shopName: String? = null,
        logoUrl:String? = null,
        status: Int? = null,
        tickets: Int? = null,
        topTip: String? = null,
        type: Int? = null,
        unionNo: String? = null,
        updateTime: Long? = null,
        userId: Long? = null,
        version: Int? = null,
        visible: Int? = null,
        bottomTip: String? = null,
        expressNo: String? = null,//快递单号
        expressType: Int? = null,//快递类型
        refundSum: BigDecimal? = null,
        nt: Long? = null,
        countdownTime: Long? = null,
        payType: String? = null,
        empId: Long? = null,
        appid: String? = null,
        emp: Emp? = null
    ) {
        /**
         * Unlike most fields below, actualPrice has a public setter, so other code may overwrite
         * it after construction. The same holds for address, content, id, mobile, note, receiver,
         * shopId, version, expressNo, expressType, countdownTime, payType, empId and appid.
         */
        var actualPrice = actualPrice
        var actualTickets = actualTickets
            private set
        var address = address
        var addressId = addressId
            private set
        var buttonCtrl = buttonCtrl
            private set
        var content = content
        var costPoints = costPoints
            private set
        var coupons = coupons
            private set
        var createTime = createTime
            private set
        var dealPrice = dealPrice
            private set
        var dealos = dealos
            private set
        var discos = discos
            private set
        var discountPrice = discountPrice
            private set
        var fare = fare
            private set
        /**
         * id is an Int? here while shopId, userId and empId are Long?, so comparing id with those
         * values needs a conversion first.
         */
        var id = id
        var mobile = mobile
        var note = note
        var orders = orders
            private set
        var payInNo = payInNo
            private set
        var receiver = receiver
        var refund = refund
            private set
        var result = result
            private set
        var shopId = shopId
        var shopName = shopName
            private set
        var logoUrl = logoUrl
            private set
        var status = status
            private set
        var tickets = tickets
            private set
        var topTip = topTip
            private set
        var type = type
            private set
        var unionNo = unionNo
            private set
        var updateTime = updateTime
            private set
        var userId = userId
            private set
        var version = version
        var visible = visible
            private set
        var bottomTip = bottomTip
            private set
        var expressNo = expressNo
        var expressType = expressType
        /**
         * refundSum is a BigDecimal here but a Double? on Order, so combining the two needs an
         * explicit conversion.
         */
        var refundSum = refundSum
            private set
        var nt = nt
            private set
        var countdownTime = countdownTime//实付款倒计时剩余时间
        var payType = payType
        var empId = empId
        var appid = appid
        /**
         * emp stays null when not supplied, so its fields, such as name or phone, can only be
         * reached through a null-safe access.
         */
        var emp = emp
            private set

        /**
         * visible is a Boolean? here, unlike the Int? visible fields on Record, Coupon, Emp and
         * Order, so the two kinds cannot be compared directly.
         */
        class ButtonCtrl(
            name: String? = null,
            visible: Boolean? = null
        ) {
            var name = name
                private set
            var visible = visible
                private set
        }

        /**
         * amount is a Double while limitPrice is a BigDecimal, so comparing them means converting
         * one side. BigDecimal.valueOf(0.1) gives exactly 0.1, but the BigDecimal(Double)
         * constructor gives 0.1000000000000000055511151231257827..., which changes the result of
         * exact comparisons.
         */
        class Coupon(
            amount: Double? = null,
            couponId: Int? = null,
            createTime: Long? = null,
            endTime: Long? = null,
            id: Int? = null,
            limitPrice: BigDecimal? = null,
            referId: Int? = null,
            result: Int? = null,
            shopId: Long? = null,
            startTime: Long? = null,
            status: Int? = null,
            type: Int? = null,
            updateTime: Long? = null,
            userId: Long? = null,
            version: Int? = null,
            visible: Int? = null
        ) {
            /**
             * Like every property of Coupon, amount is read-only from outside, so a coupon's
             * values are fixed once it is constructed.
             */
            var amount = amount
                private set
            var couponId = couponId
                private set
            var createTime = createTime
                private set
            var endTime = endTime
                private set
            var id = id
                private set
            var limitPrice = limitPrice
                private set
            var referId = referId
                private set
            var result = result
                private set
            var shopId = shopId
                private set
            var startTime = startTime
                private set
            var status = status
                private set
            var type = type
                private set
            var updateTime = updateTime
                private set
            var userId = userId
                private set
            var version = version
                private set
            var visible = visible
                private set
        }

        /**
         * Emp is read-only from outside: all 21 of its properties have private setters and default
         * to null. Its userId is an Int?, while Record.userId is a Long?.
         */
        class Emp(
            address: String? = null,
            content: String? = null,
            createTime: Long? = null,
            email: String? = null,
            icon: String? = null,
            id: Long? = null,
            introduce: String? = null,
            name: String? = null,
            phone: String? = null,
            qrCode: String? = null,
            result: Int? = null,
            seq: Int? = null,
            shopId: Long? = null,
            status: Int? = null,
            tenantId: Int? = null,
            type: Int? = null,
            updateTime: Long? = null,
            userId: Int? = null,
            version: Int? = null,
            visible: Int? = null,
            wechat: String? = null
        ) {
            var address = address
                private set
            var content = content
                private set
            var createTime = createTime
                private set
            var email = email
                private set
            var icon = icon
                private set
            var id = id
                private set
            var introduce = introduce
                private set
            var name = name
                private set
            var phone = phone
                private set
            var qrCode = qrCode
                private set
            var result = result
                private set
            var seq = seq
                private set
            var shopId = shopId
                private set
            var status = status
                private set
            var tenantId = tenantId
                private set
            var type = type
                private set
            var updateTime = updateTime
                private set
            var userId = userId
                private set
            var version = version
                private set
            var visible = visible
                private set
            var wechat = wechat
                private set
        }

        /**
         * Order mixes read-only item data with five publicly settable fields. An Order() built
         * with no arguments has isChoose false, score 5.0, anonymous false, and imgList and note
         * null.
         */
        class Order(
            actualPrice: BigDecimal? = null,
            sellPrice: BigDecimal? = null,
            costPoints: Int? = null,
            createTime: Long? = null,
            dealPrice: BigDecimal? = null,
            discountPrice: BigDecimal? = null,
            id: Int? = null,
            nums: Int? = null,
            productId: Long? = null,
            productName: String? = null,
            refund: Int? = null,
            refundLadder: Int? = null,
            refundSum: Double? = null,
            result: Int? = null,
            shopId: Long? = null,
            skuId: Int? = null,
            skuName: String? = null,
            skuResult: Int? = null,
            skuUrl: String? = null,
            status: Int? = null,
            type: Int? = null,
            unionNo: String? = null,
            unitPrice: BigDecimal? = null,
            updateTime: Long? = null,
            userId: Long? = null,
            version: Int? = null,
            visible: Int? = null,
            isChoose: Boolean = false,
            imgList: MutableList<ImgBean>? = null,
            score: Float = 5.0F,
            note: String? = null,
            anonymous: Boolean = false,
        ) {
            /**
             * Prices here are BigDecimal, so arithmetic such as unitPrice multiplied by nums must
             * go through BigDecimal methods and a conversion of nums, not the plain * operator on
             * Int.
             */
            var actualPrice = actualPrice
                private set
            var sellPrice = sellPrice
                private set
            var costPoints = costPoints
                private set
            var createTime = createTime
                private set
            var dealPrice = dealPrice
                private set
            var discountPrice = discountPrice
                private set
            var id = id
                private set
            var nums = nums
                private set
            var productId = productId
                private set
            var productName = productName
                private set
            var refund = refund
                private set
            var refundLadder = refundLadder
                private set
            /**
             * refundSum is a Double?, a binary floating type, so a value such as 0.1 is not stored
             * exactly, unlike the BigDecimal prices beside it.
             */
            var refundSum = refundSum
                private set
            var result = result
                private set
            var shopId = shopId
                private set
            var skuId = skuId
                private set
            var skuName = skuName
                private set
            var skuResult = skuResult
                private set
            var skuUrl = skuUrl
                private set
            var status = status
                private set
            var type = type
                private set
            var unionNo = unionNo
                private set
            var unitPrice = unitPrice
                private set
            var updateTime = updateTime
                private set
            var userId = userId
                private set
            var version = version
                private set
            var visible = visible
                private set
            /**
             * isChoose, score and anonymous are non-nullable with defaults, so unlike the fields
             * above they never read null.
             */
            var isChoose = isChoose//是否选中
            /**
             * imgList is a MutableList, so items can be added or removed in place as well as the
             * whole list being replaced. It stays null until something assigns it, so a caller
             * adding the first image must create the list first.
             */
            var imgList = imgList//评价图片集
            var score = score//评价分数
            /**
             * This note is separate from Record.note: both are publicly settable, and writing one
             * leaves the other unchanged.
             */
            var note = note//评价内容
            var anonymous = anonymous//是否匿名评价

            //评价图片类
            class ImgBean(var fileType: Int? = null,
                          var isVideo: Boolean = false,
                          var filePath: String? = null)
        }
    }
}
