/*
 * Binds an activity shop entry to a show row, setting the main title, the subtitle and the header
 * image from the bean; the constructor fixes the row layout.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityInfoShopNewBean;

import common.util.ViewUtils;

/**
 * 活动店铺展示
 */
public final class ActivityShopShowAdapter extends BaseQuickAdapter<ActivityInfoShopNewBean, BaseViewHolder> {
    public ActivityShopShowAdapter() {
        super(R.layout.goods_item_style2_item_shop_show);
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityInfoShopNewBean item) {
        holder.setText(R.id.tvTitle, item.getMaintitle()).setText(R.id.tvContent, item.getSubtitle());
        // The header image URL goes to ViewUtils.loadImage together with the row's ImageView and
        // the adapter context.
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivShopAvatar), getContext(), item.getImgheader());
    }
}
