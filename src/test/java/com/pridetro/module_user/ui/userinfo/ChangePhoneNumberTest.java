/*
 * Logs in as user 1, opens the phone number change screen from Settings on the Mine tab, and
 * requests an SMS code. It reads the code back from the server. It then submits a malformed
 * number, a number that is already registered, and finally a free one. After each step it checks
 * the toast and the mobile number the server keeps. The successful change must end the session,
 * finish the screen and lead to the login screen.
 */
package com.pridetro.module_user.ui.userinfo;

import static com.pridetro.module_user.ui.login.AccountScreens.open;
import static com.pridetro.module_user.ui.login.AccountScreens.settingsFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.text;
import static com.pridetro.module_user.ui.login.AccountScreens.type;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.goods.UserSession;

import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

/** Moving the account to a new phone number from Settings, then logging in again. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(1);
    }

    @Test
    public void changeTheBoundPhoneNumber() {
        tap(settingsFromMineTab().getWindow().getDecorView(), R.id.clChangePhoneNumber);
        ChangePhoneNumberActivity change = open(ChangePhoneNumberActivity.class);
        View form = change.getWindow().getDecorView();
        // The prompt shows the current number with its middle four digits masked.
        assertEquals("请输入138****0001收到的短信验证码", text(form, R.id.tvOldPhoneNumber));

        tap(form, R.id.tvGetVerificationCode);
        // The code is issued asynchronously, so the server is polled until it holds one for the
        // old number.
        assertTrue(waitFor(() -> server.smsCode("13800000001") != null));
        type(form, R.id.editCode, server.smsCode("13800000001"));
        // A seven-digit number fails the screen's own check before anything is sent.
        type(form, R.id.editNewPhone, "1391111");
        tap(form, R.id.tvSubmit);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        // This number already belongs to another seeded user, so the server refuses the change and
        // user 1's mobile stays the same.
        type(form, R.id.editNewPhone, "13800000002");
        type(form, R.id.editPassword, "123456");
        tap(form, R.id.tvSubmit);
        assertTrue(waitFor(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("13800000001", server.users().get(1L).get("mobile").getAsString());

        // The code and password typed earlier remain in their fields, so only the number changes
        // here.
        type(form, R.id.editNewPhone, "13911112222");
        tap(form, R.id.tvSubmit);
        assertTrue(waitFor(() -> "修改成功,请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("13911112222", server.users().get(1L).get("mobile").getAsString());
        // A successful change logs the user out.
        assertFalse(UserSession.TokenManager.isLoggedIn());
        assertTrue(change.isFinishing());
        // The login screen must be the next activity started.
        open(LoginActivity.class);
    }
}
