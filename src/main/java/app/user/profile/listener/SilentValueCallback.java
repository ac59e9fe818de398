package app.user.profile.listener;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Shows and logs any error. The result on success is ignored.
 */
public final class SilentValueCallback implements V2TIMValueCallback {
    @Override
    public void onError(int code, @NotNull String desc) {
        e.o.a.d.p.c.d2(desc);
        LogUtils.a(new Object[]{code + desc});
    }

    @Override
    public void onSuccess(Object data) {
    }
}
