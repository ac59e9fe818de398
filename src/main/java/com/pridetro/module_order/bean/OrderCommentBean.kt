/*
 * Holds one comment's fields, all nullable with null defaults, with score stored as a Float.
 */
package com.pridetro.module_order.bean

class OrderCommentBean(
    val content:String? = null,
    val ilike:Boolean? = null,
    val replyId:Int? = null,
    val type:Int? = null,
    val userId:Long? = null,
    val version:Int? = null,
    val score:Float? = null
)
