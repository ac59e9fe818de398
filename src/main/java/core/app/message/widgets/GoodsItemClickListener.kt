package core.app.message.widgets

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.module_message.widgets.GoodsSendDialogFragment

/** A tapped goods item goes to the chat as a card. */
class GoodsItemClickListener(private val dialog: GoodsSendDialogFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.listener?.onGoodsSelected(dialog.mGoodsSendAdapter.data[position], dialog.requireDialog())
    }
}
