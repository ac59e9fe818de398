package app.goods.listeners.page;

import android.view.View;

import com.pridetro.module_goods.bean.GoodsDetailBean;

import e.o.a.d.p.c;

import org.jetbrains.annotations.Nullable;

import s.b.k.h;

public final class GoodsLongClickListener implements View.OnLongClickListener {
    public final GoodsDetailBean bean;

    public GoodsLongClickListener(GoodsDetailBean goodsDetailBean) {
        this.bean = goodsDetailBean;
    }

    /**
     * Returning true tells Android the long press is consumed, so no other long-press handling
     * follows.
     */
    @Override
    public boolean onLongClick(@Nullable View view) {
        h.B(this.bean.getProductName());
        c.d2("复制成功");
        return true;
    }
}
