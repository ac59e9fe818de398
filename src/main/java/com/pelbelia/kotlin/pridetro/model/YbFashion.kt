package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * 影领时尚表YbFashion实体对象
 */
@ApiModel(value="YbFashion对象",description = "影领时尚表")
@Allopen
data class YbFashion(
    @ApiModelProperty(value="主键")
    var id: Long? = null,
    @ApiModelProperty(value="类型")
    var type: Int? = null,
    @ApiModelProperty(value="创建时间")
    var createTime: LocalDateTime? = null,
    @ApiModelProperty(value="更新时间")
    var updateTime: LocalDateTime? = null,
    @ApiModelProperty(value="版本号")
    var version: Int? = null,
    @ApiModelProperty(value="备注")
    var remark: String? = null,
    @ApiModelProperty(value="状态0记录不可用，1，正常")
    var status: Int? = null,
    @ApiModelProperty(value="业务状态")
    var result: Int? = null,
    @ApiModelProperty(value="前台是否可见")
    var visible: Int? = null,
    @ApiModelProperty(value="视频标题")
    var name: String? = null,
    @ApiModelProperty(value="视频内容")
    var content: String? = null,
    @ApiModelProperty(value="视频地址")
    var videoUrl: String? = null,
    @ApiModelProperty(value="点赞数")
    var likes: Int? = null,
    @ApiModelProperty(value="观看数")
    var watches: Int? = null,
    @ApiModelProperty(value="评论数")
    var comments: Int? = null,
    @ApiModelProperty(value="转发数")
    var shares: Int? = null,
    @ApiModelProperty(value="用户ID")
    var userId: Long? = null,
    @ApiModelProperty(value="经度")
    var longitude: BigDecimal? = null,
    @ApiModelProperty(value="维度")
    var latitude: BigDecimal? = null,
    @ApiModelProperty(value="城市")
    var city: String? = null,
    @ApiModelProperty(value="位置编码")
    var locationCode: String? = null,
    @ApiModelProperty(value="排序")
    var seq: Int? = null,
    @ApiModelProperty(value="推荐/级别")
    var recommend: Int? = null,
    @ApiModelProperty(value="审核消息")
    var auditMsg: String? = null,
    @ApiModelProperty(value="置顶次数")
    var top: Int? = null,
    @ApiModelProperty(value="视频市场，秒数")
    var seconds: Long? = null
)
