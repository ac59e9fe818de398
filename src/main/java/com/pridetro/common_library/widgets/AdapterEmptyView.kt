package com.pridetro.common_library.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pridetro.common_library.R

/**
 * Empty state shown by a list adapter when it has no rows.
 */
class AdapterEmptyView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.library_emptyview, this)
    }
}
