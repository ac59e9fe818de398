/*
 * Models one custom chat message for a multi-type list. Its type field selects the row kind
 * through itemType, and a matching nested bean carries that row's data.
 */
package com.pridetro.module_message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import app.goods.UserSession
import com.pridetro.module_message.bean.external.CommentBean
import com.pridetro.module_message.bean.external.GoodsDetailBean
import com.pridetro.module_message.bean.external.OrderBean

class MessageCustom : MultiItemEntity {

    var type: Int = 0

    var content: String? = null
    /**
     * Maps types 0 to 3 onto item types 0 to 3 and sends everything else to 4. So MSG_TYPE_REMIND
     * and an unknown value such as 7 share one row kind. itemType calls this on every read, so
     * changing type changes the row.
     */
    private fun getMsgTypes(): Int {
        return when (type) {
            MSG_TYPE_PROMPT -> {
                0
            }

            MSG_TYPE_GOODS -> {
                1
            }

            MSG_TYPE_ORDER -> {
                2
            }

            MSG_TYPE_COMMENT -> {
                3
            }

            else -> {
                4
            }
        }
    }

    //    Type 是1，goodsBean 有值；type 是2  orderBean 有值；type 是3 commentBean
    var name: String? = null

    var orderBean: OrderBean? = null
    var goodsBean: GoodsDetailBean? = null
    var commentBean: CommentBean? = null
    var messageContentPromptList: List<MessageContentPromptBean>? = null
    var messageRemindBean: MessageRemindBean? = null

    /**
     * Read from UserSession once at construction, so later session changes never reach an existing
     * message.
     */
    var isSeller: Boolean? = UserSession.get("isSeller", false) as Boolean?
    override val itemType: Int
        get() = getMsgTypes()

    companion object {
        const val MSG_TYPE_PROMPT = 0//提示信息
        const val MSG_TYPE_GOODS = 1//商品消息
        const val MSG_TYPE_ORDER = 2//订单消息
        const val MSG_TYPE_COMMENT = 3//评论消息
        const val MSG_TYPE_REMIND = 4//平台提示

    }
}
