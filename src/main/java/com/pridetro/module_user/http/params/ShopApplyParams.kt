/*
 * Holds the fields of a shop application as one nullable-typed record, with identity, contact,
 * payment and tax details plus an optional nested address; it has no behaviour of its own.
 */
package com.pridetro.module_user.http.params

import java.math.BigDecimal

/**
 * Every parameter defaults to null, so callers can name only the fields they have, and each is a
 * var that can be filled in later. The amounts account and profits are BigDecimal, which keeps
 * decimal values exact.
 */
class ShopApplyParams(
    var account: BigDecimal? = null,
    var accountNo: String? = null,
    var address: String? = null,
    var alipay2wm: String? = null,
    var alipayNo: String? = null,
    var auditMsg: String? = null,
    var bankCode: String? = null,
    var bankName: String? = null,
    var company:String? = null,
    var createTime: String? = null,
    var fans: Int? = null,
    var id: Long? = null,
    var idcardBack: String? = null,
    var idcardFront: String? = null,
    var idcardNo:String? = null,
    var level: Int? = null,
    var lience:String? = null,
    var logoUrl: String? = null,
    var note: String? = null,
    var phone1: String? = null,
    var phone2: String? = null,
    var profits: BigDecimal? = null,
    var realName: String? = null,
    var recommend: Int? = null,
    var remark: String? = null,
    var result: Int? = null,
    var shopName:String? = null,
    var signs:String? = null,
    var status: Int? = null,
    var taxNo: String? = null,
    var tickets: Int? = null,
    var type: Int? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var visible: Int? = null,
    var wechat2wm:String? = null,
    var wechatNo: String? = null,
    var addr: Addr? = null
) {

    /**
     * Unlike the outer class, these fields are val, so an address is fixed once it is built.
     */
    class Addr(
        val id: Int? = null,
        val block: String? = null,
        val city: String? = null,
        val detail: String? = null,
        val province: String? = null
    )
}
