package app.goods

import com.blankj.utilcode.util.Utils

/**
 * The "add a picture" cell of the image grids: its path, which the grids show as an image and
 * tell apart from picked files by comparing paths.
 */
object FileTypeHelper {
    @JvmField
    val placeholderPath: String = "android.resource://${Utils.getApp().packageName}/mipmap/ic_img_select_add"

    /** The same path, as SelectImgAdapter reads it to hide the delete button on that cell. */
    @JvmField
    val MARKER: String = placeholderPath
}
