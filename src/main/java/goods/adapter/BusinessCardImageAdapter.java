/*
 * Shows business card banner images in a list. Each row holds one image view, filled from the
 * banner's file path through ViewUtils, and no text is bound.
 */
package goods.adapter;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.EmpInfoBean;
import com.pridetro.module_goods.R;

public final class BusinessCardImageAdapter extends BaseQuickAdapter<EmpInfoBean.Banner, BaseViewHolder> {
    public BusinessCardImageAdapter() {
        // Passing null as the initial data leaves the list empty until data is set later.
        super(R.layout.goods_item_business_card_img, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, EmpInfoBean.Banner item) {
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivCardImg), getContext(), item.getFilePath());
    }
}
