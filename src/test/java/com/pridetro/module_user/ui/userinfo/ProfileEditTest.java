/*
 * Robolectric tests that drive user 901's profile editor and its sub-screens, checking both what
 * the screens show and what the backend stores. Each test logs in through Backend.login(901) and
 * opens the editor by its ARouter route. It follows each click into the next started activity and
 * reads results from toasts, TextViews and server.users(). The first test walks the nickname and
 * WeChat screens through their empty and too-long checks to a valid save, then pauses and resumes
 * the editor so it shows the saved values. The second test checks the QR screen's empty save and
 * that the avatar row starts the picture selector.
 */
package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testsupport.Screens.click;
import static testsupport.Screens.startNext;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pridetro.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * Editing the basic profile fields as user 901 (nickname, WeChat number, WeChat QR, avatar up
 * to the gallery the upload starts from).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    /**
     * Server handle returned by the login; info() reads user 901's stored record from it after
     * each save.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Runs before every test, so each test acts as user 901 on the server this call returns.
        server = Backend.login(901);
    }

    @Test
    public void editNicknameAndWechatNumber() {
        // Under Robolectric, navigating only records the start intent. The next line builds the
        // activity from that intent and keeps the controller, so the test can pause and resume the
        // editor later.
        ARouter.getInstance().build("/user/UserInfoModifyActivity").navigation();
        ActivityController<UserInfoModifyActivity> editor = Robolectric.buildActivity(UserInfoModifyActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity edit = editor.get();
        // The fields fill in after the screen loads, so the test waits for the nickname before
        // reading the other values.
        waitFor(() -> "Buyer Nine".equals(text(edit, R.id.tvNickName)));
        assertEquals("buyer_nine", text(edit, R.id.tvWechat));
        assertEquals("浙江省绍兴市柯桥区纺都路8号", text(edit, R.id.tvAddress));

        // The nickname row starts UserNameModifyActivity; startNext hands back that screen.
        click(edit.findViewById(R.id.llNickName));
        Activity nick = startNext(UserNameModifyActivity.class);
        EditText name = nick.findViewById(R.id.editUserName);
        // Saving an empty field is refused with a toast.
        click(nick.findViewById(R.id.tvSave));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // This text has eleven characters, one over the limit of 10 the toast states; the next
        // text has four and passes.
        name.setText("十一个字的昵称太长了吧");
        click(nick.findViewById(R.id.tvSave));
        assertEquals("昵称不能超过10位数", ShadowToast.getTextOfLatestToast());
        name.setText("布艺小九");
        click(nick.findViewById(R.id.tvSave));
        // The screen finishing shows the save went through; only then are the toast and the stored
        // nick checked.
        waitFor(nick::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Checks the stored record, not just the screen.
        assertEquals("布艺小九", info().get("nick").getAsString());

        // The WeChat screen uses the same editUserName id for its input field as the nickname
        // screen.
        click(edit.findViewById(R.id.llModifyWechat));
        Activity wechat = startNext(WechatModifyActivity.class);
        click(wechat.findViewById(R.id.tvSave));
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        ((EditText) wechat.findViewById(R.id.editUserName)).setText("nine_fabric");
        click(wechat.findViewById(R.id.tvSave));
        waitFor(wechat::isFinishing);
        assertEquals("nine_fabric", info().get("wechatNo").getAsString());

        // Back on the editor, the new values show.
        editor.pause().resume();
        // Both values are checked in one condition, so the wait ends only when both have reloaded.
        waitFor(() -> "布艺小九".equals(text(edit, R.id.tvNickName)) && "nine_fabric".equals(text(edit, R.id.tvWechat)));
    }

    @Test
    public void wechatQrNeedsAPictureAndTheAvatarOpensTheGallery() {
        // This test does not pause the editor, so it does not need a controller.
        Activity edit = openEditor();
        click(edit.findViewById(R.id.llModifyWechatCode));
        Activity code = startNext(WechatCodeActivity.class);
        // With no picture chosen, saving gives a toast.
        click(code.findViewById(R.id.tvSave));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Storage permissions are granted before the click, so the avatar tap can reach the
        // picture selector.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picture selector ignores an open within a second of the last one (in real time).
        pauseForPictureSelector();
        click(edit.findViewById(R.id.llAvatar));
        // The intent is read from the editor's own shadow, because the editor is the activity that
        // starts the gallery.
        Intent gallery = Shadows.shadowOf(edit).getNextStartedActivity();
        assertNotNull("the gallery did not open", gallery);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
    }

    /**
     * Same route as in the first test, but startNext returns the activity rather than a
     * controller.
     */
    private Activity openEditor() {
        ARouter.getInstance().build("/user/UserInfoModifyActivity").navigation();
        return startNext(UserInfoModifyActivity.class);
    }

    /** User 901's stored info (nick, wechatNo, tags, content ...). */
    private JsonObject info() {
        // The users map is looked up with a long key, hence 901L.
        return server.users().get(901L).getAsJsonObject("info");
    }

    private static void pauseForPictureSelector() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of letting it click too early.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        // A missing id gives a NullPointerException here rather than an empty string.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        Screens.waitFor(done, 5000, 20);
    }
}
