package app.user.seller.callback;

import com.tencent.imsdk.v2.V2TIMCallback;

import org.jetbrains.annotations.Nullable;

/**
 * Opens the seller message screen whether the preceding call succeeds or fails.
 */
public final class SellerMessageCallback implements V2TIMCallback {
    @Override
    public void onError(int code, @Nullable String desc) {
        e.b.a.a.b.a.b().a("/message/SellerMessageActivity").navigation();
    }

    @Override
    public void onSuccess() {
        e.b.a.a.b.a.b().a("/message/SellerMessageActivity").navigation();
    }
}
