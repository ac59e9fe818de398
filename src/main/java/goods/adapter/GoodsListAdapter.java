package goods.adapter;

import android.widget.ImageView;

import app.util.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsListBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a goods list row: name, price, sold count, and image.
 */
public final class GoodsListAdapter extends BaseQuickAdapter<GoodsListBean.Record, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.goods_item_goods, null, 2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void h(BaseViewHolder baseViewHolder, GoodsListBean.Record record) {
        GoodsListBean.Record record2 = record;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record2, "item");
        baseViewHolder.setText(R.id.tvGoodsName, record2.getProductName());
        int i = R.id.tvGoodsPrice;
        Number sellPrice = record2.getSellPrice();
        // A missing sell price shows "0".
        BaseViewHolder priceHolder = baseViewHolder.setText(i, String.valueOf(sellPrice != null ? sellPrice : 0));
        StringBuilder soldBuilder = StringHelper.newBuilderFromString("已售");
        // The sold count defaults to 0 when extras or sells is null. For example, 12 sales gives
        // "已售12件".
        int sells = 0;
        GoodsListBean.Record.Extras extras = record2.getExtras();
        if (extras != null) {
            Integer sellCount = extras.getSells();
            if (sellCount != null) {
                sells = sellCount;
            }
        }
        priceHolder.setText(R.id.tvSoldNumber, soldBuilder.append(sells).append('件').toString());
        e.e.a.a.j.q1((ImageView) baseViewHolder.getView(R.id.mGridImageView), j(), record2.getProductUrl(), false, 0, 0, 0, 60);
    }
}
