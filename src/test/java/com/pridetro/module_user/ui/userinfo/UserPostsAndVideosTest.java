/*
 * Robolectric tests for a user's posts screen (UserDynamicActivity, with its cover wall) and
 * videos screen (UserVideoActivity). setUp logs in as 901. It stores four posts of user 902 in
 * server.posts() and three videos in the videos table, each built on record() with its id, owner
 * 902 and creation time. The tests reach the screens from 902's profile or by the posts route,
 * wait for the hosted fragment to get its view, and compare list columns in order. The cover test
 * logs in as 902 and then as 901, so it sees the same wall both as someone else's page and as
 * one's own.
 */
package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testsupport.Screens.click;
import static testsupport.Screens.column;
import static testsupport.Screens.startNext;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pridetro.module_user.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * A user's posts with the cover wall and a user's videos, opened from Fabric King's (902)
 * profile as user 901. The posts and videos are stored by the test (the circle's and the video
 * feeds count every record): posts 9101, 9103 and 9102 published, 9104 withdrawn; videos 9201 and
 * 9202 published, 9203 not yet approved.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPostsAndVideosTest {
    /**
     * Kept from setUp's login; its base URL builds the file paths and it holds the stored posts
     * and videos.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
        // The arguments are id, text, tag, image count, status and days ago. 9101 is the newest
        // post; 9104 has status 0.
        post(9101, "新到弹力牛仔布，现货", "面料", 3, 1, 1);
        post(9102, "雪纺样品到了", "辅料", 3, 1, 3);
        post(9103, "求购弹力牛仔布 500米", "梭织", 0, 1, 2);
        post(9104, "已删除的动态", "面料", 1, 0, 4);
        // The arguments are id, text, likes, review result and days ago; 9203, with result 0, is
        // not approved.
        video(9201, "牛仔布实拍", 12, 1, 2);
        video(9202, "雪纺垂感对比", 3, 1, 1);
        video(9203, "待审核的视频", 0, 0, 0);
    }

    @Test
    public void postsOfAUserFromTheirProfile() {
        Activity profile = openProfile(902);
        click(profile.findViewById(R.id.llDynamicTag));
        Fragment posts = fragmentOf(startNext(UserDynamicActivity.class));
        waitFor(() -> "Fabric King".equals(text(posts, R.id.tvUserName)));
        RecyclerView list = posts.requireView().findViewById(R.id.mRecyclerView);
        // Three of the four posts list, because 9104 has status 0.
        waitFor(() -> column(list, R.id.tvContent).size() == 3);
        // Newest first by createTime: 9101 (1 day), 9103 (2 days), 9102 (3 days).
        assertEquals(List.of("新到弹力牛仔布，现货", "求购弹力牛仔布 500米", "雪纺样品到了"), column(list, R.id.tvContent));
        // Each post's single tag shows with a leading "#".
        assertEquals(List.of("#面料", "#梭织", "#辅料"), column(list, R.id.tvCateName));
        // The text-only post has no picture count.
        assertEquals(List.of("共3张", "共3张"), column(list, R.id.tvImgNum));
        // Fabric King has no cover: a tap on someone else's wall only previews one there is.
        click(posts.requireView().findViewById(R.id.mBackgroundWall));
        assertNull(Shadows.shadowOf(posts.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void coverOfOwnPageIsPickedOthersArePreviewed() {
        // Switching the session to 902 makes 901's page someone else's.
        Backend.login(902);
        Fragment other = fragmentOf(openPosts(901));
        waitFor(() -> "Buyer Nine".equals(text(other, R.id.tvUserName)));
        click(other.requireView().findViewById(R.id.mBackgroundWall));
        Intent preview = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets exactly one image, 901's cover at files/bg-901.png.
        assertEquals(List.of(server.baseUrl() + "files/bg-901.png"), ImagePreview.getInstance().getImageList());

        // Back as 901, the same page is one's own, so the wall opens the picture selector instead
        // of a preview.
        Backend.login(901);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Fragment own = fragmentOf(openPosts(901));
        waitFor(() -> "Buyer Nine".equals(text(own, R.id.tvUserName)));
        // The picture selector ignores an open within a second of the last one (in real time).
        pauseForPictureSelector();
        click(own.requireView().findViewById(R.id.mBackgroundWall));
        // The gallery intent is read from the fragment's host activity, which starts it.
        Intent gallery = Shadows.shadowOf(own.requireActivity()).getNextStartedActivity();
        assertNotNull("the gallery did not open", gallery);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
    }

    @Test
    public void videosOfAUserFromTheirProfile() {
        Activity profile = openProfile(902);
        click(profile.findViewById(R.id.llVideoTag));
        Fragment videos = fragmentOf(startNext(UserVideoActivity.class));
        RecyclerView grid = videos.requireView().findViewById(R.id.mRecyclerView);
        // Two of the three videos show, because 9203 has result 0.
        waitFor(() -> column(grid, R.id.tvGoodsName).size() == 2);
        // Newest first: 9202 (1 day) comes before 9201 (2 days), and the like counts follow in the
        // same order.
        assertEquals(List.of("雪纺垂感对比", "牛仔布实拍"), column(grid, R.id.tvGoodsName));
        assertEquals(List.of("3", "12"), column(grid, R.id.tvNiceNumber));
    }

    /** A post of Fabric King with one tag and [images] images; status 1 is published. */
    private void post(long id, String name, String tag, int images, int status, int daysAgo) {
        // Adds type 1, one tag whose id reuses the post id, and image files numbered 1 to images.
        // With 0 images the files array is empty, as for 9103.
        JsonObject p = record(id, daysAgo);
        p.addProperty("type", 1);
        p.addProperty("name", name);
        p.addProperty("content", "[]");
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", tag);
        JsonArray tags = new JsonArray();
        tags.add(t);
        p.add("tags", tags);
        JsonArray files = new JsonArray();
        for (int i = 1; i <= images; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("filePath", server.baseUrl() + "files/post-" + id + "-" + i + ".png");
            f.addProperty("fileType", 1);
            files.add(f);
        }
        p.add("files", files);
        p.add("products", new JsonArray());
        // visible is 1 for every post, so only status tells published from withdrawn.
        p.addProperty("status", status);
        p.addProperty("visible", 1);
        server.posts().put(id, p);
    }

    /** A published video of Fabric King; result 1 is approved. */
    private void video(long id, String content, int likes, int result, int daysAgo) {
        // The content string serves as both name and content. status is 1 for every video, so
        // result alone tells approved from pending.
        JsonObject v = record(id, daysAgo);
        v.addProperty("type", 1);
        v.addProperty("name", content);
        v.addProperty("content", content);
        v.addProperty("videoUrl", server.baseUrl() + "files/video-" + id + ".mp4");
        v.addProperty("likes", likes);
        v.addProperty("status", 1);
        v.addProperty("result", result);
        v.addProperty("visible", 1);
        server.table("videos").put(id, v);
    }

    /**
     * The owner is fixed at 902. The long literal keeps daysAgo times a day in ms from overflowing
     * int.
     */
    private static JsonObject record(long id, int daysAgo) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", 902);
        o.addProperty("createTime", System.currentTimeMillis() - daysAgo * 86_400_000L);
        return o;
    }

    private static Activity openProfile(long userId) {
        ARouter.getInstance().build("/user/mineuserinfoactivity").withLong("userId", userId).navigation();
        return startNext(MineUserInfoActivity.class);
    }

    private static Activity openPosts(long userId) {
        ARouter.getInstance().build("/user/UserDynamicActivity").withLong("userId", userId).navigation();
        return startNext(UserDynamicActivity.class);
    }

    private static Fragment fragmentOf(Activity activity) {
        // The list carries the match out of the lambda, which can only capture effectively final
        // locals.
        List<Fragment> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only a fragment that already has its view is returned, so callers can call
                // requireView at once.
                if (f.getView() != null) {
                    found.add(f);
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    private static void pauseForPictureSelector() {
        try {
            // A real-time sleep, because the picture selector's one-second check runs on real
            // time.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        Screens.waitFor(done, 5000, 20);
    }
}
