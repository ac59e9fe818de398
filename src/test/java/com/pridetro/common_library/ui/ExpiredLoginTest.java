/*
 * Checks how the app reacts when the server refuses its session or answers with special status
 * codes. After Backend.login(1), the first test empties the server's token table, so the token the
 * client holds no longer maps to a user. Tab taps then bring up LoginHintActivity, which the test
 * either cancels or follows into a fresh login. The second test feeds 403 and 505 HttpExceptions
 * straight to ExceptionHandler and checks the prompt dialog and the update screen.
 */
package com.pridetro.common_library.ui;

import static com.pridetro.module_user.ui.login.AccountScreens.loginPage;
import static com.pridetro.module_user.ui.login.AccountScreens.nextStarted;
import static com.pridetro.module_user.ui.login.AccountScreens.settle;
import static com.pridetro.module_user.ui.login.AccountScreens.startApp;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.tapTab;
import static com.pridetro.module_user.ui.login.AccountScreens.type;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.common.util.ExceptionHandler;
import app.goods.UserSession;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pridetro.android.MainActivity;
import com.pridetro.common_library.R;
import com.pridetro.module_user.ui.login.LoginActivity;
import com.pridetro.module_user.ui.login.LoginItemFragment;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

import stubserver.BackendServer;
import testsupport.Backend;

/**
 * A session the server no longer knows. Retrofit calls answered 401 open the login hint;
 * logging in again gives a token the later calls carry.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredLoginTest {
    /**
     * Handle to the stub server, so the test can clear and read its map from access token to user
     * id.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(1);
    }

    @Test
    public void expiredSessionLeadsBackToLogin() {
        // Clearing tokens() leaves the client's stored access token unknown to the server, so
        // calls that carry it are refused.
        server.tokens().clear();
        MainActivity main = startApp();
        // Tab 4 is expected to make at least one refused call; hintOpened collects the hints those
        // calls start.
        tapTab(main, 4);
        LoginHintActivity hint = hintOpened();
        // Cancel only closes the hint, and no other screen is started.
        tap(hint.findViewById(R.id.tvCancel));
        assertTrue(hint.isFinishing());
        assertNull(nextStarted());

        tapTab(main, 3);
        hint = hintOpened();
        // Login on the hint closes it and starts LoginActivity, which the test builds from that
        // intent to log in again.
        tap(hint.findViewById(R.id.tvLogin));
        assertTrue(hint.isFinishing());
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        View page = loginPage(login, LoginItemFragment.class).requireView();
        type(page, com.pridetro.module_user.R.id.editPhone, "13800000001");
        type(page, com.pridetro.module_user.R.id.editPassword, "123456");
        // The agreement box is ticked before the login button is tapped.
        tap(page, com.pridetro.module_user.R.id.mCheckBoxLogin);
        tap(page, com.pridetro.module_user.R.id.tvBtnUserLogin);
        // "登录成功" follows the profile call, which went through with the new token.
        assertTrue(waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
        // The token the app now holds maps to user 1 on the server. Since the table was emptied,
        // this mapping comes from the new login.
        assertEquals(Long.valueOf(1), server.tokens().get(UserSession.TokenManager.getToken().getAccess_token()));
        assertEquals("Buyer One", UserSession.TokenManager.getUserInfo().getInfo().getNick());
        assertNull(nextStarted());
    }

    @Test
    public void forbiddenShowsThePromptAndVersionNotSupportedOpensTheUpdateScreen() {
        MainActivity main = startApp();
        // handleException turns the HttpException into an error whose code is the HTTP status. For
        // 403 it also shows a MaterialDialog, read back as the latest dialog.
        assertEquals(403, ExceptionHandler.handleException(http(403)).getCode());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof MaterialDialog);
        assertTrue(prompt.isShowing());

        // 505 starts UpdateVersionActivity without finishing MainActivity.
        assertEquals(505, ExceptionHandler.handleException(http(505)).getCode());
        Intent update = nextStarted();
        assertEquals(UpdateVersionActivity.class.getName(), update.getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    /** The login hint the 401 answers opened (one per refused call), built once. */
    private static LoginHintActivity hintOpened() {
        Intent hint = null;
        // Polls for up to 5 s of wall time. Several refused calls can each start a hint, so all of
        // them are drained and only the last one is built.
        long end = System.currentTimeMillis() + 5000;
        long lastSeen = 0;
        // Collects them until the refused calls have all come back (a quiet moment after the last).
        while (System.currentTimeMillis() < end && (hint == null || System.currentTimeMillis() - lastSeen < 700)) {
            Intent next = nextStarted();
            if (next != null) {
                // Any other screen started in this window fails the test.
                assertEquals(LoginHintActivity.class.getName(), next.getComponent().getClassName());
                hint = next;
                lastSeen = System.currentTimeMillis();
            } else {
                // When nothing new was started, the loop waits briefly before polling again.
                settle(20);
            }
        }
        assertNotNull("the login hint opened", hint);
        return Robolectric.buildActivity(LoginHintActivity.class, hint).setup().get();
    }

    private static HttpException http(int code) {
        // Builds a Retrofit HttpException from an error Response with an empty JSON body; the
        // assertions only check the status code.
        return new HttpException(Response.error(code, ResponseBody.create("", MediaType.get("application/json"))));
    }
}
