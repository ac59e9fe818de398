/*
 * Returns the color card activity to its first page on pull-down and calls fetchColorCards,
 * sharing the page counter with the load-more listener.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ColorCardRefreshListener implements OnRefreshListener {
    public final ColorCardActivity activity;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // The page is reset ahead of fetchColorCards. The header closes after 1000 ms whether or
        // not the fetch has returned.
        this.activity.setCurrentPage(1);
        this.activity.fetchColorCards();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public ColorCardRefreshListener(ColorCardActivity activity) {
        this.activity = activity;
    }
}
