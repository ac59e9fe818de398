/*
 * Reacts to the IM login for the profile settings screen: a failure is logged with the screen's
 * tag, and a success logs and then fetches the blacklist so the settings screen can show whether
 * the viewed user is blocked.
 */
package app.user.profile.listener;

import com.blankj.utilcode.util.LogUtils;
import com.pridetro.module_user.ui.userinfo.UserProfileSettingsActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.jetbrains.annotations.Nullable;

public final class FriendshipLoginCallback implements V2TIMCallback {
    public final UserProfileSettingsActivity activity;

    @Override
    public void onError(int code, @Nullable String desc) {
        // A null description is appended as the text "null".
        LogUtils.a(new Object[]{(new StringBuilder()).append(this.activity.getTag()).append("onError").append(desc).toString()});
    }

    @Override
    public void onSuccess() {
        LogUtils.a(new Object[]{this.activity.getTag(), "登录成功"});
        // The blacklist can only be fetched after login has succeeded, so this request is chained
        // here.
        V2TIMManager.getFriendshipManager().getBlackList(new BlacklistCallback(this.activity));
    }

    public FriendshipLoginCallback(UserProfileSettingsActivity activity) {
        this.activity = activity;
    }
}
