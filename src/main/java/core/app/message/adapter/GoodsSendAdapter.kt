/*
 * Binds each row of the goods list shown for sending into a chat: the picture is loaded from the
 * product URL, the name is set, and one price line joins the sell price and the unit.
 */
package core.app.message.adapter

import android.widget.ImageView
import app.base.common.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.external.SearchGoodsBean

/**
 * The seller's goods to send into a chat: picture, name and price.
 */
class GoodsSendAdapter : BaseQuickAdapter<SearchGoodsBean.GoodsBean, BaseViewHolder>(R.layout.message_item_send_goods) {
    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean.GoodsBean) {
        holder.getView<ImageView>(R.id.ivGoods).loadImage(context, item.productUrl)
        holder.setText(R.id.tvGoodsName, item.productName)
        // A null price or unit becomes an empty string, so with both missing the line reads "¥/"
        // and never shows "null".
        holder.setText(R.id.tvGoodsPrice, "¥" + (item.sellPrice ?: "") + "/" + (item.unitName ?: ""))
    }
}
