/*
 * Resets a forgotten password, starting from the Mine tab's login gate on a server with no one
 * logged in. The AccountScreens helpers tap, with waits long enough for the double-tap guard, type
 * into the form, and open each activity the app starts. Bad input is rejected on the screen with a
 * toast before any request is sent. The SMS code is read back from the server, and the stored
 * password is compared as the MD5 hex of the new one.
 */
package com.pridetro.module_user.ui.login;

import static com.pridetro.module_user.ui.login.AccountScreens.loginFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.loginPage;
import static com.pridetro.module_user.ui.login.AccountScreens.open;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.type;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.goods.UserSession;

import com.blankj.utilcode.util.EncryptUtils;
import com.pridetro.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

/** Setting a new password with an SMS code, from the login screen's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // No login here, so the Mine tab shows the login gate that loginFromMineTab goes through.
        server = Backend.start();
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() {
        LoginActivity login = loginFromMineTab();
        tap(loginPage(login, LoginItemFragment.class).requireView(), R.id.tvForgetPassword);
        ForgetPasswordActivity reset = open(ForgetPasswordActivity.class);
        View form = reset.getWindow().getDecorView();

        // Ten digits, one short of the eleven-digit mobile number used next, so no code is
        // requested.
        type(form, R.id.editPhone, "1380000000");
        tap(form, R.id.tvVerifyCode);
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.editPhone, "13800000001");
        tap(form, R.id.tvVerifyCode);
        // The code is sent asynchronously; the test polls the server until it holds one for this
        // phone.
        assertTrue(waitFor(() -> server.smsCode("13800000001") != null));
        type(form, R.id.editCode, server.smsCode("13800000001"));
        tap(form, R.id.tvConfirmModify);
        // The phone and code are filled in but the password is still empty, so the form stops
        // before sending.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());

        type(form, R.id.editPassword, "newpass1");
        tap(form, R.id.tvConfirmModify);
        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(reset.isFinishing());
        // The server stores the password as its MD5 hex, so the check hashes the typed password
        // the same way.
        assertEquals(EncryptUtils.encryptMD5ToString("newpass1"), server.users().get(1L).get("password").getAsString());
        // Afterwards the app holds an access token that the server maps to user 1, so the reset
        // also logs the user in.
        assertEquals(Long.valueOf(1), server.tokens().get(UserSession.TokenManager.getToken().getAccess_token()));
    }
}
