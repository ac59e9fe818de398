/*
 * Robolectric test of the "my posts" management screen for user 1. The screen is an outer
 * ViewPager2 of sections, and each section page holds an inner ViewPager2 of tabs. The list()
 * helper drives both pagers and polls until the chosen inner page's RecyclerView shows a given
 * post, then returns that RecyclerView. The test checks which posts appear in the published tab
 * and the replied-to tab. It also deletes a post through a confirm dialog, checking that it leaves
 * both the list and the server.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pinet.cloth.android.R;
import com.pridetro.module_comment.ui.management.ReleaseManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class ReleaseManagementActivityTest {
    private BackendServer server;

    @Before
    public void logIn() {
        server = Backend.login(1);
    }

    /** My posts (all sections) lists what I published and what I replied to; I delete one of mine. */
    @Test
    public void listsMyPostsAndDeletesOne() {
        ARouter.getInstance().build("/comment/ReleaseManagementActivity").navigation();
        ReleaseManagementActivity mine = open(ReleaseManagementActivity.class, opened());
        // Section 0, inner tab 0 is the published tab. The test waits until a known post of the
        // user appears in it.
        RecyclerView published = list(mine, 0, 0, "面料展会见闻分享");
        List<String> shown = texts(published);
        assertTrue(shown.contains("求购针织罗纹 200米"));
        // A post the user only replied to must not show in the published tab.
        assertFalse(shown.contains("新到一批精梳棉毛布，欢迎选购"));

        View post = row(published, "面料展会见闻分享");
        // The row's delete icon opens a confirm dialog, read as the latest dialog shown.
        tap(post.findViewById(R.id.ivDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除？", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        tap(confirm.findViewById(R.id.tvConfirm));
        // The list refreshes only after the server call, so the test polls until the deleted title
        // is gone.
        waitFor(() -> !texts(published).contains("面料展会见闻分享"));
        // The deleted post had id 7 and is no longer in the server's posts map.
        assertNull(server.posts().get(7L));

        // Inner tab 1 of the same section lists posts the user replied to.
        List<String> repliedTo = texts(list(mine, 0, 1, "锦绣纺织 专业针织面料二十年"));
        assertTrue(repliedTo.contains("新到一批精梳棉毛布，欢迎选购"));
        assertFalse(repliedTo.contains("求购针织罗纹 200米"));
    }

    /** The list of the inner tab (我发布的/我评论的/我置顶的) of the section tab, once it shows the post. */
    private static RecyclerView list(ReleaseManagementActivity mine, int section, int inner, String post) {
        ((ViewPager2) mine.findViewById(R.id.mViewPager2)).setCurrentItem(section, false);
        // A one-element array lets the polling lambda hand back the RecyclerView it found.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by
            // default is the position. Here, section 0 is tag "f0".
            Fragment sectionPage = mine.getSupportFragmentManager().findFragmentByTag("f" + section);
            // The section page may not be created or attached yet; returning false keeps the poll
            // going.
            if (sectionPage == null || sectionPage.getView() == null) return false;
            ((ViewPager2) sectionPage.requireView().findViewById(R.id.mViewPager2)).setCurrentItem(inner, false);
            Fragment page = sectionPage.getChildFragmentManager().findFragmentByTag("f" + inner);
            if (page == null || page.getView() == null) return false;
            found[0] = page.requireView().findViewById(R.id.mRecyclerViewComment);
            // Only a list that contains the post counts as found, so an empty or still-loading
            // list keeps the poll going.
            return texts(found[0]).contains(post);
        });
        return found[0];
    }
}
