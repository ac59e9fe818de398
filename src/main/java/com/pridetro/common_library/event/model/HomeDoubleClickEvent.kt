package com.pridetro.common_library.event.model

/**
 * Posted by MainActivity when the home tab is tapped twice within 2 s.
 */
class HomeDoubleClickEvent
