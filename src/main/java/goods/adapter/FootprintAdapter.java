/*
 * Binds a user's browsing-history records into goods_item_footprint rows: each row gets the
 * product name, a price label and the product image loaded through ViewUtils.loadImage. The
 * adapter starts with no data, and items are supplied later through the BaseQuickAdapter data
 * methods.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.UserFootprintBean;

import common.util.ViewUtils;

/**
 * 足迹
 */
public final class FootprintAdapter extends BaseQuickAdapter<UserFootprintBean.Record, BaseViewHolder> {
    public FootprintAdapter() {
        super(R.layout.goods_item_footprint, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserFootprintBean.Record record) {
        BaseViewHolder text = baseViewHolder.setText(R.id.tvGoodsName, record.getProductName());
        int i = R.id.tvGoodsPrice;
        StringBuilder newBuilderFromChar = new StringBuilder().append('\uffe5');
        Number sellPrice = record.getSellPrice();
        // A missing price is shown as 0.0, so the label becomes the prefix character followed by
        // "0.0" instead of "null".
        if (sellPrice == null) {
            sellPrice = 0.0;
        }
        text.setText(i, newBuilderFromChar.append(sellPrice).toString());
        String productUrl = record.getProductUrl();
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivGoods), getContext(), productUrl, false, 0, 0, 0);
    }
}
