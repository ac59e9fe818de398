package common.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ext.view.util.onClick
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide

/**
 * View helpers shared by the screens.
 */
object ViewUtils {
    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

    @JvmStatic
    fun setOnSingleClick(view: View, block: (View) -> Unit) = view.onClick(block = block)

    /**
     * Loads the image at url into imageView.
     */
    @JvmStatic
    fun displayImage(imageView: ImageView, context: Context?, url: String?) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    @JvmStatic
    fun showImage(imageView: ImageView, context: Context?, url: String?) = displayImage(imageView, context, url)

    @JvmStatic
    fun isEmptyText(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isEmptyInput(text: String?): Boolean = text.isNullOrEmpty()
}
