/*
 * Wraps a server reply as an ApiResult and passes its fields through unchanged.
 */
package com.dravevel.mvvm.bean

import app.base.view.ApiResult

/**
 *  @Describe: 数据类型
 */
data class DataResponse<out T>(
        val msg: String,
        val code: Int,
        val data: T,
        val opt: Int) : ApiResult<@UnsafeVariance T> {

    fun opt() = opt

    override fun code() = code
    override fun data() = data
    /**
     * Only code 0 counts as success.
     */
    override fun isSuccess() = code == 0
    override fun msg() = msg

}
