/*
 * When c is invoked, advances the goods list in VideoSelectGoodsActivity by one page while
 * pageSize times currentPage is below total; otherwise it calls k() on the argument cast to
 * SmartRefreshLayout.
 */
package app.goods.listener.video;

import com.pridetro.module_goods.ui.video.VideoSelectGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class VideoSelectGoodsLoadMoreListener implements e_2 {

    public final VideoSelectGoodsActivity activity;

    public VideoSelectGoodsLoadMoreListener(VideoSelectGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        // load the next page while more items remain
        if (activity.pageSize * activity.currentPage < activity.total) {
            // currentPage rises before fetchGoods so the fetch sees the new page; e.g. pageSize
            // 10, currentPage 3, total 30 gives 30 < 30 false and takes the k() branch.
            activity.currentPage++;
            activity.fetchGoods();
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
