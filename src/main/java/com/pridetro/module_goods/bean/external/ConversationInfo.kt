/*
 * Mutable holder for one conversation entry, filled field by field after construction. Its type
 * starts at 0, which matches neither companion constant until it is set.
 */
package com.pridetro.module_goods.bean.external

import com.pridetro.module_goods.bean.GoodsDetailBean

/**
 * 会话相关数据
 */
class ConversationInfo {
    /**
     * Id
     */
    var id: String? = null

    /**
     * 消息最后一更新时间
     */
    var lastMessageTime: Long? = null

    /**
     * 昵称
     */
    var title: String? = null

    /**
     * 头像地址
     */
    var iconUrl: String? = null

    /**
     * 用户名称
     */
    var userName: String? = null

    /**
     * 会话类型
     */
    var type: Int? = 0

    /**
     * 未读消息数量
     */
    var unRead: Int? = 0

    /**
     * 会话Id
     */
    var conversationId: String? = null

    /**
     * 是否是群
     */
    var isGroup: Boolean? = false

    /**
     * 是否是置顶
     */
    var isTop: Boolean? = false

    /**
     * 群头像
     */
    var iconUrlList: List<Any>? = null

    /**
     * 商品信息
     */
    var goodsInfo: GoodsDetailBean? = null

    /**
     * Both constants are nullable Int vals, not const. Comparing them with type uses ==, which
     * gives false when type is null.
     */
    companion object {
        /**
         * 普通会话类型
         */
        val TYPE_COMMON: Int? = 1

        /**
         * 自定义会话类型
         */
        val TYPE_CUSTOM: Int? = 2
    }
}
