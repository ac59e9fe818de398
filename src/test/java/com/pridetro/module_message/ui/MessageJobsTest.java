/*
 * Tests the chat, seller inbox, notice lists and friends, groups and blacklist screens against the
 * backend server and its IM server, using two kinds of shared state. One is the V2TIMManager
 * login, a singleton across cases, which setUp, tearDown and session each log out. The other is
 * the static chats list, filled by openChat and destroyed after each case. session switches the
 * app's user by writing a token for a seeded user into UserSession.TokenManager without resetting
 * the server, so one case can act as buyer and then as shop. Assertions read the server's tables
 * through messages, conversation and str, and every wait goes through Screens.waitFor with an 8 s
 * limit.
 */
package com.pridetro.module_message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.UserSession;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.pridetro.common_library.event.model.OrderSelectedEvent;
import com.pridetro.module_message.R;
import com.pridetro.module_message.bean.MessageInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The message jobs (chat, seller inbox, notices, friends/groups/blacklist) against
 * the backend stand-in and its IM server: user 1 (Buyer One) and the shop of user 3 (锦绣纺织,
 * shop 1, IM "1fzapp1shop") talk; users 1 and 2 (Seller Two) follow each other.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * IM user id of user 1, as the server stores it in messages, conversations and blacklist rows.
     */
    private static final String BUYER = "1fzapp1user";
    /**
     * IM user id of shop 1, which buyer chats are opened with and which the shop logs in as.
     */
    private static final String SHOP = "1fzapp1shop";

    /**
     * Replaced by a fresh server in each setUp.
     */
    private BackendServer server;
    /** The chat screens a case opened; closed after it, as an open chat would also take the next case's order card. */
    private static final List<ActivityController<ChatActivity>> chats = new ArrayList<>();

    @Before
    public void setUp() {
        // The IM login outlives a case in the singleton manager, so it is cleared before the new
        // server starts.
        logoutIm();
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Walks each chat through pause, stop and destroy in lifecycle order; clearing the list
        // afterwards keeps controllers from running twice.
        for (ActivityController<ChatActivity> chat : chats) chat.pause().stop().destroy();
        chats.clear();
        // Logs out again so the next case starts with no IM user.
        logoutIm();
    }

    @Test
    public void buyerChatsWithTheShop_textGoodsAndOrderCardsReachTheShop() {
        // Acts as user 1, not a seller.
        session(1, false);
        // The conversation info carries goods 101, which the chat sends out as a card.
        ChatFragment chat = openChat("{\"id\":\"" + SHOP + "\",\"title\":\"锦绣纺织\",\"userName\":\"锦绣纺织\",\"type\":1,"
                + "\"goodsInfo\":{\"id\":101,\"productName\":\"全棉府绸\",\"sellPrice\":20.0,\"unitName\":\"米\"}}");
        // Logged in with the signature, the goods card went out and the shop's quick prompts show.
        waitFor(() -> customTypes(chat).contains(1) && customTypes(chat).contains(0));
        // Opening the chat logged the buyer into IM under its IM id.
        assertEquals(BUYER, V2TIMManager.getInstance().getLoginUser());
        assertEquals("锦绣纺织", ((TitleBar) chat.requireView().findViewById(R.id.mTitleBar)).getTitleView().getText().toString());

        type(chat, "你好，这款有现货吗");
        waitFor(() -> texts(chat).contains("你好，这款有现货吗"));
        // Sending empties the input box.
        assertEquals("", ((EditText) chat.requireView().findViewById(R.id.edit_text)).getText().toString());

        // The order picker (another screen) answers the prompt "申请改价" with the picked order.
        EventBus.getDefault().post(new OrderSelectedEvent(2, "{\"id\":1001,\"unionNo\":\"U1001\",\"actualPrice\":100.0}", 1));
        // The picked order comes in as an EventBus event. The chat answers with the fixed text and
        // a custom card of type 2.
        waitFor(() -> texts(chat).contains("可以改价么，谢谢") && customTypes(chat).contains(2));

        // The image picker (a library screen) hands back a file; it goes up and out as an image message.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cloth.png");
        // The seeded file is fetched from the server to give the image message real bytes.
        byte[] png = download(server.baseUrl() + "files/cloth.png");
        write(picture, png);
        sendImage(chat, picture.getPath());
        // Waits for a message of type 0x20 in the chat's data before reading the stored messages.
        waitFor(() -> chat.getChatAdapter().getData().stream().anyMatch(m -> m.getMsgType() == 0x20));

        List<JsonObject> stored = messages(BUYER, SHOP);
        // Five stored messages, oldest first. Index 0 is a custom element, 1 and 3 are the typed
        // and the fixed texts, and 4 is the image; index 2 is not examined.
        assertEquals(5, stored.size());
        // The second entry of the image list points at a URL that serves exactly the uploaded
        // bytes.
        String url = stored.get(4).getAsJsonObject("imageElem").getAsJsonArray("imageList").get(1).getAsJsonObject().get("url").getAsString();
        assertTrue(java.util.Arrays.equals(png, download(url)));
        assertTrue(stored.get(0).get("customElem").toString().length() > 0);
        assertEquals("你好，这款有现货吗", stored.get(1).getAsJsonObject("textElem").get("text").getAsString());
        assertEquals("可以改价么，谢谢", stored.get(3).getAsJsonObject("textElem").get("text").getAsString());
        // Each message to the shop also asked the server to push it to the shop.
        waitFor(() -> server.table("imPushes").size() == 5);
        // The push row stored under key 1 is addressed to the shop.
        assertEquals(SHOP, server.table("imPushes").get(1L).get("toId").getAsString());

        // The shop opens its inbox: the buyer's conversation with 5 unread messages.
        session(3, true);
        SellerMessageHomeFragment inbox = openInbox();
        // The unread count of 5 equals the five messages the buyer sent.
        waitFor(() -> rows(inbox).getChildCount() == 1 && "5".equals(rowText(inbox, 0, R.id.tvUnread)));
        assertEquals("Buyer One", rowText(inbox, 0, R.id.tvTitle));
        // The last message was the image, shown as "[图片]".
        assertEquals("[图片]", rowText(inbox, 0, R.id.tvLastMessage));
    }

    @Test
    public void chatWithOneselfIsRefused() {
        // The shop user opening a chat with its own IM id gets refused with a toast.
        session(3, true);
        openChat("{\"id\":\"" + SHOP + "\",\"title\":\"锦绣纺织\",\"type\":1}");
        assertEquals("不能与自己聊天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopReadsRepliesAndDeletesAConversation() {
        session(1, false);
        ChatFragment buyerChat = openChat("{\"id\":\"" + SHOP + "\",\"title\":\"锦绣纺织\",\"type\":1}");
        // Waits for both the IM login and the first item in the chat before typing, so the text is
        // not sent before login.
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null && !buyerChat.getChatAdapter().getData().isEmpty());
        type(buyerChat, "请问可以开发票吗");
        waitFor(() -> texts(buyerChat).contains("请问可以开发票吗"));

        session(3, true);
        // The inbox activity is kept so back can be pressed on it at the end.
        FragmentActivity inboxActivity = Robolectric.buildActivity(SellerMessageActivity.class).setup().get();
        SellerMessageHomeFragment inbox = fragment(inboxActivity, SellerMessageHomeFragment.class);
        // One unread message, and opening the inbox logged the shop into IM.
        waitFor(() -> rows(inbox).getChildCount() == 1 && "1".equals(rowText(inbox, 0, R.id.tvUnread)));
        assertEquals(SHOP, V2TIMManager.getInstance().getLoginUser());
        // Two unread order notices of the shop on the bell.
        cn.bingoogolapple.badgeview.BGABadgeImageView bell = inbox.requireView().findViewById(R.id.ivNotice);
        waitFor(bell::isShowBadge);
        // The bell's badge shows the shop's 2 unread order notices.
        assertEquals("2", bell.getBadgeViewHelper().getBadgeText());

        // Opening the conversation shows the message and marks it read.
        rows(inbox).getChildAt(0).findViewById(R.id.content).performClick();
        Intent open = nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ChatFragment shopChat = openChat(open);
        waitFor(() -> texts(shopChat).contains("请问可以开发票吗"));
        // Opening the chat brings the shop's conversation row on the server to 0 unread.
        waitFor(() -> conversation(SHOP, "c2c_" + BUYER).get("unreadCount").getAsInt() == 0);
        type(shopChat, "可以开");
        // The shop's reply is the second message of the pair, sent by the shop.
        waitFor(() -> messages(BUYER, SHOP).size() == 2);
        assertEquals(SHOP, messages(BUYER, SHOP).get(1).get("sender").getAsString());

        // Swiping the row open and tapping 删除 removes the conversation.
        swipeLeft(rows(inbox).getChildAt(0).findViewById(R.id.mEasySwipeMenuLayout));
        rows(inbox).getChildAt(0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> inbox.getConversationAdapter().getData().isEmpty());
        // Deleting marks the server's conversation hidden; the row itself stays in the table.
        assertTrue(conversation(SHOP, "c2c_" + BUYER).get("hidden").getAsBoolean());

        // The bell opens the shop's order notices; back logs the shop out of IM and closes.
        inbox.requireView().findViewById(R.id.ivNotice).performClick();
        Intent notices = nextStarted();
        assertEquals(NoticeOrderListActivity.class.getName(), notices.getComponent().getClassName());
        // The shop opens its order notices with isShopIdentity set.
        assertTrue(notices.getBooleanExtra("isShopIdentity", false));
        // Back finishes the inbox and leaves no IM user logged in.
        inboxActivity.onBackPressed();
        waitFor(inboxActivity::isFinishing);
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void noticesAreListedMarkedReadAndOpened() {
        session(1, false);
        // The notice list of user 1; no chat is needed for it.
        Activity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        // Newest first: the reply to a post, then the platform notice.
        assertEquals("评论回复", ((TextView) rows.getChildAt(0).findViewById(R.id.tvNoticeTitle)).getText().toString());
        assertEquals("平台公告", ((TextView) rows.getChildAt(1).findViewById(R.id.tvNoticeTitle)).getText().toString());
        // The older platform notice is still unread.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.vUnread).getVisibility());

        rows.getChildAt(1).performClick();
        // Tapping it marks notice 4 read on the server and hides the dot, then opens the detail
        // screen.
        waitFor(() -> server.table("notices").get(4L).get("result").getAsInt() == 1
                && rows.getChildAt(1).findViewById(R.id.vUnread).getVisibility() == View.GONE);
        Intent detail = nextStarted();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        assertEquals("春季面料节开幕，全场满减券已发放到账户", ((TextView) shown.findViewById(R.id.tvContent)).getText().toString());
        // The detail shows the notice text and the verify icon.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ivNoticeVerify).getVisibility());

        // The buyer's order notices; the shop's own are another list.
        Activity orders = Robolectric.buildActivity(NoticeOrderListActivity.class).setup().get();
        // With no isShopIdentity extra the screen lists the buyer's order notices.
        RecyclerView orderRows = orders.findViewById(R.id.mRecyclerView);
        waitFor(() -> orderRows.getChildCount() == 2);
        assertEquals("订单待付款", ((TextView) orderRows.getChildAt(0).findViewById(R.id.tvNoticeTitle)).getText().toString());
        orderRows.getChildAt(0).performClick();
        // Tapping the first order notice marks notice 1 read.
        waitFor(() -> server.table("notices").get(1L).get("result").getAsInt() == 1);

        session(3, true);
        // The same screen with isShopIdentity set lists the shop's notices once the session is the
        // seller's.
        Intent shopIntent = new Intent(RuntimeEnvironment.getApplication(), NoticeOrderListActivity.class).putExtra("isShopIdentity", true);
        RecyclerView shopRows = Robolectric.buildActivity(NoticeOrderListActivity.class, shopIntent).setup().get().findViewById(R.id.mRecyclerView);
        waitFor(() -> shopRows.getChildCount() == 2);
        assertEquals("订单已付款", ((TextView) shopRows.getChildAt(0).findViewById(R.id.tvNoticeTitle)).getText().toString());
    }

    @Test
    public void friendsGroupsAndBlacklist() {
        session(1, false);
        // The IM login comes with the chat; the friends screen uses it.
        ChatFragment chat = openChat("{\"id\":\"" + SHOP + "\",\"title\":\"锦绣纺织\",\"type\":1}");
        // The friends screen needs the IM login, which opening a chat brings; the first chat item
        // marks that it has loaded.
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null && !chat.getChatAdapter().getData().isEmpty());

        // Create a group: nobody picked first, then Seller Two.
        Activity select = Robolectric.buildActivity(MineFriendSelectActivity.class).setup().get();
        RecyclerView friends = select.findViewById(R.id.mRecyclerView);
        // User 1 has exactly one friend, user 2.
        waitFor(() -> friends.getChildCount() == 1);
        ((TitleBar) select.findViewById(R.id.mTitleBar)).getRightView().performClick();
        // Confirming with nobody picked only shows a toast.
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        friends.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Under Robolectric, SystemClock.sleep moves the emulated clock forward by 600 ms, so the
        // next tap comes 600 ms later on the app's clock.
        SystemClock.sleep(600);
        ((TitleBar) select.findViewById(R.id.mTitleBar)).getRightView().performClick();
        // Creating the group stores one group on the IM server and closes the picker.
        waitFor(() -> server.table("imGroups").size() == 1 && select.isFinishing());
        JsonObject group = server.table("imGroups").values().iterator().next();
        // "Buyer One" + "Seller Two" is longer than 10: cut to 6 characters and "...".
        assertEquals("Buyer ...", group.get("groupName").getAsString());
        // Members are listed creator first, then the picked friend.
        assertEquals("[\"" + BUYER + "\",\"1fzapp2user\"]", group.getAsJsonArray("members").toString());
        String groupID = group.get("groupID").getAsString();
        // Creating the group leaves one message in the group's history.
        waitFor(() -> messages(BUYER, "group_" + groupID).size() == 1);

        // Friends screen: groups tab lists it, the friends tab Seller Two.
        FragmentActivity mine = Robolectric.buildActivity(MineFriendActivity.class).setup().get();
        // The friends tab fragment is found once its view exists.
        MineFriendFragment friendTab = fragment(mine, MineFriendFragment.class);
        RecyclerView friendRows = friendTab.requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> friendRows.getChildCount() == 1);
        assertEquals("Seller Two", ((TextView) friendRows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        friendRows.getChildAt(0).findViewById(R.id.ivChat).performClick();
        // The chat button opens a chat whose info names user 2's IM id.
        assertTrue(nextStarted().getStringExtra("ConversationInfo").contains("1fzapp2user"));

        // Blacklist Seller Two: the IM server keeps it, and Seller Two can no longer send to Buyer One.
        friendRows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // Delete asks for confirmation; confirming puts user 2 on user 1's blacklist.
        confirmDialog();
        waitFor(() -> server.table("imBlacklist").size() == 1);
        JsonObject blocked = server.table("imBlacklist").values().iterator().next();
        assertEquals(BUYER, blocked.get("owner").getAsString());
        assertEquals("1fzapp2user", blocked.get("userID").getAsString());

        RecyclerView tabs = mine.findViewById(R.id.mRecyclerViewTab);
        // Child 2 of the tab list is the blacklist tab.
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        MineBlacklistFragment blacklist = fragment(mine, MineBlacklistFragment.class);
        RecyclerView blockedRows = blacklist.requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> blockedRows.getChildCount() == 1);
        assertEquals("Seller Two", ((TextView) blockedRows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // Removing the entry and confirming empties the server's blacklist.
        blockedRows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        confirmDialog();
        waitFor(() -> server.table("imBlacklist").isEmpty());

        // Leave the group from the groups tab.
        tabs.getChildAt(0).performClick();
        // Child 0 of the tab list is the groups tab.
        ShadowLooper.idleMainLooper();
        MineGroupFragment groups = fragment(mine, MineGroupFragment.class);
        RecyclerView groupRows = groups.requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> groupRows.getChildCount() == 1);
        groupRows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        confirmDialog();
        // Waits on the group object read earlier, so this only passes if the table hands out its
        // live rows, which the server updates.
        waitFor(() -> !group.getAsJsonArray("members").toString().contains(BUYER));
    }

    @Test
    public void groupIsRenamedAfterTheNameIsChecked() {
        session(1, false);
        ChatFragment first = openChat("{\"id\":\"" + SHOP + "\",\"title\":\"锦绣纺织\",\"type\":1}");
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null && !first.getChatAdapter().getData().isEmpty());
        Activity select = Robolectric.buildActivity(MineFriendSelectActivity.class).setup().get();
        RecyclerView friends = select.findViewById(R.id.mRecyclerView);
        waitFor(() -> friends.getChildCount() == 1);
        // Picks the only friend and confirms at once, with no empty-pick check or pause.
        friends.getChildAt(0).performClick();
        ((TitleBar) select.findViewById(R.id.mTitleBar)).getRightView().performClick();
        waitFor(() -> server.table("imGroups").size() == 1);
        JsonObject group = server.table("imGroups").values().iterator().next();
        // The generated group id is used to open its chat and to find its messages.
        String groupID = group.get("groupID").getAsString();

        // A group conversation is opened with type 2 and isGroup true.
        ChatFragment chat = openChat("{\"id\":\"" + groupID + "\",\"title\":\"" + group.get("groupName").getAsString()
                + "\",\"type\":2,\"isGroup\":true}");
        // The creation tips message shows in the group chat.
        waitFor(() -> texts(chat).contains("群聊已创建"));
        ((TitleBar) chat.requireView().findViewById(R.id.mTitleBar)).getRightView().performClick();
        // The title bar's right button opens a menu dialog that holds the rename item.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tvModifyName).performClick();
        Intent rename = nextStarted();
        Activity modify = Robolectric.buildActivity(GroupNameModifyActivity.class, rename).setup().get();
        ((EditText) modify.findViewById(R.id.editGroupName)).setText("");
        modify.findViewById(R.id.tvModifyGroupName).performClick();
        // An empty name is refused with a toast and the screen stays open.
        assertEquals("请输入群名", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.editGroupName)).setText("采购群");
        // Moves the clock 600 ms between the two taps on the save button.
        SystemClock.sleep(600);
        modify.findViewById(R.id.tvModifyGroupName).performClick();
        // Saving renames the group on the server and closes the rename screen; the chat's title
        // follows.
        waitFor(() -> "采购群".equals(group.get("groupName").getAsString()) && modify.isFinishing());
        waitFor(() -> "采购群".equals(((TitleBar) chat.requireView().findViewById(R.id.mTitleBar)).getTitleView().getText().toString()));
        // The members see the change as a tips message in the group's history.
        waitFor(() -> messages(BUYER, "group_" + groupID).size() == 2);
    }

    // ---- helpers ----

    /** What the image picker's result does: ChatFragment sends the chosen file. */
    private static void sendImage(ChatFragment chat, String path) {
        // sendImageMessage is private, so it is called by reflection; any reflection failure
        // becomes an AssertionError that fails the test.
        try {
            java.lang.reflect.Method send = ChatFragment.class.getDeclaredMethod("sendImageMessage", String.class);
            send.setAccessible(true);
            send.invoke(chat, path);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the whole body of the URL; an IO error fails the test.
     */
    private static byte[] download(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Overwrites the file with the bytes; an IO error fails the test.
     */
    private static void write(File file, byte[] bytes) {
        try {
            java.nio.file.Files.write(file.toPath(), bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Switches the app's session to a seeded user without resetting the server (a second app session). */
    private void session(long userId, boolean seller) {
        // The old IM user is logged out first, so the next chat logs in as the new one.
        logoutIm();
        UserSession.TokenManager.clear();
        // The token JSON holds a token the server issued for the user, a bearer type and the user
        // id.
        JsonObject token = new JsonObject();
        token.addProperty("access_token", server.issueToken(userId));
        token.addProperty("token_type", "bearer");
        token.addProperty("user_id", userId);
        UserSession.TokenManager.put("tokenInfo", token.toString());
        // The profile comes from the server's seeded users, so the app sees the same data the
        // server holds.
        UserSession.TokenManager.put("userInfo", server.users().get(userId).toString());
        UserSession.TokenManager.put("isLoginSuccess", true);
        // The seller flag is what lets user 3 act as the shop.
        UserSession.TokenManager.put("isSeller", seller);
    }

    /**
     * Blocks until logout reports back. An error also counts as done, so logging out with nobody
     * logged in does not hang.
     */
    private static void logoutIm() {
        AtomicBoolean done = new AtomicBoolean();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onError(int code, String desc) {
                done.set(true);
            }
        });
        waitFor(done::get);
    }

    private static ChatFragment openChat(String conversationInfo) {
        // Wraps the conversation JSON into a ChatActivity intent under "ConversationInfo".
        return openChat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("ConversationInfo", conversationInfo));
    }

    private static ChatFragment openChat(Intent intent) {
        // The controller is recorded in chats so tearDown can destroy it after the case.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        chats.add(chat);
        return fragment(chat.get(), ChatFragment.class);
    }

    private static SellerMessageHomeFragment openInbox() {
        return fragment(Robolectric.buildActivity(SellerMessageActivity.class).setup().get(), SellerMessageHomeFragment.class);
    }

    /**
     * Polls until the activity holds a fragment of that type with a view and returns the first one
     * found. The list carries the result out of the lambda.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /**
     * Sets the text, expects the send button to be visible, moves the clock 600 ms and taps it.
     */
    private static void type(ChatFragment chat, String text) {
        ((EditText) chat.requireView().findViewById(R.id.edit_text)).setText(text);
        View send = chat.requireView().findViewById(R.id.tvSend);
        assertEquals(View.VISIBLE, send.getVisibility());
        SystemClock.sleep(600);
        send.performClick();
    }

    /**
     * Collects the content of type-0 messages in adapter order.
     */
    private static List<String> texts(ChatFragment chat) {
        List<String> out = new ArrayList<>();
        for (MessageInfo m : chat.getChatAdapter().getData()) if (m.getMsgType() == 0) out.add(m.getMessageContent());
        return out;
    }

    /**
     * Collects the type of each message that has a custom part, in adapter order.
     */
    private static List<Integer> customTypes(ChatFragment chat) {
        List<Integer> out = new ArrayList<>();
        for (MessageInfo m : chat.getChatAdapter().getData()) if (m.getMessageCustom() != null) out.add(m.getMessageCustom().getType());
        return out;
    }

    private static RecyclerView rows(SellerMessageHomeFragment inbox) {
        return inbox.requireView().findViewById(R.id.mRecyclerViewConversation);
    }

    /**
     * Gives null when the row does not exist yet and "" when the view is hidden, so a check like
     * "5".equals(...) keeps waiting.
     */
    private static String rowText(SellerMessageHomeFragment inbox, int row, int id) {
        RecyclerView list = rows(inbox);
        if (list.getChildCount() <= row) return null;
        TextView view = list.getChildAt(row).findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** Messages the IM server stored between two parties (or in "group_<id>"), oldest first. */
    private List<JsonObject> messages(String a, String b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server.table("imMessages").values()) {
            boolean group = b.startsWith("group_") && b.substring(6).equals(str(m, "groupID"));
            boolean pair = (a.equals(str(m, "sender")) && b.equals(str(m, "receiver"))) || (b.equals(str(m, "sender")) && a.equals(str(m, "receiver")));
            if (group || pair) out.add(m);
        }
        return out;
    }

    /**
     * Finds the row with that owner and conversation id; with none, fail throws, so the null after
     * it is never returned.
     */
    private JsonObject conversation(String owner, String conversationID) {
        for (JsonObject c : server.table("imConversations").values()) {
            if (owner.equals(str(c, "owner")) && conversationID.equals(str(c, "conversationID"))) return c;
        }
        fail("no conversation " + conversationID + " of " + owner);
        return null;
    }

    /**
     * Gives null for a missing key or a JSON null, so the equals checks above compare safely.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Removes and returns the next intent the application started, failing at once when there is
     * none.
     */
    private static Intent nextStarted() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /**
     * Taps confirm on the latest dialog after moving the clock 600 ms, then idles so the result
     * runs.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SystemClock.sleep(600);
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger drags the row to the left, past half of its menu. */
    private static void swipeLeft(View row) {
        // Starts 10 px from the right edge at mid-height, moves 60 px and then 200 px left, and
        // lifts, each event 10 ms after the last.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float start = row.getWidth() - 10f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, start, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, start - 60f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, start - 200f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, start - 200f, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Waits as Screens.waitFor does, for up to 8 s. */
    private static void waitFor(BooleanSupplier done) {
        // Waits with an 8 s limit.
        Screens.waitFor(done, 8000);
    }
}
