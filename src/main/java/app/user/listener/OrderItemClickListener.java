/*
 * Opens the order list route through ARouter when an order item is tapped; this stateless listener
 * is shared through a static instance.
 */
package app.user.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class OrderItemClickListener implements OnItemClickListener {

    public static final OrderItemClickListener instance = new OrderItemClickListener();

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Position 0 is sent as 1, position 2 as 3, and so on.
        ARouter.getInstance().build("/order/list_activity").withInt("position", position + 1).navigation();
    }
}
