/*
 * Binds search result goods to grid rows, showing the name, sell price, a sales line and a product
 * image loaded through ViewUtils with extra arguments.
 */
package goods.adapter;

import android.widget.ImageView;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;

public final class GoodsTypeEndAdapter2 extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public GoodsTypeEndAdapter2() {
        super(R.layout.goods_item_goodstype_end_goods, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SearchGoodsBean.Record item) {
        Integer sells;
        SearchGoodsBean.Record.Extras extras;
        BaseViewHolder text = holder.setText(R.id.tvGoodsName, item.getProductName());
        int tvGoodsPrice = R.id.tvGoodsPrice;
        Number sellPrice = item.getSellPrice();
        // Price and sales both fall back to 0. A null sell price prints 0, and a missing extras
        // object or sells count gives 销量：0 followed by the fixed trailing character. With sells at
        // 35 the line starts 销量：35.
        text.setText(tvGoodsPrice, String.valueOf(sellPrice == null ? 0 : sellPrice)).setText(R.id.tvSales, "销量：" + (((extras = item.getExtras()) == null || (sells = extras.getSells()) == null) ? 0 : sells) + (char) 20214);
        // Unlike the other lists in this package, this image call passes false and 10 as extra
        // options to ViewUtils.
        ViewUtils.loadImage((ImageView) holder.getView(R.id.mGridImageView), getContext(), item.getProductUrl(), false, 10);
    }
}
