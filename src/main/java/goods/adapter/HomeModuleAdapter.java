/*
 * Shows home module entries as named icons. The host sets layoutWidth, and each row bound after
 * that takes the width and loads the module icon with Glide.
 */
package goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.HomeTabBean;

public final class HomeModuleAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {

    /**
     * Pixel width copied into each row's container when the row binds. Rows bound while it is null
     * keep their layout width.
     */
    public Integer layoutWidth;

    public HomeModuleAdapter() {
        super(R.layout.goods_item_home_module, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, HomeTabBean item) {
        holder.setText(R.id.tvModuleName, item.getName());
        Integer width = this.layoutWidth;
        // The icon is only loaded once the item width is known
        if (width != null) {
            int intValue = width.intValue();
            // Only the layout params change here, and the new width takes effect on the row's next
            // layout pass.
            holder.getView(R.id.llLinearLayout).getLayoutParams().width = intValue;
            Glide.with(getContext()).load(item.getIc()).into((ImageView) holder.getView(R.id.mGridImageView));
        }
    }
}
