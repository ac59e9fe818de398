/*
 * RecyclerView adapter for the shipping address list, one order_item_address row per
 * AddressListBean. Each bind first styles the row by whether it is the default address, then fills
 * in the region, street detail, receiver and phone.
 */
package order.adapter;

import android.view.View;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.bean.AddressListBean;

import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter
	extends BaseQuickAdapter<AddressListBean, BaseViewHolder>
{
	public AddressListAdapter() {
        // A null data argument starts the adapter empty; items are supplied later.
        super(R.layout.order_item_address, null);
    }

	@Override
	public void convert(
		BaseViewHolder holder,
		AddressListBean item) 
	{
		Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
		
        Integer defaults = item.getDefaults();
        // Only defaults equal to 1 counts as the default address; null or any other value gets the
        // plain style. Both branches set all four views because rows are recycled, and a row bound
        // earlier to the default address would otherwise keep its bold text and background.
        if (defaults == null || defaults.intValue() != 1) {
            ((ImageView) holder.getView(R.id.ivDefault)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tvAddressDetail)).setTypeface(Typeface.DEFAULT);
            ((LinearLayout) holder.getView(R.id.llAddressBg)).setBackground(null);
            holder.getView(R.id.viewDefault).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.getView(R.id.ivDefault)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tvAddressDetail)).setTypeface(Typeface.DEFAULT_BOLD);
            ((LinearLayout) holder.getView(R.id.llAddressBg)).setBackground(getContext().getResources().getDrawable(R.mipmap.order_bg_address_default));
            holder.getView(R.id.viewDefault).setVisibility(View.GONE);
        }
		
        // Province, city and block are joined with no separator. A null part, like a null value
        // passed to String.valueOf, appears as the text null.
        holder.setText(R.id.tvAddress, item.getProvince()+item.getCity()+item.getBlock())
				.setText(R.id.tvAddressDetail, String.valueOf(item.getDetail()))
				.setText(R.id.tvName, String.valueOf(item.getReceiver()))
				.setText(R.id.tvPhone, String.valueOf(item.getMobile()));
	}
}
