package com.pridetro.module_message.bean

import com.pridetro.module_message.bean.external.CommentBean
import com.pridetro.module_message.bean.external.GoodsDetailBean
import com.pridetro.module_message.bean.external.OrderBean

/**
 * 会话信息: a chat as the screens pass it to one another (as JSON in "ConversationInfo"). id is the
 * peer's IM identifier ("1fzapp" + user id + "user" or shop id + "shop") or the group's ID; type 1
 * is a one-to-one chat, 2 a group. goodsInfo, orderBean and commentBean are cards to send when the
 * chat opens.
 */
class ConversationInfo {
    var type: Int? = 1
    var id: String? = null
    var conversationId: String? = null
    var title: String? = null
    var userName: String? = null
    var iconUrl: String? = null
    var isGroup: Boolean? = false
    var isShop: Boolean? = false
    var shopId: Int? = null
    var unRead: Int? = 0
    var lastMessage: String? = null
    var lastMessageTime: Long? = null
    var goodsInfo: GoodsDetailBean? = null
    var orderBean: OrderBean? = null
    var commentBean: CommentBean? = null
}
