/*
 * Exercises user 1's cart tab against the local backend server: ticking rows and shops, the
 * quantity stepper, totals, deletion in edit mode and paging of shop groups. Each test opens the
 * cart fragment through Screens and waits for its two seeded shop groups. It then works on rows
 * found by their visible shop or goods name inside the nested lists. Quantity changes are checked
 * on screen and in the server's cart rows, keyed by cart id. Taps go through click, which moves
 * the looper clock 600 ms on before each tap and 20 ms after it.
 */
package com.pridetro.module_goods.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pinet.cloth.android.R;

import goods.adapter.ShopCartAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The cart tab of user 1, whose seeded cart holds 精梳棉毛布 ×5 (20.0/米) and 弹力罗纹布 ×120
 * (9.8/米 from 100 up) of 锦绣纺织, and 弹力牛仔布 10安 ×2 (21.0/米) of 二号布行.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest {
    /**
     * Backend returned by the login; tests read its cart rows after edits.
     */
    private BackendServer server;
    /**
     * Root view of the opened cart fragment, set by open() or directly by a test.
     */
    private View root;

    @Before
    public void setUp() {
        server = Backend.login(1);
    }

    /**
     * Opens the cart tab and waits until both seeded shops have rows.
     */
    private void open() {
        Fragment fragment = Screens.fragment("/goods/shopcar_fragment");
        root = fragment.requireView();
        waitFor(() -> shopNames().size() == 2);
    }

    @Test
    public void userTicksStepsAndDeletesTheTickedGoods() {
        open();
        assertEquals(Arrays.asList("二号布行", "锦绣纺织"), shopNames());
        waitFor(() -> ((RecyclerView) root.findViewById(R.id.mRecyclerViewGoodsRecommend)).getChildCount() > 0);
        // Nothing is ticked at first, so both the total and the count read zero.
        assertEquals("￥0.00", text(R.id.tvTotalPrice));
        assertEquals("共0种0件", text(R.id.tvNumber));

        click(goodsRow("弹力罗纹布").findViewById(R.id.ivCheckBox));
        waitFor(() -> text(R.id.tvNumber).equals("共1种120件"));
        // 120 × 9.8 = 1176.00 for the ticked 弹力罗纹布.
        assertEquals("￥1176.00", text(R.id.tvTotalPrice));

        click(goodsRow("弹力罗纹布").findViewById(R.id.tvAdd));
        // The plus button stores 121 on cart row 2; the total then becomes 121 × 9.8 = 1185.80.
        waitFor(() -> nums(2) == 121);
        waitFor(() -> text(R.id.tvNumber).equals("共1种121件"));
        assertEquals("￥1185.80", text(R.id.tvTotalPrice));
        assertEquals("121", ((EditText) goodsRow("弹力罗纹布").findViewById(R.id.editNumber)).getText().toString());

        click(shopRow("二号布行").findViewById(R.id.ivCheckBoxShop));
        // Ticking 二号布行 adds its 2 m at 21.0: 1185.80 + 42.00 = 1227.80, and 121 + 2 = 123 pieces
        // of 2 kinds.
        waitFor(() -> text(R.id.tvNumber).equals("共2种123件"));
        assertEquals("￥1227.80", text(R.id.tvTotalPrice));

        TitleBar titleBar = root.findViewById(R.id.mTitleBarShopCar);
        // The title bar's right button switches to edit mode, where the bottom button deletes the
        // ticked rows instead of buying.
        click(titleBar.getRightView());
        assertEquals("完成", titleBar.getRightView().getText().toString());
        assertEquals("删除所选", text(R.id.btnBuy));
        click(root.findViewById(R.id.btnBuy));
        waitFor(() -> shopNames().equals(Collections.singletonList("锦绣纺织")));
        // Only cart row 1, the unticked 精梳棉毛布, remains for user 1.
        assertEquals(new TreeSet<>(Collections.singletonList(1L)), cartIdsOfUser1());
        assertEquals(Collections.singletonList("精梳棉毛布 40支"), goodsNames());
    }

    // The stepper keeps a row's quantity within 1..99999, and the server stores the kept value.
    @Test
    public void quantityStaysWithinOneTo99999() {
        open();
        EditText number = goodsRow("精梳棉毛布 40支").findViewById(R.id.editNumber);
        // Typing 0 is raised to 1, both in the field and on the server; minus at 1 then stays at
        // 1.
        number.setText("0");
        waitFor(() -> nums(1) == 1);
        assertEquals("1", number.getText().toString());
        click(goodsRow("精梳棉毛布 40支").findViewById(R.id.tvSubtract));
        assertEquals("1", number.getText().toString());

        // Typing 100000 is cut to 99999; plus at 99999 then stays at 99999.
        number.setText("100000");
        waitFor(() -> nums(1) == 99999);
        assertEquals("99999", number.getText().toString());
        click(goodsRow("精梳棉毛布 40支").findViewById(R.id.tvAdd));
        assertEquals("99999", number.getText().toString());
        assertEquals(99999, nums(1));
    }

    // Totals and the count line add up the ticked rows only; checkout is off while nothing is ticked.
    @Test
    public void totalsCountTheTickedRowsOnly() {
        open();
        assertFalse(root.findViewById(R.id.btnBuy).isClickable());

        click(goodsRow("精梳棉毛布 40支").findViewById(R.id.ivCheckBox));
        click(goodsRow("弹力牛仔布 10安").findViewById(R.id.ivCheckBox));
        waitFor(() -> text(R.id.tvNumber).equals("共2种7件"));
        // 5 × 20.0 + 2 × 21.0 = 142.00 for 7 pieces.
        assertEquals("￥142.00", text(R.id.tvTotalPrice));
        assertTrue(root.findViewById(R.id.btnBuy).isClickable());

        click(goodsRow("精梳棉毛布 40支").findViewById(R.id.ivCheckBox));
        waitFor(() -> text(R.id.tvNumber).equals("共1种2件"));
        // Unticking 精梳棉毛布 leaves 2 × 21.0 = 42.00.
        assertEquals("￥42.00", text(R.id.tvTotalPrice));

        click(goodsRow("弹力牛仔布 10安").findViewById(R.id.ivCheckBox));
        waitFor(() -> text(R.id.tvNumber).equals("共0种0件"));
        assertFalse(root.findViewById(R.id.btnBuy).isClickable());
    }

    // A shop's tick ticks all its rows; unticking one row unticks the shop; 全选 ticks everything.
    @Test
    public void shopTickTicksAllItsRows() {
        open();
        click(shopRow("锦绣纺织").findViewById(R.id.ivCheckBoxShop));
        waitFor(() -> text(R.id.tvNumber).equals("共2种125件"));
        // 5 × 20.0 + 120 × 9.8 = 1276.00 for 125 pieces; the other shop's row stays unticked.
        assertEquals("￥1276.00", text(R.id.tvTotalPrice));
        assertTrue(ticked(shopRow("锦绣纺织").findViewById(R.id.ivCheckBoxShop)));
        assertTrue(ticked(goodsRow("精梳棉毛布 40支").findViewById(R.id.ivCheckBox)));
        assertTrue(ticked(goodsRow("弹力罗纹布").findViewById(R.id.ivCheckBox)));
        assertFalse(ticked(goodsRow("弹力牛仔布 10安").findViewById(R.id.ivCheckBox)));

        click(goodsRow("弹力罗纹布").findViewById(R.id.ivCheckBox));
        waitFor(() -> text(R.id.tvNumber).equals("共1种5件"));
        assertFalse(ticked(shopRow("锦绣纺织").findViewById(R.id.ivCheckBoxShop)));
        assertTrue(ticked(goodsRow("精梳棉毛布 40支").findViewById(R.id.ivCheckBox)));

        click(root.findViewById(R.id.selectAllLayout));
        // 全选 adds 二号布行: 1276.00 + 42.00 = 1318.00 and 125 + 2 = 127 pieces.
        waitFor(() -> text(R.id.tvNumber).equals("共3种127件"));
        assertEquals("￥1318.00", text(R.id.tvTotalPrice));
        assertTrue(ticked(root.findViewById(R.id.selectAllImage)));
        assertTrue(ticked(shopRow("二号布行").findViewById(R.id.ivCheckBoxShop)));
        assertTrue(ticked(goodsRow("弹力牛仔布 10安").findViewById(R.id.ivCheckBox)));
    }

    // A cart of 12 shops, more than a page holds: load-more adds the next page, each shop once.
    @Test
    public void loadMoreAddsTheNextPageOfShops() {
        // Adds ten shops, 2001 to 2010, each with one cart row copied from row 1; with the two
        // seeded shops that makes 12.
        for (long id = 2001; id <= 2010; id++) {
            JsonObject shop = new JsonObject();
            shop.addProperty("id", id);
            shop.addProperty("shopName", "布行" + id);
            server.table("shops").put(id, shop);
            // deepCopy keeps row 1 unchanged when id and shopId are overwritten on the copy.
            JsonObject row = server.carts().get(1L).deepCopy();
            row.addProperty("id", id);
            row.addProperty("shopId", id);
            server.carts().put(id, row);
        }
        root = Screens.fragment("/goods/shopcar_fragment").requireView();
        ShopCartAdapter shops = (ShopCartAdapter) ((RecyclerView) root.findViewById(R.id.mRecyclerViewShopCar)).getAdapter();
        // The first page holds 10 shop groups.
        waitFor(() -> shops.getData().size() == 10);
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> shops.getData().size() == 12);
        Set<String> names = new TreeSet<>();
        shops.getData().forEach(group -> names.add(group.getShop().getShopName()));
        // Twelve distinct names show that the second page added the two missing shops without
        // repeating any.
        assertEquals(12, names.size());
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A box counts as ticked when its drawable was created from ic_check_true.
     */
    private static boolean ticked(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.ic_check_true;
    }

    /**
     * Quantity stored on the server's cart row with that id.
     */
    private long nums(long cartId) {
        return server.carts().get(cartId).get("nums").getAsLong();
    }

    /**
     * Sorted ids of every cart row belonging to user 1.
     */
    private Set<Long> cartIdsOfUser1() {
        Set<Long> ids = new TreeSet<>();
        server.carts().values().forEach(row -> {
            if (row.get("userId").getAsLong() == 1) ids.add(row.get("id").getAsLong());
        });
        return ids;
    }

    /**
     * Only children that are laid out and carry a shop-name view count as shop rows.
     */
    private List<View> shopRows() {
        RecyclerView list = root.findViewById(R.id.mRecyclerViewShopCar);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tvShopName) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private List<String> shopNames() {
        List<String> names = new ArrayList<>();
        for (View row : shopRows()) names.add(((TextView) row.findViewById(R.id.tvShopName)).getText().toString());
        return names;
    }

    private View shopRow(String name) {
        for (View row : shopRows()) {
            if (((TextView) row.findViewById(R.id.tvShopName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no shop " + name + " in " + shopNames());
    }

    /**
     * Goods rows of every laid-out shop group, in shop order.
     */
    private List<View> goodsRows() {
        List<View> rows = new ArrayList<>();
        for (View shop : shopRows()) {
            RecyclerView goods = shop.findViewById(R.id.mRecyclerView);
            for (int i = 0; i < goods.getChildCount(); i++) rows.add(goods.getChildAt(i));
        }
        return rows;
    }

    private List<String> goodsNames() {
        List<String> names = new ArrayList<>();
        for (View row : goodsRows()) names.add(((TextView) row.findViewById(R.id.tvGoodsName)).getText().toString());
        return names;
    }

    /**
     * First laid-out goods row with that name; otherwise fails, listing the names it found.
     */
    private View goodsRow(String name) {
        for (View row : goodsRows()) {
            if (((TextView) row.findViewById(R.id.tvGoodsName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no goods " + name + " in " + goodsNames());
    }

    /** Taps a view as a user does, a little after the last tap, and lets the screen settle. */
    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // performClick returns true only when the view has a click listener, so a tap on a dead
        // view fails here.
        assertTrue(view.performClick());
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 5000 ms, moving the clock 20 ms each round.
        Screens.waitFor(condition, 5000, 20);
    }
}
