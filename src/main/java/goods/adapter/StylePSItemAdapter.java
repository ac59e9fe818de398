/*
 * Binds each style row by giving its mRecyclerViewGoods a vertical LinearLayoutManager and a
 * StylePSGoodsAdapter taken from a Lazy. It then assigns the shared no-op click listener to that
 * adapter's i_3 field.
 */
package goods.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.adapter.StylePSItemAdapter$convert$mStylePSItemGoodsAdapter$2;

import kotlin.Lazy;

import static e.o.a.d.p.c.o1;

public final class StylePSItemAdapter extends BaseQuickAdapter {
    public StylePSItemAdapter() {
        super(R.layout.goods_item_style_ps_item, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        String mItem = (String) item;
        // The Lazy is fetched again on every bind. A Lazy returns one value once initialised, so
        // both getValue calls below give the same adapter, and the listener lands on the one just
        // attached.
        Lazy mStylePSItemGoodsAdapter$delegate = o1(StylePSItemAdapter$convert$mStylePSItemGoodsAdapter$2.INSTANCE);
        RecyclerView mRecyclerViewGoods = (RecyclerView) holder.getView(R.id.mRecyclerViewGoods);
        mRecyclerViewGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewGoods.setAdapter((StylePSGoodsAdapter) mStylePSItemGoodsAdapter$delegate.getValue());
        ((StylePSGoodsAdapter) mStylePSItemGoodsAdapter$delegate.getValue()).i_3 = EmptyItemClickListener.INSTANCE;

    }
}
