package app.base.common.ext

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into this view, cropped to a circle when [isCircle].
 */
fun ImageView.loadImage(context: Context, url: String?, isCircle: Boolean = false) {
    val request = Glide.with(context).load(url)
    (if (isCircle) request.circleCrop() else request).into(this)
}
