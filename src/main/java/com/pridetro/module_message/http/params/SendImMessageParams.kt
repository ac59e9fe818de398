/*
 * Holds one instant-message send request with every field defaulting to null; only mesgType,
 * payload, sendId and toId are var, so just these four can change after construction.
 */
package com.pridetro.module_message.http.params

class SendImMessageParams(
    val createTime: String? = null,
    val id: Int? = null,
    var mesgType: String? = null,
    var payload: String? = null,
    val remark: String? = null,
    val result: Int? = null,
    var sendId: String? = null,
    val seq: Int? = null,
    val status: Int? = null,
    var toId: String? = null,
    val token: String? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val version: Int? = null,
    val visible: Int? = null
)
