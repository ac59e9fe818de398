package app.user.login.listener;

import android.app.Activity;
import android.app.Dialog;

import app.goods.UserSession;
import app.main.user.widget.InputWechatDialog;

import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.common_library.bean.UserInfoBean;
import com.pridetro.module_user.http.params.UserInfoModifyParams;
import com.pridetro.module_user.ui.login.RegisteredItemFragment;
import com.pridetro.module_user.ui.login.RegisteredItemFragment$RegisterCallback;
import com.pridetro.module_user.viewmodel.UserViewModel;

import e.o.a.d.p.c;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the WeChat-number dialog. Confirming submits the number as a profile edit, and
 * cancelling closes the hosting activity.
 */
public final class WechatNoInputListener implements InputWechatDialog.OnWechatInputListener {
    public final RegisteredItemFragment$RegisterCallback owner;

    public WechatNoInputListener(RegisteredItemFragment$RegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(@NotNull Dialog dialog, @NotNull String text) {
        // The user id comes from the session token. With no token it stays null and is still
        // passed to modifyUserInfo.
        TokenBean token = UserSession.companion.getToken();
        Long user_id = token != null ? token.getUser_id() : null;
        // Every constructor argument is null except the trailing values. Only the info, id and
        // version set below are filled in.
        UserInfoModifyParams params = new UserInfoModifyParams(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, -1, 3, null);
        UserInfoModifyParams.Info info = new UserInfoModifyParams.Info(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 268435455, null);
        // The WeChat number is the only field set on the info object.
        info.setWechatNo(text);
        params.setInfo(info);
        // The token is read again here. Id and version fall back to null when the session holds
        // none.
        TokenBean currentToken = UserSession.companion.getToken();
        params.setId(currentToken != null ? currentToken.getUser_id() : null);
        UserInfoBean userInfo = UserSession.companion.getUserInfo();
        params.setVersion(userInfo != null ? userInfo.getVersion() : null);
        // With no view model the edit is not sent, and the dialog is left as it is.
        UserViewModel model = RegisteredItemFragment.getUserViewModelOf(this.owner.this$0);
        if (model != null) {
            model.modifyUserInfo(user_id, params, true);
        }

    }

    @Override
    public void onCancel(@NotNull Dialog dialog) {
        // Cancelling sends no profile edit. The activity closes only if the fragment is still
        // attached.
        dialog.dismiss();
        c.d2("登录成功");
        Activity activity = this.owner.this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }
}
