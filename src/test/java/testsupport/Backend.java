package testsupport;

import app.goods.UserSession;

import com.google.gson.JsonObject;

import stubserver.BackendServer;

/**
 * The backend stand-in for the tests: started once, with the app's base-URL setting pointed at it;
 * each test starts from its seed, with the session of an earlier test cleared.
 */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("cloth.baseUrl", server.baseUrl());
        }
        server.reset();
        UserSession.TokenManager.clear();
        return server;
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
