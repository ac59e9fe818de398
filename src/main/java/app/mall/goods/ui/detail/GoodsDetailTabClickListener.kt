package app.mall.goods.ui.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity

/**
 * A tap on the detail's top tabs (主图/详情/推荐) scrolls to that part and marks the tab.
 */
class GoodsDetailTabClickListener(private val activity: GoodsDetailActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.scrollToTop(position)
        activity.scrollTabTo(position)
    }
}
