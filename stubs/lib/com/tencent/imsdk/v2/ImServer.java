package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): this
 * device's link to the IM server. The server is the backend stand-in named by the setting
 * {@code cloth.baseUrl} (its endpoints under im/); each request names the logged-in identifier and
 * carries its UserSig, as Tencent's REST calls do. Requests run one at a time on a background
 * thread and every callback comes on the main thread, as the SDK's do.
 */
final class ImServer {
    static final Gson GSON = new Gson();

    /** One background thread for the requests and the polling for new messages. */
    static final ScheduledExecutorService IO = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "tim-io");
        t.setDaemon(true);
        return t;
    });

    /** An IM error: its code and text, as handed to onError. */
    static final class ImError extends Exception {
        final int code;

        ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    interface Call<T> {
        T run() throws ImError;
    }

    private ImServer() {
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs the call in the background and reports its result on the main thread. */
    static <T> void async(Call<T> call, V2TIMValueCallback<T> callback) {
        IO.execute(() -> {
            try {
                T result = call.run();
                if (callback != null) main(() -> callback.onSuccess(result));
            } catch (ImError e) {
                if (callback != null) main(() -> callback.onError(e.code, e.getMessage()));
            }
        });
    }

    static void async(Call<?> call, V2TIMCallback callback) {
        IO.execute(() -> {
            try {
                call.run();
                if (callback != null) main(callback::onSuccess);
            } catch (ImError e) {
                if (callback != null) main(() -> callback.onError(e.code, e.getMessage()));
            }
        });
    }

    /** The server's base URL from the setting, ending in "/". */
    static String base() {
        String base = System.getProperty("cloth.baseUrl", "");
        return base.endsWith("/") || base.isEmpty() ? base : base + "/";
    }

    /**
     * One request to the server as the given identifier with its UserSig. The server answers
     * {code, msg, data}; a non-zero code becomes an ImError with that code.
     */
    static JsonElement request(String method, String path, Map<String, String> query, JsonElement body,
                               String identifier, String sig) throws ImError {
        if (base().isEmpty()) throw new ImError(6010, "no IM server set (cloth.baseUrl)");
        StringBuilder url = new StringBuilder(base()).append(path).append("?identifier=")
                .append(enc(identifier)).append("&usersig=").append(enc(sig));
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getValue() != null) url.append('&').append(enc(e.getKey())).append('=').append(enc(e.getValue()));
            }
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            return answer(c);
        } catch (IOException e) {
            throw new ImError(6012, "request to the IM server failed: " + e.getMessage());
        }
    }

    /** Uploads a file's bytes (sent as base64) as the given identifier; answers the server's data. */
    static JsonElement upload(byte[] bytes, String identifier, String sig) throws ImError {
        JsonObject body = new JsonObject();
        body.addProperty("data", java.util.Base64.getEncoder().encodeToString(bytes));
        return request("POST", "im/upload", null, body, identifier, sig);
    }

    private static JsonElement answer(HttpURLConnection c) throws IOException, ImError {
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                s.transferTo(bytes);
            }
        }
        if (status != 200) throw new ImError(6012, "IM server answered HTTP " + status);
        JsonObject reply = JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        int code = reply.get("code").getAsInt();
        if (code != 0) {
            JsonElement msg = reply.get("msg");
            throw new ImError(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        return reply.get("data");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
