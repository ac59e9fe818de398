/*
 * Binds product search records into a selection list showing the name, price, image and a check
 * icon. The icon swaps between two drawables based on each record's isChoose flag, so after that
 * flag is toggled the row must be rebound to show the change.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;

import java.math.BigDecimal;

import common.util.ViewUtils;

public final class VideoGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public VideoGoodsAdapter() {
        super(R.layout.goods_item_video_select_goods);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SearchGoodsBean.Record record) {
        SearchGoodsBean.Record item = record;
        holder.setText(R.id.tvGoodsName, item.getProductName());
        int i = R.id.tvPrice;
        BigDecimal sellPrice = item.getSellPrice();
        // A null price passes null to setText, which leaves the price view with empty text.
        holder.setText(i, sellPrice != null ? sellPrice.toString() : null);
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());
        ((ImageView) holder.getView(R.id.mCheckBoxImageView)).setImageResource(item.isChoose() ? R.drawable.ic_check_true : R.drawable.ic_check_false);
    }
}
