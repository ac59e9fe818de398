package com.pridetro.common_library.event.model

/**
 * The unread-message event MainActivity subscribes to.
 */
class UnreadMessageEvent
