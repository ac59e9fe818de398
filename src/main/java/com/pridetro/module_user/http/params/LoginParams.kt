/*
 * Holds nullable login inputs as mutable vars that start as null and are set one at a time.
 */
package com.pridetro.module_user.http.params

class LoginParams {

    /*************** 账号密码登录 ***************/
    var mobile: String? = null
    var password: String? = null
    var type: String? = null

    /*************** 验证码登录 ***************/
    var smsCode: String? = null // 验证码
}
