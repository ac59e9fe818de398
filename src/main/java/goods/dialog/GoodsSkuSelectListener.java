/*
 * Reacts to a SKU being picked in the buy dialog. If the pick differs from the fragment's
 * selectedIndex, it updates the header image and the SKU name. It then moves the adapter's
 * highlight from the old row to the new one and recomputes the top prices and the total. Any
 * exception is printed and swallowed, which can leave the view partly updated.
 */
package goods.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.pridetro.module_goods.R;
import com.pridetro.module_goods.widgets.GoodsBuyDialogFragment;

import common.util.ViewUtils;

import goods.dialog.listener.SkuSelectCallback;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsSkuSelectListener
	implements SkuSelectCallback 
{
    public final GoodsBuyDialogFragment fragment;

    public GoodsSkuSelectListener(GoodsBuyDialogFragment fragment) 
	{
        this.fragment = fragment;
    }

    /**
     * Only position is used; isIDataChoose and selectedQuantity are ignored here.
     */
    @Override
    public void onSkuSelected(
		int position, boolean isIDataChoose, int selectedQuantity) 
	{
		try {
			// 切换规格时刷新顶部图片与规格名
			if (fragment.selectedIndex != position) {
				ImageView ivGoods = (ImageView) fragment.requireView().findViewById(R.id.ivGoods);
				Intrinsics.checkNotNullExpressionValue(ivGoods, "ivGoods");
				ViewUtils.loadImage(ivGoods, fragment.getContext(),
					fragment.getAdapter().getData().get(position).getSkuUrl(), false, 5);
				TextView tvSkuName = (TextView) fragment.requireView().findViewById(R.id.tvSkuName);
				Intrinsics.checkNotNullExpressionValue(tvSkuName, "tvSkuName");
				tvSkuName.setText(fragment.getAdapter().getData().get(position).getSkuName());
			}
			// A selectedIndex of -1 means nothing was chosen yet. Treating it as row 0 keeps the
			// first redraw within range, so row 0 is redrawn before the new row.
			if (fragment.selectedIndex == -1) {
				fragment.selectedIndex = 0;
			}
			// 先刷新原选中项，再刷新新选中项
			fragment.getAdapter().setSelectedPosition(fragment.selectedIndex);
			fragment.getAdapter().notifyItemChanged(fragment.selectedIndex);
			fragment.selectedIndex = position;
			fragment.getAdapter().setSelectedPosition(fragment.selectedIndex);
			fragment.getAdapter().notifyItemChanged(fragment.selectedIndex);
			// These run after selectedIndex holds the new position, so prices and the total are
			// computed for the new SKU.
			fragment.bindTopPrices(fragment);
			fragment.setMoney(fragment);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
