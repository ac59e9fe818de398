package common.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * View helpers shared by the screens.
 */
object ViewUtils {
    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun setOnSingleClick(view: View, block: (View) -> Unit) = view.onClick(block = block)

    /** The view's top edge within its parent (0 until it is laid out). */
    @JvmStatic
    fun getViewTop(view: View): Int = view.top

    @JvmStatic
    fun isEmptyText(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * Loads [url] into [iv] with Glide: as a circle when [isCircle], else with corners of [radius] px,
     * resized to [width]×[height] when both are positive.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(iv: ImageView, context: Context?, url: String?, isCircle: Boolean = false, radius: Int = 0,
                  width: Int = 0, height: Int = 0) {
        var request = Glide.with(context ?: iv.context).load(url)
        if (isCircle) request = request.circleCrop() else if (radius > 0) request = request.transform(RoundedCorners(radius))
        if (width > 0 && height > 0) request = request.override(width, height)
        request.into(iv)
    }
}
