/*
 * Binds product search records into goods_item_goods rows: name, price, a sold count, the product
 * image and up to two service labels. The labels come from a JSON string in the record's extras,
 * parsed into a list of ServiceContentBean. The first two entries fill the two labels. A label
 * with no entry is hidden, and a parse failure hides both.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.lang.reflect.Type;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import common.util.ViewUtils;

public final class GoodsAdapter3 extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public GoodsAdapter3() {
        super(R.layout.goods_item_goods, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchGoodsBean.Record record) {
        Integer sells;
        SearchGoodsBean.Record item = record;
        holder.setText(R.id.tvGoodsName, item.getProductName());
        int i = R.id.tvGoodsPrice;
        Number sellPrice = item.getSellPrice();
        // A missing price is shown as "0.0", because String.valueOf of Double 0.0 gives that text.
        if (sellPrice == null) {
            sellPrice = Double.valueOf(0.0d);
        }
        holder.setText(i, String.valueOf(sellPrice));
        int i2 = R.id.tvSoldNumber;
        StringBuilder sb = new StringBuilder();
        sb.append("已售");
        SearchGoodsBean.Record.Extras extras = item.getExtras();
        // The sold count defaults to 0 when the extras or its sells value is null. The text is
        // then the fixed prefix, 0 and the trailing character.
        int i3 = 0;
        if (!(extras == null || (sells = extras.getSells()) == null)) {
            i3 = sells.intValue();
        }
        sb.append(i3);
        sb.append((char) 20214);
        holder.setText(i2, sb.toString());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.mGridImageView), getContext(), item.getProductUrl());
        TextView tvService1 = (TextView) holder.getView(R.id.tvService1);
        TextView tvService2 = (TextView) holder.getView(R.id.tvService2);
        // A null service string, or one that ViewUtils.isEmptyText rejects, falls through to the
        // end, which hides both labels.
        if ((item.getExtras() != null ? item.getExtras().getServiceContent() : null) != null) {
            if (!ViewUtils.isEmptyText(item.getExtras() != null ? item.getExtras().getServiceContent() : null)) {
                try {
                    String serviceContent = item.getExtras() != null ? item.getExtras().getServiceContent() : null;
                    Type type = new ServiceContentListToken2().getType();
                    Object parsed = GsonUtils.fromJson(serviceContent, type);
                    // The cast expects the JSON to parse to a list. If fromJson throws or returns
                    // null, the size call fails and the catch hides both labels.
                    List resultList = (List) parsed;
                    // For example, a one-entry list shows tvService1 and hides tvService2. A
                    // three-entry list shows only the first two entries.
                    if (resultList.size() > 0) {
                        tvService1.setText(((ServiceContentBean) resultList.get(0)).getContent());
                        tvService1.setVisibility(View.VISIBLE);
                    } else {
                        tvService1.setVisibility(View.GONE);
                    }
                    if (resultList.size() > 1) {
                        tvService2.setText(((ServiceContentBean) resultList.get(1)).getContent());
                        tvService2.setVisibility(View.VISIBLE);
                        // These returns skip the trailing hide calls, which serve only the
                        // no-content path.
                        return;
                    }
                    tvService2.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    tvService1.setVisibility(View.GONE);
                    tvService2.setVisibility(View.GONE);
                    return;
                }
            }
        }
        tvService1.setVisibility(View.GONE);
        tvService2.setVisibility(View.GONE);
    }
}
