/*
 * Pull-to-refresh handler for WalletFragment: it resets the page number that
 * WalletLoadMoreListener advances on the same fragment, reloads earnings and closes the header
 * after a delay.
 */
package app.wallet.refresh;

import com.pridetro.module_user.ui.wallet.WalletFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class WalletRefreshListener implements OnRefreshListener {

    public final WalletFragment screen;

    public WalletRefreshListener(WalletFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // The page is reset to 1 before the reload, so the first page replaces the list.
        screen.setPageNum(1);
        // The cast on the next line requires the host to be a SmartRefreshLayout; any other
        // RefreshLayout would throw ClassCastException.
        screen.loadEarnings();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
