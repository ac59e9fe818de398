/*
 * Handles the WeChat ID dialog shown after registration. Confirming builds a profile-update
 * request that carries the typed ID, the user id from the session token and the version of the
 * cached user info, then passes it to the fragment's view model. Cancelling closes the dialog,
 * shows a login-success toast and finishes the host activity.
 */
package app.user.login.listener;

import android.app.Activity;
import android.app.Dialog;

import app.goods.UserSession;

import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.common_library.bean.UserInfoBean;
import com.pridetro.module_user.http.params.UserInfoModifyParams;
import com.pridetro.module_user.ui.login.RegisteredItemFragment;
import com.pridetro.module_user.viewmodel.UserViewModel;
import com.pridetro.module_user.widgets.InputWechatDialog;

import com.hjq.toast.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class WechatNoInputListener implements InputWechatDialog.OnWechatInputListener {
    public final RegisteredItemFragment owner;

    public WechatNoInputListener(RegisteredItemFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(@NotNull Dialog dialog, @NotNull String text) {
        // With no token, the id is null and the null is passed on to the request rather than
        // stopping it.
        TokenBean token = UserSession.TokenManager.getToken();
        Long user_id = token != null ? token.getUser_id() : null;
        UserInfoModifyParams params = new UserInfoModifyParams();
        UserInfoModifyParams.Info info = new UserInfoModifyParams.Info();
        info.setWechatNo(text);
        params.setInfo(info);
        // The token is read a second time for the request body, so both ids come from the session
        // at nearly the same moment.
        TokenBean currentToken = UserSession.TokenManager.getToken();
        params.setId(currentToken != null ? currentToken.getUser_id() : null);
        UserInfoBean userInfo = UserSession.TokenManager.getUserInfo();
        // The stored version is sent along with the change; it is null when no user info is
        // cached.
        params.setVersion(userInfo != null ? userInfo.getVersion() : null);
        UserViewModel model = this.owner.getUserViewModel();
        // If the fragment has no view model yet, the typed ID is dropped and nothing is sent.
        if (model != null) {
            model.userInfoModify(user_id, params, true);
        }

    }

    @Override
    public void onCancel(@NotNull Dialog dialog) {
        dialog.dismiss();
        // The toast says the login succeeded even though no WeChat ID was saved, because skipping
        // this step still ends the login flow.
        ToastUtils.show("登录成功");
        Activity activity = this.owner.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }
}
