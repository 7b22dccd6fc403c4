/*
 * The backend stand-in (stubs/server). The app's real backend can't be had, so this plain HTTP
 * server on 127.0.0.1 (ephemeral port) answers every path of com.renteren.adq.net.Api from an
 * in-memory store seeded from store.json beside it. It runs in-process, in the tests and the
 * start command:
 *
 *     BackendStub backend = new BackendStub();
 *     backend.start();   // sets adq.baseUrl.new, .old, .yx, .video, .oss, .wx and .www
 *     ...
 *     backend.stop();
 *
 * Each Api method is found by reflection over Api's annotations (its path, url_name family,
 * parameters and return bean). A method with a handler (the *Api classes beside this one, keyed
 * by the Api method's name) answers from the store and the request; any other answers the
 * envelope its bean expects (status 1) with empty data. Keys are the bean's field names. The
 * trailer-video host that VideoActivity calls outside Api is answered under /video/ by VideoApi,
 * the picture host that UploadHelper uploads to (PUT <bucket>/<key>) by OssApi, and WeChat's OAuth
 * host that WXEntryActivity asks (under /wx/) by WxOAuthApi.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renteren.adq.net.Api;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public final class BackendStub {

    /** The url_name families of net.BaseURl; each gets its own path prefix on this server. */
    static final String[] FAMILIES = {"new", "old", "yx"};
    /** The host of the app's web pages outside the api (AuthorWelfareFragment's), served under index.php/wap/page/. */
    static final String WEB_PAGES = "adq.baseUrl.www";

    static final class Route {
        final Method method;
        final String family;
        final String path;
        final List<String> names = new ArrayList<>();
        final Type bean;

        Route(Method method, String family, String path) {
            this.method = method;
            this.family = family;
            this.path = path;
            Type t = method.getGenericReturnType();
            this.bean = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            for (Annotation[] as : method.getParameterAnnotations()) {
                for (Annotation a : as) {
                    if (a instanceof Field) names.add(((Field) a).value());
                    if (a instanceof Query) names.add(((Query) a).value());
                    if (a instanceof Part) names.add(((Part) a).value());
                    if (a instanceof Header) names.add(((Header) a).value());
                }
            }
        }

        /** How well a request's fields fit this method: names it sends, less names it lacks. */
        int fit(Req r) {
            int score = 0;
            for (String n : names) score += r.has(n) ? 1 : -1;
            return score;
        }
    }

    private final Store store = Store.load();
    private final Map<String, List<Route>> routes = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The trailer-video host's handlers (VideoApi), keyed by path. */
    private final Map<String, Handler> videoHandlers = new HashMap<>();
    /** getDownDetails reads the address bookDown hands out (an @Url call): down/<bookId>/<chapterId>. */
    private Route downloads;
    private HttpServer server;
    private String root;

    public BackendStub() {
        for (Method m : Api.class.getDeclaredMethods()) {
            String path = null;
            GET get = m.getAnnotation(GET.class);
            POST post = m.getAnnotation(POST.class);
            if (get != null) path = get.value();
            if (post != null) path = post.value();
            if (m.getName().equals("getDownDetails")) downloads = new Route(m, "new", "down");
            if (path == null || path.isEmpty()) continue; // @Url methods name their own address
            String family = "new";
            Headers hs = m.getAnnotation(Headers.class);
            if (hs != null) {
                for (String h : hs.value()) {
                    int i = h.indexOf(':');
                    if (i > 0 && h.substring(0, i).trim().equals("url_name")) family = h.substring(i + 1).trim();
                }
            }
            Route r = new Route(m, family, trim(path));
            routes.computeIfAbsent(family + " " + r.path, k -> new ArrayList<>()).add(r);
        }
        AccountApi.register(handlers);
        BookApi.register(handlers);
        ShopApi.register(handlers);
        CommentApi.register(handlers);
        AudioApi.register(handlers);
        AuthorApi.register(handlers);
        MoreApi.register(handlers);
        VideoApi.register(videoHandlers, handlers);
        OssApi.register(handlers);
    }

    /**
     * Starts the server on an ephemeral port of 127.0.0.1 and points the app at it: sets the
     * system properties adq.baseUrl.new, adq.baseUrl.old and adq.baseUrl.yx that net.BaseURl
     * reads, adq.baseUrl.video (VideoApi), adq.baseUrl.oss (UploadHelper's picture host, OssApi)
     * adq.baseUrl.wx (WeChat's OAuth host, WxOAuthApi) and adq.baseUrl.www (the web pages' host).
     * Returns the base address of each family.
     */
    public synchronized Map<String, String> start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::serve);
            server.start();
            root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            store.root = root;
        }
        Map<String, String> bases = new LinkedHashMap<>();
        for (String f : FAMILIES) {
            bases.put(f, baseUrl(f));
            System.setProperty("adq.baseUrl." + f, baseUrl(f));
        }
        System.setProperty("adq.baseUrl." + VideoApi.FAMILY, baseUrl(VideoApi.FAMILY));
        System.setProperty(OssApi.PROPERTY, root);
        System.setProperty(WxOAuthApi.PROPERTY, root + WxOAuthApi.PREFIX);
        System.setProperty(WEB_PAGES, root);
        return bases;
    }

    /** Stops the server and clears the properties start() set. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        for (String f : FAMILIES) System.clearProperty("adq.baseUrl." + f);
        System.clearProperty("adq.baseUrl." + VideoApi.FAMILY);
        System.clearProperty(OssApi.PROPERTY);
        System.clearProperty(WxOAuthApi.PROPERTY);
        System.clearProperty(WEB_PAGES);
    }

    /** The base address of a url_name family ("new", "old" or "yx"). */
    public String baseUrl(String family) {
        return root + family + "/";
    }

    /** The store the server answers from, for tests to read. */
    public Store store() {
        return store;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = trim(ex.getRequestURI().getRawPath());
            if (path.startsWith("files/")) {
                Media.serve(ex, store, path.substring(6));
                return;
            }
            if (OssApi.serve(ex, store, path)) {
                return;
            }
            if (WxOAuthApi.serve(ex, store, path)) {
                return;
            }
            String family = "new";
            for (String f : FAMILIES) {
                if (path.startsWith(f + "/")) {
                    family = f;
                    path = path.substring(f.length() + 1);
                    break;
                }
            }
            if (path.startsWith("index.php/wap/page/")) {
                // The app's web pages (help, the authors' manual) under its base address.
                Media.serve(ex, store, "page/" + path.substring("index.php/wap/page/".length()));
                return;
            }
            Req req = new Req(ex.getRequestMethod(), family, path, store);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            req.readQuery(ex.getRequestURI().getRawQuery());
            req.readBody(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            if (path.startsWith(VideoApi.FAMILY + "/")) {
                Handler v = videoHandlers.get(path.substring(VideoApi.FAMILY.length() + 1));
                if (v == null) {
                    send(ex, 404, "{\"status\":0,\"msg\":\"no such path: " + path.replace("\"", "") + "\"}");
                    return;
                }
                synchronized (store) {
                    send(ex, 200, new com.google.gson.Gson().toJson(v.handle(req)));
                }
                return;
            }
            List<Route> best = new ArrayList<>();
            if (path.startsWith("down/")) best.add(downloads);
            List<Route> candidates = routes.get(family + " " + path);
            if (candidates != null) {
                for (Route r : candidates) {
                    if (!best.isEmpty() && r.fit(req) < best.get(0).fit(req)) continue;
                    if (!best.isEmpty() && r.fit(req) > best.get(0).fit(req)) best.clear();
                    best.add(r);
                }
            }
            if (best.isEmpty()) {
                send(ex, 404, "{\"status\":0,\"msg\":\"no such path: " + path.replace("\"", "") + "\"}");
                return;
            }
            Handler h = null;
            for (Route r : best) if (h == null) h = handlers.get(r.method.getName());
            Map<String, Object> reply;
            synchronized (store) {
                reply = h == null ? Reply.ok(null) : h.handle(req);
            }
            // A handler of such methods may name the one the request is for (by its values); that
            // method's bean alone then shapes the answer.
            Object forMethod = reply.remove(Reply.FOR);
            if (forMethod != null) best.removeIf(r -> !r.method.getName().equals(forMethod));
            // Methods that share a path and send the same fields can't be told apart: the answer
            // then carries the keys of each one's bean.
            JsonElement body = null;
            for (Route r : best) body = merge(body, JsonParser.parseString(Shape.body(r.bean, reply)));
            send(ex, 200, body.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"status\":0,\"msg\":\"" + String.valueOf(e).replace("\"", "'") + "\"}");
        }
    }

    private static JsonElement merge(JsonElement a, JsonElement b) {
        if (a == null) return b;
        if (a.isJsonObject() && b.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) {
                JsonElement mine = a.getAsJsonObject().get(e.getKey());
                a.getAsJsonObject().add(e.getKey(), mine == null || mine.isJsonNull() ? e.getValue() : merge(mine, e.getValue()));
            }
        } else if (a.isJsonArray() && b.isJsonArray()) {
            JsonArray x = a.getAsJsonArray(), y = b.getAsJsonArray();
            for (int i = 0; i < x.size() && i < y.size(); i++) x.set(i, merge(x.get(i), y.get(i)));
        }
        return a;
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Runs the stand-in on its own and prints its base addresses. */
    public static void main(String[] args) throws Exception {
        BackendStub b = new BackendStub();
        System.out.println(b.start());
        Thread.currentThread().join();
    }
}
