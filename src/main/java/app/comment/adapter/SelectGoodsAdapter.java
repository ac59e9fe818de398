package app.comment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.SearchGoodsBean;

import app.util.StringHelper;
import app.common.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items must be SearchGoodsBean.Record, or the cast in the bind method fails.
 */
public final class SelectGoodsAdapter extends BaseQuickAdapter {
    public SelectGoodsAdapter() {
        super(R.layout.comment_item_select_goods_result, null, 2);
    }

    @Override
    public void h(BaseViewHolder baseViewHolder, Object obj) {
        SearchGoodsBean.Record record = (SearchGoodsBean.Record) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record, "item");
        // The price is prefixed with the full-width yen sign U+FFE5, so a sell price of 12.5 shows
        // as ￥12.5.
        baseViewHolder.setText(R.id.tvGoodsName, record.getProductName()).setText(R.id.tvPrice, StringHelper.newBuilderFromChar('\uffe5').append(record.getSellPrice()).toString());
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivGoods), j(), record.getProductUrl(), false, 0, 0, 0, 60);
    }
}
