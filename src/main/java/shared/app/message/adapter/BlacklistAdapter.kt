/*
 * Binds each blocked user's row from the IM friend info: a circular avatar from the profile's face
 * URL and a name, with the chat icon hidden.
 */
package shared.app.message.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.tencent.imsdk.v2.V2TIMFriendInfo

/**
 * The IM blacklist: avatar and name of each blocked user, with a remove button.
 */
class BlacklistAdapter : BaseQuickAdapter<V2TIMFriendInfo, BaseViewHolder>(R.layout.message_item_friend) {
    override fun convert(holder: BaseViewHolder, item: V2TIMFriendInfo) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImage(context, item.userProfile?.faceUrl, true)
        // When there is no profile, or its nickname is null, the row shows the raw user ID
        // instead.
        holder.setText(R.id.tvName, item.userProfile?.nickName ?: item.userID)
        holder.setGone(R.id.ivChat, true)
    }
}
