/*
 * Robolectric tests of the sourcing-request form shown by the fragment routed at
 * "/comment/CommentZBZYFragment", run as user 1 against the backend server. Setup shows the
 * fragment and waits until the category spinner holds its three entries, so each test starts with
 * categories loaded. The main test fills every field, publishes, then reads the stored post back
 * from the server to check how the form is encoded: a type, one tag, no files, and a content
 * string holding key/value pairs. It also checks that the form is cleared afterwards. The other
 * tests check the validation toasts, which leave the post count unchanged, and the clamping of the
 * two AddSubView counters.
 */
package com.pridetro.module_comment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.dto.StringHolder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.widgets.AddSubView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class CommentZBZYFragmentTest {
    private BackendServer server;
    private View screen;

    @Before
    public void openTheTab() {
        server = Backend.login(1);
        Fragment fragment = Screens.fragment("/comment/CommentZBZYFragment");
        screen = fragment.requireView();
        Spinner categories = screen.findViewById(R.id.mSpinnerSortFindCloth);
        // Categories arrive from the server after the view exists, so selecting index 1 later
        // would fail on an empty adapter; the loop gives up after five seconds.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
    }

    @Test
    public void publishesASourcingRequestAndResetsTheForm() {
        // The sourcing section must be showing, since every field filled below lives inside it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llFindcloth).getVisibility());
        ((Spinner) screen.findViewById(R.id.mSpinnerSortFindCloth)).setSelection(1);
        ((AddSubView) screen.findViewById(R.id.mAddSubView)).etText.setText("120");
        ((Spinner) screen.findViewById(R.id.mSpinnerAmount)).setSelection(1);
        // what the address picker sends back
        EventBus.getDefault().post(new StringHolder("{\"province\":\"浙江省\",\"city\":\"绍兴市\",\"block\":\"柯桥区\",\"detail\":\"轻纺城1号\"}"));
        type(R.id.editPhoneFindcloth, "13812345678");
        AddSubView period = screen.findViewById(R.id.mAddSubViewValidPeriod);
        // Two taps on the add button; the stored 有效期 asserted below is expected to read 3天.
        period.addButton.performClick();
        period.addButton.performClick();
        type(R.id.editComment, "求购全棉府绸，幅宽150");
        // The counter counts each character, with the full-width comma and digits included: 6 + 1
        // + 2 + 3 = 12.
        assertEquals("12/200字以内", text(R.id.tvWordCount));
        // Runs the queued main-thread work, such as the address event and the text watchers,
        // before the publish tap reads the form.
        ShadowLooper.idleMainLooper();

        publish();
        // Publishing goes through the server and is not immediate, so the test polls for the
        // success toast rather than asserting it at once.
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        // Takes user 1's newest stored post, the one with the highest id, which is the one just
        // published.
        JsonObject post = latestPostOf(1);
        assertEquals(3, post.get("type").getAsInt());
        assertEquals("求购全棉府绸，幅宽150", post.get("name").getAsString());
        // Category spinner position 1 is stored as a single tag with id 22 and the name 梭织.
        assertEquals(22, post.getAsJsonArray("tags").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("梭织", post.getAsJsonArray("tags").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(0, post.getAsJsonArray("files").size());
        Map<String, String> fields = new HashMap<>();
        // The content field is itself a JSON string holding an array of {key, value} objects. It
        // is flattened into a map keyed by the label text, which includes the full-width colon.
        for (JsonElement e : JsonParser.parseString(post.get("content").getAsString()).getAsJsonArray()) {
            fields.put(e.getAsJsonObject().get("key").getAsString(), e.getAsJsonObject().get("value").getAsString());
        }
        // The typed quantity 120 is followed by the unit chosen at amount spinner position 1,
        // giving 120斤.
        assertEquals("120斤", fields.get("数量："));
        // The four address parts from the picker event are joined with no separator.
        assertEquals("浙江省绍兴市柯桥区轻纺城1号", fields.get("收货地："));
        assertEquals("13812345678", fields.get("联系电话："));
        assertEquals("3天", fields.get("有效期："));

        // After success the text fields are emptied and the image counter goes back to 0 of 9.
        assertEquals("", text(R.id.editComment));
        assertEquals("", text(R.id.editPhoneFindcloth));
        assertEquals("上传图片（0/9）", text(R.id.tvImageNumber));
    }

    @Test
    public void formChecksStopThePostWithTheirMessage() {
        // The count taken here is compared at the end to prove that no rejected tap created a
        // post.
        int before = server.posts().size();

        // With both content and phone empty, the content message is the one shown, so content is
        // checked before the phone.
        publish();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        type(R.id.editComment, "求购弹力布");
        publish();
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());

        // A 7-digit number still gets the phone message.
        type(R.id.editPhoneFindcloth, "1381234");
        publish();
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());

        // Lets any delayed work from the last tap run before the count is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, server.posts().size());
    }

    @Test
    public void quantityStaysWithin1To999AndValidityWithin1To30Days() {
        AddSubView amount = screen.findViewById(R.id.mAddSubView);
        // Out-of-range input is corrected as soon as it is set: 5000 becomes 999 and 0 becomes 1.
        // Subtracting at 1 stays at 1.
        amount.etText.setText("5000");
        assertEquals("999", amount.etText.getText().toString());
        amount.etText.setText("0");
        assertEquals("1", amount.etText.getText().toString());
        amount.subButton.performClick();
        assertEquals("1", amount.etText.getText().toString());

        AddSubView period = screen.findViewById(R.id.mAddSubViewValidPeriod);
        // The validity counter caps at 30 days. 45 becomes 30, and adding at 30 stays at 30.
        period.etText.setText("45");
        assertEquals("30", period.etText.getText().toString());
        period.addButton.performClick();
        assertEquals("30", period.etText.getText().toString());
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps 发布 once the tap guard of the last tap has passed. */
    private void publish() {
        // Advancing the looper clock by one second lets the tap guard of any earlier tap pass;
        // without it a second publish within the window would be ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.tvPublish).performClick();
        // Runs the work the click posted, so validation toasts can be asserted right after this
        // returns.
        ShadowLooper.idleMainLooper();
    }

    private JsonObject latestPostOf(long userId) {
        JsonObject latest = null;
        // server.posts() is a map, so every value is scanned. The result is null when the user has
        // no post.
        for (JsonObject p : server.posts().values()) {
            if (p.get("userId").getAsLong() == userId
                    && (latest == null || p.get("id").getAsLong() > latest.get("id").getAsLong())) {
                latest = p;
            }
        }
        return latest;
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is five seconds of wall-clock time. Each pass runs the due main-looper
        // tasks, then sleeps 20 ms so background threads can progress. An interrupt is turned into
        // a test failure.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
