/*
 * Exercises the video player screen against the backend server, opening it by route with a video
 * id. Covered cases: showing and playing a video; reporting a missing id; liking, following and
 * commenting; the linked-goods sheet with its share count, the commission-rules page, and a
 * purchase through checkout; and deletion from the share sheet, offered only to the video's
 * author. Each case checks both the screen and the server tables. VideoMyActivityTest reuses the
 * static helpers page and player.
 */
package com.lorlefen.module_video.ui;

import static com.lorlefen.module_video.ui.Videos.open;
import static com.lorlefen.module_video.ui.Videos.opened;
import static com.lorlefen.module_video.ui.Videos.row;
import static com.lorlefen.module_video.ui.Videos.tap;
import static com.lorlefen.module_video.ui.Videos.texts;
import static com.lorlefen.module_video.ui.Videos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pinet.cloth.android.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridetro.common_library.ui.CommonWebActivity;
import com.pridetro.module_order.ui.PlaceAnOrderActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    private BackendServer server;

    @Before
    public void logIn() {
        // Each test starts logged in as user 1. The follow check below shows that video 701's
        // author is user 701, so user 1 is only a viewer.
        server = Backend.login(1);
    }

    /** Opens the player through its route, as the video lists do, and waits until the video shows. */
    static VideoPlayActivity play(int videoId, String content) {
        // Navigation goes through the ARouter route, with the id passed as the int extra
        // "videoId".
        ARouter.getInstance().build("/video/VideoPlayActivity").withInt("videoId", videoId).navigation();
        VideoPlayActivity activity = open(VideoPlayActivity.class, opened());
        RecyclerView pages = page(activity);
        // The content text appears only after the video's details load, so callers receive a page
        // that is already bound.
        waitFor(() -> texts(pages).contains(content));
        return activity;
    }

    static RecyclerView page(VideoPlayActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.mViewPager2);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, and the tests
        // read page views through it.
        return (RecyclerView) pager.getChildAt(0);
    }

    static VideoPlayFragment player(VideoPlayActivity activity) {
        // The player fragment lives in R.id.container. This returns null when the activity never
        // added it, as happens with a missing id.
        return (VideoPlayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A video opened by id shows its author, text and counts, and starts playing. */
    @Test
    public void aVideoOpenedByIdShowsAndPlays() {
        VideoPlayActivity activity = play(701, "牛仔布实拍");
        RecyclerView pages = page(activity);
        assertTrue(texts(pages).contains("@织影达人"));
        // Video 701 starts with one like and one comment, so the like in the later test raises the
        // count to 2.
        assertEquals("1", ((TextView) pages.getChildAt(0).findViewById(R.id.tvNiceNumber)).getText().toString());
        assertEquals("1", ((TextView) pages.getChildAt(0).findViewById(R.id.tvCommentNumber)).getText().toString());
        // The goods-sharing entry is visible for this video, which the goods tests below open.
        assertEquals(View.VISIBLE, pages.getChildAt(0).findViewById(R.id.llGoodsProfitSharing).getVisibility());
        // Playback counts as started once GSYVideoManager's listener is the cover video view of
        // the first page. The wait allows for the start being asynchronous.
        waitFor(() -> GSYVideoManager.instance().listener() == pages.getChildAt(0).findViewById(R.id.mSampleCoverVideoItemRecommend));
    }

    /** Without a video id the player says so and shows nothing. */
    @Test
    public void aMissingVideoIdIsReported() {
        ARouter.getInstance().build("/video/VideoPlayActivity").navigation();
        VideoPlayActivity activity = open(VideoPlayActivity.class, opened());
        assertEquals("视频ID为空", ShadowToast.getTextOfLatestToast());
        // Without an id, the player fragment is never added, so only the toast shows.
        assertNull(player(activity));
    }

    /** The viewer likes the video, follows its author and comments on it; a blank comment is refused. */
    @Test
    public void likesFollowsAndComments() {
        VideoPlayActivity activity = play(701, "牛仔布实拍");
        View item = page(activity).getChildAt(0);
        tap(item.findViewById(R.id.ivNice));
        // The like raises the count from 1 to 2, and the server then holds a like row for video
        // 701 by user 1.
        waitFor(() -> "2".equals(((TextView) item.findViewById(R.id.tvNiceNumber)).getText().toString()));
        assertTrue(server.table("videoLikes").values().stream().anyMatch(
                l -> l.get("videoId").getAsLong() == 701 && l.get("userId").getAsLong() == 1));

        tap(item.findViewById(R.id.ivAttention));
        // The follow button hides once following succeeds, and the server records user 1 as a fan
        // of user 701.
        waitFor(() -> item.findViewById(R.id.ivAttention).getVisibility() == View.GONE);
        assertTrue(server.table("fans").values().stream().anyMatch(
                f -> f.get("userId").getAsLong() == 701 && f.get("fanId").getAsLong() == 1));

        tap(item.findViewById(R.id.llCommentVideoItem));
        // The sheets are looked up by tag in the player fragment's child fragment manager, not the
        // activity's.
        DialogFragment sheet = (DialogFragment) player(activity).getChildFragmentManager().findFragmentByTag("VideoCommentDialogFragment");
        RecyclerView comments = sheet.requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> texts(comments).contains("这布料不错"));
        // The sheet opens with one existing comment; after sending, the server holds two for video
        // 701.
        assertEquals("1条评论", ((TextView) sheet.requireView().findViewById(R.id.tvCommentNumber)).getText().toString());

        tap(sheet.requireView().findViewById(R.id.editInput));
        // Tapping the input opens a separate editor dialog. Sending from it while empty is refused
        // with a toast, and no comment is added.
        Dialog editor = ShadowDialog.getLatestDialog();
        tap(editor.findViewById(R.id.tvSendCommentDialog));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.editCommentDialog)).setText("颜色很正");
        tap(editor.findViewById(R.id.tvSendCommentDialog));
        waitFor(() -> texts(comments).contains("颜色很正"));
        assertEquals(2, server.table("videoComments").values().stream().filter(c -> c.get("videoId").getAsLong() == 701).count());
    }

    /** The linked goods sheet lists the goods and its share counts; the rules icon opens the commission page. */
    @Test
    public void linkedGoodsShareAndCommissionRules() {
        VideoPlayActivity activity = play(701, "牛仔布实拍");
        View item = page(activity).getChildAt(0);
        tap(item.findViewById(R.id.llGoodsProfitSharing));
        DialogFragment sheet = (DialogFragment) player(activity).getChildFragmentManager().findFragmentByTag("GoodsProfitSharingDialogFragment");
        RecyclerView goods = sheet.requireView().findViewById(R.id.mRecyclerView);
        assertTrue(texts(goods).contains("精梳棉毛布 40支"));
        tap(sheet.requireView().findViewById(R.id.tvShare));
        // The share tap updates the server, and the wait runs until video 701's share count
        // reaches 1.
        waitFor(() -> server.table("videos").get(701L).get("shares").getAsInt() == 1);

        tap(item.findViewById(R.id.ivRule));
        Intent rules = opened();
        assertEquals(CommonWebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules icon opens the common web page with a URL ending in commission.html.
        assertTrue(rules.getStringExtra("webViewUrl").endsWith("commission.html"));
    }

    /**
     * A linked goods item is bought from the player: its SKUs load in the sheet, a quantity is
     * picked and the ticket opens the checkout, whose order is stored with each line naming the
     * video; buying with no quantity picked is refused.
     */
    @Test
    public void buysTheLinkedGoodsThroughTheSheet() {
        VideoPlayActivity activity = play(701, "牛仔布实拍");
        tap(page(activity).getChildAt(0).findViewById(R.id.llGoodsProfitSharing));
        DialogFragment sheet = (DialogFragment) player(activity).getChildFragmentManager().findFragmentByTag("GoodsProfitSharingDialogFragment");
        // Tapping a goods row loads that item's SKUs into the sheet's second list.
        tap(row(sheet.requireView().findViewById(R.id.mRecyclerView), "精梳棉毛布 40支"));
        RecyclerView skus = sheet.requireView().findViewById(R.id.mSkuRecyclerView);
        waitFor(() -> texts(skus).contains("藏青"));
        tap(sheet.requireView().findViewById(R.id.tvBuy));
        // Buying before any quantity is picked is refused with a toast.
        waitFor(() -> "请选择商品".equals(ShadowToast.getTextOfLatestToast()));

        tap(row(skus, "藏青").findViewById(R.id.tvAdd));
        // Two taps on add give that SKU a quantity of 2, which the stored order line must show.
        tap(row(skus, "藏青").findViewById(R.id.tvAdd));
        tap(sheet.requireView().findViewById(R.id.tvBuy));
        // peekNextStartedActivity waits for the checkout intent without consuming it, so opened()
        // can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PlaceAnOrderActivity checkout = open(PlaceAnOrderActivity.class, opened());
        // Checkout is treated as loaded once the delivery name shows.
        waitFor(() -> "张三".equals(((TextView) checkout.findViewById(R.id.tvUserName)).getText().toString()));
        tap(checkout.findViewById(R.id.tvSubmit));
        waitFor(checkout::isFinishing);
        JsonObject line = null;
        // Scans every stored order for lines that carry a remark; the last such line found is the
        // one checked.
        for (JsonObject o : server.table("orders").values()) {
            if (!o.has("orders")) continue;
            for (JsonElement l : o.getAsJsonArray("orders")) {
                if (l.getAsJsonObject().has("remark")) line = l.getAsJsonObject();
            }
        }
        // The stored line has SKU 1012, quantity 2, and a remark JSON whose fashionId is the
        // video's id, 701.
        assertEquals(1012, line.get("skuId").getAsInt());
        assertEquals(2, line.get("nums").getAsInt());
        assertTrue(line.get("remark").getAsString().contains("\"fashionId\":701"));
    }

    /** The author deletes their own video from the share sheet; another user's sheet has no delete. */
    @Test
    public void theAuthorDeletesTheirVideoFromTheShareSheet() {
        VideoPlayActivity other = play(704, "真丝面料上身");
        tap(page(other).getChildAt(0).findViewById(R.id.llVideoShare));
        DialogFragment otherSheet = (DialogFragment) player(other).getChildFragmentManager().findFragmentByTag("VideoShareDialogFragment");
        // For video 704, which belongs to another user, the share sheet's delete entry is GONE.
        assertEquals(View.GONE, otherSheet.requireView().findViewById(R.id.llDeleteTag).getVisibility());
        other.finish();

        // Logging in again as user 701 replaces the server handle, and video 702 belongs to this
        // user.
        server = Backend.login(701);
        VideoPlayActivity mine = play(702, "雪纺垂感对比");
        tap(page(mine).getChildAt(0).findViewById(R.id.llVideoShare));
        DialogFragment sheet = (DialogFragment) player(mine).getChildFragmentManager().findFragmentByTag("VideoShareDialogFragment");
        tap(sheet.requireView().findViewById(R.id.llDeleteTag));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // The player finishes after the confirmed delete; the toast and the missing server row
        // then confirm the deletion.
        waitFor(mine::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("videos").containsKey(702L));
    }
}
