package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.HomeSeasonsActivityBean;

import static e.e.a.a.j.q1;

/**
 * 时令好物
 */
public final class SeasonsAdapter extends BaseQuickAdapter {
    /**
     * Shows each seasonal activity's name and icon. Items must be HomeSeasonsActivityBean.
     */
    public SeasonsAdapter() {
        super(R.layout.goods_item_goods_seasons, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        HomeSeasonsActivityBean mSeasonsActivityBean = (HomeSeasonsActivityBean) item;
        holder.setText(R.id.tvTitle, mSeasonsActivityBean.getName());
        // Uses the same image call and trailing arguments as the other goods adapters.
        q1((ImageView) holder.getView(R.id.mGridImageView),
                this.getContext(),
                mSeasonsActivityBean.getIcon(),
                false,
                0,
                0,
                0,
                60
        );
    }
}
