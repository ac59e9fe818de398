/*
 * A Glide bitmap target that rebuilds a goods name text as the loaded bitmap, a space, then the
 * product name. It uses a SpanUtils the caller has already bound to the view.
 */
package goods.adapter;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridetro.module_goods.bean.GoodsListBean;

/**
 * Puts the loaded shop level icon in front of the goods name.
 */
public final class GoodsNameSpanTarget extends SimpleTarget<Bitmap> {
    /**
     * Bound to the name view by the caller; create() writes the built span back into that view.
     */
    public final SpanUtils spanUtils;
    public final GoodsListBean.Record record;

    public GoodsNameSpanTarget(SpanUtils spanUtils, GoodsListBean.Record record) {
        this.spanUtils = spanUtils;
        this.record = record;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        SpanUtils spanUtils = this.spanUtils;
        spanUtils.appendImage(bitmap);
        spanUtils.append(" ");
        SpanUtils nameSpanUtils = this.spanUtils;
        String productName = this.record.getProductName();
        // A null name becomes empty, so the view still shows the icon followed by the space.
        if (productName == null) {
            productName = "";
        }
        nameSpanUtils.append(productName);
        nameSpanUtils.create();
    }
}
