/*
 * Shows merchant upgrade options as rows with a name, a description and a selection icon.
 * selectedPosition holds the layout position of the single highlighted row. It starts at 0, so the
 * first row is drawn as selected until the field changes.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.ShopUpgradeBean;

public final class MerchantCertificationAdapter extends BaseQuickAdapter<ShopUpgradeBean, BaseViewHolder> {
    public int selectedPosition;

    public MerchantCertificationAdapter() {
        super(R.layout.user_item_merchant_certification);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopUpgradeBean item) {
        holder.setText(R.id.tvName, item.getName())
                .setText(R.id.tvContent, item.getContent());

        ImageView ivSelect = (ImageView) holder.getView(R.id.ivSelect);

        // Each row only compares itself here, so after changing selectedPosition the old and new
        // rows must be rebound before their icons switch.
        if (selectedPosition == holder.getLayoutPosition()) {
            ivSelect.setImageDrawable(getContext().getDrawable(R.mipmap.user_ic_certification_true));
        } else {
            ivSelect.setImageDrawable(getContext().getDrawable(R.mipmap.user_ic_certification_false));
        }
    }
}
