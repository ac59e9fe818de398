/*
 * Binds activity goods rows with the name, a ￥ price, the image and a horizontal row of up to two
 * labels. The labels come from the JSON info content in each record's extras.
 */
package goods.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;
import com.pridetro.module_goods.bean.GoodsInfoContentBean;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import common.util.ViewUtils;

public final class Style1GoodsAdapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {

    public Style1GoodsAdapter() {
        super(R.layout.goods_item_style1_item_goods);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ActivityGoodsBean.Record record) {
        baseViewHolder.setText(R.id.tvGoodsName, record.getProductName()).setText(R.id.tvGoodsPrice, new StringBuilder().append('￥').append(record.getSellPrice()).toString());
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivGoods), getContext(), record.getProductUrl());
        ArrayList arrayList = new ArrayList();
        ActivityGoodsBean.Record.Extras extras = record.getExtras();
        String infoContent = extras != null ? extras.getInfoContent() : null;
        // Null or empty info content skips parsing, which leaves the label list empty.
        if (infoContent != null && !StringUtils.isEmpty(infoContent)) {
            // The JSON is parsed as a list of GoodsInfoContentBean through the captured list type.
            Object b = GsonUtils.fromJson(infoContent, new GoodsInfoContentListType().getType());
            List list = (List) b;
            int size = list.size();
            // at most the first two info entries become labels
            for (int i = 0; i < size && i < 2; i++) {
                String value = ((GoodsInfoContentBean) list.get(i)).getValue();
                // A null value becomes an empty label rather than being dropped, so each of the
                // first two entries still yields one label.
                if (value == null) {
                    value = "";
                }
                arrayList.add(value);
            }
        }
        // The adapter attached to the view is the same one that receives the labels.
        LabelAdapter mGoodsLabelAdapter = new LabelAdapter();
        // A fresh label adapter is built and attached on each bind, even with an empty list, and
        // it replaces whatever adapter a recycled row had.
        RecyclerView view = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerViewLabel);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the order unreversed.
        view.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        view.setAdapter(mGoodsLabelAdapter);
        mGoodsLabelAdapter.setList(arrayList);
    }
}
