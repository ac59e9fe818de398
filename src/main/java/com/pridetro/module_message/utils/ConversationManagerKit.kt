package com.pridetro.module_message.utils

import com.pridetro.module_message.bean.ConversationInfo
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * Turns IM conversations into the list's rows and merges them into it: a row of the same
 * conversation is replaced, others are added; the latest message first.
 */
class ConversationManagerKit {

    fun convert(conversation: V2TIMConversation): ConversationInfo = ConversationInfo().apply {
        conversationId = conversation.conversationID
        type = conversation.type
        isGroup = conversation.type == V2TIMConversation.V2TIM_GROUP
        id = if (isGroup == true) conversation.groupID else conversation.userID
        isShop = id?.contains("shop")
        title = conversation.showName
        userName = conversation.showName
        iconUrl = conversation.faceUrl
        unRead = conversation.unreadCount
        lastMessage = conversation.lastMessage?.let { MessageInfoUtil.convertMessage(it)?.messageContent }
        lastMessageTime = conversation.lastMessage?.timestamp
    }

    fun merge(conversations: List<V2TIMConversation?>?, rows: MutableList<ConversationInfo>) {
        for (conversation in conversations ?: emptyList()) {
            // Live-broadcast rooms are not chats.
            if (conversation == null || conversation.groupType == "AVChatRoom") continue
            val row = convert(conversation)
            val at = rows.indexOfFirst { it.conversationId == row.conversationId }
            if (at >= 0) rows[at] = row else rows.add(row)
        }
        rows.sortByDescending { it.lastMessageTime ?: 0L }
    }
}
