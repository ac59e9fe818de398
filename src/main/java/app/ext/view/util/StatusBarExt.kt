package app.ext.view.util

import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Moves a top bar below the status bar the screens draw under: adds the status-bar height to the
 * view's top margin, once.
 */
fun View.fitStatusBar() = BarUtils.addMarginTopEqualStatusBarHeight(this)
