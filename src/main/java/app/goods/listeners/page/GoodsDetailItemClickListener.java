/*
 * Routes item taps from the goods detail adapters to the activity, choosing the action by the type
 * fixed at construction and passing on the tapped adapter position.
 */
package app.goods.listeners.page;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridetro.module_goods.ui.goods.GoodsDetailActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Item taps on goods detail: type 0 the SKU strip, type 1 the recommendations.
 */
public final class GoodsDetailItemClickListener implements OnItemClickListener {
    public final int type;
    public final GoodsDetailActivity activity;

    public GoodsDetailItemClickListener(int type, GoodsDetailActivity goodsDetailActivity) {
        this.type = type;
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Only 0 selects a SKU; every other type value, not just 1, opens a recommendation.
        if (type == 0) {
            activity.selectSku(position);
        } else {
            activity.openRecommend(position);
        }
    }
}
