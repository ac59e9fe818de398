/*
 * Inflates goods_item_marketing_signup for each string item; convert sets no views, so every row
 * shows the layout as inflated.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;

/**
 * 营销活动-活动报名
 */
public final class MarketingSignupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MarketingSignupAdapter() {
        super(R.layout.goods_item_marketing_signup, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
    }
}
