/*
 * Copies the goods product name to the clipboard on long press and shows a success toast.
 */
package app.goods.listeners.page;

import android.view.View;

import com.pridetro.module_goods.bean.GoodsDetailBean;

import com.blankj.utilcode.util.ClipboardUtils;
import com.hjq.toast.ToastUtils;

import org.jetbrains.annotations.Nullable;


public final class GoodsLongClickListener implements View.OnLongClickListener {
    public final GoodsDetailBean bean;

    public GoodsLongClickListener(GoodsDetailBean goodsDetailBean) {
        this.bean = goodsDetailBean;
    }

    @Override
    public boolean onLongClick(@Nullable View view) {
        ClipboardUtils.copyText(this.bean.getProductName());
        ToastUtils.show("复制成功");
        // Returning true consumes the long press, so no click is fired for the same touch.
        return true;
    }
}
