/*
 * IM friend-operation callback that ignores both success and failure, for calls whose outcome the
 * caller does not act on.
 */
package app.user.profile.listener;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NoopListCallback implements V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    @Override
    public void onSuccess(List<V2TIMFriendOperationResult> data) {
    }

    @Override
    public void onError(int code, @Nullable String desc) {
    }
}
