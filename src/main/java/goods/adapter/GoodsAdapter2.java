/*
 * Binds each item, taken as an image URL string, into the mGridImageView of a goods_item_goods row
 * through ViewUtils.loadImage.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;

import common.util.ViewUtils;

/**
 * 商品item样式
 * */
public final class GoodsAdapter2 extends BaseQuickAdapter {
    public GoodsAdapter2() {
        super(R.layout.goods_item_goods, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be Strings; any other type throws ClassCastException during binding.
        String mImageUrl = (String) item;
        ViewUtils.loadImage(
                 (ImageView)holder.getView(R.id.mGridImageView), this.getContext(), mImageUrl
    );
    }
}
