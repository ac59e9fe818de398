/*
 * Binds a goods record into a management row: name, price and image, plus action buttons chosen by
 * the record's result code and the adapter-wide editMode flag. editMode is read at bind time, so
 * rows already on screen change only after they are rebound, for example through
 * notifyDataSetChanged.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;

import common.util.ViewUtils;

/**
 * 商品管理
 */
public final class ManagementGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public boolean editMode;

    public ManagementGoodsAdapter() {
        super(R.layout.goods_item_goods_management);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchGoodsBean.Record mRecord) {
        // A null sell price sets null text rather than the string null.
        holder.setText(R.id.tvGoodsName, mRecord.getProductName()).setText(R.id.tvGoodsPrice, mRecord.getSellPrice() != null ? mRecord.getSellPrice().toString() : null);
        ImageView ivShowBtn = (ImageView) holder.getView(R.id.ivShowBtn);
        LinearLayout llBtn = (LinearLayout) holder.getView(R.id.llBtn);
        TextView tvCheckTheReason = (TextView) holder.getView(R.id.tvCheckTheReason);
        Integer result = mRecord.getResult();
        // Result 1 shows tvXiajia and tvDelete; result 2 shows tvShangjia and tvDelete; null or
        // any other value hides all three. Every branch sets all three views because rows are
        // recycled.
        if (result != null && result == 1) {
            ((TextView) holder.getView(R.id.tvShangjia)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tvXiajia)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tvDelete)).setVisibility(View.VISIBLE);
        } else if (result != null && result == 2) {
            ((TextView) holder.getView(R.id.tvShangjia)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tvXiajia)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tvDelete)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tvShangjia)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tvXiajia)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tvDelete)).setVisibility(View.GONE);
        }

        // In edit mode the reason link replaces the show/hide toggle. Otherwise the record's
        // isChoose flag picks the toggle icon and whether the llBtn panel is shown.
        if (editMode) {
            tvCheckTheReason.setVisibility(View.VISIBLE);
            ivShowBtn.setVisibility(View.GONE);
        } else {
            tvCheckTheReason.setVisibility(View.GONE);
            ivShowBtn.setVisibility(View.VISIBLE);
            if (mRecord.isChoose()) {
                ivShowBtn.setImageResource(R.mipmap.goods_ic_management_hide);
                llBtn.setVisibility(View.VISIBLE);
            } else {
                ivShowBtn.setImageResource(R.mipmap.goods_ic_management_show);
                llBtn.setVisibility(View.GONE);
            }
        }

        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), mRecord.getProductUrl());
    }
}
