/*
 * Fills one video_item_comment row per record from nullable fields, formatting the time with
 * TimeUtils.
 */
package com.lorlefen.module_video.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoCommentBean

/**
 * A comment under a video: author, text (with whom it answers) and time.
 */
class VideoCommentAdapter : BaseQuickAdapter<VideoCommentBean.Record, BaseViewHolder>(R.layout.video_item_comment) {

    override fun convert(holder: BaseViewHolder, item: VideoCommentBean.Record) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.author?.headImg, true)
        // With replyNick n1 and content ok the text reads 回复 n1：ok; a null or empty replyNick
        // shows the content alone, and a null createTime sets null instead of a formatted time.
        holder.setText(R.id.tvNick, item.author?.nick)
            .setText(R.id.tvContent, if (item.replyNick.isNullOrEmpty()) item.content else "回复 ${item.replyNick}：${item.content}")
            .setText(R.id.tvTime, item.createTime?.let { TimeUtils.millis2String(it) })
    }
}
