/*
 * When a is invoked, resets VideoSelectShopActivity to its first page, refetches shops, then calls
 * l(1000) on the argument cast to SmartRefreshLayout.
 */
package app.goods.listener.video;

import com.pridetro.module_goods.ui.video.VideoSelectShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class VideoSelectShopRefreshListener implements g {

    public final VideoSelectShopActivity activity;

    public VideoSelectShopRefreshListener(VideoSelectShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        // The reset comes before fetchShops so page 1 is requested;
        // VideoSelectShopLoadMoreListener advances this same counter.
        activity.currentPage = 1;
        activity.fetchShops();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
