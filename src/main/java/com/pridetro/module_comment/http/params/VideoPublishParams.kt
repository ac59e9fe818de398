/*
 * Holds one video post as plain mutable values, together with its author, its linked products and
 * its shop, and has no logic of its own. Every property in the outer class and in the three nested
 * ones is a nullable var that defaults to null, so an instance can start empty and be filled field
 * by field. Because each constructor parameter has a default, Kotlin also emits a no-argument
 * constructor on the JVM. None of these classes is a data class, so equals, hashCode and toString
 * stay the identity-based ones from Any, and two instances with equal fields still compare
 * unequal.
 */
package com.pridetro.module_comment.http.params

import java.math.BigDecimal

/**
 * The products list and each element in it may both be null, so readers must check twice. Author
 * and shop are single nested objects that are also optional. Times are kept as strings and ids as
 * Int, except userId, which is Long.
 */
class VideoPublishParams(
    var author: Author? = null,
    var city: String? = null,
    var comments: Int? = null,
    var content: String? = null,
    var createTime: String? = null,
    var id: Int? = null,
    var ilike: Boolean? = null,
    var latitude: Double? = null,
    var likes: Int? = null,
    var locationCode: String? = null,
    var longitude: Double? = null,
    var name: String? = null,
    var products: List<Product?>? = null,
    var recommend: Int? = null,
    var remark: String? = null,
    var result: Int? = null,
    var seq: Int? = null,
    var shares: Int? = null,
    var shop: Shop? = null,
    var status: Int? = null,
    var top: Int? = null,
    var type: Int? = null,
    var updateTime: String? = null,
    var userId: Long? = null,
    var version: Int? = null,
    var videoUrl: String? = null,
    var visible: Int? = null,
    var watches: Int? = null
) {
    /**
     * Nested rather than inner, so an Author can be created without any VideoPublishParams
     * instance. account is a BigDecimal, which keeps decimal amounts exact where a Double would
     * round.
     */
    class Author(
        var account: BigDecimal? = null,
        var bgImg: String? = null,
        var content: String? = null,
        var createTime: String? = null,
        var firstChain: Int? = null,
        var gender: Int? = null,
        var headImg: String? = null,
        var holdIdcard: String? = null,
        var id: Int? = null,
        var idcardBack: String? = null,
        var idcardFront: String? = null,
        var idcardNo: String? = null,
        var nick: String? = null,
        var points: Int? = null,
        var realName: String? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sign: String? = null,
        var status: Int? = null,
        var tags: String? = null,
        var tickets: Int? = null,
        var trusts: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null
    )

    /**
     * Prices use BigDecimal, so a sum such as 0.1 plus 0.2 stays exactly 0.3. shopId is Long, the
     * same type as the outer userId rather than the Int used for id.
     */
    class Product(
        var actualPrice: BigDecimal? = null,
        var costPrice: BigDecimal? = null,
        var createTime: String? = null,
        var h5: String? = null,
        var hasFile: Int? = null,
        var id: Int? = null,
        var place: String? = null,
        var productContent: String? = null,
        var productName: String? = null,
        var productUrl: String? = null,
        var qrCode: String? = null,
        var recommend: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var sellPrice: BigDecimal? = null,
        var seq: Int? = null,
        var shopId: Long? = null,
        var spot: Int? = null,
        var status: Int? = null,
        var top: Int? = null,
        var type: Int? = null,
        var unitId: Int? = null,
        var unitName: String? = null,
        var updateTime: String? = null,
        var version: Int? = null,
        var visible: Int? = null
    )

    /**
     * Keeps account and profits as BigDecimal and numeric codes such as level, status and type as
     * nullable Int, so a missing code reads as null rather than zero.
     */
    class Shop(
        var account: BigDecimal? = null,
        var accountNo: String? = null,
        var address: String? = null,
        var alipay2wm: String? = null,
        var alipayNo: String? = null,
        var auditMsg: String? = null,
        var bankCode: String? = null,
        var bankName: String? = null,
        var company: String? = null,
        var createTime: String? = null,
        var id: Int? = null,
        var level: Int? = null,
        var lience: String? = null,
        var logoUrl: String? = null,
        var note: String? = null,
        var phone1: String? = null,
        var phone2: String? = null,
        var profits: BigDecimal? = null,
        var realName: String? = null,
        var recommend: Int? = null,
        var remark: String? = null,
        var result: Int? = null,
        var shopName: String? = null,
        var signs: String? = null,
        var status: Int? = null,
        var taxNo: String? = null,
        var tickets: Int? = null,
        var type: Int? = null,
        var updateTime: String? = null,
        var userId: Long? = null,
        var version: Int? = null,
        var visible: Int? = null,
        var wechat2wm: String? = null,
        var wechatNo: String? = null
    )
}
