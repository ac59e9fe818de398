/*
 * Pull-to-refresh handler for SellMyWalletFragment: a refresh gesture rewinds the fragment's
 * paging, reloads its notes and then closes the refresh header.
 */
package app.wallet.refresh;

import com.pridetro.module_user.ui.wallet.SellMyWalletFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class SellMyWalletRefreshListener implements OnRefreshListener {

    public final SellMyWalletFragment screen;

    public SellMyWalletRefreshListener(SellMyWalletFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // The page is reset to 1 before the reload, so the first page replaces the list.
        screen.setPage(1);
        // loadNotes runs with page 1 already set; right after it returns, finishRefresh(1000)
        // closes the header 1000 ms later, whatever happened to the load.
        screen.loadNotes();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
