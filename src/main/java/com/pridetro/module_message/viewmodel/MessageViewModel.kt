/*
 * Each method starts one request through launchOnlyResult, wrapping a service call in callService
 * with no loading dialog. On success it posts the result to its LiveData for the screens to
 * observe. Calls are independent and may come in any order; each new result replaces the value
 * posted before it.
 */
package com.pridetro.module_message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.callService
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_message.bean.FriendListBean
import com.pridetro.module_message.bean.NoticeMessageListBean
import com.pridetro.module_message.bean.external.SearchGoodsBean
import com.pridetro.module_message.http.network.MessageNetWork
import com.pridetro.module_message.http.params.FriendListParams
import com.pridetro.module_message.http.params.NoticeMessageListParams
import com.pridetro.module_message.http.params.SearchParams
import com.pridetro.module_message.http.params.SendImMessageParams
import com.pridetro.module_message.http.params.UserFollowsParams

/**
 * The message screens' requests: IM signatures, the push after a chat message, notices, friends,
 * follow changes and the seller's goods for the chat.
 */
class MessageViewModel : BaseViewModel() {
    /**
     * The service is lazy, so MessageNetWork is asked for it only when the first request runs.
     */
    private val service by lazy { MessageNetWork.getInstance().getService() }

    //用户IM签名
    val userUserSig = MutableLiveData<String>()

    //店铺IM签名
    val shopUserSig = MutableLiveData<String>()

    //通知消息列表
    val noticeMessageList = MutableLiveData<NoticeMessageListBean>()

    //标记已读结果
    val readMessageResult = MutableLiveData<Boolean>()

    //未读通知数
    val shopUnreadMessages = MutableLiveData<List<Number>>()

    //好友列表
    val friendList = MutableLiveData<FriendListBean>()

    //关注/取消关注结果
    val fansResult = MutableLiveData<Boolean>()

    //商品搜索结果
    val searchGoodsResult = MutableLiveData<SearchGoodsBean>()

    fun getUserUserSig(uid: Int) {
        // The id is widened to Long for the service call.
        launchOnlyResult({ callService { service.getUserImSignature(uid.toLong(), it) } }, { userUserSig.value = it }, isShowDialog = false)
    }

    fun getShopUserSig(sid: Int) {
        launchOnlyResult({ callService { service.getShopImSignature(sid.toLong(), it) } }, { shopUserSig.value = it }, isShowDialog = false)
    }

    /**
     * 聊天消息发送后通知服务器推送给店铺; failures are only logged, the chat already has the message.
     */
    fun sendImMessage(params: SendImMessageParams) {
        // Both handlers are empty, so neither outcome posts anything to the screen.
        launchOnlyResult({ callService { service.sendImMessage(params, it) } }, {}, error = {}, isShowDialog = false)
    }

    fun getNoticeMessageList(params: NoticeMessageListParams) {
        launchOnlyResult({ callService { service.getNoticeMessageList(params, it) } }, { noticeMessageList.value = it }, isShowDialog = false)
    }

    /** Marks a notice read; the result (false when it failed) tells the screen to go on. */
    fun readMessage(id: Int) {
        // The comparison it == true turns a null or false body into false, so observers always get
        // a plain Boolean.
        launchOnlyResult({ callService { service.readMessage(id, it) } }, { readMessageResult.value = it == true },
            error = { readMessageResult.value = false }, isShowDialog = false)
    }

    fun shopUnreadMessage(userId: Int) {
        launchOnlyResult({ callService { service.shopUnreadMessage(userId, it) } }, { shopUnreadMessages.value = it }, isShowDialog = false)
    }

    fun getFriendList(userId: Int, params: FriendListParams) {
        launchOnlyResult({ callService { service.getFriendList(userId, params, it) } }, { friendList.value = it }, isShowDialog = false)
    }

    fun setFans(userId: Int, opt: Int, params: UserFollowsParams) {
        // A null body counts as false, as in readMessage, but unlike readMessage an error posts
        // nothing here.
        launchOnlyResult({ callService { service.setFans(userId, opt, params, it) } }, { fansResult.value = it == true }, isShowDialog = false)
    }

    fun searchGoods(params: SearchParams) {
        // Each search replaces the previous result, so observers see only the latest response.
        launchOnlyResult({ callService { service.searchGoods(params, it) } }, { searchGoodsResult.value = it }, isShowDialog = false)
    }
}
