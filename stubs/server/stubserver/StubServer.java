// Stand-in for the company's back end (the app's BASE_URL and CHECK_APP_UPDATE_URL hosts): a small HTTP server
// answering the app's ObraroTMS.ashx actions from in-memory data (StubData), the update check, the APK download
// and images. Tests start it in-process (StubServer.start(0)); main runs it by itself (args: port, default 8080).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One ObraroTMS.ashx endpoint: its dispatch table, action name → handler. */
    public static final class Endpoint {
        /** "driver" or "team". */
        public final String name;
        private final Map<String, Action> actions = new HashMap<>();
        private final Set<String> open = new HashSet<>();

        Endpoint(String name) {
            this.name = name;
        }

        /** Adds an action that needs a key handed out by a login on this endpoint (else 1010). */
        public void on(String action, Action handler) {
            actions.put(action, handler);
        }

        /** Adds an action that needs no key (the logins). */
        public void onOpen(String action, Action handler) {
            actions.put(action, handler);
            open.add(action);
        }
    }

    public final Endpoint driver = new Endpoint("driver");
    public final Endpoint team = new Endpoint("team");
    /** Prints one line per request to stdout. */
    public volatile boolean verbose;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final StubData data;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new StubData(url);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        LoginActions.register(this);
        ReceivingActions.register(this);
        DeliveryActions.register(this);
        PersonalActions.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with freshly seeded data. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** The app's base URL, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return url;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The in-memory data; lock it (synchronized) while reading it from another thread mid-test. */
    public StubData data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Hands out a fresh key for a driver or a team user (also for tests that seed a login). A key stays valid
     * until its session is removed from data().sessions.
     */
    public String login(StubData.Driver driver, StubData.TeamUser teamUser) {
        String key = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        synchronized (data) {
            data.sessions.put(key, new StubData.Session(key, driver, teamUser));
        }
        return key;
    }

    // ---- routing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT).replaceAll("/+", "/");
            boolean get = exchange.getRequestMethod().equalsIgnoreCase("GET");
            if (path.endsWith("/api/v1/driver/obrarotms.ashx")) {
                action(exchange, path, driver);
            } else if (path.endsWith("/api/v1/teamapp/obrarotms.ashx")) {
                action(exchange, path, team);
            } else if (path.endsWith("/api/clientversions.ashx")) {
                version(exchange, path);
            } else if (get && path.startsWith("/apk/")) {
                apk(exchange, path);
            } else if (get && data.uploads.containsKey(path)) {
                send(exchange, 200, contentType(path), data.uploads.get(path));
            } else if (get && path.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
                send(exchange, 200, "image/png", Media.png(path));
            } else {
                log(exchange.getRequestMethod() + " " + path + " -> 404");
                send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void action(HttpExchange exchange, String path, Endpoint endpoint) throws IOException {
        JsonObject envelope = new JsonObject();
        String action = "";
        try {
            Request request = Request.parse(exchange, path, endpoint.name);
            action = request.action;
            data.requests.add(request);
            Reply reply;
            synchronized (data) {
                reply = dispatch(endpoint, request);
            }
            envelope.addProperty("StateCode", 0);
            envelope.addProperty("StateMsg", reply.stateMsg);
            envelope.addProperty("Key", reply.key != null ? reply.key : request.session != null ? request.key : "");
            envelope.add("Data", StubData.GSON.toJsonTree(reply.data));
        } catch (ApiException e) {
            envelope.addProperty("StateCode", e.code);
            envelope.addProperty("StateMsg", e.getMessage());
            envelope.addProperty("Key", "");
            envelope.add("Data", null);
        }
        String json = StubData.GSON.toJson(envelope);
        log("POST " + endpoint.name + " " + action + " -> " + json);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private Reply dispatch(Endpoint endpoint, Request request) throws ApiException {
        Action handler = endpoint.actions.get(request.action);
        if (!endpoint.open.contains(request.action)) {
            StubData.Session session = data.sessions.get(request.key);
            boolean ours = session != null
                    && (endpoint == driver ? session.driver != null : session.teamUser != null);
            if (!ours) throw new ApiException(ApiException.LOGIN_EXPIRED, "登录已过期，请重新登录");
            request.session = session;
        }
        if (request.action.isEmpty()) throw ApiException.badRequest("缺少 action");
        if (handler == null) {
            throw new ApiException(ApiException.UNKNOWN_ACTION, "不支持的操作: " + request.action);
        }
        try {
            return handler.handle(request);
        } catch (ApiException e) {
            throw e;
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new ApiException(ApiException.SERVER_ERROR, "服务器错误: " + e);
        }
    }

    /** The update check: a bare VersionUpdateBean, StateCode 1 when newestVersion is newer than v1.v2. */
    private void version(HttpExchange exchange, String path) throws IOException {
        JsonObject bean = new JsonObject();
        try {
            Request request = Request.parse(exchange, path, null);
            int[] newest = majorMinor(data.newestVersion);
            if (!"ver".equals(request.field("act"))) throw ApiException.badRequest("act 无效");
            int v1 = Integer.parseInt(String.valueOf(request.field("v1")).trim());
            int v2 = Integer.parseInt(String.valueOf(request.field("v2")).trim());
            boolean newer = newest[0] > v1 || (newest[0] == v1 && newest[1] > v2);
            bean.addProperty("IsForce", newer ? data.isForce : -1);
            bean.addProperty("ClientDownPath", url + "apk/tms.apk");
            bean.addProperty("StateCode", newer ? 1 : 0);
            bean.addProperty("StateMsg", newer ? "发现新版本 " + data.newestVersion : "已是最新版本");
        } catch (ApiException | NumberFormatException e) {
            bean.addProperty("IsForce", -1);
            bean.add("ClientDownPath", null);
            bean.addProperty("StateCode", ApiException.BAD_REQUEST);
            bean.addProperty("StateMsg", "参数错误");
        }
        String json = StubData.GSON.toJson(bean);
        log("POST ClientVersions -> " + json);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static int[] majorMinor(String version) {
        String[] parts = version.split("\\.");
        return new int[]{Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0};
    }

    private void apk(HttpExchange exchange, String path) throws IOException {
        int fail = data.apkFailStatus;
        if (fail != 0) {
            log("GET " + path + " -> " + fail + " (apkFailStatus)");
            send(exchange, fail, "text/plain; charset=utf-8", "download failed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] apk = Media.apk(data.newestVersion, data.apkSize);
        log("GET " + path + " -> " + apk.length + " bytes");
        send(exchange, 200, "application/vnd.android.package-archive", apk);
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void log(String line) {
        if (verbose) System.out.println("[stub-server] " + line);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        System.out.println("Stand-in server at " + server.url());
        for (StubData.Driver d : server.data.drivers.values()) {
            System.out.println("  driver " + d.account + " / " + d.password + " (" + d.name + ")");
        }
        for (StubData.TeamUser u : server.data.teamUsers.values()) {
            System.out.println("  team   " + u.account + " / " + u.password + " (" + u.name + ")");
        }
        Thread.currentThread().join();
    }
}
