/*
 * Binds one option of the chat's more panel. itemWidth is read on every bind, so it takes effect
 * on rows bound after it is set.
 */
package com.pridetro.module_message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.ChatMoreBean

/**
 * The chat's "more" panel: an icon with its name per option, each itemWidth wide.
 */
class ChatMoreAdapter : BaseQuickAdapter<ChatMoreBean, BaseViewHolder>(R.layout.message_item_chat_more) {
    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: ChatMoreBean) {
        // Zero or less keeps the width from the layout.
        if (itemWidth > 0) holder.itemView.layoutParams.width = itemWidth
        // An option with no icon leaves the image view as it was.
        item.icon?.let { holder.setImageResource(R.id.ivMoreIcon, it) }
        holder.getView<TextView>(R.id.tvMoreName).text = item.name
    }
}
