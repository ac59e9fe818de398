package com.pridetro.common_library.event.bean

/**
 * Posted once a login has completed (phone binding, WeChat); the login screen closes on it.
 */
class LoginSuccessEvent
