package com.pridetro.module_user.bean

import com.pridetro.common_library.bean.TokenBean

/**绑定手机号的bean*/
class BindPhoneBean : TokenBean()
