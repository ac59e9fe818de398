package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringHelper;
import app.ext.JsonUtils;
import app.ext.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityGoodsBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

/**
 * 活动商品样式2
 */
public final class ActivityGoodsStyle2Adapter extends BaseQuickAdapter<ActivityGoodsBean.Record, BaseViewHolder> {
    public ActivityGoodsStyle2Adapter() {
        super(R.layout.goods_item_style2_item_goods, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityGoodsBean.Record item) {
        // A null price shows as "0"; sold text reads like "已售5件", with 0 when extras or sells is
        // null.
        holder.setText(R.id.tvPrice, String.valueOf(item.getSellPrice() != null ? item.getSellPrice() : 0))
                .setText(R.id.tvSells, String.valueOf(StringHelper.newBuilderFromString("已售").append(item.getExtras() != null && item.getExtras().getSells() != null ? item.getExtras().getSells() : 0).append('件')))
                .setText(R.id.tvAddress, String.valueOf(item.getPlace()));
        ViewUtils.loadImageWithContext((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl(), false, 0, 0, 0, 60);

        TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
        SpanUtils spanUtils = new SpanUtils(tvGoodsName);
        if (!(item.getShop() == null || item.getShop().getResult() == null || item.getShop().getResult().intValue() != 1 || item.getShop().getLevel() == null)) {
            item.getShop().getLevel().intValue();
        }
        // A null product name is replaced by an empty string before it reaches the span builder
        // for tvGoodsName.
        spanUtils.c(item.getProductName() == null ? "" : item.getProductName());
        spanUtils.e();

        TextView tvService1 = (TextView) holder.getView(R.id.tvService1);
        TextView tvService2 = (TextView) holder.getView(R.id.tvService2);
        // With no service content both tag views are hidden and parsing is skipped.
        if (item.getExtras() == null || item.getExtras().getServiceContent() == null) {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
            return;
        }
        // A blank string returns before parsing and leaves both views' visibility as it is.
        if (ViewUtils.isBlank(item.getExtras().getServiceContent())) {
            return;
        }
        // Shows at most two service tags: one entry fills tvService1 and hides tvService2, an
        // empty list hides both, later entries are ignored.
        try {
            Object parsed = JsonUtils.fromJson(item.getExtras().getServiceContent(), new ActivityServiceContentToken().getType());
            List list = (List) parsed;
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
            // A JSON error, a null parse result or a failed element cast ends here; 8 is the value
            // of View.GONE.
            StringHelper.showErrorViews(e2, tvService1, 8, tvService2, 8);
        }
    }
}
