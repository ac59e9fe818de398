package app.goods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.ByteArrayOutputStream

/**
 * Turns a view into a bitmap (for share thumbnails) and a bitmap into PNG bytes.
 */
object ViewCapture {
    /**
     * Draws the view into a new bitmap, laying it out at its wanted size first when it has none.
     * Null when the view has no size even then.
     */
    @JvmStatic
    fun capture(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width == 0 || view.height == 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** PNG bytes of the bitmap, recycling it afterwards when asked. */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (recycle) bitmap.recycle()
        return out.toByteArray()
    }
}
