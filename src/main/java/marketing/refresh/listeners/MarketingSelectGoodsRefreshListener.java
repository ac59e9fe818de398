/*
 * Makes a pull-down on the goods-selection activity restart from the first page by setting pageNum
 * to 1 and calling requestGoodsList, the same pair of members the load-more listener drives.
 */
package marketing.refresh.listeners;

import com.pridetro.module_goods.ui.marketing.MarketingSelectGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class MarketingSelectGoodsRefreshListener implements e.w.a.b.b.d.g {
    public final MarketingSelectGoodsActivity activity;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // The counter must be reset before the request is issued, or the reload would continue
        // from the last page reached.
        this.activity.pageNum = 1;
        this.activity.requestGoodsList();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public MarketingSelectGoodsRefreshListener(MarketingSelectGoodsActivity activity) {
        this.activity = activity;
    }
}
