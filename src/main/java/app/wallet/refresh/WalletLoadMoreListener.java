/*
 * Load-more handler for WalletFragment: while the pages already requested hold fewer records than
 * the total, it moves to the next page and loads earnings; otherwise it marks the footer as out of
 * data.
 */
package app.wallet.refresh;

import com.pridetro.module_user.ui.wallet.WalletFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class WalletLoadMoreListener implements OnLoadMoreListener {

    public final WalletFragment screen;

    public WalletLoadMoreListener(WalletFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more records remain
        if (screen.getPageSize() * screen.getPageNum() < screen.getTotal()) {
            // Example: pageSize 10, pageNum 2, total 25 gives 20 < 25, so page 3 loads; with total
            // 20 the footer shows no more data.
            screen.setPageNum(screen.getPageNum() + 1);
            screen.loadEarnings();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
