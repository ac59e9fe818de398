/*
 * Binds each earnings record to a balance row with a description, a formatted time and a signed
 * amount. Null fields fall back to defaults, so a sparse record still renders.
 */
package app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.EarningsBean;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 余额变动记录适配器
 *
 * 用于显示用户余额的收支记录列表，支持展示描述、时间和金额（正数加 + 号）
 */
public final class BalanceRecordAdapter extends BaseQuickAdapter<EarningsBean.Record, BaseViewHolder> {

    /**
     * 构造函数 - 初始化适配器
     *
     * 设置布局资源文件用于列表项的展示
     */
    public BalanceRecordAdapter() {
        super(R.layout.user_item_balance_info, null);
    }

    @Override
    public void convert(BaseViewHolder holder, EarningsBean.Record item) {
        // desc is shown when present, otherwise content. A null createTime becomes 0 ms and is
        // formatted as that instant.
        holder.setText(R.id.tvContent, item.getDesc() != null ? (CharSequence) item.getDesc() : (CharSequence) item.getContent())
                .setText(R.id.tvTime, TimeUtils.millis2String(item.getCreateTime() != null ? item.getCreateTime().longValue() : 0L));

        // 根据金额正负设置不同的显示格式
        if ((item.getAmount() != null ? item.getAmount().doubleValue() : 0.0d) > 0.0d) {
            // Only strictly positive amounts get a '+', so 12.5 shows "+12.5". A null amount shows
            // "0.0", and a negative amount keeps the minus sign from its own string form.
            holder.setText(R.id.tvAmount, new StringBuilder().append('+').append(item.getAmount() != null ? item.getAmount() : (Number) Double.valueOf(0.0d)).toString());
        } else {
            holder.setText(R.id.tvAmount, String.valueOf(item.getAmount() != null ? item.getAmount() : (Number) Double.valueOf(0.0d)));
        }
    }
}
