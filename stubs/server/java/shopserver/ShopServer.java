package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Stand-in for the shop's HTTP server (the app's CommonApi talks to it). Listens on 127.0.0.1,
 * serves {@code /api/?route=<route>} (GET or POST, form or multipart), the placeholder images under
 * {@code /img/}, and keeps all state in memory, seeded from stubs/server/seed.json.
 *
 * <p>Routes come in groups, one class per area, each listed once in {@link #GROUPS}. A group
 * declares its routes in addTo() with {@link #open} (anyone) or {@link #member} (logged-in
 * customers only: without a valid {@code token} header the reply is code "00001"), e.g.
 * {@code s.member("account/points", this::points)}. A handler gets the parsed {@link Req} (fields,
 * files, req.user, req.store) and returns the reply's {@code data} (or a {@link Reply}), or throws
 * {@link ApiError}. Routes meant only for tests go under "test/...".
 *
 * <p>Requests are handled one at a time on a single thread, so handlers need no locking.
 */
public class ShopServer {

    /** The route groups: one line per area. */
    static final List<Supplier<RouteGroup>> GROUPS = List.of(
            AuthRoutes::new,
            CatalogRoutes::new,
            HomeRoutes::new,
            AccountRoutes::new,
            ProfileRoutes::new,
            PageRoutes::new,
            SupportRoutes::new,
            ProductRoutes::new,
            ReviewRoutes::new,
            ActivityRoutes::new,
            WishRoutes::new,
            BrowseRoutes::new,
            NewsRoutes::new,
            CartRoutes::new);

    /** A route group: one area of the shop's API. */
    public interface RouteGroup {
        void addTo(ShopServer server);
    }

    /** A route's handler: returns the reply's data (or a Reply), or throws ApiError. */
    public interface Handler {
        Object handle(Req req) throws IOException;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Download> downloads = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public ShopServer(Path dir) throws IOException {
        store = new Store(dir);
        for (Supplier<RouteGroup> group : GROUPS) {
            group.get().addTo(this);
        }
    }

    /** A route anyone may call; req.user is the customer when a valid token came with it. */
    public void open(String route, Handler handler) {
        add(route, handler, false);
    }

    /** A route for logged-in customers: answers "00001" without a valid token; req.user is set. */
    public void member(String route, Handler handler) {
        add(route, handler, true);
    }

    private record Route(Handler handler, boolean needsLogin) { }

    /** A file's bytes, read on each request; null when there is none (404). */
    public interface FileSource {
        byte[] read() throws IOException;
    }

    private record Download(String contentType, FileSource source) { }

    /** A file served at a path of its own, outside /api/ (e.g. the app's update: /mese.apk). */
    public void download(String path, String contentType, FileSource source) {
        if (downloads.put(path, new Download(contentType, source)) != null) {
            throw new IllegalStateException("download declared twice: " + path);
        }
    }

    private void add(String route, Handler handler, boolean needsLogin) {
        if (routes.put(route.toLowerCase(Locale.ROOT), new Route(handler, needsLogin)) != null) {
            throw new IllegalStateException("route declared twice: " + route);
        }
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port); returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-shop");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/api/") || path.equals("/api")) {
                api(ex);
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring("/img/".length()));
            } else if (downloads.containsKey(path)) {
                Download d = downloads.get(path);
                byte[] bytes = d.source().read();
                if (bytes == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, d.contentType(), bytes);
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex, store);
            Route route = routes.get(req.route.toLowerCase(Locale.ROOT));
            if (route == null) {
                reply = new Reply(ApiError.BAD_REQUEST, "no such route: " + req.route, null);
            } else if (route.needsLogin && req.user == null) {
                reply = new Reply(ApiError.NOT_LOGGED_IN, "ログインしてください", null);
            } else {
                Object out = route.handler.handle(req);
                reply = out instanceof Reply ? (Reply) out : Reply.ok(out);
            }
        } catch (ApiError e) {
            reply = new Reply(e.code, e.getMessage(), null);
        }
        if (reply.html != null) {
            send(ex, reply.status, "text/html; charset=utf-8", reply.html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", reply.code);
        body.put("msg", reply.msg);
        body.put("data", reply.data);
        body.putAll(reply.extra);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] bytes = store.files.get(name);
        if (bytes == null && name.matches("[A-Za-z0-9_-]+\\.(png|mp4)")) {
            Path file = store.dir.resolve("img").resolve(name);
            if (Files.isRegularFile(file)) {
                bytes = Files.readAllBytes(file);
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON object in key order: obj("a", 1, "b", "x"). */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Runs the server by itself: {@code ShopServer [port] [stubs/server dir]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/server");
        ShopServer server = new ShopServer(dir);
        port = server.start(port);
        System.out.println("Stub shop server: base URL http://127.0.0.1:" + port + "/api/ (Ctrl-C stops it)");
        // the request thread is a daemon: the main thread keeps the JVM alive
        synchronized (ShopServer.class) {
            try {
                ShopServer.class.wait();
            } catch (InterruptedException e) {
                server.stop();
            }
        }
    }
}
