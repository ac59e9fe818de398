/*
 * Binds store statistics cards, each a name and content text pair, onto alternating card
 * backgrounds.
 */
package goods.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.StoreStatisticsPanelCombinationBean;

/**
 * 店铺--统计数据
 */
public final class SalesDataCombinationAdapter extends BaseQuickAdapter<StoreStatisticsPanelCombinationBean, BaseViewHolder> {
    public SalesDataCombinationAdapter() {
        super(R.layout.goods_item_salesdata_new);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StoreStatisticsPanelCombinationBean storeStatisticsPanelCombinationBean) {
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.llBgColor);
        // Parity of the layout position picks the background: rows 0, 2 and 4 get
        // goods_ic_data_card_blue, rows 1, 3 and 5 get goods_ic_data_card_red, so neighbouring
        // cards always differ.
        if (baseViewHolder.getLayoutPosition() % 2 == 0) {
            linearLayout.setBackgroundResource(R.mipmap.goods_ic_data_card_blue);
        } else {
            linearLayout.setBackgroundResource(R.mipmap.goods_ic_data_card_red);
        }
        baseViewHolder.setText(R.id.tvName, storeStatisticsPanelCombinationBean.getName()).setText(R.id.tvContent, storeStatisticsPanelCombinationBean.getContent());
    }
}
