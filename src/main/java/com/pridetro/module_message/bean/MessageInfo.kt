package com.pridetro.module_message.bean

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * One chat row: the IM message it shows and what the chat list reads from it. msgType 0 text,
 * 0x20 image, 0x80 custom card (messageCustom), 0x100 and up group tips; selfType 1 for the user's
 * own messages; msgTime in seconds.
 */
class MessageInfo {
    var id: String? = null
    var timMessage: V2TIMMessage? = null
    var msgType: Int = 0
    var messageContent: String? = null
    var messageCustom: MessageCustom? = null
    var fromUserId: String? = null
    var faceUrl: String? = null
    var groupNameCard: String? = null
    var group: Boolean = false
    var isSelf: Boolean = false
    var selfType: Int = 0
    var isRead: Boolean = false
    var msgTime: Long = 0
    var dataPath: String? = null
    var imgWidth: Int = 0
    var imgHeight: Int = 0
}
