/*
 * Binds payment-channel rows: each row shows the channel name and icon, plus a checked or
 * unchecked mark depending on whether its layout position equals selectedPosition. Extra tag and
 * reminder views are chosen by the channel code. Codes "offline" and "wallet" get their own tag
 * setup, and the wallet one reads the balance from the cached user info in UserSession. Every
 * other code hides all the extras. The owner changes selectedPosition and must rebind rows for the
 * mark to move.
 */
package pay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.UserInfoBean;
import com.pridetro.common_pay.R;
import com.pridetro.common_pay.bean.PayChannelBean;

import app.goods.UserSession;
import common.util.ViewUtils;

public final class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean, BaseViewHolder> {

    /**
     * Layout position of the checked row, so 0 checks the first row at start. Rows already bound
     * keep their mark until convert runs for them again.
     */
    public int selectedPosition = 0;

    public PayChannelAdapter() {
        super(R.layout.pay_item_channel, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PayChannelBean bean) {
        holder.setText(R.id.tvPayName, bean.getName());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivPay), getContext(), bean.getIcon(), false, 0, 0, 0);
        if(selectedPosition == holder.getLayoutPosition()) {
            ((ImageView) holder.getView(R.id.ivOfflinePay)).setImageResource(R.drawable.ic_check_true);
        } else {
            ((ImageView) holder.getView(R.id.ivOfflinePay)).setImageResource(R.drawable.ic_check_false);
        }

        // Every branch sets the visibility of all four extra views, because a recycled holder
        // keeps whatever state the previous row left on it.
        if("offline".equals(bean.getCode())) {
            TextView tagView1 = holder.getView(R.id.tvOfflinePaymentTag);
            TextView tagView2 = holder.getView(R.id.tvOfflinePaymentTag2);
            TextView tvOfflinePaymentReminder = holder.getView(R.id.tvOfflinePaymentReminder);

            holder.getView(R.id.ivOfflinePaymentReminder).setVisibility(View.VISIBLE);
            tagView1.setText("推荐与商家沟通好之后再使用");
            tagView1.setVisibility(View.VISIBLE);
            tagView2.setVisibility(View.GONE);
            tvOfflinePaymentReminder.setVisibility(View.VISIBLE);
        } else if("wallet".equals(bean.getCode())) {
            TextView tagView1 = holder.getView(R.id.tvOfflinePaymentTag);
            TextView tagView2 = holder.getView(R.id.tvOfflinePaymentTag2);
            TextView tvOfflinePaymentReminder = holder.getView(R.id.tvOfflinePaymentReminder);

            StringBuilder builder = new StringBuilder("当前账户余额还剩");
            UserInfoBean userInfo = UserSession.TokenManager.getUserInfo();
            UserInfoBean.Info info;
            Number account;
            // Any missing link in the user info, info or account chain falls back to 0, so with no
            // cached user the tag shows the prefix, then 0, then the unit. An account of 12.5
            // would give the prefix, then 12.5, then the unit.
            if (userInfo == null || (info = userInfo.getInfo()) == null || (account = info.getAccount()) == null) {
                account = 0;
            }
            tagView1.setText(builder.append(account).append("元").toString());
            tagView1.setVisibility(View.VISIBLE);
            tagView2.setVisibility(View.GONE);
            tvOfflinePaymentReminder.setVisibility(View.GONE);

            holder.getView(R.id.ivOfflinePaymentReminder).setVisibility(View.GONE);
        } else {
            TextView tagView1 = holder.getView(R.id.tvOfflinePaymentTag);
            TextView tagView2 = holder.getView(R.id.tvOfflinePaymentTag2);
            TextView tvOfflinePaymentReminder = holder.getView(R.id.tvOfflinePaymentReminder);
            tagView1.setVisibility(View.GONE);
            tagView2.setVisibility(View.GONE);
            tvOfflinePaymentReminder.setVisibility(View.GONE);

            holder.getView(R.id.ivOfflinePaymentReminder).setVisibility(View.GONE);
        }
    }
}
