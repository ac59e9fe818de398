/*
 * Mutable tab item: nullable id and name, plus selection flag.
 */
package com.pridetro.module_goods.bean

class StyleTabBean {
    var tabId: String? = null
    var tabName: String? = null
    var isSelect: Boolean = false
}
