/*
 * Wraps the send-message service call for the given uid, sid and message as a suspend block, using
 * CommonViewModel's repository.
 */
package com.pridetro.common_library.viewmodel

import app.common.util.callService
import com.pridetro.common_library.bean.MessageInfoApi

class SendMessageRequest(
    private val model: CommonViewModel,
    private val uid: Long,
    private val sid: Long,
    private val messageInfo: MessageInfoApi
) {
    suspend fun execute() =
        callService { CommonViewModel.getRepository(model).netWork.mService.sendMessage(uid, sid, messageInfo, it) }
}
