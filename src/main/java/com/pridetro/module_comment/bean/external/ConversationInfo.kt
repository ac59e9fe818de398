/*
 * Mutable holder for one conversation entry; every field is nullable and is set after the
 * no-argument constructor runs. type starts at 0, which matches neither companion constant, so
 * callers must set it explicitly.
 */
package com.pridetro.module_comment.bean.external

import com.pridetro.module_comment.bean.CommentListBean

/**
 * 会话信息
 */
class ConversationInfo() {

    /**
     * 会话类型
     */
    var type: Int? = 0

    /**
     * Stored apart from conversationId; nothing here links the two values.
     */
    var id: String? = null

    /**
     * 会话ID
     */
    var conversationId: String? = null

    /**
     * 会话标题
     */
    var title: String? = null

    /**
     * 用昵称表示对象
     */
    var userName: String? = null

    /**
     * 群
     */
    var isGroup: Boolean? = false

    /**
     * 消息最后时间
     */
    var lastMessageTime: Long? = null

    /**
     * 置顶
     */
    var isTop: Boolean? = false

    /**
     * 会话图标
     */
    var iconUrl: String? = null

    /**
     * 会话图标列表
     */
    var iconUrlList: List<Any>? = null

    /**
     * 未读消息数
     */
    var unRead: Int? = 0

    /**
     * 评论
     */
    var commentBean: CommentListBean.Record? = null


    /**
     * The constants are typed Int?, so comparing them with type uses equality that tolerates null.
     */
    companion object {
        /**
         * 通用会话类型
         */
        val TYPE_COMMON: Int? = 1

        /**
         * 自定义会话类型
         */
        val TYPE_CUSTOM: Int? = 2

    }

}
