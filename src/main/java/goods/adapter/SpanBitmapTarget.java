/*
 * Finishes a product title built with SpanUtils once a Glide bitmap request ends. On success it
 * appends the bitmap, a space and the product name as one line; on failure it appends only the
 * name. The builder comes from the caller, and both paths call create on it, so the title is built
 * only after the image request has completed.
 */
package goods.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridetro.module_goods.bean.SearchGoodsBean;

public final class SpanBitmapTarget extends SimpleTarget<Bitmap> {
    public final SpanUtils spanUtils;
    public final SearchGoodsBean.Record record;

    public SpanBitmapTarget(SpanUtils spanUtils, SearchGoodsBean.Record record) {
        this.spanUtils = spanUtils;
        this.record = record;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        SpanUtils spanUtils = this.spanUtils;
        spanUtils.appendImage(bitmap);
        spanUtils.append(" ");
        SpanUtils spanUtils2 = this.spanUtils;
        String productName = this.record.getProductName();
        // A null product name is appended as an empty line.
        spanUtils2.appendLine(productName != null ? productName : "");
        spanUtils2.create();
    }

    /**
     * Without the shop's badge (no level, or it cannot be fetched) the name is shown alone.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        String productName = this.record.getProductName();
        this.spanUtils.appendLine(productName != null ? productName : "");
        this.spanUtils.create();
    }
}
