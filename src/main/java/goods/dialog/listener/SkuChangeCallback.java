/*
 * Callback pair for SKU changes: one reports price figures as ints, the other stock and selection
 * counts.
 */
package goods.dialog.listener;

/**
* 规格变化回调接口
*/
public interface SkuChangeCallback {

		void onPriceChanged(
			int totalNumber,
			boolean isChoose,
			int activityPrice,
			int price
		);

        void onStockChanged(
			boolean selected,
			int quantity,
			int selectedQuantity
		);
	}
