package com.pridetro.module_user.bean

/**联系客服的信息*/
class ContactInfoBean(val mobile: String?, val wechat: String?)
