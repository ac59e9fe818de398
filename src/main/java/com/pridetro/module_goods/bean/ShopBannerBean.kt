/*
 * Holds one banner record's file details, such as path, size and type, plus ordering and
 * visibility codes; every field is read-only, nullable and defaults to null, so any can be
 * omitted.
 */
package com.pridetro.module_goods.bean

class ShopBannerBean(
    val createTime: String? = null,
    val fileName: String? = null,
    val fileOwner: String? = null,
    val filePath: String? = null,
    val fileSize: Int? = null,
    val fileType: Int? = null,
    val id: Int? = null,
    val note: String? = null,
    val referId: Int? = null,
    val remark: String? = null,
    val result: Int? = null,
    val seq: Int? = null,
    val status: Int? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val version: Int? = null,
    val visible: Int? = null
)
