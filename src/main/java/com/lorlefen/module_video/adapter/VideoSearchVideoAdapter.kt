/*
 * Binds a video-search record to a row. The frame image is loaded from the video URL itself,
 * followed by the text, the author's nick, the like count (0 when null) and the like icon. The
 * icon is the filled one only when ilike is true, so a null ilike shows as not liked.
 */
package com.lorlefen.module_video.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoListBean

/**
 * A found video: its frame, text and author, with a like button and count.
 */
class VideoSearchVideoAdapter : BaseQuickAdapter<VideoListBean.Record, BaseViewHolder>(R.layout.video_item_search_video) {

    override fun convert(holder: BaseViewHolder, item: VideoListBean.Record) {
        holder.getView<ImageView>(R.id.ivVideo).loadImage(context, item.videoUrl)
        holder.setText(R.id.tvContent, item.content)
            .setText(R.id.tvNick, item.author?.nick)
            .setText(R.id.tvNiceNumber, "${item.likes ?: 0}")
            .setImageResource(R.id.ivNice, if (item.ilike == true) R.mipmap.video_ic_nice_true else R.mipmap.video_ic_nice_false)
    }
}
