/*
 * Opens the order management screen when a list item is tapped, passing the tapped position as a
 * 1-based value.
 */
package app.user.seller.callback;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class ItemClickNavigator implements OnItemClickListener {
    /**
     * The listener has no state, so one shared instance serves every list.
     */
    public static final ItemClickNavigator instance = new ItemClickNavigator();

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // The position is shifted by one, so tapping the first item (0) sends 1.
        ARouter.getInstance().build("/order/ordermanagementactivity").withInt("position", position + 1).navigation();
    }
}
