/*
 * Reloads the goods management fragment's list from the first page when the user pulls down,
 * sharing the page counter that the load-more listener advances.
 */
package goods.refresh.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pridetro.module_goods.ui.mangement.GoodsManagementFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class GoodsManagementRefreshListener implements OnRefreshListener {
    public final GoodsManagementFragment fragment;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // The reset comes before the request so the request runs with page 1. The layout is cast
        // to SmartRefreshLayout, so registering this on any other RefreshLayout throws
        // ClassCastException.
        this.fragment.pageNum = 1;
        this.fragment.requestGoodsList();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public GoodsManagementRefreshListener(GoodsManagementFragment fragment) {
        this.fragment = fragment;
    }
}
