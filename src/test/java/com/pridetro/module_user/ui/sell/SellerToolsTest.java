/*
 * Exercises the merchant tools reached from the Mine tab: the shop application form, merchant
 * certification tiers, goods management tabs and sales data. Each test runs in Robolectric on a
 * 360x780 dp screen against a fresh backend server. The helpers do the shared work. sellerPage
 * logs in and switches the Mine page to its seller view, then waits until the shop has been saved
 * in the session. tab finds a goods-management page by its pager tag, and prompt checks a confirm
 * dialog's title. pick feeds a downloaded photo straight to the picture picker's result listener.
 * Checks read the server's tables as well as the screens.
 */
package com.pridetro.module_user.ui.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.child;
import static testsupport.Screens.click;
import static testsupport.Screens.column;
import static testsupport.Screens.started;
import static testsupport.Screens.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pridetro.common_library.widgets.TabLayoutViewPagerWidgets;
import com.pridetro.common_library.widgets.dialog.PromptDialog;
import com.pridetro.module_goods.ui.mangement.GoodsManagementActivity;
import com.pridetro.module_goods.ui.mangement.GoodsManagementFragment;
import com.pridetro.module_goods.ui.salesdata.SalesDataNewActivity;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.MineFragment;
import com.pridetro.module_user.ui.StoreApplicationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The merchant's tools reached from the Mine tab (shop application, and from the seller page
 * certification, goods management, sales data) against the backend stand-in's seed:
 * user 1 has no shop, user 3 owns shop 1 (level 3) whose goods 151 waits to be listed, 152 is
 * under review and 153 was rejected; the shop levels on offer are 1 to 4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SellerToolsTest {
    /**
     * Replaced before each test; photo and the assertions read the same instance.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @Test
    public void buyerAppliesForAShopWithImagesAndArea() throws IOException {
        // User 1 has no shop, so the Mine tab offers the shop application.
        Backend.login(1);
        // Screens.fragment builds the fragment behind that ARouter path, and child finds the
        // MineFragment nested inside it.
        MineFragment mine = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        click(mine.requireView().findViewById(R.id.mFlShopApplication));
        StoreApplicationActivity form = (StoreApplicationActivity) started();

        // Downloaded once and reused for all four image slots.
        File photo = photo();
        int[] images = {R.id.ivShopLogo, R.id.ivPortrait, R.id.ivNationalEmblem, R.id.ivBusinessLicense};
        for (int id : images) pick(form, id, photo);
        type(form, R.id.editShopName, "新布行");
        type(form, R.id.editShopAnnouncement, "现货供应");
        type(form, R.id.editContactPhone, "13900000001");
        click(form.findViewById(R.id.tvAddress));
        // The address picker is three chained list dialogs: province, city, then district. "北京市"
        // is picked twice, once as the province and once as the city. Idling after each pick lets
        // the next dialog appear before it is read.
        for (String name : new String[] {"北京市", "北京市", "海淀区"}) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
            shadowOf(dialog).clickOnItem(items.indexOf(name));
            ShadowLooper.idleMainLooper();
        }
        assertEquals("北京市北京市海淀区", ((TextView) form.findViewById(R.id.tvAddress)).getText().toString());
        type(form, R.id.editAddressDetail, "中关村1号");
        click(form.findViewById(R.id.tvSubmit));

        // Up to 15 s, because the four image uploads and the submission all happen before the form
        // closes.
        waitFor(form::isFinishing, 15000);
        assertEquals("店铺已提交，待平台审核", ShadowToast.getTextOfLatestToast());
        JsonObject shop = server.users().get(1L).getAsJsonObject("shop");
        assertEquals("新布行", shop.get("shopName").getAsString());
        // The new shop is stored with result 0, the state it holds right after this submission.
        assertEquals(0, shop.get("result").getAsInt());
        assertEquals("北京市北京市海淀区中关村1号", shop.get("address").getAsString());
        assertEquals("海淀区", shop.getAsJsonObject("addr").get("block").getAsString());
        // Four pictures went to the storage, in the order logo, ID front, ID back, licence.
        assertEquals(4, server.table("uploads").size());
        for (String k : new String[] {"logoUrl", "idcardFront", "idcardBack", "lience"}) {
            // Each stored URL starts with the server's base address, so each picture really went
            // through the upload.
            assertTrue(k, shop.get(k).getAsString().startsWith(server.baseUrl()));
        }
    }

    @Test
    public void anIncompleteApplicationIsNotSent() {
        Backend.login(1);
        ARouter.getInstance().build("/user/storeapplicationactivity").navigation();
        StoreApplicationActivity form = (StoreApplicationActivity) started();
        type(form, R.id.editShopName, "新布行");
        // Only the name is filled in, and the missing logo is the first check to fail.
        click(form.findViewById(R.id.tvSubmit));
        assertEquals("请上传店铺头像", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The failed check stops the submission before anything reaches the server: there is no
        // shop and no upload.
        assertNull(server.users().get(1L).get("shop"));
        assertEquals(0, server.table("uploads").size());
    }

    @Test
    public void ownerAppliesForAHigherLevel() {
        // User 3 owns shop 1, so the certification page has a shop to apply for.
        Backend.login(3);
        // The shop's address is placed on the map with fractional degrees.
        server.table("shops").get(1L).add("addr", JsonParser.parseString("{\"latitude\": 39.98, \"longitude\": 116.31}"));
        MineSellerFragment seller = sellerPage();
        click(seller.requireView().findViewById(R.id.mFlCertifiedMerchant));
        Activity certification = started();
        RecyclerView tiers = certification.findViewById(R.id.mRecyclerView);
        // The four tiers on offer, in list order; the fourth is level 4.
        waitFor(() -> column(tiers, R.id.tvName).equals(List.of("金牌商家", "铂金商家", "钻石商家", "紫钻商家")));

        // Row 3 is the fourth tier, which matches the level 4 asserted on the stored application.
        click(tiers.getChildAt(3));
        click(certification.findViewById(R.id.tvNextStep));
        waitFor(certification::isFinishing);
        assertEquals("提交成功，待审核", ShadowToast.getTextOfLatestToast());
        // The applications table holds a single row here, so its first value is the one just sent.
        JsonObject applied = server.table("upgradeApplies").values().iterator().next();
        assertEquals(1, applied.get("shopId").getAsLong());
        assertEquals(4, applied.get("level").getAsInt());
    }

    @Test
    public void nothingIsSentWithoutTiersOrWithoutAShop() {
        // A buyer without a shop sees the tiers but cannot apply.
        Backend.login(1);
        ARouter.getInstance().build("/user/merchantcertificationactivity").navigation();
        Activity buyer = started();
        RecyclerView tiers = buyer.findViewById(R.id.mRecyclerView);
        // A buyer still gets the tier list, so the wait is for its four rows.
        waitFor(() -> column(tiers, R.id.tvName).size() == 4);
        click(buyer.findViewById(R.id.tvNextStep));
        // A fixed wait, because the expected result is that nothing happens and there is no
        // condition to poll for.
        idle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(buyer.isFinishing());

        // An owner finds no tiers on offer: nothing to choose, nothing sent.
        MineSellerFragment seller = sellerPage(3);
        // Cleared after the seller page has loaded but before certification opens, so that screen
        // loads an empty tier list.
        server.table("upgrades").clear();
        click(seller.requireView().findViewById(R.id.mFlCertifiedMerchant));
        Activity owner = started();
        idle(500);
        click(owner.findViewById(R.id.tvNextStep));
        idle(300);
        // No toast was shown at any point in this test, and no application was stored.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("upgradeApplies").isEmpty());
    }

    /** The 营销 tile opens the platform activities taking sign-ups. */
    @Test
    public void marketingTileOpensThePlatformActivities() {
        MineSellerFragment seller = sellerPage(3);
        click(seller.requireView().findViewById(R.id.mFlMarketing));
        assertEquals(com.pridetro.module_goods.ui.marketing.MarketingNewActivity.class, started().getClass());
    }

    @Test
    public void pendingGoodsAreListedOnlyAfterConfirming() {
        MineSellerFragment seller = sellerPage(3);
        click(seller.requireView().findViewById(R.id.tvPending));
        FragmentActivity management = (FragmentActivity) started();
        assertEquals(GoodsManagementActivity.class, management.getClass());
        // Tab 1 is where goods 151, waiting to be listed, appears.
        RecyclerView list = tab(management, 1).requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> column(list, R.id.tvGoodsName).equals(List.of("待上架的珠地布")));

        View row = list.getChildAt(0);
        // The row's buttons stay hidden until ivShowBtn opens them.
        assertEquals(View.GONE, row.findViewById(R.id.llBtn).getVisibility());
        click(row.findViewById(R.id.ivShowBtn));
        // The row is looked up again after the click, so the checks read the view now at position
        // 0.
        row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvShangjia).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvXiajia).getVisibility());

        // Cancelled: nothing changes.
        click(row.findViewById(R.id.tvShangjia));
        Dialog prompt = prompt("确定要上架吗？");
        click(prompt.findViewById(R.id.tvCancel));
        // Still 2, the seeded value for goods 151, so cancelling sends nothing.
        assertEquals(2, server.table("goods").get(151L).get("result").getAsInt());

        click(row.findViewById(R.id.tvShangjia));
        click(prompt("确定要上架吗？").findViewById(R.id.tvConfirm));
        // After confirming, the server stores result 1 for goods 151 and the row leaves the
        // pending list.
        waitFor(() -> server.table("goods").get(151L).get("result").getAsInt() == 1 && column(list, R.id.tvGoodsName).isEmpty());
    }

    @Test
    public void goodsOnSaleAreDeletedAfterConfirmingAndRejectedGoodsShowTheReason() {
        MineSellerFragment seller = sellerPage(3);
        click(seller.requireView().findViewById(R.id.tvSale));
        FragmentActivity management = (FragmentActivity) started();
        RecyclerView list = tab(management, 0).requireView().findViewById(R.id.mRecyclerView);
        // Tab 0 is the goods on sale. The wait needs more than one row with 精梳棉毛布 40支 first, so
        // the goods waiting to be listed must not appear here.
        waitFor(() -> column(list, R.id.tvGoodsName).size() > 1 && "精梳棉毛布 40支".equals(column(list, R.id.tvGoodsName).get(0)));
        assertFalse(column(list, R.id.tvGoodsName).contains("待上架的珠地布"));

        click(list.getChildAt(0).findViewById(R.id.ivShowBtn));
        click(list.getChildAt(0).findViewById(R.id.tvDelete));
        click(prompt("确定要删除吗？").findViewById(R.id.tvConfirm));
        // Deleting sets goods 101's status to 0 on the server and removes its row from the list.
        waitFor(() -> server.table("goods").get(101L).get("status").getAsInt() == 0
                && !column(list, R.id.tvGoodsName).contains("精梳棉毛布 40支"));

        // The 未过审 tab shows why a goods item was rejected.
        ((TabLayoutViewPagerWidgets) management.findViewById(R.id.mTablayoutViewPagerWidgets)).getViewPager2().setCurrentItem(3);
        // The pager creates a page only when it is shown, so tab 3 can only be found after the
        // switch above.
        RecyclerView rejected = tab(management, 3).requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> column(rejected, R.id.tvGoodsName).equals(List.of("未过审的罗马布")));
        click(rejected.getChildAt(0).findViewById(R.id.tvCheckTheReason));
        Dialog reason = ShadowDialog.getLatestDialog();
        // The dialog shows the rejection reason stored for that goods item.
        assertEquals("商品图片不清晰", ((TextView) reason.findViewById(R.id.tvContent)).getText().toString());
        click(reason.findViewById(R.id.tvClose));
        assertFalse(reason.isShowing());
    }

    @Test
    public void salesDataShowsTheShopsCountsAndBestSellers() {
        MineSellerFragment seller = sellerPage(3);
        click(seller.requireView().findViewById(R.id.llBalance));
        Activity sales = started();
        assertEquals(SalesDataNewActivity.class, sales.getClass());
        RecyclerView panel = sales.findViewById(R.id.mRecyclerViewSalesData);
        RecyclerView goods = sales.findViewById(R.id.mRecyclerViewGoods);
        // Waits until all ten panel cells show, and until the goods adapter holds five items with
        // rows laid out, so the reads below find views.
        waitFor(() -> column(panel, R.id.tvName).size() == 10 && goods.getAdapter().getItemCount() == 5 && goods.getChildCount() > 0);
        // Cell 5 is today's visitor count and reads 1; cell 3 reads 0.
        assertEquals("今日访客数", column(panel, R.id.tvName).get(5));
        assertEquals("1", column(panel, R.id.tvContent).get(5));
        assertEquals("0", column(panel, R.id.tvContent).get(3));
        // The five best sellers of shop 1 by units sold, 弹力罗纹布 (980) first.
        assertEquals("弹力罗纹布", column(goods, R.id.tvGoodsName).get(0));
        assertEquals("1", column(goods, R.id.tvNumber).get(0));
    }

    // ---- helpers ----

    private static MineSellerFragment sellerPage(long userId) {
        // Logs in as the given user first, so the Mine page loads that user's data.
        Backend.login(userId);
        return sellerPage();
    }

    /** The seller page of the user logged in. */
    private static MineSellerFragment sellerPage() {
        Fragment mine = Screens.fragment("/user/minenewfragment");
        // The Mine page starts on its buyer view; the wait below lets the user's name load before
        // the buyer/seller switch is tapped.
        MineFragment buyer = child(mine, MineFragment.class);
        waitFor(() -> ((TextView) buyer.requireView().findViewById(R.id.tvUserName)).getText().length() > 0);
        click(buyer.requireView().findViewById(R.id.tvBuyer));
        MineSellerFragment seller = child(mine, MineSellerFragment.class);
        // The seller page keeps the shop it loaded in the session (the certification page reads it).
        waitFor(() -> ((TextView) seller.requireView().findViewById(R.id.tvUserName)).getText().length() > 0);
        // Certification reads "shopInfo" from the session, so opening it before this value exists
        // would leave it with no shop.
        waitFor(() -> !String.valueOf(app.goods.UserSession.TokenManager.get("shopInfo", "")).isEmpty());
        return seller;
    }

    /**
     * The list lets the lambda hand the fragment it found back to the caller. "f" + position is
     * the tag ViewPager2's fragment adapter gives each page when item ids equal positions. If the
     * page never gets a view, found stays empty and get(0) throws.
     */
    private static GoodsManagementFragment tab(FragmentActivity activity, int position) {
        List<GoodsManagementFragment> found = new ArrayList<>();
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (f instanceof GoodsManagementFragment && f.getView() != null) {
                found.add((GoodsManagementFragment) f);
                return true;
            }
            return false;
        });
        return found.get(0);
    }

    /**
     * Fails unless the latest dialog is a showing PromptDialog with exactly this title, so a tap
     * that opened the wrong prompt is caught before it is answered.
     */
    private static Dialog prompt(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromptDialog && dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        return dialog;
    }

    /** Taps an image of the form and picks the photo in the picture picker. */
    private static void pick(Activity form, int id, File photo) {
        // PictureSelector ignores a second open within 800 ms of wall time (its double-tap guard).
        try {
            // 850 ms keeps a 50 ms margin above that 800 ms guard.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(form.findViewById(id));
        // Popping the picker's intent here keeps it from being taken as the next screen later.
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        // Delivers the chosen photo through the static listener that PictureSelectionConfig holds
        // from that open, as if the user had picked it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        ShadowLooper.idleMainLooper();
    }

    private File photo() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        // The picture comes from the server at files/shop-1.png and is written to the app's cache
        // directory, so the picker gets a real local path.
        try (InputStream in = new URL(server.baseUrl() + "files/shop-1.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        return photo;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }


    /**
     * Runs by wall clock: each round flushes the main looper, then sleeps 20 ms so network threads
     * can answer before the next round.
     */
    private static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

}
