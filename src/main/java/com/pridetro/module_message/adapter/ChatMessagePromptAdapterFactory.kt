/*
 * Top-level lambda that builds a new MessagePromptAdapter on every invocation.
 */
package com.pridetro.module_message.adapter

import app.message.im.adapter.MessagePromptAdapter

val ChatMessagePromptAdapterFactory = {
    MessagePromptAdapter()
}
