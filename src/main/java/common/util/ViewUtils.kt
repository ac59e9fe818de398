package common.util

import android.view.View
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ScreenUtils

/**
 * View helpers shared by the screens.
 */
object ViewUtils {
    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun setOnSingleClick(view: View, block: (View) -> Unit) = view.onClick(block = block)
}
