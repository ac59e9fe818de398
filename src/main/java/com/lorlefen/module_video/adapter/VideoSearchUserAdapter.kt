/*
 * Binds a user-search record: the author's avatar is loaded as in the feed's avatar, then the nick
 * and the follow label. Only fan == 1 reads "已关注"; null or any other value reads "关注", so the
 * label follows whatever fan holds when the row is bound.
 */
package com.lorlefen.module_video.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoListBean

/**
 * A found user: avatar, nick and a follow / unfollow button by the fan flag.
 */
class VideoSearchUserAdapter : BaseQuickAdapter<VideoListBean.Record, BaseViewHolder>(R.layout.video_item_search_user) {

    override fun convert(holder: BaseViewHolder, item: VideoListBean.Record) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.author?.headImg, true)
        holder.setText(R.id.tvNick, item.author?.nick)
            .setText(R.id.tvRelation, if (item.fan == 1) "已关注" else "关注")
    }
}
