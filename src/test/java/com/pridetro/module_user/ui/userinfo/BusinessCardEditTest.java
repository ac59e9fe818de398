/*
 * Drives the profile editor's business-card sub-screens under Robolectric against a local backend
 * where user 901 starts logged in, then checks both the validation toasts and the JSON the backend
 * ends up storing. Every test reaches its sub-screen through openFromEditor, which routes to the
 * editor and taps a row. Asynchronous loads are awaited with waitFor, which advances the main
 * looper until a condition holds. The user's info object keeps tags and content as JSON strings,
 * and info() and content() parse them again on each call, so assertions after a save read the
 * backend's current state.
 */
package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.click;
import static testsupport.Screens.idle;
import static testsupport.Screens.startNext;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pridetro.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The business-card content of user 901, from the profile editor: area and address with the
 * city picker, intro text, images (two stored) and the video's check. The stored JSON keeps the
 * parts a screen does not edit.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardEditTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test begins as 901. The two tests that log in as 902 reassign this field before
        // opening any screen.
        server = Backend.login(901);
    }

    @Test
    public void areaAndAddressWithTheCityPicker() {
        Activity screen = openFromEditor(R.id.llModifyAddress, SummaryAddressActivity.class);
        // The loaded area shows province, city and district separated by tabs. Waiting for this
        // exact text makes sure the stored card has loaded before the detail field is read.
        waitFor(() -> "浙江省\t绍兴市\t柯桥区".equals(text(screen, R.id.tvAddress)));
        EditText detail = screen.findViewById(R.id.editAddressDetail);
        assertEquals("纺都路8号", detail.getText().toString());
        // An empty detail makes the first save fail validation with a toast, and the screen stays
        // open.
        detail.setText("");
        click(screen.findViewById(R.id.tvSave));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.selectAddress));
        // Each pick opens the next level's dialog, so the latest dialog is fetched again on every
        // round. Items are found by name rather than by a fixed index, and idling the looper lets
        // the next dialog appear.
        for (String name : new String[] {"广东省", "广州市", "天河区"}) {
            List<CharSequence> items = Arrays.asList(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items.indexOf(name));
            ShadowLooper.idleMainLooper();
        }
        // After picking, the text joins province to city with a tab but city to district with
        // nothing. It therefore differs in form from the three tab-separated parts shown on load.
        assertEquals("广东省\t广州市天河区", text(screen, R.id.tvAddress));
        detail.setText("中大布匹市场9号");
        click(screen.findViewById(R.id.tvSave));
        // Waiting until the screen finishes ensures the save has gone through before the stored
        // tags are read.
        waitFor(screen::isFinishing);
        // tags is a JSON string inside info, so it has to be parsed a second time.
        JsonObject tags = JsonParser.parseString(info().get("tags").getAsString()).getAsJsonObject();
        JsonObject area = tags.getAsJsonObject("area");
        assertEquals("广东省", area.get("province").getAsString());
        assertEquals("广州市", area.get("city").getAsString());
        assertEquals("天河区", area.get("district").getAsString());
        // The stored address joins province, city, district and detail with no separators.
        assertEquals("广东省广州市天河区中大布匹市场9号", area.get("address").getAsString());
        // The code entry is not edited on this screen but must survive the save. Only its suffix
        // is compared because its prefix is the server's base URL.
        assertTrue(tags.get("weChatCode").getAsString().endsWith("files/wxcode-901.png"));
    }

    @Test
    public void anAreaMustBeChosen() {
        // As 902, the screen opens with no area chosen, so a filled-in detail alone is refused.
        server = Backend.login(902);
        Activity screen = openFromEditor(R.id.llModifyAddress, SummaryAddressActivity.class);
        // There is no loaded text to wait for here, so the looper is simply idled.
        idle(500);
        ((EditText) screen.findViewById(R.id.editAddressDetail)).setText("盛泽镇1号");
        click(screen.findViewById(R.id.tvSave));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
    }

    /** Tags with only a WeChat code show no area, so saving still asks for one. */
    @Test
    public void tagsWithoutAnAreaShowNoArea() {
        server = Backend.login(902);
        JsonObject info = server.users().get(902L).getAsJsonObject("info");
        // The tags are overwritten in the server's own object before the screen opens, leaving
        // only the code entry.
        info.addProperty("tags", "{\"weChatCode\":\"" + server.baseUrl() + "files/wxcode-902.png\"}");
        SummaryAddressActivity screen = (SummaryAddressActivity) openFromEditor(R.id.llModifyAddress, SummaryAddressActivity.class);
        // The address text would be empty whether or not the load had finished. For that reason
        // the test waits on the view model's user info instead.
        waitFor(() -> screen.getViewModel().getUserInfo().getValue() != null);
        assertEquals("", text(screen, R.id.tvAddress));
        ((EditText) screen.findViewById(R.id.editAddressDetail)).setText("盛泽镇1号");
        click(screen.findViewById(R.id.tvSave));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // info is the server's live object, so this shows that the refused save added no area.
        assertFalse(info.get("tags").getAsString().contains("area"));
    }

    @Test
    public void introTextAndImages() throws Exception {
        Activity text = openFromEditor(R.id.llModifySummaryText, SummaryTextActivity.class);
        EditText field = text.findViewById(R.id.etSummaryText);
        // Waits until the stored intro text has filled the field.
        waitFor(() -> "专做针织面料十年".equals(field.getText().toString()));
        field.setText("");
        click(text.findViewById(R.id.tvSave));
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        field.setText("针织面料现货批发");
        // The counter counts characters: the eight-character text shows 8 out of a limit of 60.
        assertEquals("8/60", text(text, R.id.tvWordCount));
        click(text.findViewById(R.id.tvSave));
        waitFor(text::isFinishing);
        assertEquals("针织面料现货批发", content().get("summaryText").getAsString());
        // Saving the text leaves the two stored images untouched in content.
        assertEquals(2, content().getAsJsonArray("summaryImages").size());

        Activity images = openFromEditor(R.id.llModifySummaryImage, SummaryImageActivity.class);
        RecyclerView list = images.findViewById(R.id.rvImageList);
        // The label counts the two stored images out of at most 4.
        waitFor(() -> "上传图片（2/4）".equals(text(images, R.id.tvImageSize)));
        // The first stored image is removed; the other is kept as it is, with no upload.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        // The adapter holds the two images plus one more item, which is why 3 is awaited. Deleting
        // child 0 drops the first stored image, and the counter falls to 1/4.
        click(list.getChildAt(0).findViewById(R.id.ivDelete));
        assertEquals("上传图片（1/4）", text(images, R.id.tvImageSize));
        // A new picture from the gallery goes after it and is uploaded; each keeps its place.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        // The three bytes are not a real image; the test only needs a file to exist at this path.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // Storage permissions are granted up front so the picker opens without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(1000);
        // After the deletion, position 1 is the slot after the kept image. Tapping it sets the
        // picker's result listener, which is then called directly with the prepared file.
        click(list.getChildAt(1).findViewById(R.id.ivJiugongge));
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        assertEquals("上传图片（2/4）", text(images, R.id.tvImageSize));
        click(images.findViewById(R.id.tvSave));
        waitFor(images::isFinishing);
        JsonArray kept = content().getAsJsonArray("summaryImages");
        assertEquals(2, kept.size());
        // The kept image stays first with its URL unchanged, and it is the seed's second image
        // since the first was deleted.
        assertTrue(kept.get(0).getAsString().endsWith("files/card-901-2.png"));
        // The uploaded picture comes second and is stored under the server's base URL.
        assertTrue(kept.get(1).getAsString().startsWith(server.baseUrl()));
        // Saving the images leaves the intro text from the earlier save in place.
        assertEquals("针织面料现货批发", content().get("summaryText").getAsString());
    }

    @Test
    public void imagesAndVideoNeedAFile() {
        Activity images = openFromEditor(R.id.llModifySummaryImage, SummaryImageActivity.class);
        RecyclerView list = images.findViewById(R.id.rvImageList);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.ivDelete));
        // The list rebinds after a delete, so the count is awaited before child 0 is tapped again.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(list.getChildAt(0).findViewById(R.id.ivDelete));
        // With no image left, the save is refused.
        click(images.findViewById(R.id.tvSave));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        Activity video = openFromEditor(R.id.llModifySummaryVideo, SummaryVideoActivity.class);
        // With no file chosen, the video screen refuses the save with the same toast text as the
        // image screen.
        click(video.findViewById(R.id.tvSave));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the profile editor and from it the sub-screen behind the row [rowId]. */
    private Activity openFromEditor(int rowId, Class<? extends Activity> type) {
        // The route's start is handed to startNext with the class expected to open next. That
        // class is then used to tap the row and reach the sub-screen.
        ARouter.getInstance().build("/user/UserInfoModifyActivity").navigation();
        Activity editor = startNext(UserInfoModifyActivity.class);
        editor.findViewById(rowId).performClick();
        return startNext(type);
    }

    private JsonObject info() {
        // This always reads user 901, even in tests logged in as 902.
        return server.users().get(901L).getAsJsonObject("info");
    }

    private JsonObject content() {
        // content is a JSON string inside info, parsed anew on each call so that it reflects the
        // latest save.
        return JsonParser.parseString(info().get("content").getAsString()).getAsJsonObject();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        // Uses a 5000 ms limit in 20 ms steps, so there are at most 250 rounds.
        Screens.waitFor(done, 5000, 20);
    }
}
