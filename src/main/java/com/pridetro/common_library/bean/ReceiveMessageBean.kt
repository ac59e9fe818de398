/*
 * Immutable holder of message fields, all nullable and defaulting to null, so any subset can be
 * supplied and readers must handle absent values.
 */
package com.pridetro.common_library.bean

import java.math.BigDecimal

class ReceiveMessageBean(
    val type: Int? = null,
    val actualPrice: BigDecimal? = null,
    val arbitration: Int? = null,
    val id: Int? = null,
    val refund: Int? = null,
    val remark: String? = null,
    val result: Int? = null,
    val unionNo: String? = null,
    val mesgType: String? = null,
    val payload: String? = null,
    val receiverImg: String? = null,
    val receiverNick: String? = null,
    val rid: Int? = null,
    val sendId: String? = null,
    val senderImg: String? = null,
    val senderNick: String? = null,
    val sid: Int? = null,
    val toId: String? = null,
    val replyId: Int? = null,
) {

}
