/*
 * Part of the backend stand-in (see BackendServer): the object storage the app uploads its files to.
 * GET systems/biz/oss hands out a fresh key pair and names this server as the storage endpoint;
 * the Aliyun OSS client then PUTs each file, path-style as it does for an IP endpoint, to
 * /<bucket>/<objectKey>, signed "OSS <accessKey>:<signature>". The bytes are kept in the "uploads"
 * table and served back by GET at <ossUrl><objectKey>, the URL the app puts in its requests.
 */
package stubserver;

import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

final class OssRoutes {
    static final String BUCKET = "cloth";
    static final String DIR = "uploads/";

    private final BackendServer s;

    private OssRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        OssRoutes r = new OssRoutes(s);
        s.route("GET", "systems/biz/oss", false, r::config);
        s.route("PUT", BUCKET + "/(.+)", false, r::put);
        s.route("GET", "(" + DIR + ".+)", false, r::get);
        s.route("GET", BUCKET + "/(.+)", false, r::get);
    }

    /** A new key pair for the caller (kept in "ossKeys") and where to put the files. */
    private BackendServer.Reply config(BackendServer.Req req) {
        Map<Long, JsonObject> keys = s.table("ossKeys");
        JsonObject key = new JsonObject();
        long id = s.nextId(keys);
        key.addProperty("id", id);
        key.addProperty("accessKey", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        key.addProperty("accessSecret", UUID.randomUUID().toString().replace("-", ""));
        if (req.user != null) key.addProperty("userId", req.userId());
        keys.put(id, BackendServer.touch(key));

        JsonObject out = new JsonObject();
        out.addProperty("ossUrl", s.baseUrl());
        out.add("accessKey", key.get("accessKey"));
        out.add("accessSecret", key.get("accessSecret"));
        out.addProperty("bucketName", BUCKET);
        out.addProperty("dir", DIR);
        out.addProperty("cdnUrl", s.baseUrl());
        return ok(out);
    }

    private static BackendServer.Reply ossError(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
        return BackendServer.raw(status, xml.getBytes(StandardCharsets.UTF_8), "application/xml");
    }

    /** Stores the object when the request is signed with a key this server handed out. */
    private BackendServer.Reply put(BackendServer.Req req) throws NoSuchAlgorithmException {
        String auth = String.valueOf(req.header("Authorization"));
        String accessKey = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : null;
        boolean known = accessKey != null && s.table("ossKeys").values().stream().anyMatch(k -> accessKey.equals(str(k, "accessKey")));
        if (!known) return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");

        String objectKey = req.group(1);
        String etag = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(req.bytes)));
        Map<Long, JsonObject> uploads = s.table("uploads");
        JsonObject upload = find(s, s.baseUrl() + objectKey);
        if (upload == null) {
            upload = new JsonObject();
            long id = s.nextId(uploads);
            upload.addProperty("id", id);
            uploads.put(id, upload);
        }
        upload.addProperty("bucket", BUCKET);
        upload.addProperty("objectKey", objectKey);
        upload.addProperty("contentType", req.header("Content-Type") != null ? req.header("Content-Type") : "application/octet-stream");
        upload.addProperty("size", req.bytes.length);
        upload.addProperty("etag", etag);
        upload.addProperty("accessKey", accessKey);
        upload.addProperty("data", Base64.getEncoder().encodeToString(req.bytes));
        BackendServer.touch(upload);

        BackendServer.Reply reply = BackendServer.raw(200, new byte[0], "application/xml");
        reply.headers.put("ETag", "\"" + etag + "\"");
        reply.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        return reply;
    }

    /** The stored bytes of an object. */
    private BackendServer.Reply get(BackendServer.Req req) {
        JsonObject upload = find(s, s.baseUrl() + req.group(1));
        if (upload == null) return ossError(404, "NoSuchKey", "The specified key does not exist.");
        BackendServer.Reply reply = BackendServer.raw(Base64.getDecoder().decode(str(upload, "data")), str(upload, "contentType"));
        reply.headers.put("ETag", "\"" + str(upload, "etag") + "\"");
        return reply;
    }

    /** The upload a URL of this server names (<ossUrl><objectKey>), or null. */
    static JsonObject find(BackendServer s, String url) {
        if (!url.startsWith(s.baseUrl())) return null;
        String key = url.substring(s.baseUrl().length());
        for (JsonObject u : s.table("uploads").values()) {
            if (key.equals(str(u, "objectKey"))) return u;
        }
        return null;
    }
}
