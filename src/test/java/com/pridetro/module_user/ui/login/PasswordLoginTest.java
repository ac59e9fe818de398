/*
 * Logs in with phone and password from the Mine tab's login gate, stepping through each check the
 * login page makes before it succeeds. The page first validates the phone on the client, then asks
 * for the unticked agreement, and only then sends the request. The server's token table shows
 * whether a login was issued. A wrong password leaves the session logged out, and the right one
 * stores a token, mapped to user 1, plus that user's nickname.
 */
package com.pridetro.module_user.ui.login;

import static com.pridetro.module_user.ui.login.AccountScreens.loginFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.loginPage;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.type;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.goods.UserSession;

import com.pridetro.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

/** Logging in with phone and password from the Mine tab's login gate. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = loginFromMineTab();
        View page = loginPage(login, LoginItemFragment.class).requireView();

        // "138-0000" fails the client's phone check, so only a toast appears and nothing is sent.
        type(page, R.id.editPhone, "138-0000");
        type(page, R.id.editPassword, "123456");
        tap(page, R.id.tvBtnUserLogin);
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());

        type(page, R.id.editPhone, "13800000001");
        // Snapshot of the issued tokens; any login that got through would add one.
        int tokens = server.tokens().size();
        tap(page, R.id.tvBtnUserLogin);
        // With the agreement box unticked, the tap opens the agreement dialog in place of logging
        // in.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the unticked agreement is asked for", agreement);
        assertTrue(agreement.isShowing());
        // Clicked directly because the dialog is already showing; declining must send nothing,
        // which the next line checks through the unchanged token count.
        agreement.findViewById(R.id.tvCancel).performClick();
        assertEquals(tokens, server.tokens().size());

        // Ticking the box lets the next taps reach the server, first with a wrong password.
        tap(page, R.id.mCheckBoxLogin);
        type(page, R.id.editPassword, "654321");
        tap(page, R.id.tvBtnUserLogin);
        assertTrue(waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected password leaves no session behind.
        assertFalse(UserSession.TokenManager.isLoggedIn());

        type(page, R.id.editPassword, "123456");
        tap(page, R.id.tvBtnUserLogin);
        assertTrue(waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(login.isFinishing());
        assertTrue(UserSession.TokenManager.isLoggedIn());
        String token = UserSession.TokenManager.getToken().getAccess_token();
        // The stored access token maps to user 1 on the server, and the user info saved with it
        // carries that account's nickname.
        assertEquals(Long.valueOf(1), server.tokens().get(token));
        assertEquals("Buyer One", UserSession.TokenManager.getUserInfo().getInfo().getNick());
    }
}
