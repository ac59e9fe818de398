package com.pelbelia.kotlin.pridetro.model

import com.pelbelia.kotlin.core.plugin.Allopen
import io.swagger.annotations.ApiModel
import io.swagger.annotations.ApiModelProperty
import org.joda.time.LocalDateTime

/**
 * @description 评论表
 */
@ApiModel(value = "YbComment对象", description = "评论表")
@Allopen
data class YbComment(
        /**
         * 主键
         */
        @ApiModelProperty("主键")
        var id: Long? = null,
        /**
         * 类型
         */
        @ApiModelProperty("类型")
        var type: Int? = null,
        /**
         * 创建时间
         */
        @ApiModelProperty("创建时间")
        var createTime: LocalDateTime? = null,
        /**
         * 更新时间
         */
        @ApiModelProperty("更新时间")
        var updateTime: LocalDateTime? = null,
        /**
         * 版本号
         */
        @ApiModelProperty("版本号")
        var version: Int? = null,
        /**
         * 备注
         */
        @ApiModelProperty("备注")
        var remark: String? = null,
        /**
         * 状态0记录不可用，1，正常
         */
        @ApiModelProperty("状态0记录不可用，1，正常")
        var status: Int? = null,
        /**
         * 业务状态
         */
        @ApiModelProperty("业务状态")
        var result: Int? = null,
        /**
         * 前台是否可见
         */
        @ApiModelProperty("前台是否可见")
        var visible: Int? = null,
        /**
         * 评论标题
         */
        @ApiModelProperty("评论标题")
        var name: String? = null,
        /**
         * 评论内容
         */
        @ApiModelProperty("评论内容")
        var content: String? = null,
        /**
         * 包含图片
         */
        @ApiModelProperty("包含图片")
        var hasFile: Int? = null,
        /**
         * 用户ID
         */
        @ApiModelProperty("用户ID")
        var userId: Long? = null,
        /**
         * 回复ID
         */
        @ApiModelProperty("回复ID")
        var replyId: Long? = null,
        /**
         * 评论主题ID
         */
        @ApiModelProperty("评论主题ID")
        var commentId: Long? = null,
        /**
         * 推荐/级别
         */
        @ApiModelProperty("推荐/级别")
        var recommend: Int? = null,
        /**
         * 得分
         */
        @ApiModelProperty("得分")
        var score: Double? = null,
        /**
         * 评论回复数
         */
        @ApiModelProperty("评论回复数")
        var replies: Int? = null
)
