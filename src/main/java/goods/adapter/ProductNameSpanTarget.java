package goods.adapter;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SpanUtils;
import com.pridetro.module_goods.bean.GoodsListBean;

/**
 * 图片加载完成后拼接到商品名前
 */
public final class ProductNameSpanTarget extends e.f.a.p.h.h {
    public final SpanUtils spanUtils;
    public final GoodsListBean.Record record;

    public ProductNameSpanTarget(SpanUtils spanUtils, GoodsListBean.Record record) {
        this.spanUtils = spanUtils;
        this.record = record;
    }

    /**
     * Receives the loaded image and casts it to Bitmap, so any other type fails. A null product
     * name is written as an empty string.
     */
    @Override
    public void b(Object obj, e.f.a.p.i.b bVar) {
        Bitmap bitmap = (Bitmap) obj;
		SpanUtils spanUtils = this.spanUtils;
		spanUtils.b(bitmap);
		spanUtils.a(" ");
		SpanUtils spanUtils2 = this.spanUtils;
		String productName = this.record.getProductName();
		if (productName == null) {
			productName = "";
		}
		spanUtils2.c(productName);
		spanUtils2.e();
    }
}
