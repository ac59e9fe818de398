/*
 * Pairs each error case with a numeric code and a message, which are exposed read-only as key and
 * value. The 1000 to 1004 codes sit apart from the entries that reuse HTTP status numbers, 400 to
 * 505, so the two groups cannot collide.
 */
package com.pridetro.common_library.network

/**
 * 逻辑等业务异常
 */


enum class ERROR(private val code: Int, private val err: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1004, "证书出错"),

    BADREQUEST_ERROR(400, "缺少参数"),
    UNAUTHORIZED_ERROR(401, "请重新登录"),
    FORBIDDEN_ERROR(403, "没有访问权限"),
    TIMEOUT_ERROR(408, "连接超时"),
    VERIFICODE_ERROR(417, "验证码错误，请重新获取"),

    INTERNAL_SERVER_ERROR(500, "服务器500错误"),
    HTTP_VERSION_NOT_SUPPORTED(505, "需版本更新");



    val key: Int
        get() = code

    val value: String
        get() = err
}
