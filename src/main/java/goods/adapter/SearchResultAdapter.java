/*
 * Binds a search result row: sold count, price, image, a name line that may begin with a shop
 * level badge, and up to two service tags. Glide fetches the badge bitmap asynchronously into a
 * GoodsNameImageTarget, which writes the name through SpanUtils whether or not the badge loads.
 * The service tags come from a JSON string in the record's extras.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.CateGoodsListBean;
import com.pridetro.module_goods.bean.ServiceContentBean;
import app.common.util.Constants;

import android.graphics.Bitmap;

import java.util.List;

import common.util.ViewUtils;

/**
 * 搜索结果
 */
public final class SearchResultAdapter extends BaseQuickAdapter<CateGoodsListBean.Record, BaseViewHolder> {
    public SearchResultAdapter() {
        super(R.layout.goods_item_search_result);
    }

    @Override
    public void convert(BaseViewHolder holder, CateGoodsListBean.Record item) {
        CateGoodsListBean.Record mRecord = (CateGoodsListBean.Record) item;
        StringBuilder soldText = new StringBuilder("已售");
        CateGoodsListBean.Record.Extras extras = mRecord.getExtras();
        // Missing extras or a null sells count fall back to 0; for example, 12 sells produce the
        // text 已售12件.
        int sells = 0;
        if (extras != null && extras.getSells() != null) {
            sells = extras.getSells();
        }
        Number sellPrice = mRecord.getSellPrice();
        holder.setText(R.id.tvSells, soldText.append(sells).append('件').toString())
                .setText(R.id.tvPrice, String.valueOf(sellPrice == null ? Integer.valueOf(0) : sellPrice));
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), mRecord.getProductUrl());
        TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
        SpanUtils utils = SpanUtils.with(tvGoodsName);
        String shopIconUrl = null;
        if (mRecord.getShop() != null) {
            // A badge URL is chosen only for a shop whose result is 1 and whose level is 1 to 4;
            // every other case leaves it null.
            if (mRecord.getShop().getResult() != null && mRecord.getShop().getResult() == 1 &&
                    mRecord.getShop().getLevel() != null
            ) {
                int level = mRecord.getShop().getLevel().intValue();
                if (level == 1) {
                    shopIconUrl = Constants.levelGoldIconUrl;
                } else if (level == 2) {
                    shopIconUrl = Constants.levelPlatinumIconUrl;
                } else if (level == 3) {
                    shopIconUrl = Constants.levelDiamondIconUrl;
                } else if (level == 4) {
                    shopIconUrl = Constants.levelPurpleIconUrl;
                }
            }
        }

        // A null URL makes Glide report a load failure, so the target then writes the name without
        // a badge.
        RequestBuilder<Bitmap> shopIconRequest = Glide.with(this.getContext())
                .asBitmap()
                .load(shopIconUrl);
        shopIconRequest.into(new GoodsNameImageTarget(utils, mRecord));

        TextView tvService1 = (TextView) holder.getView(R.id.tvService1);
        TextView tvService2 = (TextView) holder.getView(R.id.tvService2);
        // Each fallback branch hides both tags, because the row view may be recycled with tags
        // from an earlier item.
        if (mRecord.getExtras() != null && mRecord.getExtras().getServiceContent() != null) {
            if (!StringUtils.isEmpty(mRecord.getExtras() != null ? mRecord.getExtras().getServiceContent() : null)) {
                try {
                    // The JSON must be an array of ServiceContentBean objects; the target type
                    // comes from ServiceContentListToken2.
                    List<ServiceContentBean> list = GsonUtils.fromJson(
                            mRecord.getExtras() != null ? mRecord.getExtras().getServiceContent() : null,
                            (new ServiceContentListToken2()).getType()
                    );
                    // Only the first two entries are shown; a three-entry list fills tvService1
                    // and tvService2 and ignores the third.
                    if (list.size() > 0) {
                        tvService1.setText(list.get(0).getContent());
                        tvService1.setVisibility(View.VISIBLE);
                    } else {
                        tvService1.setVisibility(View.GONE);
                    }

                    if (list.size() > 1) {
                        tvService2.setText(list.get(1).getContent());
                        tvService2.setVisibility(View.VISIBLE);
                    } else {
                        tvService2.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    tvService1.setVisibility(View.GONE);
                    tvService2.setVisibility(View.GONE);
                }
            } else {
                tvService1.setVisibility(View.GONE);
                tvService2.setVisibility(View.GONE);
            }
        } else {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
        }
    }


}
