/*
 * Closes the seller activity when the IM call it is passed to completes, whether it succeeds or
 * fails.
 */
package app.user.seller.callback;

import com.pridetro.module_user.ui.sell.MineSellerActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.jetbrains.annotations.Nullable;

public final class MineSellerFinishCallback implements V2TIMCallback {
    public final MineSellerActivity activity;

    public MineSellerFinishCallback(MineSellerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String desc) {
        // Failure is not reported; the screen closes the same way as on success.
        this.activity.finish();
    }

    @Override
    public void onSuccess() {
        this.activity.finish();
    }
}
