/*
 * Checks the list of IM users the current user has blacklisted and turns on the settings screen's
 * blacklist switch if the user being viewed is in it. Errors are shown as a toast with the SDK's
 * message.
 */
package app.user.profile.listener;

import androidx.appcompat.widget.SwitchCompat;

import com.hjq.toast.ToastUtils;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.userinfo.UserProfileSettingsActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BlacklistCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    public final UserProfileSettingsActivity activity;

    @Override
    public void onError(int code, @NotNull String desc) {
        ToastUtils.show(desc);
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> data) {
        List<V2TIMFriendInfo> list = data;
        int size = list.size();

        // check the switch when the viewed user is on the blacklist
        for(int i = 0; i < size; ++i) {
            V2TIMFriendInfo friendInfo = list.get(i);
            // The null-safe equality lets a null user id on either side count as a mismatch unless
            // both are null.
            if (Intrinsics.areEqual(friendInfo.getUserID(), this.activity.getImUserId())) {
                SwitchCompat mSwitchCompatBlacklist = (SwitchCompat)this.activity.findViewById(R.id.mSwitchCompatBlacklist);
                mSwitchCompatBlacklist.setChecked(true);
                break;
            }
        }

    }

    public BlacklistCallback(UserProfileSettingsActivity activity) {
        this.activity = activity;
    }
}
