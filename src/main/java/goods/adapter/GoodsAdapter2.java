package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;

import static e.e.a.a.j.q1;

/**
 * 商品item样式
 * */
public final class GoodsAdapter2 extends BaseQuickAdapter {
    /**
     * Binds each item into the grid image view, using the item as an image URL.
     */
    public GoodsAdapter2() {
        super(R.layout.goods_item_goods, null, 2);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be Strings. Any other type throws ClassCastException.
        String mImageUrl = (String) item;
        q1(
                 (ImageView)holder.getView(R.id.mGridImageView), this.getContext(), mImageUrl, false, 0, 0, 0, 60
    );
    }
}
