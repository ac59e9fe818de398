/*
 * A centered dialog for typing a new price. The constructor inflates the layout and wires it up
 * through setView: cancel dismisses the dialog, confirm is handled by a ModifyPriceConfirmClick
 * given this dialog, and the price field gets an amount input filter. ConfirmListener declares the
 * onConfirm(String) callback kept in the public listener field. showCentered then makes the window
 * transparent and centered, 300 dp wide with wrap-content height, and shows the dialog.
 */
package app.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pridetro.module_order.R;

import app.goods.AmountInputFilter;
import common.util.ViewUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.pridetro.module_order.widgets.ModifyPriceConfirmClick;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 修改价格对话框
 */
public final class ModifyPriceDialog extends Dialog {
    /**
     * Never assigned by this class; it stays null unless a caller sets it.
     */
    public ConfirmListener listener;
    
    public interface ConfirmListener {
        void onConfirm(@NotNull String value);
    }
    
    public ModifyPriceDialog(@NotNull Context context) {
        super(context, R.style.common_style_dialog);
        
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.order_dialog_modify_price, null, false));
        setView();
    }
    
    private void setView() {
        TextView tvCancel = (TextView)findViewById(R.id.tvCancel);
        // The lambda returns Unit.INSTANCE because setOnSingleClick takes a Kotlin function that
        // returns Unit.
        ViewUtils.setOnSingleClick(tvCancel, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        
        TextView tvConfirm = (TextView)findViewById(R.id.tvConfirm);
        // An empty amount is refused with a toast; otherwise the listener gets the text as typed.
        ViewUtils.setOnSingleClick(tvConfirm, new ModifyPriceConfirmClick(this));
        
        // Any exception while finding the field or setting its filter is caught and ignored, so
        // the dialog still opens, without the filter.
        try {
            EditText editModifyPrice = (EditText)findViewById(R.id.editModifyPrice);
            editModifyPrice.setFilters(new AmountInputFilter[] { new AmountInputFilter() });
        } catch (Exception e) {
        }
    }
    
    /**
     * With mask 1 the dialog is never cancelable whatever cancelable says. With mask 0 the
     * argument is used as given, so (dialog, true, 0) lets back dismiss it.
     */
    public static ModifyPriceDialog showCentered(
        ModifyPriceDialog dialog,
        boolean cancelable,
        int mask
    ) {
        // mask 的第 0 位为 1 时 cancelable 取默认值 false
        dialog.setCancelable((mask & 1) != 0 ? false : cancelable);
        // Each window step is guarded separately. A null window skips all styling and sizing, but
        // the dialog is still shown.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        if (window != null) {
            // A ColorDrawable with color 0 is fully transparent and replaces the resource
            // background set just above.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // dp2px converts 300 dp to pixels for the screen density, so the dialog width does not
            // depend on its content.
            layoutParams.width = SizeUtils.dp2px(300.0f);
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        
        if (window != null) {
            // The changed attributes are written back to the window so the new width and height
            // take effect.
            window.setAttributes(layoutParams);
        }
        
        dialog.show();
        return dialog;
    }
}
