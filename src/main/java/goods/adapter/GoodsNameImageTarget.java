/*
 * Glide target that writes a product name into the SpanUtils it was given, prefixed with a shop
 * badge bitmap when one loads. Both callbacks end with create(), which puts the built text on the
 * view the SpanUtils was made with.
 */
package goods.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridetro.module_goods.bean.CateGoodsListBean;

/**
 * 商品添加标签
 */
public final class GoodsNameImageTarget extends SimpleTarget {
    public final SpanUtils utils;
    public final CateGoodsListBean.Record record;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast requires the request to be made with asBitmap, as SearchResultAdapter does.
        Bitmap mBitmap = (Bitmap) resource;
        this.utils.appendImage(mBitmap);
        this.utils.append(" ");
        // A null product name becomes an empty line rather than the text null.
        this.utils.appendLine(record.getProductName() != null ? record.getProductName() : "");

        this.utils.create();
    }

    /**
     * Without the shop's badge (no level, or it cannot be fetched) the name is shown alone.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.utils.appendLine(record.getProductName() != null ? record.getProductName() : "");
        this.utils.create();
    }

    public GoodsNameImageTarget(SpanUtils utils, CateGoodsListBean.Record record) {
        this.utils = utils;
        this.record = record;
    }
}
