/*
 * Feeds pass-through push payloads to GetuiCustomizeIntentService and checks which screen it
 * starts. The push helper wraps a JSON string as the SDK's payload bytes, runs one start command,
 * drains the main looper and then takes the next started intent. Backend.login decides whether the
 * user counts as logged in. Without it, an order push ends at LoginActivity instead of the order.
 */
package com.pridetro.common_library.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.goods.UserSession;

import com.igexin.sdk.GTIntentService;
import com.pridetro.module_comment.ui.CommentDetailActivity;
import com.pridetro.module_message.ui.ChatActivity;
import com.pridetro.module_order.ui.OrderDetailActivity;
import com.pridetro.module_user.ui.login.LoginActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Backend;

/** A pass-through push opens the page its type names. */
@RunWith(RobolectricTestRunner.class)
public class GetuiCustomizeIntentServiceTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * The extra is a byte array, so the JSON is encoded as UTF-8. startCommand(0, 1) passes flags
     * 0 and start id 1. The method returns null if nothing was started.
     */
    private static Intent push(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetuiCustomizeIntentService.class);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, json.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(GetuiCustomizeIntentService.class, intent).create().startCommand(0, 1);
        // The service may post work to the main looper, so idling runs that work before the
        // started intent is read.
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void orderPushOpensTheOrder() {
        Backend.login(1);
        // Type 1 routes to the order page, and id 7 is expected in the orderId extra. The default
        // of -1 would show that the extra is missing.
        Intent next = push("{\"type\":1,\"id\":7}");
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("orderId", -1));
    }

    @Test
    public void pushRoutesByTypeAndAsksForLoginFirst() {
        // Before Backend.login, the same order push is expected to open LoginActivity.
        assertEquals(LoginActivity.class.getName(), push("{\"type\":1,\"id\":7}").getComponent().getClassName());

        Backend.login(1);
        // Type 38 opens the comment detail, and replyId lands in commentDetailId.
        Intent reply = push("{\"type\":38,\"replyId\":12}");
        assertEquals(CommentDetailActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(12, reply.getIntExtra("commentDetailId", -1));

        // Type 40 with a sender id and nickname opens the chat. The nickname is looked for inside
        // the ConversationInfo string, and the push is also expected to set isSeller in the
        // session.
        Intent approved = push("{\"type\":40,\"sendId\":\"3\",\"senderNick\":\"布行\"}");
        assertEquals(ChatActivity.class.getName(), approved.getComponent().getClassName());
        assertTrue(approved.getStringExtra("ConversationInfo").contains("布行"));
        assertEquals(true, UserSession.TokenManager.get("isSeller", false));
    }
}
