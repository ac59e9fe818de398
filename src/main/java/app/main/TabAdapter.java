/*
 * Renders a row of tabs from TabItem values. The tab at selectedPosition shows its selected icon
 * and every other tab its unselected one. The badge shows the item's badgeText unless that text is
 * empty or "0".
 */
package app.main;

import android.text.TextUtils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pinet.cloth.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabAdapter extends BaseQuickAdapter<TabItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is selected until this changes. The icons follow a new value
     * only when rows are rebound.
     */
    public int selectedPosition;

    public TabAdapter() {
        super(R.layout.app_item_btn_select);
        // Registers the icon view so that clicks on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.ivTabIcon);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, TabItem obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        TabItem tabItem2 = obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(tabItem2, "item");
        BGABadgeImageView bGABadgeImageView = (BGABadgeImageView) baseViewHolder2.getView(R.id.ivTabIcon);
        if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            bGABadgeImageView.setImageDrawable(getContext().getDrawable(tabItem2.selectedIcon));
        } else {
            bGABadgeImageView.setImageDrawable(getContext().getDrawable(tabItem2.unselectedIcon));
        }
        // Empty text and the exact string "0" hide the badge; any other text is shown on it.
        if (TextUtils.isEmpty(tabItem2.badgeText) || Intrinsics.areEqual(tabItem2.badgeText, "0")) {
            bGABadgeImageView.hiddenBadge();
        } else {
            bGABadgeImageView.showTextBadge(tabItem2.badgeText);
        }
    }
}
