/*
 * Binds a shop search result to a row showing the shop name, a fan count, an address line made of
 * province and city, and the shop logo.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchShopBean;

import common.util.ViewUtils;

/**
 * 通用搜索-店铺搜索结果
 */
public final class SearchShopAdapter extends BaseQuickAdapter<SearchShopBean.Record, BaseViewHolder> {
    public SearchShopAdapter() {
        super(R.layout.goods_item_search_shop);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchShopBean.Record item) {
        // A null fan count shows 0. The address joins province and city with no separator, and a
        // null address or a null part adds empty text, so a shop with only a city shows just the
        // city.
        holder.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvFansNumber, new StringBuilder("粉丝数：").append(item.getFans() != null ? item.getFans() : 0).toString())
                .setText(R.id.tvShopAddress,
                        new StringBuilder().append(item.getAddr() != null && item.getAddr().getProvince() != null ? item.getAddr().getProvince() : "").append(item.getAddr() != null && item.getAddr().getCity() != null ? item.getAddr().getCity() : "").toString());
        // Unlike the product adapters, this logo load passes a fourth argument, true, to
        // ViewUtils.loadImage.
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivShopAvatar), getContext(), item.getLogoUrl(), true);
    }
}
