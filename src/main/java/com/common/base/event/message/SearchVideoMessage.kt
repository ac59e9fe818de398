package com.common.base.event.message

/**
 * Posted by the video search screen when a keyword is submitted; its pages search again.
 */
class SearchVideoMessage(val payLoad: String)
