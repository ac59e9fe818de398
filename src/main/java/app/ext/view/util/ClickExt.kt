package app.ext.view.util

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores clicks coming within [interval] ms of the last one handled.
 */
fun View.onClick(interval: Long = 500, block: (View) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}

/**
 * Takes the view out of the layout (GONE).
 */
fun View.hide() {
    visibility = View.GONE
}
