/*
 * Holds an opt code and string target, size and file fields, each null by default.
 */
package com.pridetro.module_goods.bean

class HomeBannerNoBean(
    val opt: Int? = null,
    val target: String? = null,
    val targetName: String? = null,
    val width: String? = null,
    val height: String? = null,
    val appFile: String? = null,
    val filePath: String? = null
)
