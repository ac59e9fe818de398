package com.pridetro.common_library.event.model

/**
 * An order picked for the chat (type 2): data is the order record's JSON (null when no order is
 * needed) and customType the quick prompt it was picked for.
 */
class OrderSelectedEvent(val type: Int?, val data: String?, val customType: Int?)
