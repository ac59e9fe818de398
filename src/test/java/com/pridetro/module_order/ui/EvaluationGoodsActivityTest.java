/*
 * Drives the order-review flow end to end against a stub backend logged in as user 1, then checks
 * what the backend stored. Two tests walk the real screens: Mine, then the orders screen and its
 * fifth tab, then the review screen. After submitting, they read the backend's "comments" and
 * "orders" tables. A third test calls OrderViewModel directly and expects its toast event to
 * refuse the review. Every screen opened through open is recorded in the static OPENED list, and
 * closeScreens tears those screens down after each test. The helpers poll with waitFor and move
 * the main looper's clock with settle, so async loads finish before any assertion runs.
 */
package com.pridetro.module_order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.child;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pinet.cloth.android.R;
import com.pridetro.module_order.bean.OrderListBean;
import com.pridetro.module_order.http.params.OrderCommentParams;
import com.pridetro.module_order.viewmodel.OrderViewModel;
import com.pridetro.module_user.ui.MineFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * Review of user 1's received order 1005 (水洗牛仔布 12安 ×10), reached from Mine → 我的订单 → 待评价.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationGoodsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets its own logged-in backend, so table edits like the extra order line in
        // eachGoodsKeepsItsOwnScore start from the same data.
        server = Backend.login(1);
    }

    /** The screens a test opened, closed after it so that none of them still hears its events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens a screen from the Intent the app started (or none). */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the test touches them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Screens are torn down newest first, so a screen started from another is destroyed before
        // the one beneath it.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse to be stopped again
            }
        }
        // The list is static and shared by all tests, so it must be emptied here or the next test
        // would try to destroy these controllers again.
        OPENED.clear();
    }

    @Test
    public void userRatesTheGoodsAnonymously() {
        MineOrderActivity orders = openFromMine();
        ((TabLayout) orders.findViewById(R.id.mTabLayout)).getTabAt(4).select();
        // Lets the tab switch and page transition finish before the page's fragment is searched
        // for.
        settle(600);
        MineOrderFragment toReview = page(orders, 4);
        // Order 1005 must be the only order on the to-review page before its row is used.
        waitFor(() -> ids(toReview).equals(List.of(1005)));
        View row = rowOf(toReview, 0);
        click(row.findViewById(R.id.tvGoEvaluate));
        // The review screen is opened by hand from the Intent the tap queued, because Robolectric
        // records started activities without launching them.
        EvaluationGoodsActivity review = open(EvaluationGoodsActivity.class, nextStarted(EvaluationGoodsActivity.class));

        RecyclerView goods = review.findViewById(R.id.mRecyclerView);
        // Waits for the goods list to load; this order has one line, so exactly one row is
        // expected.
        waitFor(() -> goods.getChildCount() == 1);
        View item = goods.getChildAt(0);
        assertEquals("水洗牛仔布 12安", ((TextView) item.findViewById(R.id.tvGoodsName)).getText().toString());
        ((MaterialRatingBar) item.findViewById(R.id.mMaterialRatingBar)).setRating(4f);
        ((EditText) item.findViewById(R.id.editComment)).setText("颜色正，缩水小");
        item.findViewById(R.id.mCheckBoxAnonymous).performClick();
        // Confirms the click toggled the box and did not leave it unchecked.
        assertTrue(((CheckBox) item.findViewById(R.id.mCheckBoxAnonymous)).isChecked());
        click(review.findViewById(R.id.tvSubmitReview));

        // The review screen finishing itself is the sign that the submit call returned.
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> reviews = new ArrayList<>();
        // Only comments on order 1005 are counted, so rows left in the table by other data do not
        // affect the count of one.
        for (JsonObject c : server.table("comments").values()) if (c.get("orderId").getAsLong() == 1005) reviews.add(c);
        assertEquals(1, reviews.size());
        JsonObject stored = reviews.get(0);
        assertEquals(1005, stored.get("orderId").getAsLong());
        assertEquals(104, stored.get("productId").getAsLong());
        assertEquals("颜色正，缩水小", stored.get("content").getAsString());
        assertEquals(4, stored.get("score").getAsInt());
        // 2 is the stored visibility after the anonymous box was ticked; the first test checks no
        // other case.
        assertEquals(2, stored.get("visible").getAsInt());
        // The order's own comment counter must also be raised to 1, not only the comments table.
        assertEquals(1, server.table("orders").get(1005L).get("comments").getAsInt());
        // After the review succeeds the to-review page reloads and order 1005 drops off it.
        waitFor(() -> ids(toReview).isEmpty());
    }

    /** Two goods, each row taller than the screen: a photo added and removed on each keeps both scores. */
    @Test
    public void eachGoodsKeepsItsOwnScore() throws Exception {
        // a second cloth in the same order
        JsonObject line = new JsonObject();
        line.addProperty("productId", 101);
        line.addProperty("skuId", 1011);
        line.addProperty("nums", 5);
        line.addProperty("unitPrice", 12.0);
        // The new line joins order 1005's "orders" array before any screen loads, so the review
        // screen shows two goods.
        server.table("orders").get(1005L).getAsJsonArray("orders").add(line);
        MineOrderActivity orders = openFromMine();
        ((TabLayout) orders.findViewById(R.id.mTabLayout)).getTabAt(4).select();
        MineOrderFragment toReview = page(orders, 4);
        waitFor(() -> ids(toReview).equals(List.of(1005)));
        click(rowOf(toReview, 0).findViewById(R.id.tvGoEvaluate));
        EvaluationGoodsActivity review = open(EvaluationGoodsActivity.class, nextStarted(EvaluationGoodsActivity.class));
        RecyclerView goods = review.findViewById(R.id.mRecyclerView);
        waitFor(() -> goods.getChildCount() > 0);
        // The photo picker is only reachable once storage permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ((MaterialRatingBar) goods.getChildAt(0).findViewById(R.id.mMaterialRatingBar)).setRating(3f);
        // Scrolling 2000 pixels down brings the second goods row to position 0 among the visible
        // children, so the next setRating gives it 4.
        goods.scrollBy(0, 2000);
        settle(600);
        ((MaterialRatingBar) goods.getChildAt(0).findViewById(R.id.mMaterialRatingBar)).setRating(4f);
        addAndRemovePhoto(goods);
        goods.scrollBy(0, -2000);
        settle(600);
        // removing this photo redraws the first goods in the view the second one had
        addAndRemovePhoto(goods);
        click(review.findViewById(R.id.tvSubmitReview));

        waitFor(review::isFinishing);
        Map<Long, Integer> scores = new HashMap<>();
        for (JsonObject c : server.table("comments").values()) {
            if (c.get("orderId").getAsLong() == 1005) scores.put(c.get("productId").getAsLong(), c.get("score").getAsInt());
        }
        // The map is keyed by productId, so each goods contributes one entry with the score last
        // stored for it.
        assertEquals(Map.of(104L, 3, 101L, 4), scores);
    }

    // Only a received order not yet reviewed takes a review.
    @Test
    public void reviewOfAnOrderNotReceivedIsRefused() {
        // The view model is used without any screen, so the refusal is seen only through its toast
        // event.
        OrderViewModel orders = new OrderViewModel();
        List<String> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every toast message is collected in errors.
        orders.getDefUI().getToastEvent().observeForever(errors::add);
        OrderCommentParams comment = new OrderCommentParams();
        comment.setReplyId(100301);
        comment.setContent("还没收到");
        orders.orderComment(Collections.singletonList(comment));
        waitFor(() -> !errors.isEmpty());
        assertEquals("该订单不可评价", errors.get(0));
        // Besides the toast, no comment for order 1003 may reach the backend.
        for (JsonObject c : server.table("comments").values()) assertTrue(c.get("orderId").getAsLong() != 1003);
    }

    /** Picks a photo for the goods row on screen and removes it again. */
    private static void addAndRemovePhoto(RecyclerView goods) throws Exception {
        // A small file in the app cache is enough for the picker result to point at a real path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // PictureSelector ignores a second open within 800 ms of wall time.
        Thread.sleep(850);
        // Clicking the first image slot of the row on screen opens the picker and registers the
        // result listener.
        click(images(goods).getChildAt(0).findViewById(R.id.ivJiugongge));
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/png");
        // The pick is delivered straight to the picker's static listener in place of a user
        // choosing in its UI.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        settle(600);
        // The just-added photo sits first in the image list, so its delete button removes it
        // again.
        click(images(goods).getChildAt(0).findViewById(R.id.ivDelete));
        settle(600);
    }

    private static RecyclerView images(RecyclerView goods) {
        // Always reads the first goods row currently laid out, which after scrolling may be a
        // different goods than before.
        return goods.getChildAt(0).findViewById(R.id.imgRecyclerView);
    }

    private static MineOrderActivity openFromMine() {
        // The Mine page is found through its route, and its fragment is taken from it as a
        // MineFragment.
        MineFragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        click(buyer.requireView().findViewById(R.id.llMineOrder));
        return open(MineOrderActivity.class, nextStarted(MineOrderActivity.class));
    }

    private static MineOrderFragment page(MineOrderActivity host, int position) {
        // A one-element array carries the fragment out of the lambda, which can only write to
        // effectively final locals.
        MineOrderFragment[] found = new MineOrderFragment[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // Only a page whose view exists and whose position matches is taken, so a fragment
                // still being created is skipped.
                if (f instanceof MineOrderFragment && f.getView() != null && ((MineOrderFragment) f).getPosition() == position) {
                    found[0] = (MineOrderFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(MineOrderFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.mRecyclerViewOrderList);
        List<Integer> out = new ArrayList<>();
        // The adapter's data list, not the drawn rows, gives the ids, so rows off screen are
        // counted too.
        for (OrderListBean.Record r : ((BaseQuickAdapter<OrderListBean.Record, ?>) list.getAdapter()).getData()) out.add(r.getId());
        return out;
    }

    private static View rowOf(MineOrderFragment page, int index) {
        RecyclerView list = page.requireView().findViewById(R.id.mRecyclerViewOrderList);
        // findViewHolderForAdapterPosition returns null for a row not laid out, so callers wait
        // for the list to load first.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static Intent nextStarted(Class<?> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes each started Intent off the queue, so polling it until
        // non-null returns the newest unread start.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Taps a view as a user does, a little after the last tap, and lets the screen settle. */
    private static void click(View view) {
        settle(600);
        // performClick returns true only when the view has a click listener, so a tap on a view
        // without one fails here.
        assertTrue(view.performClick());
        settle(20);
    }

    private static void settle(long ms) {
        // idleFor moves the main looper's clock forward and runs every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Passes 5000 as the limit and 20 as the step to Screens.waitFor.
        Screens.waitFor(condition, 5000, 20);
    }
}
