/*
 * Binds each shop group of the shopping cart: the shop name, the shop-level checkbox image, and a
 * nested RecyclerView listing that shop's orders. Each bind builds a fresh ShopCartChildAdapter
 * through a kotlin Lazy, fills it with record.getOrders(), and wires item clicks, checkbox clicks
 * and quantity changes back to this adapter. Quantity edits reach widgetListener through
 * ShopCartItemPresenter.
 */
package goods.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.adapter.ShopCartNewChildAdapterProvider;
import com.pridetro.module_goods.bean.ShopCartListBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import goods.dialog.listener.SkuChangeCallback;

public final class ShopCartAdapter extends BaseQuickAdapter<ShopCartListBean.Record, BaseViewHolder> {
    /**
     * Set from outside; ShopCartItemPresenter forwards every quantity change to it as
     * onPriceChanged, and while it is null the event is dropped.
     */
    public SkuChangeCallback widgetListener;
    public SkuChangeCallback skuChangeCallback;

    public ShopCartAdapter() {
        super(R.layout.goods_item_shopcar_new, null);
    }

    public void setOnItemCheckBoxListener(SkuChangeCallback listener) {
        this.skuChangeCallback = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ShopCartListBean.Record record) {
        baseViewHolder.setText(R.id.tvShopName, record.getShop() != null ? record.getShop().getShopName() : null);
        // A new Lazy per bind means a new child adapter per bind, so it starts empty and child
        // positions match the indices of record.getOrders(), which ShopCartItemPresenter relies
        // on.
        Lazy<ShopCartChildAdapter> lazy = LazyKt.lazy(ShopCartNewChildAdapterProvider.INSTANCE);
        ((ImageView) baseViewHolder.getView(R.id.ivCheckBoxShop)).setImageResource(record.isChoosed() ? R.drawable.ic_check_true : R.drawable.ic_check_false);
        List<ShopCartListBean.Record.Order> orders = record.getOrders();
        // When orders is null the nested list is not touched at all.
        if (orders != null) {
            int layoutPosition = baseViewHolder.getLayoutPosition();
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // getValue() returns one cached instance per lazy, so every call below works on the
            // same child adapter.
            Lazy<ShopCartChildAdapter> childAdapterLazy = lazy;
            recyclerView.setAdapter((ShopCartChildAdapter) childAdapterLazy.getValue());
            ((ShopCartChildAdapter) childAdapterLazy.getValue()).addData(record.getOrders());
            ShopCartChildAdapter shopCartChildAdapter = (ShopCartChildAdapter) childAdapterLazy.getValue();
            shopCartChildAdapter.setOnItemClickListener(new GoodsDetailClickListener(this, baseViewHolder, lazy, null, record));
            ShopCartChildAdapter shopCartChildAdapter2 = (ShopCartChildAdapter) childAdapterLazy.getValue();
            // BaseQuickAdapter only reports child clicks for registered view ids, so ivCheckBox
            // must be added for the child click listener to fire for it.
            shopCartChildAdapter2.addChildClickViewIds(R.id.ivCheckBox);
            ((ShopCartChildAdapter) childAdapterLazy.getValue()).setOnItemChildClickListener(new ShopCartCheckListener(layoutPosition, this, baseViewHolder, lazy, null, record));
            ShopCartChildAdapter shopCartChildAdapter3 = (ShopCartChildAdapter) childAdapterLazy.getValue();
            // layoutPosition is the shop row's position at bind time, and the presenter passes it
            // on as the group position.
            ShopCartItemPresenter presenter = new ShopCartItemPresenter(layoutPosition, this, baseViewHolder, lazy, null, record);
            shopCartChildAdapter3.quantityListener = presenter;
        }
    }
}
