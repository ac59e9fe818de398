/*
 * Binds each TabBtnBean to an item_tabbtn row, setting its name, its icon with an optional text
 * badge, and, when enabled, fixed icon padding and tag container width. The public flags are read
 * on every bind, so changing them affects rows bound afterwards.
 */
package com.pridetro.common_library.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import cn.bingoogolapple.badgeview.BGABadgeImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.common_library.R
import com.pridetro.common_library.bean.TabBtnBean
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class TabBtnAdapter :
    BaseQuickAdapter<TabBtnBean, BaseViewHolder>(R.layout.item_tabbtn) {
    /**
     * 8dp converted to pixels once, on first use, which only happens when usePadding is true.
     */
    val mPaddingIc: Int by lazy { SizeUtils.dp2px(8f) }
    var usePadding = false
    var applyTagWidth = false
    /**
     * Screen width in pixels minus 16 px; it is applied only when applyTagWidth is true.
     */
    var tagWidth = ScreenUtils.getScreenWidth() - 16
    override fun convert(holder: BaseViewHolder, item: TabBtnBean) {
        holder.setText(R.id.tvModuleName, item.tabName)
        val ivTabIcon = holder.getView<BGABadgeImageView>(R.id.ivTabIcon)
        if (usePadding) ivTabIcon.setPadding(mPaddingIc, mPaddingIc, mPaddingIc, mPaddingIc)
        // With a null tabIcon neither the image nor the badge is touched on this view.
        item.tabIcon?.let {
            ivTabIcon.setImageDrawable(
                context.getDrawable(
                    it
                )
            )
            // Empty or null badgeText, or the literal "0", hides the badge; for example "3" shows
            // a badge reading 3.
            if (TextUtils.isEmpty(item.badgeText) || item.badgeText == "0") {
                ivTabIcon.hiddenBadge()
            } else {
                ivTabIcon.showTextBadge(item.badgeText)
            }
        }
        if (applyTagWidth) {
            val mLinearLayout = holder.getView<LinearLayout>(R.id.llTabTag)
            val lp = mLinearLayout.layoutParams
            lp.width = tagWidth
        }
    }

}
