package app.user.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import e.g.a.a.a.c.c;

import org.jetbrains.annotations.NotNull;

public final class OrderItemClickListener implements c {

    public static final OrderItemClickListener instance = new OrderItemClickListener();

    @Override
    public final void a(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        e.b.a.a.b.a.b().a("/order/list_activity").withInt("position", position + 1).navigation();
    }
}
