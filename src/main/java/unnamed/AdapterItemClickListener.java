/*
 * Turns a click into a data position and passes it to a BaseQuickAdapter's listeners. Type 0 calls
 * the item click listener and type 1 the item child click listener. Any other type throws a
 * NullPointerException, because throwing null does so.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final Object holder;

    public AdapterItemClickListener(int type, Object adapter, Object holder) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int n = ((BaseViewHolder)this.holder).getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the holder has no current adapter
                // position, so the click is ignored.
                if (n == -1) return;
                // A header takes adapter position 0, so with a header, adapter position 3 maps to
                // data index 2.
                n -= ((BaseQuickAdapter)this.adapter).hasHeaderLayout() ? 1 : 0;
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter)this.adapter;
                OnItemClickListener itemClickListener = baseQuickAdapter.getOnItemClickListener();
                // No registered listener is allowed, and the click is then dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(baseQuickAdapter, view, n);
                }
                return;
            }
            case 1: {
                int n = ((BaseViewHolder)this.holder).getAdapterPosition();
                if (n == -1) return;
                n -= ((BaseQuickAdapter)this.adapter).hasHeaderLayout() ? 1 : 0;
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter)this.adapter;
                OnItemChildClickListener itemChildClickListener = baseQuickAdapter.getOnItemChildClickListener();
                if (itemChildClickListener != null) {
                    itemChildClickListener.onItemChildClick(baseQuickAdapter, view, n);
                }
                return;
            }
            default:
                throw null;
        }
    }
}
