/*
 * Opens the goods detail screen through ARouter when a shopping cart child row is tapped. The
 * product id of the clicked row is read at the click position from the data of the lazily obtained
 * child adapter and passed as the goodsId extra. Rows without a product id do nothing.
 */
package goods.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.bean.ShopCartListBean;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class GoodsDetailClickListener implements OnItemClickListener {
    public final Lazy holderLazy;
    public final KProperty extraRef;

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // The lazy value must resolve to a ShopCartChildAdapter, otherwise this cast fails at
        // click time.
        Number productId = ((ShopCartChildAdapter) this.holderLazy.getValue()).getData().get(position).getProductId();
        if (productId != null) {
            long goodsId = productId.longValue();
            ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId).navigation();
        }
    }

    /**
     * Only the lazy reference is kept; the other arguments are accepted but not stored.
     */
    public GoodsDetailClickListener(ShopCartAdapter shopCartAdapter, BaseViewHolder holder, Lazy lazy, KProperty property, ShopCartListBean.Record record) {
        this.holderLazy = lazy;
        this.extraRef = null;
    }
}
