package com.lorlefen.module_video.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.ext.loadImage
import app.ext.view.util.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorlefen.module_video.R
import com.lorlefen.module_video.bean.VideoListBean
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseDialogFragment

/**
 * Bottom sheet of the goods linked to a video (video [id]): each with its price, and a share
 * button that earns the commission, reported to the listener.
 */
class GoodsProfitSharingDialogFragment : BaseDialogFragment<NoViewModel, ViewDataBinding>() {

    interface OnGoodsProfitSharingListener {
        fun onShare(posttion: Int)
    }

    var products: List<VideoListBean.Product>? = null
    var id: Int? = null
    private var listener: OnGoodsProfitSharingListener? = null

    private val goodsAdapter = object : BaseQuickAdapter<VideoListBean.Product, BaseViewHolder>(R.layout.video_item_profit_goods) {
        override fun convert(holder: BaseViewHolder, item: VideoListBean.Product) {
            holder.getView<ImageView>(R.id.ivGoods).loadImage(context, item.productUrl)
            holder.setText(R.id.tvName, item.productName).setText(R.id.tvPrice, "¥${item.sellPrice ?: ""}")
        }
    }

    fun setOnGoodsProfitSharingListener(listener: OnGoodsProfitSharingListener) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.video_dialog_profit_sharing

    override fun setView(savedInstanceState: Bundle?) {
        val list = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = goodsAdapter
        goodsAdapter.setList(products)
        requireView().findViewById<TextView>(R.id.tvShare).onClick {
            dismiss()
            listener?.onShare(0)
        }
        requireView().findViewById<View>(R.id.ivClose).onClick { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
