package app.goods

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils

/**
 * Draws a view into a bitmap, for share posters and saved images.
 */
object ViewCapture {
    /**
     * A view that has not been laid out yet (a dialog never shown) is measured and laid out at its
     * wanted size first; null when it still has no size.
     */
    @JvmStatic
    fun capture(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width == 0 || view.height == 0) return null
        return ImageUtils.view2Bitmap(view)
    }
}

/** JPEG bytes of the bitmap (WeChat thumbnails); the bitmap is recycled when [recycle]. */
fun Bitmap.toByteArray(recycle: Boolean): ByteArray {
    val bytes = ImageUtils.bitmap2Bytes(this, Bitmap.CompressFormat.JPEG, 100)
    if (recycle) recycle()
    return bytes
}
