/*
 * Opens the seller message screen once the IM call it is passed to completes, whether it succeeds
 * or fails.
 */
package app.user.seller.callback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.jetbrains.annotations.Nullable;

public final class SellerMessageCallback implements V2TIMCallback {
    @Override
    public void onError(int code, @Nullable String desc) {
        // An error still leads to the message screen; it is not reported here.
        ARouter.getInstance().build("/message/SellerMessageActivity").navigation();
    }

    @Override
    public void onSuccess() {
        ARouter.getInstance().build("/message/SellerMessageActivity").navigation();
    }
}
