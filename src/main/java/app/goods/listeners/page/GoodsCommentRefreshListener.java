/*
 * Reloads goods comments from the first page on pull-down by setting the activity's currentPage
 * field to 1 and calling loadComments, then closes the header 1000 ms later.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.ui.goods.GoodsCommentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class GoodsCommentRefreshListener implements OnRefreshListener {
    public final GoodsCommentActivity activity;

    public GoodsCommentRefreshListener(GoodsCommentActivity goodsCommentActivity) {
        this.activity = goodsCommentActivity;
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // This reset lets the load-more listener page forward again after it has reached the
        // total.
        this.activity.currentPage = 1;
        this.activity.loadComments();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
