package com.lorlefen.module_video.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The feed's player: a standard player whose cover is the video's first frame, also used as the
 * share thumbnail.
 */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    val mCoverImage: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        setThumbImageView(mCoverImage)
    }

    fun loadCoverImage(url: String?) {
        Glide.with(context).setDefaultRequestOptions(RequestOptions().frame(1_000_000)).load(url).into(mCoverImage)
    }
}
