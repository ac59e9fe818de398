/*
 * Binds list items as video records. Each row shows the record's content and like count, and
 * ViewUtils loads the record's videoUrl into the image view.
 */
package com.pridetro.module_user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.external.VideoListBean
import com.blankj.utilcode.util.ScreenUtils
import common.util.ViewUtils

/**个人视频的adapter*/
class UserVideoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.user_item_user_video) {

    /**
     * Half the screen width, worked out once on first access; for example 540 on a 1080-pixel-wide
     * screen.
     */
    val screenWidth by lazy { ScreenUtils.getScreenWidth() / 2 }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so a non-Record item throws ClassCastException here; a null likes
        // value is shown as "0".
        val record = item as VideoListBean.Record
        holder.setText(R.id.tvGoodsName, record.content)
            .setText(R.id.tvNiceNumber, "${record.likes ?: 0}")
        //设置图片
        ViewUtils.loadImage(holder.getView<ImageView>(R.id.ivVideo), null, record.videoUrl)

    }
}
