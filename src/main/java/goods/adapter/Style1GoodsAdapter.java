package goods.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.adapter.Style1ItemGoodsAdapter$convert$mGoodsLabelAdapter$2;
import com.pridetro.module_goods.bean.ActivityGoodsBean;
import com.pridetro.module_goods.bean.GoodsInfoContentBean;

import java.util.ArrayList;
import java.util.List;

import v.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an activity goods row: name, price with a ￥ prefix, image, and up to two horizontal
 * labels.
 */
public final class Style1GoodsAdapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {

    public Style1GoodsAdapter() {
        super(R.layout.goods_item_style1_item_goods, null, 2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void h(BaseViewHolder baseViewHolder, ActivityGoodsBean.Record record) {
        ActivityGoodsBean.Record record2 = record;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(record2, "item");
        baseViewHolder.setText(R.id.tvGoodsName, record2.getProductName()).setText(R.id.tvGoodsPrice, StringHelper.newBuilderFromChar('￥').append(record2.getSellPrice()).toString());
        e.e.a.a.j.q1((ImageView) baseViewHolder.getView(R.id.ivGoods), j(), record2.getProductUrl(), false, 0, 0, 0, 60);
        ArrayList arrayList = new ArrayList();
        ActivityGoodsBean.Record.Extras extras = record2.getExtras();
        String infoContent = extras != null ? extras.getInfoContent() : null;
        // Labels come only from non-null info content that the N0 check does not reject. Otherwise
        // the label list stays empty.
        if (infoContent != null && !e.e.a.a.j.N0(infoContent)) {
            // The subclass type keeps the element type, so the list entries parse as
            // GoodsInfoContentBean.
            Object b = e.e.a.a.i.b(infoContent, new GoodsInfoContentListType().getType());
            Intrinsics.checkNotNullExpressionValue(b, "GsonUtils.fromJson(\n    …{}.type\n                )");
            List list = (List) b;
            int size = list.size();
            // at most the first two info entries become labels
            for (int i = 0; i < size && i < 2; i++) {
                String value = ((GoodsInfoContentBean) list.get(i)).getValue();
                // A null value becomes an empty label rather than being skipped. For example,
                // entries [null, "A"] give labels ["", "A"].
                if (value == null) {
                    value = "";
                }
                arrayList.add(value);
            }
        }
        // Both getValue calls read this one delegate. The adapter attached to the view is
        // therefore the same one that receives the labels.
        Lazy mGoodsLabelAdapter$delegate = e.o.a.d.p.c.o1(Style1ItemGoodsAdapter$convert$mGoodsLabelAdapter$2.INSTANCE);
        RecyclerView view = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerViewLabel);
        // Orientation 0 is horizontal, and the labels are not reversed.
        view.setLayoutManager(new LinearLayoutManager(j(), 0, false));
        view.setAdapter((LabelAdapter) mGoodsLabelAdapter$delegate.getValue());
        ((LabelAdapter) mGoodsLabelAdapter$delegate.getValue()).w(arrayList);
    }
}
