/*
 * Shopping-cart list adapter with two item types. The constructor maps type -99 to the first
 * layout id and type -100 to the second. Rows of type -99 are bound entirely in the
 * onBindViewHolder overrides and never reach convert. Other types go through the base class
 * binding, whose convert binds nothing.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ShopCarChildBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MultiItemShopCarAdapter extends BaseMultiItemQuickAdapter<ShopCarChildBean, BaseViewHolder> {
    /**
     * Holds the layout id registered for type -99.
     */
    public final int headerType;

    public MultiItemShopCarAdapter(int i, int i2, @Nullable List<ShopCarChildBean> list) {
        super(list);
        this.headerType = i;
        // Each item's type value selects which of the two layouts is inflated for its row.
        addItemType(-99, i);
        addItemType(-100, i2);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCarChildBean shopCarChildBean) {
        // Nothing is bound for the default item type.
    }

    @Override
    public boolean isFixedViewType(int i) {
        // Type -99 is added to whatever the base class already treats as fixed.
        return super.isFixedViewType(i) || i == -99;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int i) {
        if (helper.getItemViewType() == -99) {
            // Adapter positions count the header row when a header layout exists, so one is
            // subtracted to get the data index. For example, position 3 with a header reads item
            // 2.
            ShopCarChildBean item = getItem(i - (hasHeaderLayout() ? 1 : 0));
            e.f.a.b.h(getContext()).p("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3942751454,1089199356&fm=26&gp=0.jpg").F((ImageView) helper.getView(R.id.ivGoods));
            return;
        }
        super.onBindViewHolder(helper, i);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int i, List payloads) {
        // An empty payload list means a full rebind, so it goes to the two-argument overload.
        // Payload updates for -99 rows stay here and never reach the base class.
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, i);
        } else if (helper.getItemViewType() == -99) {
            e.g.a.a.a.b.c item = getItem(i - (hasHeaderLayout() ? 1 : 0));
        } else {
            super.onBindViewHolder(helper, i, payloads);
        }
    }
}
