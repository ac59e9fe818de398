/*
 * Carries one service content entry with its id, description and url.
 */
package com.pridetro.module_goods.bean

class ServiceContentBean (
    val content: String?=null,
    val id: Int?=null,
    val serveDesc: String?=null,
    val url: String?=null
)
