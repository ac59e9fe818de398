package goods.refresh.listeners;

import com.pridetro.module_goods.ui.mangement.GoodsManagementFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for the goods management list. It always restarts from the first page.
 */
public final class GoodsManagementRefreshListener implements e.w.a.b.b.d.g {
    public final GoodsManagementFragment fragment;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // The page is reset before the request so that the request reads page 1.
        this.fragment.pageNum = 1;
        this.fragment.requestGoodsList();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public GoodsManagementRefreshListener(GoodsManagementFragment fragment) {
        this.fragment = fragment;
    }
}
