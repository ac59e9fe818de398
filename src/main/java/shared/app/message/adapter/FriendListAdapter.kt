/*
 * Binds each friend row from the record's nested info: a circular avatar from its head image, and
 * the nickname as the name.
 */
package shared.app.message.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.FriendListBean

/**
 * Friends: avatar and nickname, with chat and blacklist buttons.
 */
class FriendListAdapter : BaseQuickAdapter<FriendListBean.Record, BaseViewHolder>(R.layout.message_item_friend) {
    override fun convert(holder: BaseViewHolder, item: FriendListBean.Record) {
        // A null info leaves both the avatar URL and the name null; the chat icon keeps its layout
        // default.
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.info?.headImg, true)
        holder.setText(R.id.tvName, item.info?.nick)
    }
}
