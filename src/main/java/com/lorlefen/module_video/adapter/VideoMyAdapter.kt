package com.lorlefen.module_video.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoListBean

/**
 * A grid cell of "my videos": the video's frame, its text, likes, a delete button and, for a
 * video not approved, its state.
 */
class VideoMyAdapter : BaseQuickAdapter<VideoListBean.Record, BaseViewHolder>(R.layout.video_item_videomy) {

    override fun convert(holder: BaseViewHolder, item: VideoListBean.Record) {
        holder.getView<ImageView>(R.id.ivVideo).loadImage(context, item.videoUrl)
        holder.setText(R.id.tvContent, item.content)
            .setText(R.id.tvNiceNumber, "${item.likes ?: 0}")
            .setText(R.id.tvState, if (item.result == 0) "审核中" else if (item.result == -1) "未通过" else "")
    }
}
