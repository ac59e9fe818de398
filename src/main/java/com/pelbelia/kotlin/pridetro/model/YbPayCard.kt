/*
 * Holds one payment bank card record as fifteen nullable mutable properties, each described for
 * Swagger API documentation, with timestamps stored as Joda-Time LocalDateTime values. Every
 * property defaults to null, so an instance can be built empty and filled one field at a time. The
 * hand-written equals, hashCode and toString all walk the same fifteen properties in constructor
 * order. Adding or removing a property therefore means updating all three to keep equality and
 * hashing consistent.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Because every constructor parameter has a default, YbPayCard() with no arguments is a valid call
 * and gives an object whose fields are all null.
 */
@Allopen
@ApiModel(value = "YbPayCard对象", description = "支付银行卡表")
data class YbPayCard(

        @ApiModelProperty(value = "主键")
        var id: Long? = null ,

        @ApiModelProperty(value = "类型1.商品优惠，2.店铺优惠，3.支付优惠")
        var type: Int? = null ,

        @ApiModelProperty(value = "创建时间")
        var createTime: LocalDateTime? = null ,

        @ApiModelProperty(value = "更新时间")
        var updateTime: LocalDateTime? = null ,

        @ApiModelProperty(value = "版本号")
        var version: Int? = null ,

        @ApiModelProperty(value = "备注")
        var remark: String? = null ,

        @ApiModelProperty(value = "状态 0物理删除 1正常使用")
        var status: Int? = null ,

        @ApiModelProperty(value = "业务状态")
        var result: Int? = null ,

        @ApiModelProperty(value = "前台是否可见")
        var visible: Int? = null ,

        @ApiModelProperty(value = "开户银行ID")
        var bankId: Long? = null ,

        @ApiModelProperty(value = "银行卡号")
        var cardNo: String? = null ,

        @ApiModelProperty(value = "预留手机号码")
        var mobile: String? = null ,

        @ApiModelProperty(value = "身份证号码")
        var idNo: String? = null ,

        @ApiModelProperty(value = "序号")
        var seq: Int? = null ,

        @ApiModelProperty(value = "是否默认")
        var defaults: Int? = null

) {
    /**
     * Two cards are equal only when each of the fifteen properties matches. The != checks are
     * null-safe, so null matches null, and an object that is not a YbPayCard is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YbPayCard) return false
        if (this.id != other.id) return false
        if (this.type != other.type) return false
        if (this.createTime != other.createTime) return false
        if (this.updateTime != other.updateTime) return false
        if (this.version != other.version) return false
        if (this.remark != other.remark) return false
        if (this.status != other.status) return false
        if (this.result != other.result) return false
        if (this.visible != other.visible) return false
        if (this.bankId != other.bankId) return false
        if (this.cardNo != other.cardNo) return false
        if (this.mobile != other.mobile) return false
        if (this.idNo != other.idNo) return false
        if (this.seq != other.seq) return false
        if (this.defaults != other.defaults) return false
        return true
    }

    /**
     * Combines the properties in the same order as equals, multiplying by 31 at each step,
     * counting a null as 0 and letting Int arithmetic wrap. A card with only defaults = 1 set
     * hashes to 1, and an all-null card hashes to 0. Because the properties are mutable, changing
     * any of them changes the hash, so a card must not be modified while it sits in a hash-based
     * set or serves as a map key.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // The local variable named result hides the property of the same name, so this. is needed
        // here; without it the running total would be hashed instead of the field.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (bankId?.hashCode() ?: 0)
        result = 31 * result + (cardNo?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (idNo?.hashCode() ?: 0)
        result = 31 * result + (seq?.hashCode() ?: 0)
        result = 31 * result + (defaults?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property as name=value in constructor order, with null for unset fields.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("YbPayCard(")
            append("id=").append(id)
            append(", type=").append(type)
            append(", createTime=").append(createTime)
            append(", updateTime=").append(updateTime)
            append(", version=").append(version)
            append(", remark=").append(remark)
            append(", status=").append(status)
            append(", result=").append(result)
            append(", visible=").append(visible)
            append(", bankId=").append(bankId)
            append(", cardNo=").append(cardNo)
            append(", mobile=").append(mobile)
            append(", idNo=").append(idNo)
            append(", seq=").append(seq)
            append(", defaults=").append(defaults)
            append(")")
        }.toString()
    }
}
