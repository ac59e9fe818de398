/*
 * Binds a friend row from a Record, showing the avatar and nickname from info, with the check box
 * set from isSelect.
 */
package com.pridetro.module_message.adapter

import android.widget.CheckBox
import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.FriendListBean

/**
 * Friends to pick for a new group: avatar, nickname and whether the friend is picked.
 */
class MineFriendSelectListAdapter :
    BaseQuickAdapter<FriendListBean.Record, BaseViewHolder>(R.layout.message_item_friend_select) {
    override fun convert(holder: BaseViewHolder, item: FriendListBean.Record) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.info?.headImg, true)
        holder.setText(R.id.tvName, item.info?.nick)
        // The box is set from isSelect on every bind, so the Record, not the view, holds the pick
        // while rows are recycled.
        holder.getView<CheckBox>(R.id.cbSelect).isChecked = item.isSelect
    }
}
