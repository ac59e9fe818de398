/*
 * Top-level lambda that builds a new MessageContentAdapter on every invocation.
 */
package com.pridetro.module_message.adapter

import app.message.im.adapter.MessageContentAdapter

val ChatMessageContentAdapterFactory = {
    MessageContentAdapter()
}
