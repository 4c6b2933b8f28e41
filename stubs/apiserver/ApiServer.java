package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's HTTP API server (not available): one form-POST endpoint on every path of
 * the address in R.string.http_url. A request names its handler with the field {@code method}
 * (a request with no method but a {@code wx} field is the WeChat login, handler "wx.login"), and
 * is answered with {"status": bool, "msg": String, "data": ...}. GET query strings and JSON bodies
 * are read as fields too. Paths under /download/ serve the files of {@link Store#files}.
 *
 * Adding methods: write a class in package apiserver (its own file, e.g. LotteryApi) that
 * implements {@link Area}; it is found by scanning this package at start. In
 * {@code register(ApiServer s)} call {@code s.on("area.method", r -> data)}: read fields with
 * {@code r.str/r.integer}, the logged-in user with {@code r.user()} (answers the expiry message
 * when the token is unknown or expired), the data with {@code r.store} (tables of JSON rows,
 * seeded from stubs/apiserver/seed/*.json, one file per area), and fail with
 * {@code throw new ApiError("msg")}. The returned object becomes "data" (via Gson).
 */
public final class ApiServer {
    /** The message the app reads as "session expired". */
    public static final String EXPIRED = "用户身份过期请重新登录";

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** One area's methods; implementations in package apiserver are registered at start. */
    public interface Area {
        void register(ApiServer s);
    }

    /** Answered as status false with this message. */
    public static class ApiError extends RuntimeException {
        public ApiError(String msg) {
            super(msg);
        }
    }

    /** The fields of one request. */
    public static final class Request {
        public final Map<String, String> params;
        public final Store store;
        /** Address of this server as the client reached it, ending with "/". */
        public final String baseUrl;

        Request(Map<String, String> params, Store store, String baseUrl) {
            this.params = params;
            this.store = store;
            this.baseUrl = baseUrl;
        }

        public String str(String key, String def) {
            String v = params.get(key);
            return v == null ? def : v;
        }

        public int integer(String key, int def) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The user of the request's token; otherwise fails with the expiry message. */
        public JsonObject user() {
            JsonObject u = store.userByToken(params.get("token"));
            if (u == null) throw new ApiError(EXPIRED);
            return u;
        }
    }

    private static final Gson GSON = new Gson();
    public final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;

    public ApiServer() {
        registerAreas();
    }

    public void on(String method, Handler h) {
        handlers.put(method, h);
    }

    /** The address the app is set to (R.string.http_url in src/main/res/values/strings.xml). */
    public static URI configuredUrl() {
        String url = System.getProperty("apiserver.url");
        if (url == null) {
            try {
                String xml = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()),
                        StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("name=\"http_url\">([^<]+)<").matcher(xml);
                url = m.find() ? m.group(1).trim() : null;
            } catch (IOException ignored) {
            }
        }
        return URI.create(url == null ? "http://127.0.0.1:8088/" : url);
    }

    /** Binds the configured address, retrying while the port is busy for up to waitMillis. */
    public ApiServer start(long waitMillis) throws IOException, InterruptedException {
        URI uri = configuredUrl();
        long end = System.currentTimeMillis() + waitMillis;
        while (true) {
            try {
                http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
                break;
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) throw busy;
                Thread.sleep(200);
            }
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            String type;
            if (path.startsWith("/download/")) {
                body = store.files.get(path.substring("/download/".length()));
                if (body == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
                }
                type = "application/octet-stream";
            } else {
                Map<String, String> params = new HashMap<>();
                readForm(ex.getRequestURI().getRawQuery(), params);
                String raw = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.contains("json")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(raw).getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    readForm(raw, params);
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                body = GSON.toJson(answer(new Request(params, store, "http://" + host + "/"))).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            send(ex, 200, type, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The envelope for one request; also callable directly. */
    public JsonObject answer(Request r) {
        String method = r.params.get("method");
        if (method == null && r.params.containsKey("wx")) method = "wx.login";
        JsonObject out = new JsonObject();
        Handler h = handlers.get(method);
        try {
            if (h == null) throw new ApiError("未知接口: " + method);
            Object data;
            synchronized (store) {
                data = h.handle(r);
            }
            out.addProperty("status", true);
            out.addProperty("msg", "success");
            out.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            out.addProperty("status", false);
            out.addProperty("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out.addProperty("status", false);
            out.addProperty("msg", String.valueOf(e));
        }
        return out;
    }

    private static void readForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Instantiates every Area class compiled into this package. */
    private void registerAreas() {
        URL dir = ApiServer.class.getResource("ApiServer.class");
        File[] files = dir == null ? null : new File(URI.create(dir.toString())).getParentFile().listFiles();
        if (files == null) return;
        for (File f : files) {
            String n = f.getName();
            if (!n.endsWith(".class") || n.contains("$")) continue;
            try {
                Class<?> c = Class.forName("apiserver." + n.substring(0, n.length() - 6), true, ApiServer.class.getClassLoader());
                if (Area.class.isAssignableFrom(c) && !c.isInterface()) {
                    ((Area) c.getDeclaredConstructor().newInstance()).register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the server alone: java -cp target/classes:GSON_JAR apiserver.ApiServer */
    public static void main(String[] args) throws Exception {
        new ApiServer().start(0);
        System.out.println("API server at " + configuredUrl());
        Thread.currentThread().join();
    }
}
