package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Description: 支付银行表
 */
@ApiModel(description = "支付银行表", value = "YbPayBank对象")
@Allopen
data class YbPayBank(
    @ApiModelProperty(value = "主键")
    var id: Long? = null,
    @ApiModelProperty(value = "类型1.商品优惠，2.店铺优惠，3.支付优惠")
    var type: Int? = null,
    @ApiModelProperty(value = "创建时间")
    var createTime: LocalDateTime? = null,
    @ApiModelProperty(value = "更新时间")
    var updateTime: LocalDateTime? = null,
    @ApiModelProperty(value = "版本号")
    var version: Int? = null,
    @ApiModelProperty(value = "备注")
    var remark: String? = null,
    @ApiModelProperty(value = "状态 0物理删除 1正常使用")
    var status: Int? = null,
    @ApiModelProperty(value = "业务状态")
    var result: Int? = null,
    @ApiModelProperty(value = "前台是否可见")
    var visible: Int? = null,
    @ApiModelProperty(value = "银行名称")
    var name: String? = null,
    @ApiModelProperty(value = "图标")
    var icon: String? = null,
    @ApiModelProperty(value = "银行级别")
    var level: Int? = null,
    @ApiModelProperty(value = "父级银行")
    var parentId: Long? = null,
    @ApiModelProperty(value = "根级银行")
    var rootId: Long? = null
)
