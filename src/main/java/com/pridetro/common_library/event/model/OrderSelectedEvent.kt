package com.pridetro.common_library.event.model

/**
 * An order picked in the order picker for the chat: its kind, the order (or its chosen goods) as
 * JSON, and the prompt type the chat opened the picker with.
 */
class OrderSelectedEvent(val type: Int, val text: String?, val promptContentType: Int?)
