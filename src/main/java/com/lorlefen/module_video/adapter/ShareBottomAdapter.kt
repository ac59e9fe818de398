/*
 * List adapter that fills one video_item_share row for each ShareBottomBean.
 */
package com.lorlefen.module_video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.ShareBottomBean

/**
 * A share target: icon over its label.
 */
class ShareBottomAdapter : BaseQuickAdapter<ShareBottomBean, BaseViewHolder>(R.layout.video_item_share) {

    override fun convert(holder: BaseViewHolder, item: ShareBottomBean) {
        // item.icon is passed as a drawable resource id, and the holder's chained setters fill
        // both views in one expression.
        holder.setImageResource(R.id.ivIcon, item.icon).setText(R.id.tvName, item.name)
    }
}
