package com.pridetro.module_user.bean

/**修改電話號碼用*/
class ModifyPhoneNumberBean
