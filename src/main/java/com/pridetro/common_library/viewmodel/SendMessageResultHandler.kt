/*
 * Callback that stores a send-message result flag in the view model's sendMessageResult.
 */
package com.pridetro.common_library.viewmodel

class SendMessageResultHandler(private val model: CommonViewModel) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        model.sendMessageResult.value = result
    }
}
