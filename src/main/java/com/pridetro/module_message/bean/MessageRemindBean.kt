package com.pridetro.module_message.bean

//通知消息提示信息 bean
class MessageRemindBean(var content: String? = null)
