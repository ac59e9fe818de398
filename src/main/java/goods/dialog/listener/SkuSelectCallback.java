package goods.dialog.listener;

/**
* 规格选择回调接口
*/
public interface SkuSelectCallback 
{
	// @param position 选中规格在列表中的索引
	void onSkuSelected(
		int position,
		boolean isIDataChoose,
		int selectedQuantity
	);
}
