package goods.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridetro.module_goods.bean.GoodsListBean;

/**
 * 图片加载完成后拼接到商品名前
 */
public final class ProductNameSpanTarget extends CustomTarget<Bitmap> {
    public final SpanUtils spanUtils;
    public final GoodsListBean.Record record;

    public ProductNameSpanTarget(SpanUtils spanUtils, GoodsListBean.Record record) {
        this.spanUtils = spanUtils;
        this.record = record;
    }

    /**
     * Receives the loaded icon. A null product name is written as an empty string.
     */
    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
		SpanUtils spanUtils = this.spanUtils;
		spanUtils.appendImage(bitmap);
		spanUtils.append(" ");
		SpanUtils spanUtils2 = this.spanUtils;
		String productName = this.record.getProductName();
		if (productName == null) {
			productName = "";
		}
		spanUtils2.append(productName);
		spanUtils2.create();
    }

    /**
     * Without the shop-level icon (no level, or it did not load) the name is shown alone.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        String productName = this.record.getProductName();
        this.spanUtils.append(productName == null ? "" : productName).create();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
