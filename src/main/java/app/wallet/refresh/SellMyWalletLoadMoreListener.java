/*
 * Load-more handler for the wallet fragment's notes list. Paging state lives in the fragment; this
 * handler advances the page and then calls loadNotes.
 */
package app.wallet.refresh;

import com.pridetro.module_user.ui.wallet.SellMyWalletFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class SellMyWalletLoadMoreListener implements OnLoadMoreListener {

    public final SellMyWalletFragment screen;

    public SellMyWalletLoadMoreListener(SellMyWalletFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more records remain
        if (screen.getPageSize() * screen.getPage() < screen.getTotal()) {
            // With pageSize 20, page 1 and total 45, 20 is less than 45, so page 2 loads. At page
            // 3, 60 is not less than 45, so no more data is reported.
            screen.setPage(screen.getPage() + 1);
            // The page is incremented before loadNotes runs, so loadNotes sees the new page
            // number.
            screen.loadNotes();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
