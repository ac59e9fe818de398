/*
 * Shows each label string, unchanged, as the text of tvSpecName in a goods_item_goods_label row.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;

public final class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelAdapter() {
        super(R.layout.goods_item_goods_label);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        String labelBean = item;
        String content = labelBean;
        holder.setText(R.id.tvSpecName, content);
    }
}
