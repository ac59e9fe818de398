/*
 * Runs account cancellation from the Settings screen against a backend session for user 1. The
 * test opens the reason list and picks a reason, then dismisses the confirm prompt, and checks
 * that nothing changed on the server. It then repeats the pick and confirms. After confirming, it
 * reads the server's user record and token table directly, so it checks what the request did and
 * not only what the screen shows.
 */
package com.pridetro.module_user.ui;

import static com.pridetro.module_user.ui.login.AccountScreens.latestDialog;
import static com.pridetro.module_user.ui.login.AccountScreens.open;
import static com.pridetro.module_user.ui.login.AccountScreens.settingsFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.text;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static com.pridetro.module_user.ui.login.AccountScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.goods.UserSession;

import com.google.gson.JsonObject;
import com.pridetro.common_library.widgets.dialog.PromptDialog;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

/** Cancelling the account from Settings, with a reason picked from the bottom list. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    /**
     * withText finds the list row by this exact string, and the server's stored remark is later
     * compared to it, so it must match one entry of the reason list.
     */
    private static final String REASON = "这是多余的账户";
    private BackendServer server;

    @Before
    public void setUp() {
        // Keeps the server handle, which the assertions use to read the user record and the token
        // table.
        server = Backend.login(1);
    }

    @Test
    public void deleteTheAccount() {
        SettingsActivity settings = settingsFromMineTab();
        View screen = settings.getWindow().getDecorView();
        // Read before any tap, because by the end the session no longer holds a token; the later
        // check needs the token that was live when the test started.
        String token = UserSession.TokenManager.getToken().getAccess_token();

        tap(screen, R.id.clDeleteUser);
        tap(withText(screen, REASON));
        // Picking a reason must dismiss the bottom list; only then is the PromptDialog looked up
        // as the latest dialog.
        assertNull("the list closes on a pick", withText(screen, REASON));
        PromptDialog confirm = latestDialog(PromptDialog.class);
        View dialog = confirm.getWindow().getDecorView();
        assertEquals("确认注销", text(dialog, R.id.tvTitle));
        assertEquals("一旦注销无法找回！", text(dialog, R.id.tvContent));
        tap(dialog, R.id.tvCancel);
        // Cancelling the prompt must leave the user's status on the server at 1.
        assertEquals(1, server.users().get(1L).get("status").getAsInt());

        // The list and the pick are repeated because the first pick closed the list.
        tap(screen, R.id.clDeleteUser);
        tap(withText(screen, REASON));
        tap(latestDialog(PromptDialog.class).findViewById(R.id.tvConfirm));
        // Polled, because the toast appears only after the request has come back.
        assertTrue(waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject user = server.users().get(1L);
        assertEquals(0, user.get("status").getAsInt());
        assertEquals(REASON, user.get("remark").getAsString());
        // Cancellation removes the mobile field from the record rather than keeping it.
        assertFalse(user.has("mobile"));
        // The token is checked in both places, the server's token table and the local session,
        // which are independent.
        assertFalse(server.tokens().containsKey(token));
        assertFalse(UserSession.TokenManager.isLoggedIn());
        assertTrue(settings.isFinishing());
        open(LoginActivity.class);
    }
}
