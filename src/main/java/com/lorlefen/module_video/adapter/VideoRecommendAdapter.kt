/*
 * Binds one feed record to a full-page item. The player gets the video URL with the record's text
 * as title, and the cover frame is loaded from that same URL. Counts fall back to 0 when null. The
 * like icon is filled only when ilike is true. The follow button and the goods entry are set to
 * shown or hidden for every record, so a recycled page never keeps the previous record's
 * visibility.
 */
package com.lorlefen.module_video.adapter

import android.view.View
import android.widget.ImageView
import app.base.common.ext.loadImage
import app.goods.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoListBean
import com.lorlefen.module_video.widgets.SampleCoverVideo

/**
 * One full-screen page per video: the player with its cover, the author (with a follow button
 * unless it is me), likes, comments, share and the linked-goods entry.
 */
class VideoRecommendAdapter : BaseQuickAdapter<VideoListBean.Record, BaseViewHolder>(R.layout.video_item_recommend) {

    override fun convert(holder: BaseViewHolder, item: VideoListBean.Record) {
        val player = holder.getView<SampleCoverVideo>(R.id.mSampleCoverVideoItemRecommend)
        player.setUp(item.videoUrl, true, item.content)
        player.loadCoverImage(item.videoUrl)
        holder.getView<ImageView>(R.id.idAvatar).loadImage(context, item.author?.headImg, true)
        holder.setText(R.id.tvNick, "@${item.author?.nick ?: ""}")
            .setText(R.id.tvContent, item.content)
            .setText(R.id.tvNiceNumber, "${item.likes ?: 0}")
            .setText(R.id.tvCommentNumber, "${item.comments ?: 0}")
            .setImageResource(R.id.ivNice, if (item.ilike == true) R.mipmap.video_ic_nice_true else R.mipmap.video_ic_nice_false)
        // A record is mine only when both ids are present and equal, with the session's user_id
        // converted by toInt(). A null userId or no logged-in session gives false; for example,
        // userId 7 and user_id 7 give true.
        val mine = item.userId != null && item.userId == UserSession.tokenInfo?.user_id?.toInt()
        // Hidden for my own videos and for authors already followed (fan == 1); fan null or any
        // other value shows it.
        holder.getView<View>(R.id.ivAttention).visibility = if (mine || item.fan == 1) View.GONE else View.VISIBLE
        // Shown only when the record lists at least one product.
        holder.getView<View>(R.id.llGoodsProfitSharing).visibility = if (item.products.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
