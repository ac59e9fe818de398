package goods.refresh.listeners;

import com.pridetro.module_goods.ui.mangement.GoodsManagementFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Load-more handler. It asks for the next page only while the pages loaded so far cover fewer than
 * totalCount items.
 */
public final class GoodsManagementLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final GoodsManagementFragment fragment;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.fragment.pageNum;
        // For example, pageSize 20 and pageNum 2 against a total of 45 gives 40 < 45, so page 3 is
        // requested. With a total of 40 nothing is requested.
        if (this.fragment.pageSize * i < this.fragment.totalCount) {
            GoodsManagementFragment goodsManagementFragment = this.fragment;
            // The page number is raised before the request, because the request reads it.
            goodsManagementFragment.pageNum = i + 1;
            goodsManagementFragment.requestGoodsList();
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public GoodsManagementLoadMoreListener(GoodsManagementFragment fragment) {
        this.fragment = fragment;
    }
}
