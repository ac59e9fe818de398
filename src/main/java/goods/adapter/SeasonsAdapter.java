package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.HomeSeasonsActivityBean;

import com.bumptech.glide.Glide;

/**
 * 时令好物
 */
public final class SeasonsAdapter extends BaseQuickAdapter<HomeSeasonsActivityBean, BaseViewHolder> {
    /**
     * Shows each seasonal activity's name and icon. Items are HomeSeasonsActivityBean.
     */
    public SeasonsAdapter() {
        super(R.layout.goods_item_goods_seasons, null);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeSeasonsActivityBean mSeasonsActivityBean) {
        holder.setText(R.id.tvTitle, mSeasonsActivityBean.getName());
        // The icon is loaded with Glide, as in the other goods adapters.
        Glide.with(getContext()).load(mSeasonsActivityBean.getIcon()).into((ImageView) holder.getView(R.id.mGridImageView));
    }
}
