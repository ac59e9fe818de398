/*
 * On confirm, closes the prompt dialog held by the owner's activity and then resumes that
 * activity's flow through continueAfterPrompt, in that order.
 */
package pay.callback;

import com.pridetro.common_pay.ui.TopServiceActivity;

import app.dialog.prompt.ConfirmListener;

public final class TopServiceDismissCallback implements ConfirmListener {
    public final TopServiceActivity.PromptHandler owner;

    public TopServiceDismissCallback(TopServiceActivity.PromptHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        TopServiceActivity.getPromptDialog(this.owner.activity).dismiss();
        TopServiceActivity.continueAfterPrompt(this.owner.activity);
    }
}
