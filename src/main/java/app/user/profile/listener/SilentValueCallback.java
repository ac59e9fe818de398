/*
 * IM friend-operation callback that ignores success but reports a failure to the user as a toast
 * and to the log.
 */
package app.user.profile.listener;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SilentValueCallback implements V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    @Override
    public void onError(int code, @NotNull String desc) {
        ToastUtils.show(desc);
        // The int and string are joined with no separator, so code 10 and "x" log as "10x".
        LogUtils.a(new Object[]{code + desc});
    }

    @Override
    public void onSuccess(List<V2TIMFriendOperationResult> data) {
    }
}
