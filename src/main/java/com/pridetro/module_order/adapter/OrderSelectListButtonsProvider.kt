/*
 * Singleton factory; each invoke() yields a separate empty mutable list of TextView.
 */
package com.pridetro.module_order.adapter

import android.widget.TextView

object OrderSelectListButtonsProvider : () -> MutableList<TextView> {
    override fun invoke() = mutableListOf<TextView>()
}
