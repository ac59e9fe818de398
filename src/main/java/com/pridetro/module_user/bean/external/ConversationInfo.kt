package com.pridetro.module_user.bean.external

/**
 * type holds TYPE_COMMON (1) or TYPE_CUSTOM (2); its default 0 matches neither.
 */
class ConversationInfo {

    var iconUrl: String? = null//会话头像
    var title: String? = null//会话标题
    var lastMessageTime: Long? = null//会话的最后一条消息发送的时间
    var conversationId: String? = null//聊天的联合唯一ID
    var id: String? = null

    var iconUrlList: List<Any>? = null//组头像url列表
    var unRead: Int? = 0//unread number of conversation
    var type: Int? = 0//type of conversation
    var isGroup: Boolean? = false//whether it is a group
    var userName: String? = null
    var isTop: Boolean? = false//whether to sticky

    companion object {
        val TYPE_COMMON: Int? = 1
        val TYPE_CUSTOM: Int? = 2
    }
}
