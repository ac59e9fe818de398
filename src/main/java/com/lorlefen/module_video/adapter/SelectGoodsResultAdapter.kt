package com.lorlefen.module_video.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.pridetro.module_goods.bean.SearchGoodsBean

/**
 * A goods item linked to the video being published, with a button to remove it.
 */
class SelectGoodsResultAdapter : BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder>(R.layout.video_item_select_goods) {

    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean.Record) {
        holder.getView<ImageView>(R.id.ivGoods).loadImage(context, item.productUrl)
        holder.setText(R.id.tvName, item.productName)
    }
}
