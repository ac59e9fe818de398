/*
 * Binds one shop's cart orders: the name, the SKU name, a unit-price label, the SKU image, the
 * checkbox image and an AddSubView quantity editor. Quantity edits are handled by an
 * OrderNumberWatcher attached per bind, and its results reach the quantityListener that
 * ShopCartAdapter sets.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ShopCartListBean;
import com.pridetro.common_library.widgets.AddSubView;

import common.util.ViewUtils;
import goods.dialog.listener.SkuSelectCallback;
import unnamed.TotalViewSecondClickListener;

public final class ShopCartChildAdapter extends BaseQuickAdapter<ShopCartListBean.Record.Order, BaseViewHolder> {
    /**
     * Assigned by ShopCartAdapter after construction; OrderNumberWatcher reads it on each edit and
     * skips the call while it is null.
     */
    public SkuSelectCallback quantityListener;

    public ShopCartChildAdapter() {
        super(R.layout.goods_item_shopcar_new_child, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ShopCartListBean.Record.Order order) {
        BaseViewHolder text = baseViewHolder.setText(R.id.tvGoodsName, order.getProductName()).setText(R.id.tvSkuName, order.getSkuName());
        int i = R.id.tvPrice;
        StringBuilder newBuilderFromChar = new StringBuilder().append('\uffe5');
        // The label uses the stored unit price; OrderNumberWatcher rewrites it after a quantity
        // change in the same prefix, price, separator and unit layout.
        newBuilderFromChar.append(order.getUnitPrice()).append((char) 47);
        String unitName = order.getUnitName();
        StringBuilder append = newBuilderFromChar.append(unitName == null ? "" : unitName);
        text.setText(i, append.toString());
        String skuUrl = order.getSkuUrl();
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.ivGoods), getContext(), skuUrl);
        ((ImageView) baseViewHolder.getView(R.id.ivCheckBox)).setImageResource(order.isChoosed() ? R.drawable.ic_check_true : R.drawable.ic_check_false);
        int layoutPosition = baseViewHolder.getLayoutPosition();
        AddSubView totalView = (AddSubView) baseViewHolder.getView(R.id.mTotalView);
        Integer nums = order.getNums();
        // The previous watcher is kept as a tag on the edit text; removing it before setNumber
        // stops a recycled view from pushing this row's number into the order it was bound to
        // before.
        Object oldWatcher = totalView.etText.getTag(R.id.mTotalView);
        if (oldWatcher instanceof OrderNumberWatcher) {
            totalView.etText.removeTextChangedListener((OrderNumberWatcher) oldWatcher);
        }
        // A null quantity shows as 1. The new watcher is attached after setNumber, so any text
        // change that setNumber makes is not seen by it.
        totalView.setNumber(nums != null ? nums.intValue() : 1);
        totalView.minNumber = 1;
        totalView.maxNumber = 99999;
        // AddSubView also caps at maxStock (9999 by default); a cart row has no stock cap.
        totalView.maxStock = 99999;
        OrderNumberWatcher orderNumberWatcher = new OrderNumberWatcher(this, totalView, order, baseViewHolder, layoutPosition);
        totalView.etText.addTextChangedListener(orderNumberWatcher);
        totalView.etText.setTag(R.id.mTotalView, orderNumberWatcher);
        // The add button gets mode 0 and the subtract button mode 1, each bound to this row's
        // AddSubView.
        TotalViewSecondClickListener totalViewSecondClickListener = new TotalViewSecondClickListener(0, totalView);
        totalView.addButton.setOnClickListener(totalViewSecondClickListener);
        TotalViewSecondClickListener totalViewSecondClickListener2 = new TotalViewSecondClickListener(1, totalView);
        totalView.subButton.setOnClickListener(totalViewSecondClickListener2);
    }
}
