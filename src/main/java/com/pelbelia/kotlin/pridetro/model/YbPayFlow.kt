/*
 * Holds one payment-flow record as a mutable data class whose sixteen nullable properties all
 * default to null, so an empty instance can be built and filled one property at a time. The
 * Swagger annotations only describe the model and its properties for API documentation. Equality,
 * hashing and the text form are written out by hand over the same sixteen properties in
 * declaration order, so two instances are equal only when every property matches, and equal
 * instances hash alike.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

@ApiModel(description = "支付流水表", value = "YbPayFlow对象")
@Allopen
data class YbPayFlow (
    @ApiModelProperty(value = """主键""")
    var id: Long? = null,
    @ApiModelProperty(value = """类型1.收款，2.提现""")
    var type: Int? = null,
    @ApiModelProperty(value = """创建时间""")
    var createTime: LocalDateTime? = null,
    @ApiModelProperty(value = """更新时间""")
    var updateTime: LocalDateTime? = null,
    @ApiModelProperty(value = """版本号""")
    var version: Int? = null,
    @ApiModelProperty(value = """备注""")
    var remark: String? = null,
    @ApiModelProperty(value = """状态 0物理删除 1正常使用""")
    var status: Int? = null,
    @ApiModelProperty(value = """业务状态""")
    var result: Int? = null,
    @ApiModelProperty(value = """前台是否可见""")
    var visible: Int? = null,
    @ApiModelProperty(value = """渠道ID""")
    var channelId: Long? = null,
    @ApiModelProperty(value = """支付金额""")
    var sum: BigDecimal? = null,
    @ApiModelProperty(value = """渠道订单编号""")
    var channelPayNo: String? = null,
    @ApiModelProperty(value = """支付通知地址""")
    var notifyUrl: String? = null,
    @ApiModelProperty(value = """商户ID""")
    var shopId: Long? = null,
    @ApiModelProperty(value = """用户ID""")
    var userId: Long? = null,
    @ApiModelProperty(value = """内部支付流水号""")
    var payNo: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is YbPayFlow) {
            return false
        }
        // Each property is compared with ==, which treats two nulls as equal and otherwise calls
        // equals. The chain stops at the first property that differs.
        return id == other.id &&
                type == other.type &&
                createTime == other.createTime &&
                updateTime == other.updateTime &&
                version == other.version &&
                remark == other.remark &&
                status == other.status &&
                result == other.result &&
                visible == other.visible &&
                channelId == other.channelId &&
                sum == other.sum &&
                channelPayNo == other.channelPayNo &&
                notifyUrl == other.notifyUrl &&
                shopId == other.shopId &&
                userId == other.userId &&
                payNo == other.payNo
    }

    override fun hashCode(): Int {
        // For a null property, Any?.hashCode() yields 0, so an instance whose properties are all
        // null hashes to 0. Int overflow in the 31-multiplier chain wraps silently, which does not
        // harm hashing.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + status.hashCode()
        // The local variable named result shadows the property, so this.result is needed to hash
        // the property rather than the running total.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + channelId.hashCode()
        // BigDecimal equality and hashing both include scale, so sums of 1.0 and 1.00 make the two
        // objects unequal. This matches the sum check in equals.
        result = 31 * result + sum.hashCode()
        result = 31 * result + channelPayNo.hashCode()
        result = 31 * result + notifyUrl.hashCode()
        result = 31 * result + shopId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + payNo.hashCode()
        return result
    }

    /**
     * Every property is printed in declaration order, and a null property shows as null.
     */
    override fun toString(): String {
        return "YbPayFlow(id=$id, type=$type, createTime=$createTime, updateTime=$updateTime, version=$version, remark=$remark, status=$status, result=$result, visible=$visible, channelId=$channelId, sum=$sum, channelPayNo=$channelPayNo, notifyUrl=$notifyUrl, shopId=$shopId, userId=$userId, payNo=$payNo)"
    }
}
