/*
 * Handles the confirm button of the goods-selection activity's single-button prompt by dismissing
 * the prompt dialog and then finishing the activity that owns it.
 */
package marketing.refresh.listeners;

import app.dialog.prompt.SingleButtonDialog;

import com.pridetro.module_goods.ui.marketing.MarketingSelectGoodsActivity$PromptAction;

public final class MarketingSelectGoodsDismissListener implements SingleButtonDialog.ConfirmListener {
    public final MarketingSelectGoodsActivity$PromptAction promptAction;

    public MarketingSelectGoodsDismissListener(MarketingSelectGoodsActivity$PromptAction promptAction) {
        this.promptAction = promptAction;
    }

    @Override // app.dialog.prompt.SingleButtonDialog.ConfirmListener
    public void onConfirm() {
        ((SingleButtonDialog) this.promptAction.activity.promptSingleBtnDialog.getValue()).dismiss();
        // The dialog is dismissed before finish() so its window is not left attached to an
        // activity that is going away.
        this.promptAction.activity.finish();
    }
}
