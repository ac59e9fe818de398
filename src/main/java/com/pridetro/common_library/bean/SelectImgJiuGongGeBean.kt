/*
 * Mutable record of one picked file; flags default to false, others to null.
 */
package com.pridetro.common_library.bean

class SelectImgJiuGongGeBean(
    var fileType: Int? = null,
    var isVideo: Boolean = false,
    var filePath: String? = null,
    var webImage: Boolean = false,
) {
}
