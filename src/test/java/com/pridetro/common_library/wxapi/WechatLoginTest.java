/*
 * Plays out WeChat login end to end. Once the agreement box is ticked, the login page's WeChat
 * button starts an intent to the WeChat package with a SendAuth request. answerAsWechat replies
 * through the SDK's MMessageActV2 channel and builds the WXEntryActivity that reply starts. The
 * server hands out a code per open id. An unknown open id leads to BindPhoneActivity, where phone
 * and SMS checks run before the account is bound. A known open id logs in at once.
 */
package com.pridetro.common_library.wxapi;

import static com.pridetro.module_user.ui.login.AccountScreens.latestDialog;
import static com.pridetro.module_user.ui.login.AccountScreens.loginFromMineTab;
import static com.pridetro.module_user.ui.login.AccountScreens.loginPage;
import static com.pridetro.module_user.ui.login.AccountScreens.nextStarted;
import static com.pridetro.module_user.ui.login.AccountScreens.open;
import static com.pridetro.module_user.ui.login.AccountScreens.tap;
import static com.pridetro.module_user.ui.login.AccountScreens.type;
import static com.pridetro.module_user.ui.login.AccountScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.goods.UserSession;

import com.google.gson.JsonObject;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.login.BindPhoneActivity;
import com.pridetro.module_user.ui.login.LoginActivity;
import com.pridetro.module_user.ui.login.LoginItemFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import testsupport.Backend;

/**
 * Logging in with WeChat. WeChat itself is not on the test device: the test plays it,
 * answering the app's SendAuth request through the WeChat SDK's own message channel with a code
 * the stand-in knows for a WeChat user.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    /**
     * Phone number the new WeChat user binds; the server is expected to store it on that user.
     */
    private static final String PHONE = "13900002222";
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @Test
    public void wechatLoginOfANewWechatUserBindsAPhone() {
        LoginActivity login = loginFromMineTab();
        View page = loginPage(login, LoginItemFragment.class).requireView();
        tap(page, R.id.mCheckBoxLogin);
        tap(page, R.id.btnWeChatLogin);
        Intent toWechat = nextStarted();
        // The request must target the WeChat package and ask for the snsapi_userinfo scope.
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWechat.getStringExtra("_wxapi_sendauth_req_scope"));

        WXEntryActivity entry = answerAsWechat(toWechat, server.wechatCode("wx-open-new"));
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        assertTrue(entry.isFinishing());
        // Reaching the bind screen does not log the user in yet.
        assertFalse(UserSession.TokenManager.isLoggedIn());
        View form = bind.getWindow().getDecorView();

        // A seven-digit number is rejected locally before any code is requested.
        type(form, R.id.editPhoneBind, "1390000");
        tap(form, R.id.tvCodeBind);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.editPhoneBind, PHONE);
        tap(form, R.id.tvCodeBind);
        // Waits until the server has an SMS code for PHONE, which shows that the request reached
        // it.
        assertTrue(waitFor(() -> server.smsCode(PHONE) != null));
        tap(form, R.id.btnLoginBind);
        // Tapping bind with no code entered is refused locally.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = server.smsCode(PHONE);
        // Enters a code certain to differ from the real one: 111111 if the real code is 000000,
        // else 000000. The server is then expected to answer with 绑定失败.
        type(form, R.id.editCodeBind, code.equals("000000") ? "111111" : "000000");
        tap(form, R.id.btnLoginBind);
        assertTrue(waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast())));

        type(form, R.id.editCodeBind, code);
        tap(form, R.id.btnLoginBind);
        assertTrue(waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        // The bound user is looked up by the user id in the new token, and it must carry both
        // PHONE and the WeChat open id.
        JsonObject user = server.users().get(UserSession.TokenManager.getToken().getUser_id());
        assertEquals(PHONE, user.get("mobile").getAsString());
        assertEquals("wx-open-new", user.get("openId").getAsString());
        assertTrue(UserSession.TokenManager.isLoggedIn());
        // Unboxes the server's Long so assertEquals compares two long numbers. The access token
        // must map to that same user id.
        assertEquals(user.get("id").getAsLong(), (long) server.tokens().get(UserSession.TokenManager.getToken().getAccess_token()));
    }

    @Test
    public void aWechatUserWithAnAccountIsLoggedInAtOnce() {
        LoginActivity login = loginFromMineTab();
        View page = loginPage(login, LoginItemFragment.class).requireView();
        tap(page, R.id.mCheckBoxLogin);
        tap(page, R.id.btnWeChatLogin);
        // wx-open-401 belongs to the existing account 401, so login completes without binding.
        WXEntryActivity entry = answerAsWechat(nextStarted(), server.wechatCode("wx-open-401"));
        assertTrue(waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(entry.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(UserSession.TokenManager.isLoggedIn());
        assertEquals(Long.valueOf(401), server.tokens().get(UserSession.TokenManager.getToken().getAccess_token()));
    }

    @Test
    public void wechatNeedsTheAgreementAndBackingOutOfBindingLogsOut() {
        LoginActivity login = loginFromMineTab();
        View page = loginPage(login, LoginItemFragment.class).requireView();
        tap(page, R.id.btnWeChatLogin);
        // Without the agreement ticked, the button only shows a dialog and starts nothing.
        assertTrue(latestDialog(Dialog.class).isShowing());
        assertEquals(null, nextStarted());

        tap(page, R.id.mCheckBoxLogin);
        tap(page, R.id.btnWeChatLogin);
        answerAsWechat(nextStarted(), server.wechatCode("wx-open-new"));
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        // While binding, the session holds a token whose user id is -1.
        assertEquals(Long.valueOf(-1), UserSession.TokenManager.getToken().getUser_id());
        // Backing out of binding drops that token entirely, so the user is logged out.
        bind.onBackPressed();
        assertEquals(null, UserSession.TokenManager.getToken());
        assertFalse(UserSession.TokenManager.isLoggedIn());
    }

    /**
     * What WeChat does once its user allowed the login: it starts the app's WXEntryActivity with
     * a SendAuth answer carrying the code (the SDK's message channel, as WeChat sends it).
     */
    private static WXEntryActivity answerAsWechat(Intent request, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // Copies the state from the request into the answer.
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Marks the bundle as a message answer, using the SDK's own token key and value.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package comes from the request's APP_PACKAGE extra.
        args.targetPkgName = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        args.bundle = bundle;
        // send is expected to succeed and start the app's entry activity, which Robolectric
        // records and the next line reads back.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent answer = nextStarted();
        assertNotNull(answer);
        // The SDK addresses the app's activity as the target package plus .wxapi.WXEntryActivity.
        assertEquals(args.targetPkgName + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
        // Building the activity from that intent delivers the SendAuth answer, and the code in it
        // goes on to the server.
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }
}
