/*
 * Binds shop tab entries as an icon plus a name. The row at selectedPosition gets its selected
 * icon and highlight colour, and every other row gets its unselected icon and normal colour.
 */
package goods.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ShopSelectBean;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class ShopSelectAdapter2 extends BaseQuickAdapter<ShopSelectBean, BaseViewHolder> {

    /**
     * Holds the layout position of the highlighted row. It starts at 0, so the first row is
     * highlighted until the value is changed, and a change shows only once the rows are bound
     * again.
     */
    public int selectedPosition;

    public ShopSelectAdapter2() {
        super(R.layout.goods_item_shop_select, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ShopSelectBean shopSelectBean) {
        ShopSelectBean shopSelectBean2 = shopSelectBean;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(shopSelectBean2, "item");
        TextView textView = (TextView) baseViewHolder.getView(R.id.tvName);
        textView.setText(shopSelectBean2.getName());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivTabIcon);
        if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            Integer icSelected = shopSelectBean2.getIcSelected();
            Intrinsics.checkNotNullParameter(imageView, "$this$setImageUrlBd");
            // The icons are Integer values loaded through Glide. The early return keeps the
            // unselected styling below from overwriting this one.
            Glide.with(imageView.getContext()).load(icSelected).into(imageView);
            textView.setTextColor(getContext().getColor(R.color.goods_home_color_true));
            return;
        }
        Integer icUnselected = shopSelectBean2.getIcUnselected();
        Intrinsics.checkNotNullParameter(imageView, "$this$setImageUrlBd");
        Glide.with(imageView.getContext()).load(icUnselected).into(imageView);
        textView.setTextColor(getContext().getColor(R.color.goods_home_color_false));
    }
}
