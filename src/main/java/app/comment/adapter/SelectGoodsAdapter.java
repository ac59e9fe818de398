/*
 * Binds each goods search result to a row: the product name, the sell price with a currency sign
 * in front, and the product image loaded with Glide.
 */
package app.comment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.SearchGoodsBean;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class SelectGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public SelectGoodsAdapter() {
        super(R.layout.comment_item_select_goods_result);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchGoodsBean.Record record) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record, "item");
        // The price text is the sign character followed by the sell price as StringBuilder appends
        // it, so a price of 12.5 shows the sign then 12.5.
        baseViewHolder.setText(R.id.tvGoodsName, record.getProductName()).setText(R.id.tvPrice, new StringBuilder().append('\uffe5').append(record.getSellPrice()).toString());
        // Glide ties the load to the adapter's context, and calling into on a recycled ImageView
        // replaces any earlier load on it.
        Glide.with(getContext()).load(record.getProductUrl()).into((ImageView) baseViewHolder.getView(R.id.ivGoods));
    }
}
