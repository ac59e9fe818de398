package app.ext.view.util

import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Moves a top bar below the status bar (adds its height to the top margin, once).
 */
fun View.fitStatusBar() {
    BarUtils.addMarginTopEqualStatusBarHeight(this)
}
