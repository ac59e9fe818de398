/*
 * Exception that carries a code and a message, set by one of three constructors; each can also
 * take a cause, which goes to Exception.
 */
package com.dravevel.mvvm.network

import c.c.a.a.d

/**
 *  @Describe:异常的类型
 */
class ResponseThrowable : Exception {
    var code: Int
    var msg: String

    /**
     * Code and msg come from the ERROR entry's key and value.
     */
    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        msg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.msg = msg
    }

    constructor(base: d<*>, e: Throwable? = null) : super(e) {
        this.code = base.code()
        this.msg = base.msg()
    }
}
