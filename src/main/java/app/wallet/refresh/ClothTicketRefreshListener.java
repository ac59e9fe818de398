/*
 * Pull-to-refresh handler for the cloth ticket detail list. It shares the activity's page index
 * with the load-more handler.
 */
package app.wallet.refresh;

import com.pridetro.module_user.ui.wallet.ClothTicketDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ClothTicketRefreshListener implements OnRefreshListener {

    public final ClothTicketDetailActivity screen;

    public ClothTicketRefreshListener(ClothTicketDetailActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // The page is reset to 1 before the reload, so the first page replaces the list.
        screen.setPageIndex(1);
        // finishRefresh(1000) ends the refresh animation after a 1000 ms delay, whether or not the
        // load has finished by then.
        screen.loadDetailList();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
