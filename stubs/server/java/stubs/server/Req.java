/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. This class is one request: its query, form or
 * multipart fields, its headers, the signed-in user they name, and the paging it asks for.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {

    final String method;
    final String family;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();
    /** Names of the files a multipart request carried. */
    final List<String> files = new ArrayList<>();
    /** Every value of each multipart field, in order: a name may repeat (copy_attachment[]). */
    final Map<String, List<String>> parts = new HashMap<>();
    final Store store;

    Req(String method, String family, String path, Store store) {
        this.method = method;
        this.family = family;
        this.path = path;
        this.store = store;
    }

    void readQuery(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    void readBody(String contentType, InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        byte[] body = buf.toByteArray();
        if (body.length == 0 || contentType == null) return;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("multipart/")) {
            int i = contentType.indexOf("boundary=");
            if (i >= 0) readMultipart(body, contentType.substring(i + 9).replace("\"", ""));
        }
    }

    /** Text parts become fields; a file part becomes a field holding its file name. */
    private void readMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (file.find()) {
                files.add(file.group(1));
                params.put(name.group(1), file.group(1));
            } else {
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            parts.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(params.get(name.group(1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** All values the multipart request carried under the name. */
    List<String> all(String name) {
        return parts.getOrDefault(name, Collections.emptyList());
    }

    boolean has(String name) {
        return params.containsKey(name) || headers.containsKey(name.toLowerCase());
    }

    String str(String name) {
        String v = params.get(name);
        if (v == null) v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** The first of the names that the request holds, as text. */
    String str(String... names) {
        for (String n : names) if (has(n) && !str(n).isEmpty()) return str(n);
        return "";
    }

    int num(String... names) {
        return (int) Shape.number(str(names));
    }

    /**
     * The user the request's session token names. Many calls send a signature they computed in
     * the token field instead of the session token; for those (and calls with no token) the uid
     * field names the user. A session token this server issued that has ended names no one.
     */
    Store.User user() {
        String token = str("token");
        Store.User u = token.isEmpty() ? null : store.userForToken(token);
        if (u != null || Store.isSessionToken(token)) return u;
        return store.user(num("uid"));
    }

    /** The slice of a list that the request's paging asks for: offset and limit, or page (from 1) and limit. */
    <T> List<T> page(List<T> all) {
        int limit = num("limit");
        int from;
        if (has("offset")) {
            from = num("offset");
        } else if (has("page") && limit > 0) {
            from = (Math.max(1, num("page")) - 1) * limit;
        } else {
            from = 0;
        }
        if (from >= all.size()) return Collections.emptyList();
        int to = limit > 0 ? Math.min(all.size(), from + limit) : all.size();
        return new ArrayList<>(all.subList(Math.max(0, from), to));
    }
}
