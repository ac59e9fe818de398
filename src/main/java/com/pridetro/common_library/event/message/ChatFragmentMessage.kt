package com.pridetro.common_library.event.message

/**
 * Tells an open chat about its conversation: type 2 = the group's profile changed (content is the
 * JSON list of changes) in the conversation conversationId.
 */
class ChatFragmentMessage(val type: Int, val conversationId: String?, val content: String?)
