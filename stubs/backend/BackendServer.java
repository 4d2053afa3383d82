/*
 * Stands in for the app's backend server (every MyApi and DriverApi path, relative to the root)
 * and for the Tencent map web service the app calls (ws/direction/v1/driving,
 * ws/place/v1/suggestion), on one small HTTP server that listens on 127.0.0.1 only. It answers
 * from its data file and from what the app sends; see Store, ShipperApi, DriverEndpoints.
 *
 * Start by hand: java -cp <classes and gson> backend.BackendServer [port], default 18080.
 * Sms/send writes "[backend] SMS code for PHONE: CODE" to standard output.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final int port;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private Store store;

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized BackendServer start(int port) {
        BackendServer s = RUNNING.get(port);
        if (s == null) {
            s = new BackendServer(port);
            RUNNING.put(port, s);
        }
        return s;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Thread.currentThread().join();
    }

    private BackendServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in cannot listen on 127.0.0.1:" + port, e);
        }
        this.port = port;
        store = Store.load();
        ShipperApi.register(routes);
        DriverEndpoints.register(routes);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + port + "/");
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
    }

    /** Drops every order, code, upload and change: back to the data file. */
    public synchronized void reset() {
        store = Store.load();
    }

    /** The last code Sms/send made for this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return store.lastSms.get(phone);
    }

    /** The order's current status, or null if there is no such order. */
    public synchronized Integer orderStatus(String orderCode) {
        for (Store.Order o : store.orders) {
            if (o.order_code.equals(orderCode)) {
                return o.status;
            }
        }
        return null;
    }

    /** Whether the user is on duty (Record/work). */
    public synchronized boolean working(int uid) {
        return store.userById(uid).work == 1;
    }

    /** The user's last uploaded position as "city lat,lng", or null. */
    public synchronized String position(int uid) {
        Store.Pos p = store.userById(uid).position;
        return p == null ? null : p.city + " " + p.lat + "," + p.lng;
    }

    /** One call: its form fields (query string and url-encoded body) and the state it acts on. */
    static final class Request {
        final Map<String, String> form;
        final Store store;
        final String base;

        Request(Map<String, String> form, Store store, String base) {
            this.form = form;
            this.store = store;
            this.base = base;
        }

        /** The field trimmed; absent, empty or the text "null" give "". */
        String str(String name) {
            String v = form.get(name);
            v = v == null ? "" : v.trim();
            return v.equals("null") ? "" : v;
        }

        Integer intOrNull(String name) {
            Double d = Store.parse(str(name));
            return d == null || d != Math.floor(d) ? null : d.intValue();
        }

        double number(String name, String what) {
            Double d = Store.parse(str(name));
            if (d == null || d < 0 || d.isInfinite()) {
                throw Store.fail(what + "不正确");
            }
            return d;
        }

        /** Fills the place from sign, province, city, area, detailed, lat and lng. */
        void fill(Store.Pos p, String badLocation) {
            Double lat = Store.parse(str("lat")), lng = Store.parse(str("lng"));
            if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                throw Store.fail(badLocation);
            }
            p.sign = str("sign");
            p.province = str("province");
            p.city = str("city");
            p.area = str("area");
            p.detailed = str("detailed");
            p.lat = str("lat");
            p.lng = str("lng");
        }

        Store.User user() {
            return store.userByUid(str("uid"));
        }

        Store.User driver() {
            return store.userByToken(str("token"));
        }

        /** Stores an uploaded image and gives the address it is served at. */
        String upload(byte[] data) {
            String name = "img" + (store.uploads.size() + 1) + ".jpg";
            store.uploads.put(name, data);
            return base + "uploads/" + name;
        }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok("成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", msg);
        return m;
    }

    /** A JSON object from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        byte[] image = null;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> form = new HashMap<>();
            readForm(ex.getRequestURI().getRawQuery(), form);
            readForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
            synchronized (this) {
                Function<Request, Object> route = routes.get(path);
                if (path.startsWith("uploads/")) {
                    image = store.uploads.get(path.substring("uploads/".length()));
                    answer = null;
                    status = image == null ? 404 : 200;
                } else if (store.handsOut("/" + path)) {
                    // A picture path of the data (avatar/..., car/...): that kind's placeholder.
                    image = picture(path.substring(0, path.indexOf('/')));
                    answer = null;
                } else if (route == null) {
                    status = 404;
                    answer = obj("code", 404, "msg", "接口不存在: " + path);
                } else {
                    try {
                        answer = route.apply(new Request(form, store, "http://127.0.0.1:" + port + "/"));
                    } catch (Store.Fail f) {
                        answer = obj("code", 0, "msg", f.getMessage());
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = obj("code", 500, "msg", "服务器错误: " + e);
        }
        byte[] out;
        if (image != null) {
            ex.getResponseHeaders().set("Content-Type", ex.getRequestURI().getPath().endsWith(".png") ? "image/png" : "image/jpeg");
            out = image;
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void readForm(String raw, Map<String, String> form) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The plain placeholder picture of a kind: a blue disc (avatar) or an orange block (car). */
    private static byte[] picture(String kind) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + kind + ".png")) {
            return readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
