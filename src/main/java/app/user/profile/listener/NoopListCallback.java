package app.user.profile.listener;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.jetbrains.annotations.Nullable;

/**
 * Ignores both the result and any error.
 */
public final class NoopListCallback implements V2TIMValueCallback {
    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(int code, @Nullable String desc) {
    }
}
