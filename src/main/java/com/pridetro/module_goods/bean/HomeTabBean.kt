/*
 * Holds one tab's mutable name, title, position, icon ids and selection flag, starting unselected.
 */
package com.pridetro.module_goods.bean

class HomeTabBean(var name: String?) {
    var ic: Int = 0
    var title: String? = null
    var position: Int? = null
    var isSelected: Boolean = false
    var icSelected: Int = 0
    var icUnselected: Int = 0

    /**
     * Sets only ic; title and position stay null and both state icons stay 0.
     */
    constructor(name: String?, ic: Int) : this(name) {
        this.ic = ic
    }

    constructor(
        name: String?,
        title: String?,
        position: Int?,
        icSelected: Int,
        icUnselected: Int
    ) : this(
        name
    ) {
        // This constructor leaves ic at 0, and isSelected still starts false.
        this.title = title
        this.position = position

        this.icSelected = icSelected
        this.icUnselected = icUnselected
    }


}
