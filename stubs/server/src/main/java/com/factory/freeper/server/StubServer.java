// Stand-in for the app's backend server: a local HTTP server on 127.0.0.1 that keeps its state in
// memory and answers the paths the app calls, in the envelopes the app's callers parse.
package com.factory.freeper.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** Session missing or unknown, answered on Retrofit paths (ApiException.CODE_TOKEN_INVALID). */
    static final int AUTH_RETROFIT = 403;
    /** Login expired, answered on EasyHttp paths (the response interceptors re-login on 231/232). */
    static final int AUTH_EASY = 231;
    /** Token invalid on activity enroll/edit (the live callers re-login on 509). */
    static final int AUTH_ACTIVITY = 509;
    static final int PUBLIC = 0;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: answered as {"ec":ec,"em":em,"message":em}. */
    static final class Fail extends RuntimeException {
        final int ec;

        Fail(int ec, String em) {
            super(em);
            this.ec = ec;
        }
    }

    /** A response body sent as it is (no envelope). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(JsonElement e) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    record Route(Handler handler, int authCode) {
    }

    /** One multipart part. */
    record Part(String name, String filename, String contentType, byte[] data) {
    }

    /** The parsed request. */
    final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonElement json;
        final int authCode;
        final String sessionId;
        final HttpExchange ex;

        Req(HttpExchange ex, String path, int authCode) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.authCode = authCode;
            this.sessionId = cookie(ex.getRequestHeaders().getFirst("Cookie"));
        }

        String str(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, "missing parameter " + name);
            }
            return v;
        }

        String str(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        long lng(String name, long def) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "bad number " + name);
            }
        }

        int num(String name, int def) {
            return (int) lng(name, def);
        }

        Double dbl(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                return null;
            }
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "bad number " + name);
            }
        }

        /** The signed-in user, or the caller's token-invalid code. */
        Store.User me() {
            Store.User u = store.sessionUser(sessionId);
            if (u == null) {
                throw new Fail(authCode == PUBLIC ? AUTH_RETROFIT : authCode, "token invalid, please log in again");
            }
            return u;
        }

        /** The signed-in user or null (for pages that also show to guests). */
        Store.User viewer() {
            return store.sessionUser(sessionId);
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    final Store store = new Store(this);
    private HttpServer http;
    private ExecutorService pool;

    public StubServer() {
        AccountHandlers.register(this);
        FeedHandlers.register(this);
        MallHandlers.register(this);
        DigitalHandlers.register(this);
        LiveChatHandlers.register(this);
    }

    void route(String path, int authCode, Handler h) {
        routes.put(trim(path), new Route(h, authCode));
    }

    /** A route answering every path that starts with prefix (e.g. "v1/user/" for /v1/user/{uid}). */
    void prefix(String prefix, int authCode, Handler h) {
        prefixRoutes.put(prefix.replaceFirst("^/+", ""), new Route(h, authCode));
    }

    public synchronized void start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        store.seed();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** Base URL of this server, ending in "/" (for HttpUrlContact.BASE_URL / UPLOAD_FILE_URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The outbox of the SMS gateway stand-in: the last code sent to areaCode+mobile, or null. A real
     * backend hands it to an SMS provider; here a test reads it (also GET /_sms/outbox?mobile=).
     */
    public String sentCode(String areaCode, String mobile) {
        return store.sentCode(areaCode, mobile);
    }

    /** A user's push switches (type -> 1/0), or null when no such user exists (tests read account state). */
    public java.util.Map<String, Integer> pushSwitches(String uid) {
        synchronized (store) {
            Store.User u = store.users.get(uid);
            return u == null ? null : new java.util.LinkedHashMap<>(u.push);
        }
    }

    /** The uid a user set as superior, or null. */
    public String superiorOf(String uid) {
        synchronized (store) {
            Store.User u = store.users.get(uid);
            return u == null ? null : u.superior;
        }
    }

    /** Whether a session id is still signed in (false after logout or account deletion). */
    public boolean hasSession(String sessionId) {
        synchronized (store) {
            return store.sessions.containsKey(sessionId);
        }
    }

    /** The shop's side, which the app has no call for: a paid order (status 2) is shipped (status 5) with expressNo. */
    public void shipOrder(String orderId, String expressNo) {
        synchronized (store) {
            com.google.gson.JsonObject o = store.orders.get(orderId);
            if (o != null && J.l(o, "status") == 2) {
                o.addProperty("status", 5);
                o.addProperty("expressNo", expressNo);
            }
        }
    }

    /** The live/voice activity with this title as stored (JSON text), or null; tests read its state. */
    public String activityByTitle(String title) {
        synchronized (store) { // the handlers change the activities under this lock
            return store.activities.values().stream().filter(a -> title.equals(J.s(a, "title")))
                    .map(Object::toString).findFirst().orElse(null);
        }
    }

    /**
     * The host's side, which a guest's test can't play through its own screens: the official account's voice
     * activity titled title, on air (state 3) as the create screen and the anchor room leave one. Returns its id.
     */
    public String liveActivity(String title) {
        synchronized (store) {
            Store.User host = store.users.values().stream().filter(u -> u.system).findFirst().orElseThrow();
            String id = store.id();
            String room = String.valueOf(1_000_000 + store.random.nextInt(9_000_000));
            store.activities.put(id, J.o("activityId", id, "id", id, "uid", host.uid, "imId", host.uid, "address", host.address,
                    "title", title, "picture", "", "description", room, "category", 2, "type", 1, "recode", "",
                    "admissionFee", "0", "startDatetime", String.valueOf(Store.now()), "startTime", Store.now(),
                    "state", 3, "status", 3, "applicants", 0));
            return id;
        }
    }

    /** Stores a file as an upload leaves it (e.g. the APK a release offers through stub.app.apkUrl); returns its URL. */
    public String putFile(String name, byte[] data) {
        synchronized (store) {
            return store.putFile(data, name, null);
        }
    }

    /** The reports (JSON text) made about beReportId. */
    public java.util.List<String> reportsAbout(String beReportId) {
        synchronized (store) {
            return store.reports.stream().filter(r -> beReportId.equals(J.s(r, "beReportId")))
                    .map(Object::toString).collect(java.util.stream.Collectors.toList());
        }
    }

    /** The red envelope reUno as stored (JSON text), or null. */
    public String redEnvelope(String reUno) {
        synchronized (store) {
            Object e = store.redEnvelopes.get(reUno);
            return e == null ? null : e.toString();
        }
    }

    /** When the activity last had a liveHeart (or start) from its anchor, or null. */
    public Long lastHeartbeat(String activityId) {
        return store.heartbeats.get(activityId);
    }

    /** Ids of what users reported so far (posts, users, ...), oldest first; read by tests. */
    public List<String> reportedIds() {
        List<String> ids = new ArrayList<>();
        synchronized (store) {
            store.reports.forEach(r -> ids.add(J.s(r, "beReportId")));
        }
        return ids;
    }

    /** The chat group channelId as registered (chatGroup/auth/createChatGroup, JSON text with title and members), or null. */
    public String chatGroup(String channelId) {
        synchronized (store) {
            Object g = store.groups.get(channelId);
            return g == null ? null : g.toString();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        StubServer s = new StubServer();
        s.start(port);
        System.out.println("stub server listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    private static String trim(String p) {
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static String cookie(String header) {
        if (header == null) {
            return null;
        }
        for (String c : header.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase("SESSIONID")) {
                return kv[1].trim();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = trim(ex.getRequestURI().getRawPath());
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                out = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(error(404, "no such path: /" + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = new Req(ex, path, route.authCode());
                parse(ex, r);
                Object payload;
                synchronized (store) {
                    payload = route.handler().handle(r);
                }
                out = payload instanceof Raw ? payload : ok(payload);
            }
        } catch (Fail f) {
            out = error(f.ec, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = error(500, "server error: " + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : Raw.json((JsonElement) out);
        ex.getResponseHeaders().set("Content-Type", raw.type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(raw.status, -1);
        } else {
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        }
        ex.close();
    }

    /** Success envelope read by both stacks: Retrofit reads ec/object, EasyHttp ec/message/object. */
    static JsonObject ok(Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("ec", 200);
        o.addProperty("em", "");
        o.addProperty("message", "ok");
        o.add("object", payload == null ? new JsonObject() : GSON.toJsonTree(payload));
        return o;
    }

    static JsonObject error(int ec, String em) {
        JsonObject o = new JsonObject();
        o.addProperty("ec", ec);
        o.addProperty("em", em);
        o.addProperty("message", em);
        o.add("object", null);
        return o;
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            form(q, r.params);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    r.json = JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new Fail(400, "bad json body");
                }
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) {
                            continue;
                        }
                        r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else if (s.contains("=")) {
                form(s, r.params);
            }
        }
    }

    private static void form(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) {
            throw new Fail(400, "multipart without boundary");
        }
        String boundary = type.substring(bi + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String filename = null;
            String ctype = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type")) {
                    ctype = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (filename != null) {
                r.files.add(new Part(name, filename, ctype, data));
            } else if (name != null) {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) {
                String v = t.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
