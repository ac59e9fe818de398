/*
 * Pages the goods list of the marketing goods-selection activity: while the rows of the pages
 * loaded so far fall short of the activity's total, the counter moves on and requestGoodsList is
 * called again. Otherwise the second branch runs.
 */
package marketing.refresh.listeners;

import com.pridetro.module_goods.ui.marketing.MarketingSelectGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class MarketingSelectGoodsLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final MarketingSelectGoodsActivity activity;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.activity.pageNum;
        // With pageSize 15, pageNum 2 and total 40, 30 < 40 so page 3 is requested; with total 30
        // the loop stops.
        if (this.activity.pageSize * i < this.activity.total) {
            MarketingSelectGoodsActivity marketingSelectGoodsActivity = this.activity;
            // pageNum is written before requestGoodsList is called.
            marketingSelectGoodsActivity.pageNum = i + 1;
            marketingSelectGoodsActivity.requestGoodsList();
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public MarketingSelectGoodsLoadMoreListener(MarketingSelectGoodsActivity activity) {
        this.activity = activity;
    }
}
