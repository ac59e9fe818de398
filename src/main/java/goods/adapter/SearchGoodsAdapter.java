package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.util.Constants;
import app.util.StringHelper;
import app.ext.JsonUtils;
import app.ext.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

/**
 * 通用搜索-商品搜索结果
 */
public final class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public SearchGoodsAdapter() {
        super(R.layout.goods_item_search_result, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchGoodsBean.Record item) {
        // A null price shows as "0"; sold text reads like "已售12件", with 0 when extras or sells is
        // null.
        holder.setText(R.id.tvPrice, String.valueOf(item.getSellPrice() != null ? item.getSellPrice() : 0))
                .setText(R.id.tvSells, StringHelper.newBuilderFromString("已售").append(item.getExtras() != null && item.getExtras().getSells() != null ? item.getExtras().getSells() : 0).append('件').toString())
                .setText(R.id.tvAddress, String.valueOf(item.getPlace()));
        ViewUtils.loadImageWithContext((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl(), false, 0, 0, 0, 60);

        TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
        SpanUtils spanUtils = new SpanUtils(tvGoodsName);
        String str = null;
        // A level icon is chosen only when the shop exists, its result is exactly 1 and a level is
        // present. Levels 1 to 4 pick the gold, platinum, diamond and purple icon URLs; any other
        // level leaves str null.
        if (!(item.getShop() == null || item.getShop().getResult() == null || item.getShop().getResult().intValue() != 1 || item.getShop().getLevel() == null)) {
            int intValue = item.getShop().getLevel().intValue();
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue == 4) {
                            Constants constants2 = Constants.instance;
                            str = Constants.levelPurpleIconUrl;
                        }
                    } else {
                        Constants constants3 = Constants.instance;
                        str = Constants.levelDiamondIconUrl;
                    }
                } else {
                    Constants constants4 = Constants.instance;
                    str = Constants.levelPlatinumIconUrl;
                }
            } else {
                Constants constants5 = Constants.instance;
                str = Constants.levelGoldIconUrl;
            }
        }
        // tvGoodsName's span builder is handed to SpanBitmapTarget together with the item; this
        // method sets the name text nowhere else.
        e.f.a.f request = e.f.a.b.h(getContext()).k().H(str);
        request.E(new SpanBitmapTarget(spanUtils, item), null, request, e.f.a.r.e_2.a);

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
        // Only the first two parsed entries are shown. One entry fills tvService1 and hides
        // tvService2, an empty list hides both, and entries after the second are dropped.
        try {
            Object parsed = JsonUtils.fromJson(item.getExtras().getServiceContent(), new SearchServiceContentToken().getType());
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
            // A JSON error, a null parse result or an element that is not a ServiceContentBean
            // ends here; 8 is the value of View.GONE for both views.
            StringHelper.showErrorViews(e2, tvService1, 8, tvService2, 8);
        }
    }
}
