package app.user.seller.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Shared, stateless item-click handler that opens order management.
 */
public final class ItemClickNavigator implements e.g.a.a.a.c.c {
    public static final ItemClickNavigator instance = new ItemClickNavigator();

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // The position is shifted by one, so tapping item 0 passes position 1.
        e.b.a.a.b.a.b().a("/order/ordermanagementactivity").withInt("position", position + 1).navigation();
    }
}
