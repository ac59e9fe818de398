package com.pridetro.common_library.event.model

/**
 * Posted by MainActivity, with HomeDoubleClickEvent, when the home tab is tapped again.
 */
class HomeReselectEvent
