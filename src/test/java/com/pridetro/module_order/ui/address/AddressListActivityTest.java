/*
 * Exercises the shipping-address screens as user 1 against the stub backend. It covers the list
 * opened from the Mine page or directly, the add/edit form with its area-picker dialogs, deletion
 * after a confirmation, and the list's two picker modes. Screens are built from the Intents the
 * app starts, and each controller is kept in OPENED so closeScreens can destroy it after the test.
 * Every tap idles the main looper before and after, and waitFor polls the adapter data because the
 * list reloads asynchronously. Results are checked both on screen and in the server's addresses
 * table.
 */
package com.pridetro.module_order.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.child;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.dto.StringHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pridetro.module_order.bean.AddressListBean;
import com.pinet.cloth.android.R;
import com.pridetro.module_user.ui.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * Shipping addresses of user 1, whose seeded addresses are 纺都路88号 (default, 张三) and
 * 中大布匹市场8号 (李四); the area is chosen in the CityPicker stand-in's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    /**
     * Stub backend from the login; its addresses table is checked after each save or delete.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // The table starts with three rows, two of them user 1's with ids 1 and 2, so a new
        // address gets id 4.
        server = Backend.login(1);
    }

    /** The screens a test opened, closed after it so that none of them still hears its events. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens a screen from the Intent the app started (or none). */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the screen to resumed; the controller is kept so the screen can be taken
        // down later.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Walks backwards, so the screens opened last, those on top, are destroyed first.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse to be stopped again
            }
        }
        // The list is static, so it is cleared to keep controllers from carrying into the next
        // test.
        OPENED.clear();
    }

    /**
     * Adds an address that is stored with id 4, then deletes the address with id 2.
     */
    @Test
    public void userAddsAnAddressWithTheCityPickerAndDeletesOne() {
        AddressListActivity list = openFromMine();
        // The list fills after its request returns, so both entries are awaited before their order
        // is checked.
        waitFor(() -> details(list).size() == 2);
        assertEquals(Arrays.asList("纺都路88号", "中大布匹市场8号"), details(list));

        click(list.findViewById(R.id.tvNewAddress));
        // The form is the activity the tap started, rebuilt from that Intent.
        AddressDetailActivity form = started(AddressDetailActivity.class);
        type(form, R.id.editUserName, "钱七");
        type(form, R.id.editPhone, "13900000015");
        // Picks the names in turn from the province, city and district lists; the form then shows
        // them joined without separators.
        pickArea(form, "广东省", "佛山市", "南海区");
        assertEquals("广东省佛山市南海区", text(form, R.id.tvAddress));
        type(form, R.id.editAddressDetail, "桂城街道9号");
        click(form.findViewById(R.id.tvAddAddress));
        // The form finishes itself once the save succeeds.
        waitFor(form::isFinishing);

        JsonObject added = server.table("addresses").get(4L);
        assertEquals("钱七", added.get("receiver").getAsString());
        assertEquals("13900000015", added.get("mobile").getAsString());
        assertEquals("佛山市", added.get("city").getAsString());
        assertEquals("南海区", added.get("block").getAsString());
        assertEquals(1, added.get("userId").getAsLong());
        // Coming back from the form reloads the list, so the new row appears without reopening the
        // list.
        waitFor(() -> details(list).size() == 3);
        assertTrue(details(list).contains("桂城街道9号"));

        // The delete icon asks for confirmation in a dialog; its tvConfirm sends the delete,
        // followed by a toast.
        click(row(list, "中大布匹市场8号").findViewById(R.id.ivDeleteAddress));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitFor(() -> details(list).size() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("addresses").containsKey(2L));
    }

    // The form's checks, in order: phone, receiver 2–8 characters, area, detail 1–18 characters;
    // nothing is sent until all pass.
    @Test
    public void formChecksEachFieldBeforeSaving() {
        // Opened without an Intent, the form starts empty, as it does for a new address.
        AddressDetailActivity form = open(AddressDetailActivity.class, null);
        type(form, R.id.editUserName, "钱七");
        // Ten digits fail the phone check, which comes first.
        type(form, R.id.editPhone, "1390000001");
        type(form, R.id.editAddressDetail, "桂城街道9号");
        click(form.findViewById(R.id.tvAddAddress));
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());

        type(form, R.id.editPhone, "13900000015");
        // One character is below the receiver minimum of 2; the nine characters tried next are
        // above the maximum of 8.
        type(form, R.id.editUserName, "钱");
        click(form.findViewById(R.id.tvAddAddress));
        assertEquals("请填写正确的收货人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.editUserName, "一二三四五六七八九");
        click(form.findViewById(R.id.tvAddAddress));
        assertEquals("请填写正确的收货人姓名", ShadowToast.getTextOfLatestToast());

        // A valid name with no area picked fails the area check.
        type(form, R.id.editUserName, "钱七");
        click(form.findViewById(R.id.tvAddAddress));
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        pickArea(form, "北京市", "北京市", "海淀区");
        // Nineteen characters exceed the detail limit of 18.
        type(form, R.id.editAddressDetail, "一二三四五六七八九十一二三四五六七八九");
        click(form.findViewById(R.id.tvAddAddress));
        assertEquals("请输入正确的地址详情", ShadowToast.getTextOfLatestToast());
        // Still the three seeded rows: no refused attempt stored anything.
        assertEquals(3, server.table("addresses").size());
        assertFalse(form.isFinishing());
    }

    // Editing an address sends the change; a new default clears the old one.
    @Test
    public void editingAnAddressMakesItTheDefault() {
        // Opened directly; the edit icon starts the form for that row's address.
        AddressListActivity list = open(AddressListActivity.class, null);
        waitFor(() -> details(list).size() == 2);
        click(row(list, "中大布匹市场8号").findViewById(R.id.ivEditAddress));
        AddressDetailActivity form = started(AddressDetailActivity.class);
        // The form is prefilled from the address, down to the joined province, city and district.
        assertEquals("李四", ((EditText) form.findViewById(R.id.editUserName)).getText().toString());
        assertEquals("广东省广州市海珠区", text(form, R.id.tvAddress));
        type(form, R.id.editAddressDetail, "中大布匹市场18号");
        // A plain performClick is enough here: the switch only has to flip before the save tap.
        form.findViewById(R.id.mSwitchDefaultAddress).performClick();
        click(form.findViewById(R.id.tvAddAddress));
        waitFor(form::isFinishing);
        assertEquals("中大布匹市场18号", server.table("addresses").get(2L).get("detail").getAsString());
        // Making id 2 the default sets its defaults to 1 and clears the flag on id 1, the old
        // default.
        assertEquals(1, server.table("addresses").get(2L).get("defaults").getAsInt());
        assertEquals(0, server.table("addresses").get(1L).get("defaults").getAsInt());
        // The new default comes first in the reloaded list.
        waitFor(() -> details(list).get(0).equals("中大布匹市场18号"));
    }

    // As a picker, mode 101 returns the tapped address to the caller, mode 102 posts it by EventBus.
    @Test
    public void pickerModesHandTheTappedAddressBack() {
        // Mode 101 is passed under the addressListActivity extra.
        Intent returning = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("addressListActivity", 101);
        AddressListActivity list = open(AddressListActivity.class, returning);
        waitFor(() -> details(list).size() == 2);
        click(row(list, "中大布匹市场8号"));
        assertTrue(list.isFinishing());
        // The list returns result code 201 with the tapped address as a string under
        // mAddressListBean.
        assertEquals(201, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getStringExtra("mAddressListBean").contains("中大布匹市场8号"));

        List<String> posted = new ArrayList<>();
        // Registered before the picker opens so the post is received; the finally block
        // unregisters it so later posts are not collected.
        AddressSpy subscriber = new AddressSpy(posted);
        EventBus.getDefault().register(subscriber);
        try {
            Intent posting = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("addressListActivity", 102);
            // Mode 102 hands the address over by EventBus instead of as a result.
            AddressListActivity picker = open(AddressListActivity.class, posting);
            waitFor(() -> details(picker).size() == 2);
            click(row(picker, "纺都路88号"));
            assertTrue(picker.isFinishing());
            // A single tap yields exactly one post.
            assertEquals(1, posted.size());
            assertTrue(posted.get(0).contains("纺都路88号"));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Stands for the screen that asked for an address by EventBus. */
    public static final class AddressSpy {
        /**
         * Collects the value of every StringHolder posted while the spy is registered.
         */
        private final List<String> posted;

        AddressSpy(List<String> posted) {
            this.posted = posted;
        }

        @Subscribe
        public void onAddress(StringHolder message) {
            posted.add(message.value);
        }
    }

    private AddressListActivity openFromMine() {
        // The Mine page is created through its route, and the MineFragment inside it is looked up,
        // because the address entry lives in that child.
        MineFragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        click(buyer.requireView().findViewById(R.id.mFlAddress));
        return started(AddressListActivity.class);
    }

    /** The activity the app started last, created from the Intent it started. */
    private static <T extends Activity> T started(Class<T> type) {
        // Dequeues the next started Intent and fails if there is none or it names another class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Chooses province, city and district in the picker's lists. */
    private static void pickArea(AddressDetailActivity form, String... names) {
        // Each level opens a new list dialog, so the latest alert dialog is read again for every
        // name.
        click(form.findViewById(R.id.selectAddress));
        for (String name : names) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
            assertTrue(name + " not offered in " + items, items.contains(name));
            // Clicks the item at the name's index in the offered items.
            shadowOf(dialog).clickOnItem(items.indexOf(name));
            settle();
        }
    }

    /** The address details the list holds, in its order. */
    @SuppressWarnings("unchecked")
    private static List<String> details(AddressListActivity list) {
        // Reads the adapter's data rather than the laid-out views, so rows off screen count and no
        // layout is needed.
        RecyclerView view = list.findViewById(R.id.mRecyclerViewAddress);
        List<String> out = new ArrayList<>();
        for (AddressListBean a : ((BaseQuickAdapter<AddressListBean, ?>) view.getAdapter()).getData()) out.add(a.getDetail());
        return out;
    }

    /** The row of an address, scrolled into view. */
    private static View row(AddressListActivity list, String detail) {
        // Fails and shows the current details when the wanted one is missing.
        int index = details(list).indexOf(detail);
        if (index < 0) throw new AssertionError("no address " + detail + " in " + details(list));
        RecyclerView view = list.findViewById(R.id.mRecyclerViewAddress);
        // Scrolling and settling lays the holder out; findViewHolderForAdapterPosition gives null
        // for a row that is not laid out.
        view.scrollToPosition(index);
        settle();
        return view.findViewHolderForAdapterPosition(index).itemView;
    }

    /**
     * setText fires the EditText's text watchers as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view as a user does, a little after the last tap, and lets the screen settle. */
    private static void click(View view) {
        // The 600 ms idle keeps this tap apart from the one before it; settle then runs what the
        // tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
        settle();
    }

    private static void settle() {
        // Moves the main looper's clock on 20 ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 5000 ms in steps of 20 ms.
        Screens.waitFor(condition, 5000, 20);
    }
}
