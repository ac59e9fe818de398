/*
 * Binds activity goods into the style-two top rows. It loads the product image, writes the price
 * label as one fixed character plus the sell price, and picks the label's background drawable from
 * styleType.
 */
package goods.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;

import common.util.ViewUtils;

public final class StyleTwoGoodsAdapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    /**
     * Chooses the label background while binding. Values 1 and 2 each have their own drawable, and
     * 3 and 4 share a third. Any other value sets nothing, so the label keeps its layout
     * background or the one left by the row's previous binding.
     */
    public int styleType = 1;

    public StyleTwoGoodsAdapter() {
        super(R.layout.goods_item_style2_item_goods_top);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, ActivityGoodsBean.Record record) {
        ActivityGoodsBean.Record item = record;
        ImageView ivGoods = (ImageView) holder.getView(R.id.ivGoods);
        Context context = getContext();
        String productUrl = item.getProductUrl();
        ViewUtils.loadImage(ivGoods, context, productUrl, false, 4);
        TextView textView = (TextView) holder.getView(R.id.tvGoodsPrice);
        StringBuilder sb = new StringBuilder();
        sb.append((char) 65509);
        sb.append(item.getSellPrice());
        textView.setText(sb.toString());
        // styleType is read only here during binding. Set it before the data arrives, or rebind
        // visible rows after changing it.
        int i2 = this.styleType;
        if (i2 == 1) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.goods_bg_tv_style2_1));
        } else if (i2 == 2) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.goods_bg_tv_style2_2));
        } else if (i2 == 3 || i2 == 4) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.goods_bg_tv_style2_3));
        }
    }
}
