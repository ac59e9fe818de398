package core.modules.message.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.ConversationInfo

/**
 * The seller's conversations: avatar, name, last message and its time, the unread count, and a
 * delete button revealed by swiping the row.
 */
class ConversationAdapter : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.message_item_conversation) {
    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.iconUrl, true)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvLastMessage, item.lastMessage)
        holder.setText(R.id.tvTime, item.lastMessageTime?.let { TimeUtils.millis2String(it * 1000, "MM-dd HH:mm") })
        val unread = item.unRead ?: 0
        holder.setGone(R.id.tvUnread, unread == 0)
        holder.setText(R.id.tvUnread, if (unread > 99) "99+" else unread.toString())
    }
}
