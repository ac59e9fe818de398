/*
 * Holds one role record as a mutable Kotlin data class, with Swagger annotations describing each
 * property for API documentation. Every property is nullable and defaults to null, so a role can
 * be created empty and filled in field by field.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Equality, hashCode and copy cover all fifteen constructor properties, so changing any var after
 * the object is stored in a hash-based set or map changes its hash.
 */
@Allopen
@ApiModel(description = "角色表", value = "YbSysRole对象")
data class YbSysRole( @ApiModelProperty(value = "主键") var id:Long? = null,
@ApiModelProperty(value = "角色名称") var roleName:String? = null,
@ApiModelProperty(value = "角色描述") var roleDesc:String? = null,
@ApiModelProperty(value = "角色小图标") var roleIcon:String? = null,
@ApiModelProperty(value = "是否默认角色，若为1，则会赋予初创用户默认角色") var defaults:Int? = null,
@ApiModelProperty(value = "顺序") var seq:Int? = null,
@ApiModelProperty(value = "类型") var type:Int? = null,
@ApiModelProperty(value = "创建时间") var createTime:LocalDateTime? = null,
@ApiModelProperty(value = "更新时间") var updateTime:LocalDateTime? = null,
@ApiModelProperty(value = "版本号") var version:Int? = null,
@ApiModelProperty(value = "备注") var remark:String? = null,
@ApiModelProperty(value = "状态0记录不可用，1，正常") var status:Int? = null,
@ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用") var result:Int? = null,
@ApiModelProperty(value = "租户ID") var tenantId:Int? = null,
@ApiModelProperty(value = "前台是否可见") var visible:Int? = null)
