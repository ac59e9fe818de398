/*
 * Request body for pinning a post, giving which publish and for how many seconds.
 */
package com.pelbelia.kotlin.pridetro.model.dto.fashion

import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty

@ApiModel("置顶发布操作")
data class PublishTop(
    @ApiModelProperty("发布ID")
    var publishId: Long? = null,

    @ApiModelProperty("置顶时长")
    var seconds: Long? = null
)
