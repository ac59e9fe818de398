/*
 * Holds one record of a stored file, tying it through referId and a business-type code to what it
 * belongs to, along with size, path, owner, ordering, timestamps and status flags. Every property
 * is a nullable var, and the Swagger annotations document each field for the generated API
 * description.
 */
package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * Every parameter defaults to null, so YbSysFile() builds an empty record to fill in field by
 * field. The data-class equals, hashCode and copy cover all seventeen mutable properties, so
 * changing a field alters the hash of an instance already held in a hash-based set or map.
 */
@Allopen
@ApiModel(value = "YbSysFile对象", description = "文件列表")
data class YbSysFile(
        @ApiModelProperty(value = "主键")
        open var id: Long? = null,

        @ApiModelProperty(value = "文件名称")
        open var fileName: String? = null,

        @ApiModelProperty(value = "1 图片，2 视频，3二进制文件")
        open var fileType: Int? = null,

        @ApiModelProperty(value = "文件大小")
        open var fileSize: Int? = null,

        @ApiModelProperty(value = "文件路径")
        open var filePath: String? = null,

        @ApiModelProperty(value = "文件所有者")
        open var fileOwner: String? = null,

        @ApiModelProperty(value = "排序")
        open var seq: Int? = null,

        @ApiModelProperty(value = "文件目标id")
        open var referId: Long? = null,

        @ApiModelProperty(value = "业务类型，描述该文件用于存储什么信息，1表示商品 2表示评论, 3表示订单图片,4表示SKU, 10表示轮播图片")
        open var type: Int? = null,

        @ApiModelProperty(value = "创建时间")
        open var createTime: LocalDateTime? = null,

        @ApiModelProperty(value = "更新时间")
        open var updateTime: LocalDateTime? = null,

        @ApiModelProperty(value = "版本号")
        open var version: Int? = null,

        @ApiModelProperty(value = "备注")
        open var remark: String? = null,

        @ApiModelProperty(value = "状态0记录不可用，1，正常")
        open var status: Int? = null,

        @ApiModelProperty(value = "业务状态,待更新小于等于0，默认业务状态不可用")
        open var result: Int? = null,

        @ApiModelProperty(value = "前台是否可见")
        open var visible: Int? = null,

        @ApiModelProperty(value = "备注")
        open var note: String? = null
)
