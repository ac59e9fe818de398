/*
 * Gives access to a CommentApi service built through the shared Retrofit client.
 */
package com.pridetro.module_comment.http

import app.comment.network.CommentApi
import app.common.util.RetrofitClient

class CommentNetWork {


    /**
     * Kotlin's default lazy locks the first build, so concurrent callers share one service.
     */
    val mService: CommentApi by lazy {
        RetrofitClient.Holder.holder.create(CommentApi::class.java)
    }

    companion object {
        @Volatile
        var instance: CommentNetWork? = null
    }

}
