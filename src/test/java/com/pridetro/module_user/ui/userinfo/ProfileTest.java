/*
 * Robolectric test of the profile screen, MineUserInfoActivity, as user 901: first 901's own
 * profile, then the profiles of 902 and 903. setUp logs in and adds two posts of user 902 to
 * server.posts(); the test then adds a third post of another type. 901's own profile is reached by
 * tapping the header on the Mine tab's buyer page. The test checks the masked phone, the address,
 * the counts, and that the header opens the editor. It then opens 902 and 903 by the ARouter route
 * and checks the like total, the image strip, the WeChat row's toast or clipboard copy, the fans
 * link, and following.
 */
package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.child;
import static testsupport.Screens.startNext;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * A user's profile, as user 901 of the stand-in's seed: their own from the Mine tab, and
 * others' (Fabric King 902, whom 901 follows, with no WeChat number; Fabric Fan 903, not followed).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept from the login so setUp and the test can add posts and read the fans table.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
        // Fabric King's posts (kept out of the seed: the circle's feeds count every post).
        post(9101, 902, 6, 1);
        // 9101 is one day old with 6 likes and 9102 is two days old with 2 likes. Together they
        // give the 8 likes the King's profile shows, and 9101, the newer post, heads the image
        // strip.
        post(9102, 902, 2, 2);
    }

    @Test
    public void ownProfileFromMineAndAnotherUsersProfile() {
        // The own profile opens from the user header of the Mine tab's buyer page.
        Fragment mine = mineBuyerPage();
        mine.requireView().findViewById(R.id.clUserInfo).performClick();
        Activity own = startNext(MineUserInfoActivity.class);
        // Name and fan count are waited on together, so both have loaded before the other fields
        // are read.
        waitFor(() -> "Buyer Nine".equals(text(own, R.id.tvUserName)) && "2".equals(text(own, R.id.tvFans)));
        // The phone shows with its middle four digits masked.
        assertEquals("138****0901", text(own, R.id.tvPhone));
        assertEquals("地区:浙江省\t浙江省绍兴市柯桥区纺都路8号", text(own, R.id.tvAddress));
        assertEquals("1", text(own, R.id.tvAttentionNumber));
        // On one's own profile: no follow, chat or WeChat; the header opens the editor.
        assertEquals(View.GONE, own.findViewById(R.id.llAddFollow).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.llUserInfoWechat).getVisibility());
        // The header's start intent is read from the application shadow and compared by class
        // name.
        own.findViewById(R.id.llUserInfoModify).performClick();
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoModifyActivity.class.getName(), edit.getComponent().getClassName());

        // A newer post of Fabric King's in another section (type 2) stays off the strip.
        post(9103, 902, 0, 0);
        // The type is changed on the record post() stored, which replaces the type 1 that post()
        // set.
        server.posts().get(9103L).addProperty("type", 2);
        Activity king = openProfile(902);
        // 8 is 6 + 2 from the two type-1 posts; 9103 has 0 likes, so it adds nothing either way.
        waitFor(() -> "Fabric King".equals(text(king, R.id.tvUserName)) && "8".equals(text(king, R.id.tvNiceNumber)));
        assertEquals("1", text(king, R.id.tvFans));
        assertEquals("1", text(king, R.id.tvAttentionNumber));
        // Five images of the latest posts, and no follow button: 901 follows Fabric King already.
        RecyclerView images = king.findViewById(R.id.mRecyclerViewDynamic);
        // Two posts with three images each would give six; the strip holds five.
        waitFor(() -> images.getAdapter().getItemCount() == 5);
        // The first image is the first file of 9101, the newest type-1 post.
        assertTrue(((BaseQuickAdapter<?, ?>) images.getAdapter()).getData().get(0).toString().endsWith("post-9101-1.png"));
        assertEquals(View.GONE, king.findViewById(R.id.ivFollow).getVisibility());
        king.findViewById(R.id.llUserInfoWechat).performClick();
        // 902 has no WeChat number, so the row shows a toast instead of copying.
        assertEquals("该用户未添加微信号", ShadowToast.getTextOfLatestToast());
        // Fans open from the profile.
        king.findViewById(R.id.llFans).performClick();
        Intent fans = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The fans screen gets the profile's user id and position 1 as extras.
        assertEquals(902L, fans.getLongExtra("userId", -1));
        assertEquals(1, fans.getIntExtra("position", -1));

        Activity fan = openProfile(903);
        waitFor(() -> "Fabric Fan".equals(text(fan, R.id.tvUserName)));
        fan.findViewById(R.id.llUserInfoWechat).performClick();
        // 903 has a WeChat number, so the same row copies it to the clipboard and shows a toast.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fabric_fan", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, fan.findViewById(R.id.ivFollow).getVisibility());
        fan.findViewById(R.id.ivFollow).performClick();
        // The follow icon hides once the follow succeeds; the fans table then holds a 901 to 903
        // row.
        waitFor(() -> fan.findViewById(R.id.ivFollow).getVisibility() == View.GONE);
        assertTrue(follows(901, 903));
    }

    /** A published post of [userId] with three images, stored [daysAgo] days ago. */
    private void post(long id, long userId, int likes, int daysAgo) {
        // Builds a type-1 post with status 1 and visible 1, no tags or products, and three image
        // files under the server's base URL. It is put into posts() by id, so a second call with
        // the same id replaces the first.
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("userId", userId);
        p.addProperty("type", 1);
        p.addProperty("name", "post " + id);
        p.addProperty("content", "[]");
        JsonArray files = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("filePath", server.baseUrl() + "files/post-" + id + "-" + i + ".png");
            f.addProperty("fileType", 1);
            files.add(f);
        }
        p.add("files", files);
        p.add("tags", new JsonArray());
        p.add("products", new JsonArray());
        p.addProperty("likes", likes);
        p.addProperty("status", 1);
        p.addProperty("visible", 1);
        // The long literal keeps the product out of int range: 1 day ago is now minus 86,400,000
        // ms.
        p.addProperty("createTime", System.currentTimeMillis() - daysAgo * 86_400_000L);
        server.posts().put(id, p);
    }

    private Activity openProfile(long userId) {
        ARouter.getInstance().build("/user/mineuserinfoactivity").withLong("userId", userId).navigation();
        return startNext(MineUserInfoActivity.class);
    }

    private boolean follows(long fanId, long userId) {
        // Scans the fans table for a row with this fan and this followed user; the fan id comes
        // first, so follows(902, 901) and follows(901, 902) differ.
        for (JsonObject f : server.table("fans").values()) {
            if (f.get("fanId").getAsLong() == fanId && f.get("userId").getAsLong() == userId) return true;
        }
        return false;
    }

    /** The buyer page of the Mine tab, once the user shows. */
    private static Fragment mineBuyerPage() {
        // The Mine route's fragment holds the buyer page as a MineFragment child.
        Fragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        // The test waits for the user name so the header has loaded before anything taps it.
        waitFor(() -> "Buyer Nine".equals(((TextView) buyer.requireView().findViewById(R.id.tvUserName)).getText().toString()));
        return buyer;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        Screens.waitFor(done, 5000, 20);
    }
}
