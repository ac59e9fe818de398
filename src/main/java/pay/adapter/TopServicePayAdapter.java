/*
 * Binds pay-option rows for the top-service screen, marking the row at selectedPosition with a red
 * check and every other row with a white one.
 */
package pay.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_pay.R;
import com.pridetro.common_pay.bean.PayChannelBean;

public final class TopServicePayAdapter extends BaseQuickAdapter<PayChannelBean, BaseViewHolder> {

    public int selectedPosition = 0;

    public TopServicePayAdapter() {
        super(R.layout.pay_item_topservice_pay, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PayChannelBean bean) {
        holder.setText(R.id.tvPayName, bean.getName());
        // Writes the selection back into the bean, so isSelected matches selectedPosition only for
        // beans bound since that value last changed.
        bean.setSelected(selectedPosition == holder.getLayoutPosition());
        ImageView ivPayCheck = holder.getView(R.id.mCheckBoxPay);
        if(bean.isSelected()) {
            ivPayCheck.setImageResource(R.mipmap.ic_check_true_red);
        } else {
            ivPayCheck.setImageResource(R.mipmap.ic_check_false_white);
        }
    }
}
