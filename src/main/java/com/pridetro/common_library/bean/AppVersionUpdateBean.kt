package com.pridetro.common_library.bean

/**
 * Answer of the version check: the newest release of the app.
 */
class AppVersionUpdateBean(
    val code: Int? = null,
    val msg: String? = null,
    val data: Data? = null
) {
    class Data(
        val name: String? = null,
        val versionCode: String? = null,
        val versionName: String? = null,
        val content: String? = null,
        val url: String? = null,
        val mini: String? = null,
        val forced: Int? = null
    )
}
