/*
 * Exercises the Mine tab's pager of two pages: the buyer page at item 0 and the seller page at
 * item 1. Each test logs in a user and opens the tab by its route. Profile, shop and order data
 * load asynchronously, so assertions first wait on a piece of loaded text. The click helper idles
 * the main looper, so the page switch, dialog or toast a tap causes has happened before the next
 * check. Badges are read per order-tab icon and padded to five, so tabs with no shown badge
 * compare as empty strings.
 */
package com.pridetro.module_user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.child;
import static testsupport.Screens.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.goods.GetuiClientHolder;
import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.pridetro.common_library.widgets.dialog.PromptDialog;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.sell.MineSellerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The Mine tab (buyer page, buyer/seller switch, seller page) against the backend
 * stand-in's seed: user 1 buys (no shop), user 2 owns shop 2 and has the SALE role, user 3 owns
 * shop 1, user 4's shop 3 awaits review.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() {
        // Only the server is started here; each test logs in its own user, and only the first test
        // keeps the server handle.
        Backend.start();
    }

    @Test
    public void buyerSeesProfileWalletCountsAndOrderBadges() {
        BackendServer server = Backend.login(1);
        // Set before the fragment opens, so the profile update sent on load carries this client
        // id, which the pushId check at the end reads back.
        GetuiClientHolder.INSTANCE.setClientId("push-cid-1");
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);

        // Profile, wallet, footprint and order counts come from separate loads. A single wait on
        // one value from each of them makes sure all have arrived before the exact assertions
        // below.
        waitFor(() -> "Buyer One".equals(text(buyer, R.id.tvUserName)) && "1280.50".equals(text(buyer, R.id.tvBalance))
                && "3".equals(text(buyer, R.id.tvFootprintNumber)) && badges(buyer).get(0).length() > 0);
        // The phone number shows masked, with the middle four digits replaced.
        assertEquals("138****0001", text(buyer, R.id.tvPhone));
        assertEquals("50.00", text(buyer, R.id.tvToday));
        assertEquals("20.00", text(buyer, R.id.tvYesterday));
        assertEquals("2", text(buyer, R.id.tvFavoritesNumber));
        assertEquals("2", text(buyer, R.id.tvAttentionNumber));
        assertEquals("1", text(buyer, R.id.tvCouponsNumber));
        // 待付款 1001, 1002; 待发货 1003, 1011; 待收货 1004; 待评价 1005; 售后 1007
        assertEquals(List.of("2", "2", "1", "1", "1"), badges(buyer));
        // The push id went up with the profile.
        waitFor(() -> server.users().get(1L).has("pushId") && !server.users().get(1L).get("pushId").isJsonNull());
        assertEquals("push-cid-1", server.users().get(1L).get("pushId").getAsString());
    }

    @Test
    public void shopOwnerSwitchesToTheSellerPageAndBack() {
        Backend.login(2);
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);
        ViewPager2 pager = mine.requireView().findViewById(R.id.mViewPager2);
        waitFor(() -> "Seller Two".equals(text(buyer, R.id.tvUserName)));

        // For a user with an approved shop, the switch moves the pager straight to the seller
        // page.
        click(buyer, R.id.tvBuyer);
        assertEquals(1, pager.getCurrentItem());
        // Looked up after the switch, once the seller page exists in the pager.
        MineSellerFragment seller = child(mine, MineSellerFragment.class);
        waitFor(() -> "二号布行".equals(text(seller, R.id.tvUserName)));

        // The seller page has its own switch under the same id, which returns the pager to the
        // buyer page.
        click(seller, R.id.tvBuyer);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void ownerSeesShopAndTodaysStatsAndOrderBadges() {
        Backend.login(3);
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);
        waitFor(() -> "Owner Three".equals(text(buyer, R.id.tvUserName)));
        click(buyer, R.id.tvBuyer);
        MineSellerFragment seller = child(mine, MineSellerFragment.class);

        // The badge clause holds the assertions until the second tab's badge reads something other
        // than 12. Only then are the exact order counts below compared.
        waitFor(() -> "锦绣纺织".equals(text(seller, R.id.tvUserName)) && "1".equals(text(seller, R.id.tvVisitorToday))
                && !"12".equals(badges(seller).get(1)));
        assertEquals("139****0003", text(seller, R.id.tvPhone));
        assertEquals("0", text(seller, R.id.tvBenefit));
        assertEquals("0", text(seller, R.id.tvTodaySell));
        assertEquals("0", text(seller, R.id.tvBuyerToday));
        // Shop 1: 待付款 1001, 待发货 1003, 待评价 1005, 售后 1007
        assertEquals(List.of("1", "1", "", "1", "1"), badges(seller));
        // The owner sees the sales and goods-management blocks; the sub-account test expects both
        // hidden.
        assertEquals(View.VISIBLE, seller.requireView().findViewById(R.id.llSalesInfo).getVisibility());
        assertEquals(View.VISIBLE, seller.requireView().findViewById(R.id.llGoodsManagement).getVisibility());
    }

    @Test
    public void switchFollowsTheShopState() {
        // No shop: asked whether to apply, stays on the buyer page.
        Backend.login(1);
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);
        waitFor(() -> "Buyer One".equals(text(buyer, R.id.tvUserName)));
        click(buyer, R.id.tvBuyer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromptDialog && dialog.isShowing());
        assertEquals("是否去申请店铺？", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // Cancelling must close the prompt and leave the pager on the buyer page.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, ((ViewPager2) mine.requireView().findViewById(R.id.mViewPager2)).getCurrentItem());

        // Shop under review: told so, stays on the buyer page; the apply tile says the same.
        Backend.login(4);
        // After the second login, a fresh fragment is opened so its load uses user 4's session and
        // not user 1's.
        Fragment pendingMine = Screens.fragment("/user/minenewfragment");
        MineFragment pending = child(pendingMine, MineFragment.class);
        waitFor(() -> "Owner Four".equals(text(pending, R.id.tvUserName)));
        click(pending, R.id.tvBuyer);
        assertEquals("店铺已提交，待平台审核", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager2) pendingMine.requireView().findViewById(R.id.mViewPager2)).getCurrentItem());
        // Clearing the toasts makes the next assertion prove that the apply tile posted the
        // message itself, not the earlier switch.
        ShadowToast.reset();
        click(pending, R.id.mFlShopApplication);
        assertEquals("店铺已提交，待平台审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopApplicationTileHiddenOnlyForAnApprovedShop() {
        Backend.login(3);
        MineFragment owner = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        waitFor(() -> "Owner Three".equals(text(owner, R.id.tvUserName)));
        // An approved shop hides the apply tile, while the shop under review below keeps it
        // visible.
        assertEquals(View.GONE, owner.requireView().findViewById(R.id.mFlShopApplication).getVisibility());

        Backend.login(4);
        MineFragment pending = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        waitFor(() -> "Owner Four".equals(text(pending, R.id.tvUserName)));
        assertEquals(View.VISIBLE, pending.requireView().findViewById(R.id.mFlShopApplication).getVisibility());
    }

    @Test
    public void subAccountSeesNoSalesGoodsOrToolsAndOnlyItsOwnOrders() {
        // User 2 carries the SALE role: a shop's sub-account.
        Backend.login(2);
        Fragment mine = Screens.fragment("/user/minenewfragment");
        MineFragment buyer = child(mine, MineFragment.class);
        waitFor(() -> "Seller Two".equals(text(buyer, R.id.tvUserName)));
        click(buyer, R.id.tvBuyer);
        MineSellerFragment seller = child(mine, MineSellerFragment.class);

        waitFor(() -> "二号布行".equals(text(seller, R.id.tvUserName)) && !"12".equals(badges(seller).get(1)));
        assertEquals(View.GONE, seller.requireView().findViewById(R.id.llSalesInfo).getVisibility());
        assertEquals(View.GONE, seller.requireView().findViewById(R.id.llGoodsManagement).getVisibility());
        assertEquals(View.GONE, seller.requireView().findViewById(R.id.llToolsInfo).getVisibility());
        // None of shop 2's orders came through this salesman.
        assertEquals(List.of("", "", "", "", ""), badges(seller));
    }

    /** The page fragment of the given type inside the Mine tab's pager, once it has a view. */

    private static String text(Fragment page, int id) {
        // Casts the found view to TextView, so the id must belong to a TextView on that page.
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    private static void click(Fragment page, int id) {
        page.requireView().findViewById(id).performClick();
        // Runs the tasks the click posted to the main thread, so dialogs, toasts and pager changes
        // are in place when the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    /** The badge text shown on each order tab ("" where none shows). */
    private static List<String> badges(Fragment page) {
        RecyclerView tabs = page.requireView().findViewById(R.id.mRecyclerViewOrderTab);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            BGABadgeImageView icon = tabs.getChildAt(i).findViewById(R.id.ivTabIcon);
            // A tab whose badge is not shown adds "", whatever text its badge helper still holds.
            out.add(icon.isShowBadge() ? icon.getBadgeViewHelper().getBadgeText() : "");
        }
        while (out.size() < 5) out.add("");
        return out;
    }
}
