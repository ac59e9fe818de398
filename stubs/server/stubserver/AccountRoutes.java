/*
 * Part of the backend stand-in (see BackendServer): the account's own endpoints. SMS codes
 * (sent to no phone: kept for the stand-in's check and for tests, see BackendServer.smsCode), the
 * token endpoints of password, SMS and WeChat login and of phone binding (bare token JSON; a
 * refusal is the envelope with code and msg), the phone change, the account's cancellation and the
 * service contacts.
 */
package stubserver;

import static stubserver.BackendServer.bare;
import static stubserver.BackendServer.error;
import static stubserver.BackendServer.has;
import static stubserver.BackendServer.number;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.self;
import static stubserver.BackendServer.str;
import static stubserver.BackendServer.touch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

final class AccountRoutes {
    /** Mainland mobile numbers: 11 digits starting with 1. */
    private static final String MOBILE = "1\\d{10}";
    /** Password hashes as the app sends them: MD5, upper-case hex. */
    private static final String MD5_HEX = "[0-9A-F]{32}";
    private static final long TOKEN_DAYS = 30;

    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();

    private AccountRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        AccountRoutes a = new AccountRoutes(s);
        s.route("GET", "code/sms", false, a::sendSmsCode);
        s.route("POST", "pwd/token", false, a::passwordToken);
        s.route("POST", "mobile/token", false, a::mobileToken);
        s.route("POST", "social/token", false, a::wechatToken);
        s.route("POST", "social/bind", false, a::bindPhone);
        s.route("POST", "users/biz/mobile(\\d+)", true, a::changeMobile);
        s.route("DELETE", "users/biz/anony/(\\d+)", true, a::cancelAccount);
        s.route("GET", "systems/biz/connector", false, a::connector);
    }

    /** The usable account registered with a mobile, or null. */
    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : s.users().values()) {
            if (mobile.equals(str(u, "mobile")) && number(u, "status") == 1) return u;
        }
        return null;
    }

    /** Consumes the SMS code last sent to the mobile; true when the one given is it. */
    private boolean takeSmsCode(String mobile, String code) {
        Map<String, String> codes = s.smsCodes();
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    /** The token JSON the login endpoints answer, bare, for a new access token of the user. */
    private BackendServer.Reply token(JsonObject user) {
        long id = number(user, "id");
        JsonObject t = new JsonObject();
        t.addProperty("access_token", s.issueToken(id));
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", UUID.randomUUID().toString());
        t.addProperty("scope", "server");
        t.addProperty("TENANT_ID", 1);
        t.addProperty("user_id", id);
        t.addProperty("username", str(user, "username"));
        t.addProperty("token_time", System.currentTimeMillis() + TOKEN_DAYS * BackendServer.DAY);
        t.addProperty("jti", UUID.randomUUID().toString());
        user.addProperty("loginTime", System.currentTimeMillis());
        return bare(t);
    }

    /** A new account for a mobile (and a WeChat openId when it comes from binding). */
    private JsonObject register(String mobile, String password, String openId) {
        long id = s.nextId(s.users());
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("username", mobile);
        u.addProperty("password", password);
        u.addProperty("openId", openId);
        u.addProperty("type", 1);
        u.addProperty("status", 1);
        u.addProperty("result", 1);
        u.addProperty("regTime", System.currentTimeMillis());
        u.add("roles", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("nick", "用户" + mobile.substring(mobile.length() - 4));
        info.addProperty("headImg", "");
        info.addProperty("account", 0);
        info.addProperty("tickets", 0);
        u.add("info", touch(info));
        s.users().put(id, touch(u));
        return u;
    }

    /** Sends (keeps) a fresh 6-digit code for the mobile, replacing any earlier one. */
    private BackendServer.Reply sendSmsCode(BackendServer.Req req) {
        String mobile = req.query.get("mobile");
        if (mobile == null || !mobile.matches(MOBILE)) return error("手机号格式不正确");
        s.smsCodes().put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return ok(null);
    }

    /** username + MD5 password of a usable account. */
    private BackendServer.Reply passwordToken(BackendServer.Req req) {
        String username = req.form.get("username");
        String password = req.form.get("password");
        if (username == null || username.isBlank()) return error("请输入账号");
        if (password == null || !password.matches(MD5_HEX)) return error("密码格式不正确");
        JsonObject user = userByMobile(username);
        if (user == null || !password.equals(str(user, "password"))) return error("账号或密码错误");
        return token(user);
    }

    /**
     * mobile + the SMS code sent to it + MD5 password: an unknown mobile registers with that
     * password, a known one gets it as its new password (the forgotten-password reset); both log in.
     */
    private BackendServer.Reply mobileToken(BackendServer.Req req) {
        String mobile = req.form.get("mobile");
        String password = req.form.get("password");
        if (mobile == null || !mobile.matches(MOBILE)) return error("手机号格式不正确");
        if (password == null || !password.matches(MD5_HEX)) return error("密码格式不正确");
        if (!takeSmsCode(mobile, req.form.get("smsCode"))) return error("验证码错误");
        JsonObject user = userByMobile(mobile);
        if (user == null) return token(register(mobile, password, null));
        user.addProperty("password", password);
        return token(touch(user));
    }

    /**
     * The code WeChat gave the app: the account bound to that WeChat user logs in; an unbound one
     * gets user_id -N (N its pending number, no token), which the app binds to a phone.
     */
    private BackendServer.Reply wechatToken(BackendServer.Req req) {
        String openId = s.wechatCodes().remove(String.valueOf(req.form.get("code")));
        if (openId == null) return error("微信授权失败");
        for (JsonObject u : s.users().values()) {
            if (openId.equals(str(u, "openId")) && number(u, "status") == 1) return token(u);
        }
        Map<Long, JsonObject> pending = s.table("wechatPending");
        long pendingId = 0;
        for (JsonObject p : pending.values()) if (openId.equals(str(p, "openId"))) pendingId = number(p, "id");
        if (pendingId == 0) {
            JsonObject p = new JsonObject();
            pendingId = s.nextId(pending);
            p.addProperty("id", pendingId);
            p.addProperty("openId", openId);
            pending.put(pendingId, touch(p));
        }
        JsonObject t = new JsonObject();
        t.addProperty("user_id", -pendingId);
        return bare(t);
    }

    /**
     * mobile + the SMS code sent to it + userId (-N of a pending WeChat login): binds that WeChat
     * user to the account of the mobile, registering one when there is none, and logs it in. A
     * mobile already bound to another WeChat user is refused.
     */
    private BackendServer.Reply bindPhone(BackendServer.Req req) {
        String mobile = req.form.get("mobile");
        if (mobile == null || !mobile.matches(MOBILE)) return error("手机号格式不正确");
        String userId = String.valueOf(req.form.get("userId"));
        JsonObject pending = userId.matches("-\\d+") ? s.table("wechatPending").get(-Long.parseLong(userId)) : null;
        if (pending == null) return error("微信登录已失效，请重新登录");
        if (!takeSmsCode(mobile, req.form.get("smsCode"))) return error("验证码错误");
        String openId = str(pending, "openId");
        JsonObject user = userByMobile(mobile);
        if (user != null && has(user, "openId") && !openId.equals(str(user, "openId"))) {
            return error("该手机号已绑定其他微信");
        }
        if (user == null) {
            user = register(mobile, null, openId);
        } else {
            user.addProperty("openId", openId);
            touch(user);
        }
        s.table("wechatPending").remove(number(pending, "id"));
        return token(user);
    }

    /**
     * Moves the token user's account from mobile{old} to query number, with the SMS code sent to
     * the old mobile and the account's password (MD5); a number used by another account is refused.
     */
    private BackendServer.Reply changeMobile(BackendServer.Req req) {
        JsonObject user = req.user;
        String old = req.group(1);
        if (!old.equals(str(user, "mobile"))) return error("原手机号不正确");
        String number = req.query.get("number");
        if (number == null || !number.matches(MOBILE)) return error("新手机号格式不正确");
        if (!String.valueOf(req.query.get("password")).equals(str(user, "password"))) return error("密码错误");
        if (userByMobile(number) != null) return error("该手机号已被注册");
        if (!takeSmsCode(old, req.query.get("smsCode"))) return error("验证码错误");
        user.addProperty("mobile", number);
        user.addProperty("username", number);
        touch(user);
        return ok(true);
    }

    /**
     * Cancels the token user's account: it keeps its records but no longer has a mobile or a
     * WeChat user to log in with, is marked cancelled (status 0) with the reason given as remark,
     * and its tokens stop working.
     */
    private BackendServer.Reply cancelAccount(BackendServer.Req req) {
        long id = Long.parseLong(req.group(1));
        if (!self(req, id)) return error("无权注销该用户");
        JsonObject user = req.user;
        user.addProperty("status", 0);
        user.add("remark", req.json().get("remark"));
        user.remove("mobile");
        user.remove("username");
        user.remove("openId");
        JsonObject info = obj(user, "info");
        if (info != null) touch(info).addProperty("nick", "已注销用户");
        touch(user);
        s.tokens().values().removeIf(owner -> owner == id);
        return ok(true);
    }

    /** The service phone and WeChat of the first usable contact record. */
    private BackendServer.Reply connector(BackendServer.Req req) {
        for (JsonObject c : s.table("connectors").values()) {
            if (number(c, "status") == 1) {
                JsonObject out = new JsonObject();
                out.add("mobile", c.get("mobile"));
                out.add("wechat", c.get("wechat"));
                return ok(out);
            }
        }
        return error("暂无联系方式");
    }
}
