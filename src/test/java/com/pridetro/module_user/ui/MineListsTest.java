/*
 * Checks the lists reached from the Mine tab's buyer page as user 901: favourite goods, followed
 * shops and coupons. Follow rows are written straight into the server's collects table before the
 * page loads. mineBuyerPage then waits for the page's counts, so every tile is clicked only after
 * its data has arrived. Rows are read with column and visibility, which walk the RecyclerView's
 * attached children in order, so every expected list is in display order and covers only the rows
 * on screen.
 */
package com.pridetro.module_user.ui;

import static org.junit.Assert.assertEquals;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static testsupport.Screens.child;
import static testsupport.Screens.column;
import static testsupport.Screens.startNext;
import static testsupport.Screens.waitFor;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pridetro.module_user.R;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * Favourite goods and followed shops, coupons: opened from the Mine tab as user 901 of the
 * stand-in's seed (favourites 108, 104, 101, latest first; coupons 904 expired, 903 used, 902
 * usable for 30 days, 901 usable for 2 more days). The followed shops 2 and 1 are stored by the
 * test (the shops' fan counts count every follow).
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /**
     * Kept so followShop can insert rows into the server's tables before a screen loads them.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
    }

    @Test
    public void favouriteGoodsAndFollowedShopsFromMine() {
        // Shop 1 is followed 9 days ago and shop 2 only 3 days ago. The shop list asserted below
        // shows 二号布行, the name the Mine tab tests give shop 2, first, so the more recent follow
        // comes first.
        followShop(9501, 1, 9);
        followShop(9502, 2, 3);
        Fragment mine = mineBuyerPage();
        mine.requireView().findViewById(R.id.llGoodsFavorites).performClick();
        Activity goods = startNext(FavoritesGoodsListActivity.class);
        RecyclerView list = goods.findViewById(R.id.mRecyclerViewFavorites);
        // Waits for all three rows because the list fills after an asynchronous load; reading the
        // column at once would find it empty.
        waitFor(() -> column(list, R.id.tvGoodsName).size() == 3);
        assertEquals(List.of("素色雪纺 75D", "水洗牛仔布 12安", "精梳棉毛布 40支"), column(list, R.id.tvGoodsName));
        assertEquals(List.of("¥7.90", "¥22.00", "¥18.00"), column(list, R.id.tvPrice));

        mine.requireView().findViewById(R.id.clFollow).performClick();
        Activity shops = startNext(FollowShopListActivity.class);
        RecyclerView shopList = shops.findViewById(R.id.mRecyclerView);
        waitFor(() -> column(shopList, R.id.tvShopName).size() == 2);
        assertEquals(List.of("二号布行", "锦绣纺织"), column(shopList, R.id.tvShopName));
    }

    @Test
    public void allCouponsAndThoseEndingWithinThreeDays() {
        Fragment mine = mineBuyerPage();
        // Usable and not past their end: 901 and 902.
        assertEquals("2", ((TextView) mine.requireView().findViewById(R.id.tvCouponsNumber)).getText().toString());
        mine.requireView().findViewById(R.id.llCoupons).performClick();
        MineCouponListActivity coupons = (MineCouponListActivity) startNext(MineCouponListActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.mTabLayout);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("快过期", tabs.getTabAt(1).getText().toString());

        // The pager can hold several coupon page fragments, so the list is found by the page
        // position and not by id alone.
        RecyclerView all = waitForList(coupons, 0);
        waitFor(() -> column(all, R.id.tvCouponName).size() == 4);
        assertEquals(List.of("满50.0减5.00", "满200.0减20.00", "满100.0减10.00", "满80.0减8.00"), column(all, R.id.tvCouponName));
        assertEquals(List.of("锦绣纺织", "二号布行", "锦绣纺织", "二号布行"), column(all, R.id.tvShopName));
        // The expired and the used coupon show as invalid; the one ending in two days carries the badge.
        assertEquals(List.of(VISIBLE, GONE, GONE, VISIBLE), visibility(all, R.id.ivFailure));
        assertEquals(List.of(GONE, GONE, VISIBLE, GONE), visibility(all, R.id.ivExpired));

        // Selecting the second tab brings up its own fragment; waitForList(coupons, 1) makes sure
        // the list read next is that page's and not the one from tab 0.
        tabs.getTabAt(1).select();
        RecyclerView soon = waitForList(coupons, 1);
        // Of the four coupons, only the third row qualifies, the one carrying the ending-soon
        // badge in the all tab. The expired and used coupons are not shown, and the one with 30
        // days left falls outside the three days.
        waitFor(() -> column(soon, R.id.tvCouponName).size() == 1);
        assertEquals(List.of("满100.0减10.00"), column(soon, R.id.tvCouponName));
    }

    /**
     * Builds a collects row for user 901 with type 2 and referId set to the shop. createTime is
     * daysAgo days before now at 86,400,000 ms a day; for example, 9 days gives now minus
     * 777,600,000 ms. The long literal keeps the product in long arithmetic.
     */
    private void followShop(long id, long shopId, int daysAgo) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("userId", 901);
        c.addProperty("type", 2);
        c.addProperty("referId", shopId);
        c.addProperty("createTime", System.currentTimeMillis() - daysAgo * 86_400_000L);
        // Rows are keyed by id, so calling again with the same id replaces the earlier row.
        server.table("collects").put(id, c);
    }

    /** The list of the coupon tab at [position] once its page is shown. */
    private static RecyclerView waitForList(MineCouponListActivity activity, int position) {
        // The lambda cannot assign a local variable, so the match is carried out in a list. It
        // returns true on the first match, so found holds exactly one list when waitFor ends.
        List<RecyclerView> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment can be attached before its view exists; the getView check keeps
                // requireView from throwing while the page is still being created.
                if (f instanceof MineCouponItemFragment && f.getView() != null && ((MineCouponItemFragment) f).getPosition() == position) {
                    found.add(f.requireView().findViewById(R.id.mRecyclerView));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    private static List<Integer> visibility(RecyclerView list, int id) {
        List<Integer> out = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of the RecyclerView's viewport do
        // not appear in the result.
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i).findViewById(id).getVisibility());
        return out;
    }

    /** The buyer page of the Mine tab, once its counts show. */
    private static Fragment mineBuyerPage() {
        Fragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        // Waits until the favourites count reads 3, the number of user 901's favourites, so any
        // count assertions and tile clicks after it see loaded data.
        waitFor(() -> "3".equals(((TextView) buyer.requireView().findViewById(R.id.tvFavoritesNumber)).getText().toString()));
        return buyer;
    }

}
