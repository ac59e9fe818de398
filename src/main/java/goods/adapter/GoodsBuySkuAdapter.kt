/*
 * Binds each SKU into a purchase row that shows its name, stock, image and a quantity stepper, and
 * highlights the row at selectedPosition. Each bind creates a SkuNumberWatcher with this adapter,
 * the stepper, the item, the holder and the position. Because rows are recycled, the watcher kept
 * in the EditText's tag is removed first, so at most one watcher is attached.
 */
package goods.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.GoodsDetailSkuBean
import com.pridetro.common_library.widgets.AddSubView
import unnamed.TotalViewSecondClickListener
import common.util.ViewUtils
import goods.dialog.listener.SkuSelectCallback

class GoodsBuySkuAdapter :
    BaseQuickAdapter<GoodsDetailSkuBean.Record, BaseViewHolder>(R.layout.goods_item_bottomsheet_buy) {
    var skuListener: SkuSelectCallback? = null
    /**
     * Index of the highlighted row; the first row starts highlighted.
     */
    var selectedPosition:Int=0
    override fun convert(holder: BaseViewHolder, item: GoodsDetailSkuBean.Record) {
        //设置名称,库存
        holder
            .setText(R.id.tvSkuName, item.skuName)
            .setText(R.id.tvStorage, "库存：" + (item.storage ?: 0))
        //取到当前条目的位置
        val layoutPosition = holder.layoutPosition
        val totalView = holder.getView<AddSubView>(R.id.mTotalViewBuyItem)
        //如果有tag，先移除tag代表的textwatch
        if (totalView.etText.tag is TextWatcher) {
            // The old watcher is removed before setNumber and the new one is added after it, so
            // filling in this item's number fires neither.
            totalView.etText.removeTextChangedListener(totalView.etText.tag as TextWatcher)
        }
        //创建textwatch对象
        val watcher = SkuNumberWatcher(this, totalView, item, holder, layoutPosition)
        //设置数值等
        totalView.setNumber(item.number)
        // The stepper runs from 0 to the stock, with a null storage treated as 0.
        totalView.minNumber = 0
        totalView.maxNumber = item.storage ?: 0
        //设置加减按钮监听器
        totalView.addButton.setOnClickListener(TotalViewSecondClickListener(0,totalView))
        totalView.subButton.setOnClickListener(TotalViewSecondClickListener(1,totalView))
        //设置edittext的text添加textwatch监听器
        totalView.etText.addTextChangedListener(watcher)
        //tag改为当前的watch，下次绑定时可取到并先移除
        totalView.etText.tag = watcher

        //设置sku图片
        ViewUtils.loadImage(holder.getView<ImageView>(R.id.ivSku),
            context,
            item.skuUrl
        )
        //设置背景选中
        val llBuySku=holder.getView<LinearLayout>(R.id.llBuySku)
        val viewLin=holder.getView<View>(R.id.viewLin)
        // Uses the holder's current layout position; a new selectedPosition shows only after the
        // rows are rebound.
        if (selectedPosition==holder.layoutPosition){
            llBuySku.background=context.getDrawable(R.drawable.goods_shape_bg_buy_bottom)
            viewLin.visibility = View.INVISIBLE
        } else{
            llBuySku.background=context.getDrawable(R.drawable.goods_shape_bg_buy_bottom_false)
            viewLin.visibility = View.VISIBLE
        }



    }

}
