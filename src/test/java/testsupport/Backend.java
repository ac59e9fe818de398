package testsupport;

import app.goods.UserSession;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.BackendServer;

/**
 * The backend stand-in for the tests: started once, with the app's base-URL setting pointed at it;
 * each test starts from its seed, with the app and IM sessions of an earlier test cleared and ARouter starting
 * activities from this test's Application.
 */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start();
        }
        // Each Robolectric sandbox has its own server; the app (and the IM stand-in, on each request) reads this setting.
        System.setProperty("cloth.baseUrl", server.baseUrl());
        server.reset();
        V2TIMManager.getInstance().logout(null);
        UserSession.TokenManager.clear();
        routeFromThisTestsApp();
        // blankj's own file provider does this on a device; here the helpers would keep an earlier test's Application.
        Utils.init(RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * ARouter is initialised once per JVM and keeps the first test's Application as the context it
     * starts activities from; point it at this test's Application so the starts are seen here.
     */
    private static void routeFromThisTestsApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a seeded user in, storing the token and user as the login screen does. */
    public static BackendServer login(long userId) {
        BackendServer s = start();
        JsonObject token = new JsonObject();
        token.addProperty("access_token", s.issueToken(userId));
        token.addProperty("token_type", "bearer");
        token.addProperty("user_id", userId);
        UserSession.TokenManager.put("tokenInfo", token.toString());
        UserSession.TokenManager.put("userInfo", s.users().get(userId).toString());
        UserSession.TokenManager.put("isLoginSuccess", true);
        return s;
    }
}
