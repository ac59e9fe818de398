/*
 * Immutable holder pairing a nullable status code, message and opt value with a nested Data of six
 * nullable strings.
 */
package com.pridetro.common_library.bean

class OssInfoBean(
    val code: Int? = null,
    val msg: String? = null,
    val data: Data? = null,
    val opt: Int? = null,
) {

    class Data(
        val accessKey: String? = null,
        val accessSecret: String? = null,
        val bucketName: String? = null,
        val cdnUrl: String? = null,
        val dir: String? = null,
        val ossUrl: String? = null,
    )
}
