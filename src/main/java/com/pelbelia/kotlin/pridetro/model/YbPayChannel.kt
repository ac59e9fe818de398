/*
 * Holds one payment channel's settings as a Swagger-documented model: its type, shop and tenant,
 * code, configuration text, display order, visibility, flow limits and audit fields. Every
 * property is a nullable var that defaults to null, so a no-argument call builds an all-null
 * instance whose fields can be set one by one.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property. Because all
 * of them are mutable, changing a field of an instance already held in a hash-based set or map
 * changes its hash. Flags and codes such as type, status, visible, withdraw and deposit are plain
 * Int values, so the class accepts any integer and enforces no range. Money limits are BigDecimal,
 * and times are Joda LocalDateTime, which carries no zone.
 */
@ApiModel(value = "YbPayChannel对象", description = "支付渠道表")
@Allopen
data class YbPayChannel(
  /**
   * 主键
   */
  @ApiModelProperty(value = "主键")
  var id: Long? = null,

  /**
   * 类型1，APP支付，2，PC支付
   */
  @ApiModelProperty(value = "类型1，APP支付，2，PC支付")
  var type: Int? = null,


  /**
   * 创建时间
   */
  @ApiModelProperty(value = "创建时间")
  var createTime: LocalDateTime? = null,

  /**
   * 更新时间
   */
  @ApiModelProperty(value = "更新时间")
  var updateTime: LocalDateTime? = null,

  /**
   * 版本号
   */
  @ApiModelProperty(value = "版本号")
  var version: Int? = null,

  /**
   * 备注
   */
  @ApiModelProperty(value = "备注")
  var remark: String? = null,

  /**
   * 状态 0物理删除 1正常使用
   */
  @ApiModelProperty(value = "状态 0物理删除 1正常使用")
  var status: Int? = null,

  /**
   * 业务状态
   */
  @ApiModelProperty(value = "业务状态")
  var result: Int? = null,

  @ApiModelProperty(value = "前台是否可见")
  var visible: Int? = null,

  /**
   * 商铺ID
   */
  @ApiModelProperty(value = "商铺ID")
  var shopId: Long? = null,

  /**
   * 支付方式名称
   */
  @ApiModelProperty(value = "支付方式名称")
  var name: String? = null,

  /**
   * 渠道编码
   */
  @ApiModelProperty(value = "渠道编码")
  var code: String? = null,

  /**
   * 渠道配置
   */
  @ApiModelProperty(value = "渠道配置")
  var config: String? = null,

  /**
   * 图标
   */
  @ApiModelProperty(value = "图标")
  var icon: String? = null,

  /**
   * 序号
   */
  @ApiModelProperty(value = "序号")
  var seq: Int? = null,

  /**
   * 日支付流水限制
   */
  @ApiModelProperty(value = "日支付流水限制")
  var dayLimits: BigDecimal? = null,

  /**
   * 流水限制
   */
  @ApiModelProperty(value = "流水限制")
  var limits: BigDecimal? = null,

  /**
   * 租户ID
   */
  @ApiModelProperty(value = "租户ID")
  var tenantId: Int? = null,

  /**
   * 支付编码路径
   */
  @ApiModelProperty(value = "支付编码路径")
  var codePath: String? = null,

  /**
   * 是否可以用于提现
   */
  @ApiModelProperty(value = "是否可以用于提现")
  var withdraw: Int? = null,

  /**
   * 是否可以用于提现
   */
  @ApiModelProperty(value = "是否可以用于提现")
  var deposit: Int? = null

)
