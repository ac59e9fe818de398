/*
 * Holds one category record as a set of mutable, nullable fields, each annotated for Swagger API
 * docs. Hand-written equals, hashCode and toString replace the ones a data class would generate.
 * All three walk the same eighteen properties in declaration order, so a property added to the
 * constructor must also be added to each of them to keep equality, hashing and printed output
 * consistent.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * Every property defaults to null, so YbCate() builds an empty record that can be filled field by
 * field.
 */
@ApiModel(description = "类目表", value = "YbCate对象")
@Allopen
data class YbCate(

        @ApiModelProperty(value = "主键")
        var id: Long? = null,

        @ApiModelProperty(value = "父级类目")
        var parentId: Long? = null,

        @ApiModelProperty(value = "几级类目")
        var level: Int? = null,

        @ApiModelProperty(value = "类目名称")
        var cateName: String? = null,

        @ApiModelProperty(value = "类目图标")
        var cateIcon: String? = null,

        @ApiModelProperty(value = "类目编码")
        var cateCode: String? = null,

        @ApiModelProperty(value = "交易笔数")
        var sells: Int? = null,

        @ApiModelProperty(value = "交易金额")
        var sellsMoney: BigDecimal? = null,

        @ApiModelProperty(value = "推荐/级别")
        var recommend: Int? = null,

        @ApiModelProperty(value = "业务类型，1表示说说，2表示转发说说，3表示评论说说，4.表示反馈, 5.表示商品评论")
        var type: Int? = null,

        @ApiModelProperty(value = "创建时间")
        var createTime: LocalDateTime? = null,

        @ApiModelProperty(value = "更新时间")
        var updateTime: LocalDateTime? = null,

        @ApiModelProperty(value = "版本号")
        var version: Int? = null,

        @ApiModelProperty(value = "备注")
        var remark: String? = null,

        @ApiModelProperty(value = "状态0记录不可用，1，正常")
        var status: Int? = null,

        @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
        var result: Int? = null,

        @ApiModelProperty(value = "前台是否可见")
        var visible: Int? = null,
        @ApiModelProperty(value = "排序")
        var seq: Int? = null

) {
    // Two records are equal only when all eighteen properties match by ==, which treats two nulls
    // as equal and otherwise uses each type's own equals. For sellsMoney that is
    // BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // The is check also smart-casts other so its fields can be read; null and non-YbCate
        // values fall through to false.
        if (other is YbCate) {
            return (this.id == other.id &&
                    this.parentId == other.parentId &&
                    this.level == other.level &&
                    this.cateName == other.cateName &&
                    this.cateIcon == other.cateIcon &&
                    this.cateCode == other.cateCode &&
                    this.sells == other.sells &&
                    this.sellsMoney == other.sellsMoney &&
                    this.recommend == other.recommend &&
                    this.type == other.type &&
                    this.createTime == other.createTime &&
                    this.updateTime == other.updateTime &&
                    this.version == other.version &&
                    this.remark == other.remark &&
                    this.status == other.status &&
                    this.result == other.result &&
                    this.visible == other.visible &&
                    this.seq == other.seq)
        }

        return false
    }


    // Folds each property's hash into a running value with multiplier 31, and the null-safe
    // hashCode gives 0 for null. With only seq = 5 set, the result is 5; a value in an earlier
    // field is multiplied by 31 once per later field and wraps on Int overflow. Every property is
    // a var, so the hash changes whenever a field changes, and a record should not be modified
    // while it is a hash set element or map key.
    override fun hashCode(): Int {
        var hash : Int = 0
        hash = hash * 31 + id.hashCode()
        hash = hash * 31 + parentId.hashCode()
        hash = hash * 31 + level.hashCode()
        hash = hash * 31 + cateName.hashCode()
        hash = hash * 31 + cateIcon.hashCode()
        hash = hash * 31 + cateCode.hashCode()
        hash = hash * 31 + sells.hashCode()
        hash = hash * 31 + sellsMoney.hashCode()
        hash = hash * 31 + recommend.hashCode()
        hash = hash * 31 + type.hashCode()
        hash = hash * 31 + createTime.hashCode()
        hash = hash * 31 + updateTime.hashCode()
        hash = hash * 31 + version.hashCode()
        hash = hash * 31 + remark.hashCode()
        hash = hash * 31 + status.hashCode()
        hash = hash * 31 + result.hashCode()
        hash = hash * 31 + visible.hashCode()
        hash = hash * 31 + seq.hashCode()
        return hash
    }


    // Matches the shape of a generated data class toString, printing null for unset properties.
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("YbCate(id=").append(id).append(", parentId=").append(parentId).append(", level=").append(level).append(", cateName=").append(cateName).append(", cateIcon=").append(cateIcon).append(", cateCode=").append(cateCode).append(", sells=").append(sells).append(", sellsMoney=").append(sellsMoney).append(", recommend=").append(recommend).append(", type=").append(type).append(", createTime=").append(createTime).append(", updateTime=").append(updateTime).append(", version=").append(version).append(", remark=").append(remark).append(", status=").append(status).append(", result=").append(result).append(", visible=").append(visible).append(", seq=").append(seq).append(")")
        return builder.toString()
    }

}
