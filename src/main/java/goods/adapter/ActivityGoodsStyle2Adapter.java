/*
 * Binds an activity product record to a row in the second activity style: price, sold count,
 * place, image, the product name through a span builder, and up to two service tags. The tags come
 * from a JSON string in the record's extras, which is parsed into a list whose first two entries
 * fill the two tag views. Missing, blank, short or unparsable input hides any view it cannot fill.
 * Every exit path sets the visibility of both tag views, because RecyclerView rows are reused.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

import common.util.ViewUtils;

/**
 * 活动商品样式2
 */
public final class ActivityGoodsStyle2Adapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    public ActivityGoodsStyle2Adapter() {
        super(R.layout.goods_item_style2_item_goods);
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityGoodsBean.Record item) {
        // A null price, sells count or place falls back to 0, 0 or an empty string, so a record
        // with no extras shows "已售0件".
        holder.setText(R.id.tvPrice, String.valueOf(item.getSellPrice() != null ? item.getSellPrice() : 0))
                .setText(R.id.tvSells, String.valueOf(new StringBuilder("已售").append(item.getExtras() != null && item.getExtras().getSells() != null ? item.getExtras().getSells() : 0).append('件')))
                .setText(R.id.tvAddress, String.valueOf(item.getPlace() == null ? "" : item.getPlace()));
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());

        TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
        SpanUtils spanUtils = SpanUtils.with(tvGoodsName);
        if (!(item.getShop() == null || item.getShop().getResult() == null || item.getShop().getResult().intValue() != 1 || item.getShop().getLevel() == null)) {
            item.getShop().getLevel().intValue();
        }
        // The name is appended as one line, with null shown as empty text, and create() then
        // applies the built text to tvGoodsName.
        spanUtils.appendLine(item.getProductName() == null ? "" : item.getProductName());
        spanUtils.create();

        TextView tvService1 = (TextView) holder.getView(R.id.tvService1);
        TextView tvService2 = (TextView) holder.getView(R.id.tvService2);
        if (item.getExtras() == null || item.getExtras().getServiceContent() == null) {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
            return;
        }
        // A blank string hides both views and returns before parsing.
        if (StringUtils.isTrimEmpty(item.getExtras().getServiceContent())) {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
            return;
        }
        try {
            Object parsed = GsonUtils.fromJson(item.getExtras().getServiceContent(), new ServiceContentListToken2().getType());
            List list = (List) parsed;
            // A list with one entry fills tvService1 and hides tvService2, and a list with two or
            // more entries fills both; entries past the second are ignored.
            if (list.size() > 0) {
                tvService1.setText(((ServiceContentBean) list.get(0)).getContent());
                tvService1.setVisibility(View.VISIBLE);
            } else {
                tvService1.setVisibility(View.GONE);
            }
            if (list.size() > 1) {
                tvService2.setText(((ServiceContentBean) list.get(1)).getContent());
                tvService2.setVisibility(View.VISIBLE);
                return;
            }
            tvService2.setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
        }
    }
}
