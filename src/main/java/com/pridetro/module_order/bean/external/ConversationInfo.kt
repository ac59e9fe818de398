package com.pridetro.module_order.bean.external

import com.pridetro.module_order.bean.OrderListBean

/**
 * Conversation list entity
 */
class ConversationInfo {
    /**
     * Basic information
     */
    var id: String? = null
    var title: String? =  null
    var iconUrl: String? =  null
    var lastMessageTime: Long? =  null

    /**
     * Conversation type
     */
    var type: Int? = 0

    /**
     * Unread count
     */
    var unRead: Int? = 0

    /**
     * Whether the conversation is pinned to the top
     */
    var isTop: Boolean? =  false

    /**
     * Whether it is a group conversation
     */
    var isGroup:  Boolean? =  false
    var userName: String? =  null

    /**
     * The element type is Any, so each entry must be checked or cast before use.
     */
    var iconUrlList: List<Any>? = null

    var orderBean: OrderListBean.Record? =  null

    var conversationId: String? = null

    /**
     * TYPE_COMMON and TYPE_CUSTOM are the values meant for type; its default of 0 matches neither
     * constant.
     */
    companion object{
        /**
         * Normal type
         */
         val TYPE_COMMON: Int? = 1

        /**
         * Custom type
         */
         val TYPE_CUSTOM: Int? = 2
    }
}
