package com.pridetro.module_message.adapter.holder

/**
 * This is the base for the image and text holders, one level below MessageEmptyHolder.
 */
abstract class MessageContentHolder : MessageEmptyHolder() {

}
