package goods.adapter;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SpanUtils;
import com.pridetro.module_goods.bean.SearchGoodsBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Once the bitmap loads, the span receives the image, a space, and then the product name, in that
 * order.
 */
public final class SpanBitmapTarget extends e.f.a.p.h.h {
    public final SpanUtils spanUtils;
    public final SearchGoodsBean.Record record;

    public SpanBitmapTarget(SpanUtils spanUtils, SearchGoodsBean.Record record) {
        this.spanUtils = spanUtils;
        this.record = record;
    }

    @Override
    public void b(Object obj, e.f.a.p.i.b transition) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        SpanUtils spanUtils = this.spanUtils;
        spanUtils.b(bitmap);
        spanUtils.a(" ");
        SpanUtils spanUtils2 = this.spanUtils;
        String productName = this.record.getProductName();
        // A null product name is appended as empty text.
        spanUtils2.c(productName != null ? productName : "");
        spanUtils2.e();
    }
}
