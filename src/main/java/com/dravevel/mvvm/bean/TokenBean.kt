package com.dravevel.mvvm.bean

/**
 *  @Describe: 数据类型
 */
open class TokenBean(
        val TENANT_ID: Int? = null,
        val access_token: String? = null,
        val jti: String? = null,
        val refresh_token: String? = null,
        val scope: String? = null,
        val token_time: Long? = null,
        val token_type: String? = null,
        val user_id: Int? = null,
        val username: String? = null) {

}
