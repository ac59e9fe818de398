/*
 * Binds shop search records into selectable rows showing the name, address, note and logo, plus a
 * commission label built from the shop's profits value.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchShopBean;

import java.math.BigDecimal;

import common.util.ViewUtils;

public final class ShopSelectAdapter extends BaseQuickAdapter<SearchShopBean.Record, BaseViewHolder> {
    public ShopSelectAdapter() {
        super(R.layout.goods_item_video_select_shop);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SearchShopBean.Record record) {
        SearchShopBean.Record item = record;
        holder.setText(R.id.tvShopName, item.getShopName()).setText(R.id.tvAddress, item.getAddress()).setText(R.id.tvBrief, item.getNote());
        StringBuilder sb = new StringBuilder();
        sb.append("佣金");
        BigDecimal profits = item.getProfits();
        // Null profits default to zero, so the label then shows the fixed prefix followed by 0.0%.
        if (profits == null) {
            profits = new BigDecimal("0.00");
        }
        // Profits is scaled to a percentage: 0.15 times 100 gives 15.00. doubleValue then prints
        // 15.0, so the label ends in 15.0%.
        BigDecimal multiply = profits.multiply(new BigDecimal(100));
        sb.append(multiply.doubleValue());
        sb.append('%');
        holder.setText(R.id.tvCommission, sb.toString());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivShopAvatar), getContext(), item.getLogoUrl(), true);
    }
}
