/*
 * Draws the home tab strip, where each row shows a title with a left icon and a subtitle, and can
 * be forced to layoutWidth. The row whose layout position equals selectedPosition gets the
 * selected colour, full opacity and the selected icon. Every other row gets the unselected colour,
 * reduced opacity and the unselected icon. A change to selectedPosition shows only after the host
 * rebinds the affected rows.
 */
package goods.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.HomeTabBean;

public final class HomeTabAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    public Integer layoutWidth;
    /**
     * Compared with the holder's layout position at bind time. It defaults to 0, so the first row
     * starts selected.
     */
    public int selectedPosition;

    public HomeTabAdapter() {
        super(R.layout.goods_item_home_tab, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, HomeTabBean item) {
        Drawable drawable;
        Integer width = this.layoutWidth;
        if (width != null) {
            holder.getView(R.id.llLinearLayout).getLayoutParams().width = width.intValue();
        }
        TextView titleView = (TextView) holder.getView(R.id.tvTitle);
        TextView contentView = (TextView) holder.getView(R.id.tvContent);
        titleView.setText(item.getTitle());
        contentView.setText(item.getName());
        if (this.selectedPosition == holder.getLayoutPosition()) {
            titleView.setTextColor(getContext().getResources().getColor(R.color.goods_home_color_true));
            contentView.setTextColor(getContext().getResources().getColor(R.color.goods_home_color_true));
            titleView.setAlpha(1.0f);
            contentView.setAlpha(1.0f);
            drawable = getContext().getResources().getDrawable(item.getIcSelected(), null);
        } else {
            titleView.setTextColor(getContext().getResources().getColor(R.color.goods_home_color_false));
            contentView.setTextColor(getContext().getResources().getColor(R.color.goods_home_color_false));
            titleView.setAlpha(0.4f);
            // The subtitle fades more than the title, at 0.2 against 0.4.
            contentView.setAlpha(0.2f);
            drawable = getContext().getResources().getDrawable(item.getIcUnselected(), null);
        }
        // setCompoundDrawables needs explicit bounds, so the icon is drawn at 36 by 36 pixels
        // whatever its intrinsic size.
        drawable.setBounds(0, 0, 36, 36);
        titleView.setCompoundDrawables(drawable, null, null, null);
    }
}
