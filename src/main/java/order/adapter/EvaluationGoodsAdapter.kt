/*
 * Binds each ordered product into an evaluation row with a note, a star score, an anonymous switch
 * and a horizontal image list. Each control gets a listener built around the row's Order item.
 * Because rows are recycled, every bind detaches the previous listener, sets the item's value and
 * only then attaches the new listener. This keeps one item's value from reaching another item's
 * listener. Clicks on image cells go to OrderChildClickListener.
 */
package order.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.OrderListBean
import common.util.ViewUtils
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class EvaluationGoodsAdapter : BaseQuickAdapter<OrderListBean.Record.Order, BaseViewHolder>(R.layout.order_item_evaluationgoods) {
    val tag = "EvaluationGoodsAdapter"
    var imageActionListener:OnImageActionListener?=null

    override fun convert(holder:BaseViewHolder, item:OrderListBean.Record.Order){
        holder.setText(R.id.tvGoodsName,item.productName)
            .setText(R.id.tvSkuName,item.skuName)
        //初始化图片并设置
        ViewUtils.loadImage(
            holder.getView<ImageView>(R.id.ivGoods),
            context,
            item.skuUrl
        )
        //recyclerview图片适配器
        val imgAdapterLazy = lazy { EvaluationImageAdapter() }
        //recyclerview实例化
        val imgRecyclerView=holder.getView<RecyclerView>(R.id.imgRecyclerView)
        imgRecyclerView.layoutManager=LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        // The lazy is read within the same bind, so every bind builds a new image adapter for this
        // row.
        imgRecyclerView.adapter=imgAdapterLazy.value
        imgAdapterLazy.value.setList(item.imgList)
        //注册图片适配器中(ivJiugongge, ivDelete)的子控件点击
        imgAdapterLazy.value.addChildClickViewIds(R.id.ivJiugongge, R.id.ivDelete)
        // The child-click handler receives this adapter and the product row's holder along with
        // the image click.
        imgAdapterLazy.value.setOnItemChildClickListener(OrderChildClickListener(this, holder))
        //备注的editeText的TextWatcher
        val editNote=holder.getView<EditText>(R.id.editComment)
        //若已设置TextWatcher先移除TextWatcher
        if (editNote.tag is TextWatcher){
            // The note is restored, as empty text when it is null, only after the old watcher is
            // gone, so the previous item's watcher never receives this item's note.
            editNote.removeTextChangedListener(editNote.tag as TextWatcher)
        }
        //创建textwatch对象NoteTextWatcher
        val watcher:TextWatcher=NoteTextWatcher(item)
        //重新设置文本
        editNote.setText(item.note?:"")
        //添加备注更改监听器
        editNote.addTextChangedListener(watcher)
        //设置editNote的tag为TextWatcher
        editNote.tag=watcher
        //星级评价设置为选择的星级评价
        val ratingbar = holder.getView<MaterialRatingBar>(R.id.mMaterialRatingBar)
        // Same order as for the note: the old rating listener is cleared before the score is set.
        ratingbar.setOnRatingChangeListener(null)
        ratingbar.rating=item.score
        //设置评分更改监听器
        ratingbar.setOnRatingChangeListener(RatingChangeListener(item))
        //设置是否为匿名
        val mCheckBoxAnonymous=holder.getView<CheckBox>(R.id.mCheckBoxAnonymous)
        //先移除监听器,再设置选中状态
        mCheckBoxAnonymous.setOnCheckedChangeListener(null)
        mCheckBoxAnonymous.isChecked=item.anonymous
        mCheckBoxAnonymous.setOnCheckedChangeListener(AnonymousCheckListener(this, item))


    }
    interface OnImageActionListener {
        fun onImageAction(groupPosition:Int,imagePosition:Int,imageView:View)
    }

}
