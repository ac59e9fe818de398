/*
 * Represents a failure as an exception that carries a numeric code and a message. These come from
 * an ERROR entry, from explicit values, or from an ApiResult's code() and msg(), and any optional
 * cause is passed to Exception.
 */
package com.pridetro.common_library.network

import app.base.view.ApiResult

/**
 * @Description: 网络 业务错误
 */
class ResponseThrowable : Exception {
    var code: Int = 0
    var msg: String

    constructor(
        error: ERROR, e: Throwable? = null,
    ) : super(e) {
        this.code = error.key
        this.msg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.msg = msg
    }

    constructor(base: ApiResult<*>, e: Throwable? = null) : super(e) {
        this.code = base.code()
        this.msg = base.msg()
    }

}
