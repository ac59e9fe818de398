package app.main;

import android.text.TextUtils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pinet.cloth.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabAdapter extends BaseQuickAdapter {
    public int selectedPosition;

    public TabAdapter() {
        super(R.layout.app_item_btn_select, null, 2);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void h(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        TabItem tabItem2 = (TabItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(tabItem2, "item");
        BGABadgeImageView bGABadgeImageView = (BGABadgeImageView) baseViewHolder2.getView(R.id.ivTabIcon);
        // Icons are chosen only when a row binds, so changing selectedPosition alone leaves bound
        // rows as they were.
        if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            bGABadgeImageView.setImageDrawable(j().getDrawable(tabItem2.selectedIcon));
        } else {
            bGABadgeImageView.setImageDrawable(j().getDrawable(tabItem2.unselectedIcon));
        }
        // Empty text and the exact string "0" take the b() path; any other text goes to c().
        if (TextUtils.isEmpty(tabItem2.badgeText) || Intrinsics.areEqual(tabItem2.badgeText, "0")) {
            bGABadgeImageView.b();
        } else {
            bGABadgeImageView.c(tabItem2.badgeText);
        }
    }
}
