/*
 * Handles callbacks from the Getui push SDK's intent service. Most callbacks only log. The client
 * id is stored in GetuiClientHolder, and pass-through payloads are parsed into a
 * ReceiveMessageBean and handed to routeMessage. Routing only happens while UserSession reports a
 * logged-in user; otherwise the login screen is opened instead. routeMessage picks an ARouter
 * destination from the message type, taking the target from id, replyId or the sender fields
 * depending on the type.
 */
package com.pridetro.common_library.service

import android.content.Context
import app.goods.GetuiClientHolder
import app.goods.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.pridetro.module_message.bean.ConversationInfo
import com.pridetro.common_library.bean.ReceiveMessageBean
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.blankj.utilcode.util.GsonUtils

/**
 * 自定义 GetuiSdk intentservice
 */
class GetuiCustomizeIntentService : GTIntentService() {

  val logTag = "GetuiCustomizeIntentSer"


  override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
    LogUtils.a(logTag, "通知到达，只有个推通道下发的通知会回调此方法")
    LogUtils.a(logTag, GsonUtils.toJson(msg).toString())
  }

  override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
    LogUtils.a(logTag, "通知点击，只有个推通道下发的通知会回调此方法")
    LogUtils.a(logTag, GsonUtils.toJson(msg).toString())
  }

  override fun onReceiveClientId(context: Context, clientid: String) {
    // Each new client id overwrites the one held before, so readers of the holder always get the
    // latest value delivered here.
    GetuiClientHolder.clientId = clientid
    LogUtils.a(logTag, "接收 " + clientid)
  }

  override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
    LogUtils.a(logTag, "各种事件处理回执")
  }

  override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
    LogUtils.a(logTag, "处理透传消息")
    val payload = msg.payload
    // Kotlin's String(ByteArray) decodes the payload as UTF-8.
    val s = String(payload)
    LogUtils.a(logTag, s)
    // This catch also covers exceptions thrown while routing, not only JSON parsing, so a bad
    // payload is logged instead of crashing the service.
    try {
      val receiveMessageBean = GsonUtils.fromJson(s, ReceiveMessageBean::class.java)
      //跳转到登录页面
      if (!UserSession.isLoggedIn()) {
        ARouter.getInstance().build("/user/login_activity").navigation()
        return
      }
      routeMessage(receiveMessageBean)
    } catch (e: Exception) {
      LogUtils.e(logTag, "透传消息处理失败: " + s, e)
      return
    }
  }

  //路由透传消息
  fun routeMessage(receiveMessageBean: ReceiveMessageBean) {
    // Types not listed here fall through with no navigation and no log.
    when (receiveMessageBean.type){
      1, 4,5,6,8 -> {
        // A null id ends routing silently, without opening any screen.
        val orderId = receiveMessageBean.id?.toInt()?:return
        ARouter.getInstance().build("/order/orderdetailactivity").
        withInt("orderId",orderId).
        navigation()
      }
      2,3,7,9 -> {
        //跳转运营人员处理订单
        val orderId = receiveMessageBean.id?.toInt()?:return
        ARouter.getInstance().build("/order/OrderDetailManagementActivity").
        withInt("orderId",orderId).
        navigation()
      }

      38 -> { //评论里面对我的评论
        // For type 38 the target comes from replyId, not id.
        val commentDetailId = receiveMessageBean.replyId?.toInt()?:return
        ARouter.getInstance().build("/comment/bigtextilecircledetailactivity").
        withInt("commentDetailId",commentDetailId).
        navigation()
      }
      //商家认证
      40 -> {
        // Both session flags are written before the conversation screen opens, so they are already
        // set when that screen starts.
        UserSession.put("isSeller",true)
        UserSession.put("is_login_again_im",true)
        // Both title and userName come from senderNick, and the object reaches the next screen
        // only as a JSON string extra.
        val conversationInfo = ConversationInfo().apply {
          title = receiveMessageBean.senderNick
          userName = receiveMessageBean.senderNick
          id = receiveMessageBean.sendId
        }
        ARouter.getInstance().build("/message/MessageConversationActivity").
        withString("ConversationInfo",
          GsonUtils.toJson(conversationInfo).toString()
        ).
        navigation()
      }
    }
  }

  override fun onReceiveOnlineState(context: Context, online: Boolean) {
    LogUtils.a(logTag, "离线上线通知")
  }

  override fun onReceiveServicePid(context: Context, pid: Int) {

  }
}
