/*
 * Binds goods list records to grid cells. It shows the price and sold count as text, with a
 * missing value shown as 0. It loads the product image at half the screen width and shows up to
 * two service labels parsed from a JSON string in the record's extras. The product name is built
 * by ProductNameSpanTarget once the shop-level icon bitmap has loaded.
 */
package com.pridetro.module_goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.util.Constants
import goods.adapter.ProductNameSpanTarget
import goods.adapter.ServiceContentListToken2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.GoodsListBean
import com.pridetro.module_goods.bean.ServiceContentBean

class GoodsAdapter : BaseQuickAdapter<GoodsListBean.Record, BaseViewHolder>(R.layout.goods_item_goods) {
    /**
     * Half the screen width in pixels, computed once on first use; a 1080-pixel screen gives 540,
     * used as both the width and height of the loaded image.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth() / 2 }

    override fun convert(holder: BaseViewHolder, item: GoodsListBean.Record) {
        holder.setText(R.id.tvGoodsPrice, (item.sellPrice ?: 0).toString())
                .setText(R.id.tvSoldNumber, "已售${item.extras?.sells ?: 0}件")
        val imageView = holder.getView<ImageView>(R.id.mGridImageView)
        Glide.with(context).load(item.productUrl).override(screenWidth, screenWidth).into(imageView)

        val tvService1 = holder.getView<TextView>(R.id.tvService1)
        val tvService2 = holder.getView<TextView>(R.id.tvService2)

        if (!StringUtils.isEmpty(item.extras?.serviceContent)) {
            if (!StringUtils.isEmpty(item.extras?.serviceContent)) {
                try {
                    val data: List<ServiceContentBean> = GsonUtils.fromJson(item.extras?.serviceContent,
                            ServiceContentListToken2().type)
                    // Each label is set or hidden on every bind because holders are recycled; a
                    // one-element list shows tvService1 and hides tvService2.
                    if (data.size > 0) {
                        tvService1.text = data[0].content
                        tvService1.visibility = View.VISIBLE
                    } else {
                        tvService1.visibility = View.GONE
                    }
                    if (data.size > 1) {
                        tvService2.text = data[1].content
                        tvService2.visibility = View.VISIBLE
                    } else {
                        tvService2.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure hides both labels so they do not keep text from a previously
                    // bound record.
                    tvService1.visibility = View.GONE
                    tvService2.visibility = View.GONE
                }
            }
        } else {
            tvService1.visibility = View.GONE
            tvService2.visibility = View.GONE
        }

        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
        var sbu = SpanUtils.with(tvGoodsName)
        // 按店铺等级选择图标
        val iconUrl = when (item.shop?.level?.toInt()) {
            1 -> Constants.levelGoldIconUrl
            2 -> Constants.levelPlatinumIconUrl
            3 -> Constants.levelDiamondIconUrl
            4 -> Constants.levelPurpleIconUrl
            else -> null  // 处理其他情况或无效的值
        }

        // The name text is not set here; ProductNameSpanTarget receives the span builder and the
        // record when the bitmap arrives. A missing shop or a level outside 1 to 4 passes a null
        // URL.
        Glide.with(context).asBitmap().load(iconUrl).into(ProductNameSpanTarget(sbu, item))
    }
}
