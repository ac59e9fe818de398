/*
 * Binds recommended goods in the shopping cart, showing name, price, sold count, image, and up to
 * two service tags parsed from a JSON string in the record's extras. The name is set at once as
 * plain text. It is later rebuilt with the shop level icon in front when Glide delivers the icon
 * bitmap to GoodsNameSpanTarget.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.util.Constants;
import common.util.ViewUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsListBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

public final class ShopCartRecommendAdapter extends BaseQuickAdapter<GoodsListBean.Record, BaseViewHolder> {
    public ShopCartRecommendAdapter() {
        super(R.layout.goods_item_shopcar_goods_recommend, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, GoodsListBean.Record item) {
        Integer sells;
        GoodsListBean.Record.Extras extras;
        String levelIconUrl;
        Number level;
        BaseViewHolder text = holder.setText(R.id.tvGoodsName, item.getProductName());
        int tvGoodsPrice = R.id.tvGoodsPrice;
        Number sellPrice = item.getSellPrice();
        // A null price prints 0, and a missing extras object or sells count prints 0. With sells
        // at 12 the label reads 已售12 plus the fixed trailing character.
        text.setText(tvGoodsPrice, String.valueOf(sellPrice == null ? 0 : sellPrice)).setText(R.id.tvSoldNumber, "已售" + (((extras = item.getExtras()) == null || (sells = extras.getSells()) == null) ? 0 : sells) + (char) 20214);
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivGoods), getContext(), item.getProductUrl());
        TextView serviceView1 = (TextView) holder.getView(R.id.tvService1);
        TextView serviceView2 = (TextView) holder.getView(R.id.tvService2);
        GoodsListBean.Record.Extras serviceExtras = item.getExtras();
        // Each service tag view is shown or hidden on every bind, because a recycled row may still
        // hold another item's visibility.
        if ((serviceExtras != null ? serviceExtras.getServiceContent() : null) != null) {
            GoodsListBean.Record.Extras contentExtras = item.getExtras();
            if (!ViewUtils.isEmptyText(contentExtras != null ? contentExtras.getServiceContent() : null)) {
                try {
                    GoodsListBean.Record.Extras jsonExtras = item.getExtras();
                    // The service content string is parsed as a JSON array of ServiceContentBean.
                    // Only the first two entries are shown, so with three entries the third goes
                    // unused.
                    Object parsed = GsonUtils.fromJson(jsonExtras != null ? jsonExtras.getServiceContent() : null, new ServiceContentListToken2().getType());
                    List list = (List) parsed;
                    if (list.size() > 0) {
                        serviceView1.setText(((ServiceContentBean) list.get(0)).getContent());
                        serviceView1.setVisibility(View.VISIBLE);
                    } else {
                        serviceView1.setVisibility(View.GONE);
                    }
                    if (list.size() > 1) {
                        serviceView2.setText(((ServiceContentBean) list.get(1)).getContent());
                        serviceView2.setVisibility(View.VISIBLE);
                    } else {
                        serviceView2.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceView1.setVisibility(View.GONE);
                    serviceView2.setVisibility(View.GONE);
                }
            } else {
                serviceView1.setVisibility(View.GONE);
                serviceView2.setVisibility(View.GONE);
            }
        } else {
            serviceView1.setVisibility(View.GONE);
            serviceView2.setVisibility(View.GONE);
        }
        TextView nameView = (TextView) holder.getView(R.id.tvGoodsName);
        // SpanUtils is bound to the name view here so the target can rewrite the view's text once
        // the icon arrives.
        SpanUtils spanUtils = SpanUtils.with(nameView);
        GoodsListBean.Record.Shop shop = item.getShop();
        if (shop != null && (level = shop.getLevel()) != null) {
            int intValue = level.intValue();
            // Levels 1 to 4 map to the four level icon URLs in Constants. Any other level, or a
            // missing shop or level, leaves the URL null.
            if (intValue == 1) {
                levelIconUrl = Constants.levelGoldIconUrl;
            } else if (intValue == 2) {
                levelIconUrl = Constants.levelPlatinumIconUrl;
            } else if (intValue == 3) {
                levelIconUrl = Constants.levelDiamondIconUrl;
            } else if (intValue == 4) {
                levelIconUrl = Constants.levelPurpleIconUrl;
            } else {
                levelIconUrl = null;
            }
        } else {
            levelIconUrl = null;
        }
        // Loads the shop level icon as a bitmap and prefixes the goods name with it
        // The target gets the item so the product name can be appended after the icon.
        Glide.with(getContext()).asBitmap().load(levelIconUrl).into(new GoodsNameSpanTarget(spanUtils, item));
    }
}
