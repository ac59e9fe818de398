/*
 * Binds recommended product records on the product detail screen: name, price, sold count and
 * image, then up to two service tags parsed from a JSON string in the record's extras. The tag
 * logic matches the activity and search adapters. Each exit path sets both tag views, so a reused
 * row never keeps the tags of an earlier item.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import common.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsListBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

public final class GoodsDetailRecommendAdapter extends BaseQuickAdapter<GoodsListBean.Record, BaseViewHolder> {
    public GoodsDetailRecommendAdapter() {
        // The null second argument starts the adapter with no data, and items are supplied later
        // through the base adapter.
        super(R.layout.goods_item_goods_detail_recommend, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsListBean.Record item) {
        holder.setText(R.id.tvGoodsName, item.getProductName())
                .setText(R.id.tvGoodsPrice, String.valueOf(item.getSellPrice() != null ? item.getSellPrice() : 0))
                .setText(R.id.tvSoldNumber, new StringBuilder("已售").append(item.getExtras() != null && item.getExtras().getSells() != null ? item.getExtras().getSells() : 0).append('件').toString());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.mGridImageView), getContext(), item.getProductUrl());

        TextView tvService1 = (TextView) holder.getView(R.id.tvService1);
        TextView tvService2 = (TextView) holder.getView(R.id.tvService2);
        // With no service content both tag views are hidden; a blank string also hides them and
        // returns before parsing.
        if (item.getExtras() == null || item.getExtras().getServiceContent() == null) {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
            return;
        }
        // trim() removes surrounding whitespace, so a value such as "   " counts as empty and
        // parsing is skipped.
        if (item.getExtras().getServiceContent().trim().isEmpty()) {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
            return;
        }
        try {
            Object parsed = GsonUtils.fromJson(item.getExtras().getServiceContent(), new ServiceContentListToken2().getType());
            List<ServiceContentBean> list = (List) parsed;
            // For a parsed list of one entry only tvService1 shows; for two or more both show, and
            // later entries are ignored.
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
            // A parse error or an element that is not a ServiceContentBean hides both tags, so
            // they are never left half-filled.
            e2.printStackTrace();
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
        }
    }
}
