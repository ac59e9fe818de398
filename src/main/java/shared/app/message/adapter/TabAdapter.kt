/*
 * Renders the tabs of the friends screen, choosing each tab's icon and text colour by comparing
 * its position with selectedPosition.
 */
package shared.app.message.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.FriendTabBean

/**
 * The tabs of the friends screen: the selected tab shows its selected icon and the accent colour.
 */
class TabAdapter : BaseQuickAdapter<FriendTabBean, BaseViewHolder>(R.layout.message_item_friend_tab) {
    /**
     * Starts at the first tab. Assigning a new value redraws nothing by itself, so callers must
     * notify the adapter before the new selection shows.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: FriendTabBean) {
        // The position is looked up from the item in the adapter's data, not taken from the
        // holder.
        val selected = getItemPosition(item) == selectedPosition
        holder.setImageResource(R.id.ivTabIcon, if (selected) item.selectIc else item.selectNoIc)
        holder.setText(R.id.tvTabName, item.name)
        holder.setTextColor(R.id.tvTabName, ContextCompat.getColor(context,
            if (selected) R.color.message_tab_selected else R.color.message_tab_normal))
    }
}
