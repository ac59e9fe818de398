/*
 * Holds the fields of an app version update. Every field is nullable and defaults to null, and
 * only name, versionCode and versionName can be reassigned.
 */
package com.pridetro.common_library.http.params

class AppVersionUpdateParams(
    val content: String? = null,
    val forced: Int?= null,
    val mini: String? = null,
    var name: String? = null,
    val url: String? = null,
    var versionCode: String? = null,
    var versionName: String? = null
)
