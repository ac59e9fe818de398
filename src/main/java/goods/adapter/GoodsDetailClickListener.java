package goods.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.bean.ShopCartListBean;

import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;

public final class GoodsDetailClickListener implements e.g.a.a.a.c.c {
    public final Lazy holderLazy;
    public final v.x.j extraRef;

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // The position indexes the child adapter held in the lazy, not the adapter passed in; rows
        // without a product id open nothing.
        Number productId = ((ShopCartChildAdapter) this.holderLazy.getValue()).getData().get(position).getProductId();
        if (productId != null) {
            long goodsId = productId.longValue();
            ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId).navigation();
        }
    }

    /**
     * Only the lazy is kept; the other arguments are ignored and extraRef stays null.
     */
    public GoodsDetailClickListener(ShopCartAdapter shopCartAdapter, BaseViewHolder holder, Lazy lazy, v.x.j property, ShopCartListBean.Record record) {
        this.holderLazy = lazy;
        this.extraRef = null;
    }
}
