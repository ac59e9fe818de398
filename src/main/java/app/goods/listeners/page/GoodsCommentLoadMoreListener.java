/*
 * Fetches the next page of goods comments on pull-up, reading and writing the activity's
 * currentPage, pageSize and totalCount fields directly. Once the counted pages reach the total,
 * the footer switches to its no-more-data state.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.ui.goods.GoodsCommentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class GoodsCommentLoadMoreListener implements OnLoadMoreListener {
    public final GoodsCommentActivity activity;

    public GoodsCommentLoadMoreListener(GoodsCommentActivity goodsCommentActivity) {
        this.activity = goodsCommentActivity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        GoodsCommentActivity goodsCommentActivity = this.activity;
        int i = goodsCommentActivity.currentPage;
        // If totalCount is 0, the page is at least 1 and the size is positive, this test fails on
        // the first pull-up and no request is made.
        if (i * goodsCommentActivity.pageSize < goodsCommentActivity.totalCount) {
            int i2 = i + 1;
            goodsCommentActivity.currentPage = i2;
            goodsCommentActivity.loadComments();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
