package com.pridetro.module_message.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.tencent.imsdk.v2.V2TIMGroupInfo

/**
 * The groups the user is in: avatar and name, with chat and leave buttons.
 */
class MineGroupListAdapter : BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolder>(R.layout.message_item_friend) {
    override fun convert(holder: BaseViewHolder, item: V2TIMGroupInfo) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.faceUrl, true)
        holder.setText(R.id.tvName, item.groupName)
    }
}
