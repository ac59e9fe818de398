/*
 * Binds duration rows labelled with each product's SKU name, giving the row at selectedPosition
 * the selected background and every other row the unselected one.
 */
package pay.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_pay.R;
import com.pridetro.common_pay.bean.FunctionalProductsBean;

public final class TopServiceTimeAdapter extends BaseQuickAdapter<FunctionalProductsBean, BaseViewHolder> {

    /**
     * Defaults to 0, which marks the first row. After changing it, the owner must rebind rows for
     * the backgrounds to update.
     */
    public int selectedPosition = 0;

    public TopServiceTimeAdapter() {
        super(R.layout.pay_item_topservice_time, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FunctionalProductsBean bean) {
        TextView tvTime = holder.getView(R.id.btnTime);
        tvTime.setText(String.valueOf(bean.getSkuName()));
        if(selectedPosition == holder.getLayoutPosition()) {
            tvTime.setBackgroundResource(R.mipmap.pay_bg_day_true);
        } else {
            tvTime.setBackgroundResource(R.mipmap.pay_bg_day_false);
        }
    }
}
