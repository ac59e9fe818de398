/*
 * Fetches the next page of StylePS fragment goods on pull-up, reading and writing the fragment's
 * currentPage, pageSize and totalCount fields directly and passing the fragment to its static
 * requestGoods.
 */
package app.goods.listeners.style;

import com.pridetro.module_goods.ui.activitys.StylePSItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.RefreshLayout;
import e.w.a.b.b.d.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

// 上拉加载更多
public final class StylePSLoadMoreListener implements OnLoadMoreListener {
    public final StylePSItemFragment fragment;

    public StylePSLoadMoreListener(StylePSItemFragment stylePSItemFragment) {
        this.fragment = stylePSItemFragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        StylePSItemFragment stylePSItemFragment = this.fragment;
        int i = stylePSItemFragment.currentPage;
        // The page is advanced and a request made only while the counted rows are still below
        // totalCount; page 2, size 15 and total 40 gives 30 < 40, so page 3 loads.
        if (i * stylePSItemFragment.pageSize < stylePSItemFragment.totalCount) {
            int i2 = i + 1;
            stylePSItemFragment.currentPage = i2;
            StylePSItemFragment.requestGoods(stylePSItemFragment);
            ((SmartRefreshLayout) refreshlayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).k();
    }
}
