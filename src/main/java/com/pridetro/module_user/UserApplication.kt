package com.pridetro.module_user

import com.pridetro.common_library.base.BaseApplication

/**我的*/
class UserApplication : BaseApplication()
