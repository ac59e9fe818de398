/*
 * Binds a product search result to a row: price, sold count, place, image, a name line built with
 * a span builder and an optional shop-level icon, and up to two service tags. The icon URL is
 * chosen from the shop's result and level, loaded as a bitmap by Glide, and passed to a
 * SpanBitmapTarget together with the span builder and the item. The service tags are parsed from a
 * JSON string in the record's extras. Every path sets both tag views, so reused rows show nothing
 * stale.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.util.Constants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

import common.util.ViewUtils;

/**
 * 通用搜索-商品搜索结果
 */
public final class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public SearchGoodsAdapter() {
        super(R.layout.goods_item_search_result);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchGoodsBean.Record item) {
        // A null price or sells count shows 0 and a null place shows empty text, so a record with
        // no extras reads "已售0件".
        holder.setText(R.id.tvPrice, String.valueOf(item.getSellPrice() != null ? item.getSellPrice() : 0))
                .setText(R.id.tvSells, new StringBuilder("已售").append(item.getExtras() != null && item.getExtras().getSells() != null ? item.getExtras().getSells() : 0).append('件').toString())
                .setText(R.id.tvAddress, String.valueOf(item.getPlace() == null ? "" : item.getPlace()));
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());

        TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
        SpanUtils spanUtils = SpanUtils.with(tvGoodsName);
        // Stays null unless the shop has result 1 and a level from 1 to 4.
        String str = null;
        if (!(item.getShop() == null || item.getShop().getResult() == null || item.getShop().getResult().intValue() != 1 || item.getShop().getLevel() == null)) {
            int intValue = item.getShop().getLevel().intValue();
            // Levels map 1 to gold, 2 to platinum, 3 to diamond and 4 to purple. For example,
            // result 1 with level 3 picks levelDiamondIconUrl, while level 5 or result 0 leaves
            // str null.
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue == 4) {
                            str = Constants.levelPurpleIconUrl;
                        }
                    } else {
                        str = Constants.levelDiamondIconUrl;
                    }
                } else {
                    str = Constants.levelPlatinumIconUrl;
                }
            } else {
                str = Constants.levelGoldIconUrl;
            }
        }
        // The request is made even when str is null. This method appends no text to the span
        // builder itself; the builder and the item go to SpanBitmapTarget, which receives the
        // loaded bitmap.
        Glide.with(getContext()).asBitmap().load(str).into(new SpanBitmapTarget(spanUtils, item));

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
            // Only the first two parsed entries are shown: one entry fills tvService1 and hides
            // tvService2, and two or more fill both.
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
            // Invalid JSON or a wrong element type hides both tags, so the row never shows partial
            // tag data.
            e2.printStackTrace();
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
        }
    }
}
