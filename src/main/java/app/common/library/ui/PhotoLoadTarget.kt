/*
 * A Glide target bound to one PhotoView. A successful load both shows the bitmap and hands it to
 * the fragment. A failed load shows Glide's error drawable, and a cleared request shows the
 * placeholder.
 */
package app.common.library.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.pridetro.common_library.ui.ImageViewPagerFragment

/**
 * Shows a loaded page image and keeps its bitmap in the fragment for saving.
 */
class PhotoLoadTarget(private val fragment: ImageViewPagerFragment, private val url: String, photoView: PhotoView) :
    CustomViewTarget<PhotoView, Bitmap>(photoView) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The fragment's bitmap is set before the view shows the image, so when this image is
        // shown the fragment holds the same bitmap.
        fragment.bitmap = resource
        view.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
