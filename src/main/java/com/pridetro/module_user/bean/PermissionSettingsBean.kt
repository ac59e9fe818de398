/*
 * Pairs a content text with a selected flag that can change.
 */
package com.pridetro.module_user.bean

class PermissionSettingsBean(content: String, var isSelect: Boolean) {
    var content: String? = null

    init {
        this.content = content
    }
}
