/*
 * Lists the store's per-product sales figures as ranked rows: a rank number, the product name, the
 * sell price and the product image.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.StoreStatisticsPanelBean;

import common.util.ViewUtils;

/**
 * 店铺--销售数据
 */
public final class SalesDataAdapter extends BaseQuickAdapter<StoreStatisticsPanelBean.ProductSell, BaseViewHolder> {
    public SalesDataAdapter() {
        super(R.layout.goods_item_sales_data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StoreStatisticsPanelBean.ProductSell productSell) {
        // The rank comes from the layout position plus one, so the first row shows 1; the price
        // below is printed without a prefix, and a null price as 0.0.
        BaseViewHolder text = baseViewHolder.setText(R.id.tvNumber, String.valueOf(baseViewHolder.getLayoutPosition() + 1)).setText(R.id.tvGoodsName, productSell.getProductName());
        int i = R.id.tvPrice;
        Number sellPrice = productSell.getSellPrice();
        if (sellPrice == null) {
            sellPrice = 0.0;
        }
        text.setText(i, String.valueOf(sellPrice));
        String productUrl = productSell.getProductUrl();
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivGoods), getContext(), productUrl);
    }
}
