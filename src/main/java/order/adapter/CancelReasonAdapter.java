/*
 * Adapter that shows each cancel-order reason string in the tvName view of an
 * order_item_cancelorder row.
 */
package order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CancelReasonAdapter
	extends BaseQuickAdapter<String, BaseViewHolder> 
{
    public CancelReasonAdapter() {
        // No data is passed at construction; the adapter starts empty and the reasons are set
        // later.
        super(R.layout.order_item_cancelorder, null);
    }

    @Override
    public void convert(
		@NotNull BaseViewHolder holder,
		@NotNull String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvName, item);
    }
}
