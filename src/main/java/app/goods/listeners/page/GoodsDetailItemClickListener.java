package app.goods.listeners.page;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity;

import e.g.a.a.a.c.c;

import org.jetbrains.annotations.NotNull;

public final class GoodsDetailItemClickListener implements c {
    public final GoodsDetailActivity activity;

    public GoodsDetailItemClickListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        GoodsDetailActivity goodsDetailActivity = this.activity;
        // Selection is updated first and the click is handled second, both with the same adapter
        // position.
        GoodsDetailActivity.selectItem(goodsDetailActivity, position);
        GoodsDetailActivity.onItemClicked(goodsDetailActivity, position);
    }
}
