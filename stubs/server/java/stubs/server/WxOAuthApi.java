/*
 * Part of the backend stand-in (stubs/server): a plain stand-in for WeChat's OAuth host
 * (api.weixin.qq.com), a sign-in service that isn't rebuilt. wxapi.WXEntryActivity asks it, with
 * raw @Url requests, to turn the code of WeChat's SendAuth answer into an access token and an
 * openid (sns/oauth2/access_token), and for that account's profile (sns/userinfo).
 * BackendStub.start() points WXEntryActivity at it through the system property adq.baseUrl.wx
 * (this server's wx/ path). The openid and unionid are derived from the code, the access token
 * from the openid; a token that isn't the openid's is refused, as is an empty code.
 */
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

import static stubs.server.Reply.map;

final class WxOAuthApi {

    static final String PROPERTY = "adq.baseUrl.wx";
    static final String PREFIX = "wx/";
    /** Signs this run's access tokens. */
    private static final String SECRET = UUID.randomUUID().toString();

    private WxOAuthApi() {
    }

    /** Serves the request if it is one for WeChat's OAuth host (a path under wx/). */
    static boolean serve(HttpExchange ex, Store store, String path) throws IOException {
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        Req r = new Req(ex.getRequestMethod(), "wx", path.substring(PREFIX.length()), store);
        r.readQuery(ex.getRequestURI().getRawQuery());
        Map<String, Object> reply;
        if (r.path.equals("sns/oauth2/access_token")) {
            if (r.str("code").isEmpty()) {
                reply = error(40029, "invalid code");
            } else {
                // The openid comes only from hashing the code, so one code can be exchanged any
                // number of times, and appid, secret and grant_type are never read; WeChat takes a
                // code once and also returns refresh_token and scope.
                String openId = "o" + hash("openid:" + r.str("code")).substring(0, 27);
                reply = map("access_token", token(openId), "expires_in", 7200, "openid", openId,
                        "unionid", unionId(openId));
            }
        } else if (r.path.equals("sns/userinfo")) {
            String openId = r.str("openid");
            if (openId.isEmpty() || !token(openId).equals(r.str("access_token"))) {
                reply = error(40001, "invalid credential, access_token is invalid");
            } else {
                // Only openid, nickname and unionid come back, unlike WeChat's userinfo, which
                // also gives headimgurl, sex and location fields.
                reply = map("openid", openId, "nickname", "微信用户" + openId.substring(openId.length() - 4),
                        "unionid", unionId(openId));
            }
        } else {
            reply = error(40066, "invalid url");
        }
        BackendStub.send(ex, 200, new Gson().toJson(reply));
        return true;
    }

    private static Map<String, Object> error(int code, String msg) {
        return map("errcode", code, "errmsg", msg);
    }

    private static String token(String openId) {
        return hash(SECRET + openId);
    }

    private static String unionId(String openId) {
        return "u" + hash("unionid:" + openId).substring(0, 27);
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
