/*
 * Tests of the textile-circle section screen, plus static helpers that the detail and release
 * tests reuse. section opens a section by tapping one of the home feed's module buttons, and
 * sectionPage finds the section fragment in the activity's container. postsOfTab switches that
 * fragment's ViewPager2 and waits until the tab's post list shows a given post. Before each test,
 * user 1 logs in.
 */
package com.pridetro.module_comment.ui;

import static com.pridetro.module_comment.ui.Circle.open;
import static com.pridetro.module_comment.ui.Circle.opened;
import static com.pridetro.module_comment.ui.Circle.row;
import static com.pridetro.module_comment.ui.Circle.tap;
import static com.pridetro.module_comment.ui.Circle.texts;
import static com.pridetro.module_comment.ui.Circle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    /**
     * Filled again before each test by logging in user 1.
     */
    private BackendServer server;

    @Before
    public void logIn() {
        server = Backend.login(1);
    }

    /** Opens a section the way the home feed's circle buttons do (position 0..4 → section 1..5). */
    static CommentActivity section(int position) {
        // The home fragment is fetched by its route through testsupport.Screens, and the circle
        // buttons come from its module list.
        View home = Screens.fragment("/goods/goods_home").requireView();
        RecyclerView buttons = home.findViewById(R.id.mRecyclerViewModule);
        // Waits for exactly five buttons, one per section.
        waitFor(() -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() == 5);
        // texts is called only for its layout, so the button rows exist before one is tapped.
        texts(buttons);
        tap(buttons.getChildAt(position));
        Intent intent = opened();
        // Section numbers are positions plus one: position 0 carries commentTypeEnum 1.
        assertEquals(position + 1, intent.getIntExtra("commentTypeEnum", 0));
        return open(CommentActivity.class, intent);
    }

    static CommentFragment sectionPage(CommentActivity activity) {
        return (CommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The post list of the tab at the position, once it shows the post. */
    static RecyclerView postsOfTab(CommentActivity activity, int tab, String post) {
        CommentFragment page = sectionPage(activity);
        View view = page.requireView();
        TabLayout tabs = view.findViewById(R.id.mTabLayout);
        waitFor(() -> tabs.getTabCount() > tab);
        ((ViewPager2) view.findViewById(R.id.mViewPager2)).setCurrentItem(tab, false);
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, so this lookup
            // relies on item ids equal to positions; the loop retries until that fragment has a
            // view and its list shows the post.
            Fragment item = page.getChildFragmentManager().findFragmentByTag("f" + tab);
            if (item == null || item.getView() == null) return false;
            found[0] = item.requireView().findViewById(R.id.mRecyclerViewComment);
            return texts(found[0]).contains(post);
        });
        return found[0];
    }

    static List<String> tabNames(CommentActivity activity) {
        TabLayout tabs = sectionPage(activity).requireView().findViewById(R.id.mTabLayout);
        List<String> out = new ArrayList<>();
        // A tab with no text is listed as "null" through String.valueOf.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** The 大纺织圈 section lists its tags and posts (pinned first), likes one, shows followed authors and a tag. */
    @Test
    public void browsesASectionByTagAndLikesAPost() {
        CommentActivity activity = section(0);
        RecyclerView all = postsOfTab(activity, 0, "面料展会见闻分享");
        assertEquals(Arrays.asList("全部", "我的关注", "面料", "辅料"), tabNames(activity));
        List<String> shown = texts(all);
        // Index order proves the pinned post comes first, ahead of the two unpinned ones.
        assertTrue(shown.indexOf("辅料大全：纽扣拉链现货") < shown.indexOf("新到一批精梳棉毛布，欢迎选购"));
        assertTrue(shown.indexOf("新到一批精梳棉毛布，欢迎选购") < shown.indexOf("面料展会见闻分享"));
        // A post that exists elsewhere must not appear in this section's list.
        assertFalse(shown.contains("全棉坯布 40x40 现货"));

        View pinned = row(all, "辅料大全：纽扣拉链现货");
        tap(pinned.findViewById(R.id.llNice));
        // The row is looked up again on every poll because the list may rebind it after the like.
        waitFor(() -> "1".equals(((TextView) row(all, "辅料大全：纽扣拉链现货").findViewById(R.id.tvNice)).getText().toString()));
        assertEquals(1, server.posts().get(3L).get("likes").getAsInt());
        assertTrue(server.table("postLikes").values().stream().anyMatch(
                l -> l.get("publishId").getAsLong() == 3 && l.get("userId").getAsLong() == 1));

        // sharing to WeChat counts the share on the server
        tap(row(all, "新到一批精梳棉毛布，欢迎选购").findViewById(R.id.llShareComment));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvShareWeChat));
        // The share request completes after the tap, so post 2's share count is polled until it
        // reaches 2.
        waitFor(() -> server.posts().get(2L).get("shares").getAsInt() == 2);

        // my own post offers the pin button; another user's unpinned one does not
        assertEquals(View.VISIBLE, row(all, "面料展会见闻分享").findViewById(R.id.ivTop).getVisibility());
        assertEquals(View.GONE, row(all, "新到一批精梳棉毛布，欢迎选购").findViewById(R.id.ivTop).getVisibility());

        // Tab 1 shows only the followed author's post.
        List<String> followed = texts(postsOfTab(activity, 1, "新到一批精梳棉毛布，欢迎选购"));
        assertTrue(followed.contains("新到一批精梳棉毛布，欢迎选购"));
        assertFalse(followed.contains("辅料大全：纽扣拉链现货"));
        assertFalse(followed.contains("面料展会见闻分享"));

        // Tab 3 shows the tag's own posts and not the other tag's.
        List<String> trims = texts(postsOfTab(activity, 3, "辅料大全：纽扣拉链现货"));
        assertFalse(trims.contains("新到一批精梳棉毛布，欢迎选购"));
    }
}
