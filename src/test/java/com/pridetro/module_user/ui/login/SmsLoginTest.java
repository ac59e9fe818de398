/*
 * Covers the SMS page of the login screen, reached from the password page's register link. The
 * first test registers a new phone: it checks the client-side rejections, the code button's
 * countdown, a wrong code answered by the server, and then the WeChat number dialog that a new
 * account must fill in before login completes. The second test uses a seeded phone that already
 * has a WeChat number: there the SMS login sets a new password and finishes without that dialog,
 * and the server drops the used code. registered() finds the new account in the server's users by
 * its phone.
 */
package com.pridetro.module_user.ui.login;

import static com.pridetro.module_user.ui.login.AccountScreens.loginFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.loginPage;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.text;
import static com.pridetro.module_user.ui.login.AccountScreens.type;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.goods.UserSession;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.pridetro.module_user.R;
import com.pridetro.module_user.widgets.InputWechatDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

/** Registering with an SMS code and a password, then giving the WeChat number asked for. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * The phone the first test registers; registered() looks the new account up by this value.
     */
    private static final String PHONE = "13900001111";
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @Test
    public void registerWithSmsCodeThenGiveTheWechatNumber() {
        LoginActivity login = loginFromMineTab();
        tap(loginPage(login, LoginItemFragment.class).requireView(), R.id.tvJumpRegistered);
        View page = loginPage(login, RegisteredItemFragment.class).requireView();

        // Seven digits fail the phone check, so no code is requested.
        type(page, R.id.editPhone, "1390000");
        tap(page, R.id.tvGetVerifyCode);
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());

        type(page, R.id.editPhone, PHONE);
        tap(page, R.id.tvGetVerifyCode);
        // Once a code has been sent, the button shows a countdown ending in "s" and stays
        // disabled, which blocks a second request.
        assertTrue(waitFor(() -> text(page, R.id.tvGetVerifyCode).endsWith("s")));
        assertFalse(page.findViewById(R.id.tvGetVerifyCode).isEnabled());
        String code = server.smsCode(PHONE);
        assertNotNull(code);

        // The agreement is ticked first, so that the next tap fails on the missing code rather
        // than on the agreement.
        tap(page, R.id.mCheckBoxLogin);
        type(page, R.id.editPassword, "abc123");
        tap(page, R.id.tvBtnUserLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code that always differs from the real one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        type(page, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        tap(page, R.id.tvBtnUserLogin);
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        type(page, R.id.editCode, code);
        tap(page, R.id.tvBtnUserLogin);
        // A new account with no WeChat number gets the InputWechatDialog after the code is
        // accepted; the test polls until it is both the latest dialog and showing.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputWechatDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog wechat = ShadowDialog.getLatestDialog();
        // The account and session already exist before the WeChat step: the stored password is the
        // MD5 hex of "abc123", and the token's user id is the new account's id.
        JsonObject user = registered();
        assertEquals(EncryptUtils.encryptMD5ToString("abc123"), user.get("password").getAsString());
        assertEquals(user.get("id").getAsLong(), (long) UserSession.TokenManager.getToken().getUser_id());

        // Confirming with an empty field gives a toast and keeps the dialog open.
        tap(wechat.findViewById(R.id.tvConfirm));
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        // The dialog's content view is the root searched for the WeChat field.
        type(wechat.findViewById(android.R.id.content), R.id.editTextWechat, "wx_new_1111");
        tap(wechat.findViewById(R.id.tvConfirm));
        assertTrue(waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(wechat.isShowing());
        assertTrue(login.isFinishing());
        // Reads the same object registered() returned earlier, so the check expects the server to
        // update that record in place.
        assertEquals("wx_new_1111", user.getAsJsonObject("info").get("wechatNo").getAsString());
        assertTrue(UserSession.TokenManager.isLoggedIn());
    }

    /**
     * User 1's phone already has a WeChat number, so an SMS login here goes straight through and
     * also sets the typed password.
     */
    @Test
    public void aKnownPhoneWithAWechatNumberLogsInWithANewPasswordWithoutTheDialog() {
        LoginActivity login = loginFromMineTab();
        tap(loginPage(login, LoginItemFragment.class).requireView(), R.id.tvJumpRegistered);
        View page = loginPage(login, RegisteredItemFragment.class).requireView();
        type(page, R.id.editPhone, "13800000001");
        tap(page, R.id.tvGetVerifyCode);
        assertTrue(waitFor(() -> server.smsCode("13800000001") != null));
        type(page, R.id.editCode, server.smsCode("13800000001"));
        type(page, R.id.editPassword, "secret9");
        tap(page, R.id.tvBtnUserLogin);
        // The agreement box is still unticked, so the first tap only brings up the agreement
        // dialog.
        assertTrue("the agreement is asked for", ShadowDialog.getLatestDialog().isShowing());

        tap(page, R.id.mCheckBoxLogin);
        tap(page, R.id.tvBtnUserLogin);
        assertTrue(waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
        // Checks every dialog shown during the test, not only the latest, so a dialog that flashed
        // briefly would still fail the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof InputWechatDialog);
        assertTrue(login.isFinishing());
        assertEquals(Long.valueOf(1), server.tokens().get(UserSession.TokenManager.getToken().getAccess_token()));
        assertEquals(EncryptUtils.encryptMD5ToString("secret9"), server.users().get(1L).get("password").getAsString());
        // A code that has been used is removed from the server, so it cannot be reused.
        assertEquals(null, server.smsCode("13800000001"));
    }

    /**
     * Skips accounts without a "mobile" field and returns the first one with PHONE. It throws an
     * AssertionError when none matches, which fails the test with a clear message.
     */
    private JsonObject registered() {
        for (JsonObject u : server.users().values()) {
            if (u.has("mobile") && PHONE.equals(u.get("mobile").getAsString())) return u;
        }
        throw new AssertionError("no account for " + PHONE);
    }
}
