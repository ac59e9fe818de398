/*
 * Binds one recommended shop product per row, showing its name, image and a three-tier table of
 * prices with the quantity range each price applies to. The tiers are written in reverse order:
 * the start views hold the last of the three tiers and the end views hold the first. The product
 * image is loaded whether or not the tiers are shown.
 */
package goods.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShopRecommendAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {

    public ShopRecommendAdapter() {
        super(R.layout.goods_item_shop_rmgoods, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, SearchGoodsBean.Record record) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record, "item");
        baseViewHolder.setText(R.id.tvGoodsName, record.getProductName());
        TextView tvStartPrice = (TextView) baseViewHolder.getView(R.id.tvStartPriceGoodsDetails);
        TextView tvCenterPrice = (TextView) baseViewHolder.getView(R.id.tvCenterPriceGoodsDetails);
        TextView tvEndPrice = (TextView) baseViewHolder.getView(R.id.tvEndPriceGoodsDetails);
        TextView tvStartNumber = (TextView) baseViewHolder.getView(R.id.tvStartNumberGoodsDetails);
        TextView tvCenterNumber = (TextView) baseViewHolder.getView(R.id.tvCenterNumberGoodsDetails);
        TextView tvEndNumber = (TextView) baseViewHolder.getView(R.id.tvEndNumberGoodsDetails);
        List<SearchGoodsBean.Record.Price> prices = record.getPrices();
        // The tier views are filled only when at least three prices exist. With fewer, the views
        // are cleared. Tiers past the third are ignored.
        if (prices != null && prices.size() >= 3) {
            // Index 2 feeds the start price. String.valueOf turns a null tier or a null price into
            // the text null.
            SearchGoodsBean.Record.Price price = prices.get(2);
            tvStartPrice.setText(String.valueOf(price != null ? price.getPrice() : null));
            // Each range reads greaterThan-lessThan followed by the unit, so 10, 49 and kg give
            // 10-49kg. A null part is appended as the text null.
            StringBuilder sb = new StringBuilder();
            SearchGoodsBean.Record.Price price2 = prices.get(2);
            sb.append(price2 != null ? price2.getGreaterThan() : null).append('-');
            SearchGoodsBean.Record.Price lessPrice = prices.get(2);
            sb.append(lessPrice != null ? lessPrice.getLessThan() : null);
            SearchGoodsBean.Record.Price price3 = prices.get(2);
            sb.append(price3 != null ? price3.getUnitName() : null);
            tvStartNumber.setText(sb.toString());
            // Index 1, the second tier, fills the center price and range in the same format.
            SearchGoodsBean.Record.Price price4 = prices.get(1);
            tvCenterPrice.setText(String.valueOf(price4 != null ? price4.getPrice() : null));
            StringBuilder sb2 = new StringBuilder();
            SearchGoodsBean.Record.Price price5 = prices.get(1);
            sb2.append(price5 != null ? price5.getGreaterThan() : null).append('-');
            SearchGoodsBean.Record.Price lessPrice2 = prices.get(1);
            sb2.append(lessPrice2 != null ? lessPrice2.getLessThan() : null);
            SearchGoodsBean.Record.Price price6 = prices.get(1);
            sb2.append(price6 != null ? price6.getUnitName() : null);
            tvCenterNumber.setText(sb2.toString());
            // Index 0, the first tier, fills the end price and range.
            SearchGoodsBean.Record.Price price7 = prices.get(0);
            tvEndPrice.setText(String.valueOf(price7 != null ? price7.getPrice() : null));
            StringBuilder sb3 = new StringBuilder();
            SearchGoodsBean.Record.Price price8 = prices.get(0);
            sb3.append(price8 != null ? price8.getGreaterThan() : null).append('-');
            SearchGoodsBean.Record.Price lessPrice3 = prices.get(0);
            sb3.append(lessPrice3 != null ? lessPrice3.getLessThan() : null);
            SearchGoodsBean.Record.Price price9 = prices.get(0);
            sb3.append(price9 != null ? price9.getUnitName() : null);
            tvEndNumber.setText(sb3.toString());
        } else {
            // Resetting matters because rows are recycled: without it, a product with a short tier
            // list would keep showing the previous product's prices.
            tvStartPrice.setText("");
            tvCenterPrice.setText("");
            tvEndPrice.setText("");
            tvStartNumber.setText("");
            tvCenterNumber.setText("");
            tvEndNumber.setText("");
        }
        // The image is loaded after the tiers in both branches.
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.mGridImageView), getContext(), record.getProductUrl());
    }
}
