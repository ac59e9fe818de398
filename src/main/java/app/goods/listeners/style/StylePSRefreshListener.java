/*
 * Restarts StylePS fragment goods from the first page on pull-down by setting its currentPage
 * field to 1 and passing the fragment to the static requestGoods.
 */
package app.goods.listeners.style;

import com.pridetro.module_goods.ui.activitys.StylePSItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.RefreshLayout;
import e.w.a.b.b.d.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

// 下拉刷新
public final class StylePSRefreshListener implements OnRefreshListener {
    public final StylePSItemFragment fragment;

    public StylePSRefreshListener(StylePSItemFragment stylePSItemFragment) {
        this.fragment = stylePSItemFragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        this.fragment.currentPage = 1;
        // After the request, the layout is cast to SmartRefreshLayout, so this listener must be
        // attached to one.
        StylePSItemFragment.requestGoods(this.fragment);
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
