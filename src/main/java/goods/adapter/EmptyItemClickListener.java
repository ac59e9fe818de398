/*
 * Shared item-click listener with no body and no state, so the single INSTANCE can be assigned to
 * any adapter.
 */
package goods.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class EmptyItemClickListener implements OnItemClickListener {
    public static final EmptyItemClickListener INSTANCE =new EmptyItemClickListener();

    // Clicks are ignored.
    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
    }
}
