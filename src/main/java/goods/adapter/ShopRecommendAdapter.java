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

/**
 * Binds a recommended-goods row: the product name, three price tiers with their quantity ranges,
 * and the product image.
 */
public final class ShopRecommendAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {

    public ShopRecommendAdapter() {
        super(R.layout.goods_item_shop_rmgoods, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, SearchGoodsBean.Record record) {
        SearchGoodsBean.Record record2 = record;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record2, "item");
        baseViewHolder.setText(R.id.tvGoodsName, record2.getProductName());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvStartPriceGoodsDetails);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tvCenterPriceGoodsDetails);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.tvEndPriceGoodsDetails);
        TextView textView4 = (TextView) baseViewHolder.getView(R.id.tvStartNumberGoodsDetails);
        TextView textView5 = (TextView) baseViewHolder.getView(R.id.tvCenterNumberGoodsDetails);
        TextView textView6 = (TextView) baseViewHolder.getView(R.id.tvEndNumberGoodsDetails);
        List<SearchGoodsBean.Record.Price> prices = record2.getPrices();
        // The tier views are filled only when at least three prices exist. With fewer, the views
        // are cleared. Tiers past the third are ignored.
        if (prices != null && prices.size() >= 3) {
            // The tiers are placed in reverse order: prices[2] fills the start views, prices[1]
            // the center views, and prices[0] the end views.
            SearchGoodsBean.Record.Price price = prices.get(2);
            textView.setText(String.valueOf(price != null ? price.getPrice() : null));
            StringBuilder sb = new StringBuilder();
            SearchGoodsBean.Record.Price price2 = prices.get(2);
            // The quantity label is built from this tier's greaterThan, a '-' separator, the
            // lessThan of the returned price, and the tier's unit name, in that order.
            sb.append(price2 != null ? price2.getGreaterThan() : null).append('-');
            SearchGoodsBean.Record.Price appendAndGetItem = prices.get(2);
            sb.append(appendAndGetItem != null ? appendAndGetItem.getLessThan() : null);
            SearchGoodsBean.Record.Price price3 = prices.get(2);
            sb.append(price3 != null ? price3.getUnitName() : null);
            textView4.setText(sb.toString());
            SearchGoodsBean.Record.Price price4 = prices.get(1);
            textView2.setText(String.valueOf(price4 != null ? price4.getPrice() : null));
            StringBuilder sb2 = new StringBuilder();
            SearchGoodsBean.Record.Price price5 = prices.get(1);
            sb2.append(price5 != null ? price5.getGreaterThan() : null).append('-');
            SearchGoodsBean.Record.Price appendAndGetItem2 = prices.get(1);
            sb2.append(appendAndGetItem2 != null ? appendAndGetItem2.getLessThan() : null);
            SearchGoodsBean.Record.Price price6 = prices.get(1);
            sb2.append(price6 != null ? price6.getUnitName() : null);
            textView5.setText(sb2.toString());
            SearchGoodsBean.Record.Price price7 = prices.get(0);
            textView3.setText(String.valueOf(price7 != null ? price7.getPrice() : null));
            StringBuilder sb3 = new StringBuilder();
            SearchGoodsBean.Record.Price price8 = prices.get(0);
            sb3.append(price8 != null ? price8.getGreaterThan() : null).append('-');
            SearchGoodsBean.Record.Price appendAndGetItem3 = prices.get(0);
            sb3.append(appendAndGetItem3 != null ? appendAndGetItem3.getLessThan() : null);
            SearchGoodsBean.Record.Price price9 = prices.get(0);
            // Unlike the other two tiers, this one appends the unit name and sets the text through
            // StringHelper.
            sb3.append(price9 != null ? price9.getUnitName() : null);
            textView6.setText(sb3.toString());
        } else {
            textView.setText("");
            textView2.setText("");
            textView3.setText("");
            textView4.setText("");
            textView5.setText("");
            textView6.setText("");
        }
        // The image loads for every row, whether or not the price tiers were shown.
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.mGridImageView), getContext(), record2.getProductUrl());
    }
}
