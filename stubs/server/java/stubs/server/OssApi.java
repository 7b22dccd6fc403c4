/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers it on 127.0.0.1. This class stands in for the picture host (Aliyun
 * OSS) that mvp.control.UploadHelper uploads to through the OSS SDK, and for the STS server that
 * getAliYun asks for the upload's temporary credentials. BackendStub.start() points UploadHelper
 * at it through the system property adq.baseUrl.oss (this server's root: the SDK addresses an IP
 * endpoint's objects as /<bucket>/<key>). A PUT keeps the object's bytes in Store.uploads under
 * the object's address; a GET of that address gives them back.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

import static stubs.server.Reply.map;

final class OssApi {

    static final String PROPERTY = "adq.baseUrl.oss";

    private OssApi() {
    }

    static void register(Map<String, Handler> h) {
        // Fresh temporary credentials for each call, good for an hour, in the STS answer's keys.
        h.put("getAliYun", r -> map("status", 1,
                "AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""),
                "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "SecurityToken", UUID.randomUUID().toString(),
                "Expiration", Store.date(Store.now() + 3600, "yyyy-MM-dd'T'HH:mm:ss'Z'")));
    }

    /** Serves the request if it is an object's (bucket/key): a PUT, or a GET of an uploaded one. */
    static boolean serve(HttpExchange ex, Store store, String object) throws IOException {
        String address = store.root + object;
        if ("PUT".equals(ex.getRequestMethod())) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            byte[] body = buf.toByteArray();
            synchronized (store) {
                store.uploads.put(address, body);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return true;
        }
        byte[] body;
        synchronized (store) {
            body = store.uploads.get(address);
        }
        if (body == null) {
            return false;
        }
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
