package com.pridetro.module_message.adapter.holder

/**
 * This layer sits between MessageBaseHolder and MessageContentHolder; it declares no members of
 * its own.
 */
abstract class MessageEmptyHolder : MessageBaseHolder() {

}
