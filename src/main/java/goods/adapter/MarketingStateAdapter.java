/*
 * Binds marketing-activity goods records into goods_item_marketing_state rows: the name, a price
 * label, the image, and two status labels chosen from the record's result code.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;

import common.util.ViewUtils;

/**
 * 营销活动--状态
 */
public final class MarketingStateAdapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    public MarketingStateAdapter() {
        super(R.layout.goods_item_marketing_state);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ActivityGoodsBean.Record record) {
        BaseViewHolder text = baseViewHolder.setText(R.id.tvGoodsName, record.getProductName());
        int i = R.id.tvPrice;
        StringBuilder newBuilderFromChar = new StringBuilder().append('\uffe5');
        Number sellPrice = record.getSellPrice();
        // A null price prints as 0.0 after the prefix character.
        if (sellPrice == null) {
            sellPrice = 0.0;
        }
        text.setText(i, newBuilderFromChar.append(sellPrice).toString());
        String productUrl = record.getProductUrl();
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivGoods), getContext(), productUrl);
        TextView tvPassed = (TextView) baseViewHolder.getView(R.id.tvPassed);
        TextView tvLookOver = (TextView) baseViewHolder.getView(R.id.tvLookOver);
        // Result 1 shows tvPassed only, result -1 shows tvLookOver only, and any other value,
        // including null, hides both; both views are set on every bind because recycled rows keep
        // the visibility of the previous record.
        if (record.getResult() != null && record.getResult().intValue() == 1) {
            tvPassed.setVisibility(View.VISIBLE);
            tvLookOver.setVisibility(View.GONE);
        } else if (record.getResult() == null || record.getResult().intValue() != -1) {
            tvPassed.setVisibility(View.GONE);
            tvLookOver.setVisibility(View.GONE);
        } else {
            tvPassed.setVisibility(View.GONE);
            tvLookOver.setVisibility(View.VISIBLE);
        }
    }
}
