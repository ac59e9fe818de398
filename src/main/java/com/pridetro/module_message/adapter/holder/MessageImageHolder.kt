package com.pridetro.module_message.adapter.holder

/**
 * All behaviour comes from MessageContentHolder; this class declares no members of its own.
 */
class MessageImageHolder : MessageContentHolder() {

}
