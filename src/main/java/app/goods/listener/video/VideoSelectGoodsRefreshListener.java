/*
 * When a is invoked, resets VideoSelectGoodsActivity to its first page, refetches goods, then
 * calls l(1000) on the argument cast to SmartRefreshLayout.
 */
package app.goods.listener.video;

import com.pridetro.module_goods.ui.video.VideoSelectGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class VideoSelectGoodsRefreshListener implements g {

    public final VideoSelectGoodsActivity activity;

    public VideoSelectGoodsRefreshListener(VideoSelectGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        // The reset comes before fetchGoods so page 1 is requested;
        // VideoSelectGoodsLoadMoreListener advances this same counter.
        activity.currentPage = 1;
        activity.fetchGoods();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
