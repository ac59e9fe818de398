/*
 * Converts Tencent IM V2TIMMessage objects into the app's MessageInfo beans for display.
 * TIMMessage2MessageInfo drops unusable messages, then hands each remaining one to convertMessage
 * and wraps the result in a list. convertMessage copies the sender, group, read and time fields,
 * then fills content and media fields by element type. A second pass sets the numeric msgType,
 * keeping any code that group-info tips already chose in the first pass.
 */
package com.pridetro.module_message.utils

import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.pridetro.module_message.bean.MessageCustom
import com.pridetro.module_message.bean.MessageInfo
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.blankj.utilcode.util.GsonUtils

/**
 * Holds only companion functions, and instances carry no state.
 */
class MessageInfoUtil {


    companion object {
        /** No picture: the image view keeps its placeholder. */
        const val DEFAULT_FACE_URL = ""

        /**
         * Returns null for a null message, a message with status 4, or one with no element.
         * Otherwise it returns a list with exactly one MessageInfo, since convertMessage never
         * returns null.
         */
        fun TIMMessage2MessageInfo(msg: V2TIMMessage?): List<MessageInfo>? {
            return if (msg != null && msg.status != 4 && msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
                val msgList: MutableList<MessageInfo> by lazy { mutableListOf<MessageInfo>() }


                var info: MessageInfo? = convertMessage(msg)
                info?.let {
                    msgList.add(it)
                }

                msgList
            } else {
                null
            }
        }


        /**
         * 将TIMMessage转为MessageInfo
         *
         * @param timMessage 消息
         */

        fun convertMessage(timMessage: V2TIMMessage?): MessageInfo? {
            // The !! on the next line throws NullPointerException for a null argument, so callers
            // must pass a non-null message, as TIMMessage2MessageInfo does.
            val messageInfo = MessageInfo()
            // A non-empty groupID marks a group message, and groupNameCard is copied only for
            // those.
            val group = !TextUtils.isEmpty(timMessage!!.groupID) //判断是否为群聊消息
            val id = timMessage.sender //消息发送者
            //设置消息
            messageInfo.timMessage = timMessage
            messageInfo.group = group
            messageInfo.id = timMessage.msgID
            messageInfo.isRead = timMessage.isPeerRead
            messageInfo.fromUserId = id
            //设置头像
            if (timMessage.faceUrl != null && !TextUtils.isEmpty(timMessage.faceUrl)) {
                messageInfo.faceUrl = timMessage.faceUrl
            } else {
                messageInfo.faceUrl = DEFAULT_FACE_URL //设置默认头像
            }
            //设置群名片
            if (group && !TextUtils.isEmpty(timMessage.nameCard)) {
                messageInfo.groupNameCard = timMessage.nameCard
            }
            messageInfo.msgTime = timMessage.timestamp
            // isSelf depends on the SDK's login user at the moment of conversion, and selfType
            // mirrors it as 1 for self and 0 otherwise.
            messageInfo.isSelf = id == V2TIMManager.getInstance().loginUser
            val self = messageInfo.isSelf
            //消息的发送者
            if (self) {
                messageInfo.selfType = 1
            } else {
                messageInfo.selfType = 0
            }

            // 消息属性赋值
            when (timMessage.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_NONE -> {}
                V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                    val tips = timMessage.groupTipsElem
                    // Only tips of type 7 produce text. Other tip types leave messageContent unset
                    // and end with msgType 256 in the second pass.
                    if (tips.type == 7) {
                        var text = ""
                        val changeInfoList =
                            tips.groupChangeInfoList
                        // Each recognized change adds a phrase and sets msgType, so the last
                        // recognized entry decides between 262 and 263. For example, a name change
                        // followed by a face change gives 修改群名称为"X"、修改了群头像 with msgType 263.
                        for (i in changeInfoList.indices) {
                            val info =
                                changeInfoList[i]
                            val type = info.type
                            if (type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME) {
                                messageInfo.msgType = 262
                                text += "修改群名称为\"" + info.value + "\""
                            } else if (type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION) {
                                messageInfo.msgType = 263
                                text += "修改群公告为\"" + info.value + "\""
                            } else if (type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_OWNER) {
                                messageInfo.msgType = 263
                                text += "转让群主给\"" + info.value + "\""
                            } else if (type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE) {
                                messageInfo.msgType = 263
                                text += "修改了群头像"
                            } else if (type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION) {
                                messageInfo.msgType = 263
                                text += "修改群介绍为\"" + info.value + "\""
                            }
                            // The separator goes after every entry except the last, including
                            // entries of unrecognized types that added no phrase.
                            if (i < changeInfoList.size - 1) {
                                text += "、"
                            }
                        }
                        messageInfo.messageContent = text
                    }
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    val textElem = timMessage.textElem
                    messageInfo.messageContent = textElem.text
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                    messageInfo.messageContent = "[图片]"
                    val imageElem = timMessage.imageElem
                    val path = imageElem.path
                    //如果是自己的消息图片需要展示为发送的原图
                    if (messageInfo.isSelf && !TextUtils.isEmpty(path)) {
                        messageInfo.dataPath = path
                        val size =
                            ImageUtils.getSize(path)
                        messageInfo.imgWidth = size[0]
                        messageInfo.imgHeight = size[1]
                    } else {
                        val imageList =
                            imageElem.imageList
                        // Scans every entry, and among those with type 1 the last one wins. If
                        // none match, dataPath, imgWidth and imgHeight stay unset.
                        for (i in imageList.indices) {
                            val image =
                                imageList[i]
                            if (image.type == 1) {
                                messageInfo.imgWidth = image.width
                                messageInfo.imgHeight = image.height
                                messageInfo.dataPath =
                                    (imageList[i] as V2TIMImageElem.V2TIMImage).url
                            }
                        }
                    }
                }
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    val customElem = timMessage.customElem //获取自定义消息

                    // Decodes the payload bytes with the platform default charset, which is UTF-8
                    // on Android, before parsing the JSON into MessageCustom.
                    val str = String(customElem.data)
                    try {
                        val pate = GsonUtils.fromJson(
                            str,
                            MessageCustom::class.java
                        )

                        messageInfo.messageCustom = pate
                        messageInfo.messageContent = pate.content
                    } catch (e: java.lang.Exception) {
                        LogUtils.a("---------------自定义类型解析失败" + e.message)
                    }
                }
                // File, location and face elements get no content here, only a msgType later.
                // Sound and video have no branch in this when, so they also get only a msgType.
                V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {}
                V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> {}
                V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> {}
            }
            // This runs after the content switch, so the value set here is the final msgType for
            // every element type except group-info change tips (262/263), and types not listed end up as -1.
            when (timMessage.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> messageInfo.msgType = 0
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> messageInfo.msgType = 32
                V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> messageInfo.msgType = 48
                V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> messageInfo.msgType = 64
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> messageInfo.msgType = 128
                V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> messageInfo.msgType = 80
                V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> messageInfo.msgType = 96
                V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> messageInfo.msgType = 112
                // Keeps the 262 or 263 set by the change-info loop, and any other group tip falls
                // back to 256.
                V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> if (messageInfo.msgType != 262 && messageInfo.msgType != 263) {
                    messageInfo.msgType = 256
                }
                else -> messageInfo.msgType = -1
            }
            return messageInfo
        }
    }
}
