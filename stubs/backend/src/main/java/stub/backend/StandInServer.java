/*
 * A stand-in for the app's two backends, which can't be had here: the Astro API (shop, profiles,
 * content, orders; OAuth authorize/token) and the Vashist API (charts, predictions, panchang,
 * places). Both listen on 127.0.0.1 on free ports. What the app writes is kept in memory and
 * returned on the next read; what it only reads comes from standin-data.json, chosen by the
 * request's own values. Tokens are HMAC-signed JWTs with a future exp.
 */
package stub.backend;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** One request as the handlers see it. */
    static final class Req {
        final String verb;
        final String path;
        final String[] p;
        final Map<String, String> query;
        final JsonObject body;
        final Map<String, String> form;
        final Headers headers;

        Req(String verb, String path, String[] p, Map<String, String> query, JsonObject body, Map<String, String> form, Headers headers) {
            this.verb = verb;
            this.path = path;
            this.p = p;
            this.query = query;
            this.body = body;
            this.form = form;
            this.headers = headers;
        }

        /** A query parameter, matched case-insensitively; "" when absent. */
        String q(String name) {
            String v = query.get(name);
            if (v == null) for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) v = e.getValue();
            return v == null ? "" : v;
        }

        int qi(String name, int dflt) {
            return Json.toInt(q(name), dflt);
        }

        int pi(int index) {
            return Json.toInt(p[index], 0);
        }

        /** The body's wrapper object ({"customer":{...}} gives {...}). */
        JsonObject in() {
            return Json.inner(body);
        }
    }

    /** A reply other than a plain 200 JSON body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String s) {
            return new Reply(status, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", new byte[0]);
            r.headers.put("Location", location);
            return r;
        }
    }

    interface Handler {
        /** Returns a JsonElement (sent with 200) or a Reply. */
        Object handle(Req r) throws Exception;
    }

    private record Route(String verb, String template, Pattern re, Handler h) {}

    /** Routes of one listener; a template's {name} parts match one path segment each. */
    static final class Router {
        private final String prefix;
        private final List<Route> routes = new ArrayList<>();

        Router(String prefix) {
            this.prefix = prefix;
        }

        /** template "orders/{id}" is under the API prefix; one starting with "/" is absolute. */
        void on(String verb, String template, Handler h) {
            String full = template.startsWith("/") ? template : prefix + template;
            StringBuilder re = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{[^}]+}").matcher(full);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(full.substring(last, m.start()))).append("([^/]+)");
                last = m.end();
            }
            String tail = full.substring(last);
            if (tail.endsWith("/") && tail.length() > 1) tail = tail.substring(0, tail.length() - 1);
            re.append(Pattern.quote(tail)).append(full.equals("/") ? "$" : "/?$");
            routes.add(new Route(verb, template, Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), h));
        }

        int size() {
            return routes.size();
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer astroHttp;
    private final HttpServer vashistHttp;
    private final ExecutorService pool;
    private final Algorithm jwt;
    private final Object lock = new Object();
    private final Map<String, String> otps = new HashMap<>();
    final Router astroRouter = new Router("/api/");
    final Router vashistRouter = new Router("/api/");
    final JsonObject data;
    final AstroApi astro;
    final VashistApi vashist;
    volatile boolean verbose;

    private StandInServer() throws IOException {
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        jwt = Algorithm.HMAC256(key);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        astroHttp = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        vashistHttp = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        data = loadData(astroBaseUrl());
        astro = new AstroApi(this, astroRouter);
        vashist = new VashistApi(this, vashistRouter);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        astroHttp.createContext("/", ex -> serve(ex, astroRouter, "astro"));
        vashistHttp.createContext("/", ex -> serve(ex, vashistRouter, "vashist"));
        astroHttp.setExecutor(pool);
        vashistHttp.setExecutor(pool);
    }

    /** Binds both APIs on 127.0.0.1 (free ports) and starts answering. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.astroHttp.start();
        s.vashistHttp.start();
        return s;
    }

    public String astroBaseUrl() {
        return "http://127.0.0.1:" + astroHttp.getAddress().getPort() + "/";
    }

    public String vashistBaseUrl() {
        return "http://127.0.0.1:" + vashistHttp.getAddress().getPort() + "/";
    }

    /** The last OTP sent to that phone (as an SMS would carry it), or null if none is pending. */
    public String otpFor(String phone) {
        synchronized (lock) {
            String key = digits(phone);
            String code = otps.get(key);
            if (code != null) return code;
            for (Map.Entry<String, String> e : otps.entrySet())
                if (!e.getKey().isEmpty() && (key.endsWith(e.getKey()) || e.getKey().endsWith(key))) return e.getValue();
            return null;
        }
    }

    public void stop() {
        astroHttp.stop(0);
        vashistHttp.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start();
        s.verbose = true;
        System.out.println("Astro base:   " + s.astroBaseUrl());
        System.out.println("Vashist base: " + s.vashistBaseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- OTP and tokens ----

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** Makes and keeps a fresh 4-digit code for the phone, and logs it as the SMS would carry it. */
    String sendOtp(String phone) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        synchronized (lock) {
            otps.put(digits(phone), code);
        }
        System.out.println("OTP for " + phone + ": " + code);
        System.out.flush();
        return code;
    }

    /** True if the code is the one sent to that phone; a matched code is used up. */
    boolean checkOtp(String phone, String code) {
        synchronized (lock) {
            String key = digits(phone);
            String sent = otps.get(key);
            if (sent == null || code == null || !sent.equals(code.trim())) return false;
            otps.remove(key);
            return true;
        }
    }

    String token(String subject, String audience, long seconds) {
        long now = System.currentTimeMillis();
        return JWT.create().withIssuer("stand-in-backend").withSubject(subject).withAudience(audience)
                .withIssuedAt(new Date(now)).withExpiresAt(new Date(now + seconds * 1000)).withJWTId(UUID.randomUUID().toString())
                .sign(jwt);
    }

    /** The subject of a token this server signed and that has not expired, else null. */
    String verifiedSubject(String token, String audience) {
        try {
            return JWT.require(jwt).withIssuer("stand-in-backend").withAudience(audience).build().verify(token).getSubject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- data file ----

    private static JsonObject loadData(String astroBase) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) throw new IOException("standin-data.json is missing from the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{astro}", astroBase);
            return Json.parse(text).getAsJsonObject();
        }
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex, Router router, String api) throws IOException {
        Reply reply;
        String verb = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = type.contains("application/x-www-form-urlencoded") ? parseForm(text) : Map.of();
            JsonElement parsed = type.contains("form-urlencoded") ? new JsonObject() : Json.parse(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            reply = dispatch(router, verb, path, query, body, form, ex.getRequestHeaders());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.o("success", 0, "Status", 0, "message", "Stand-in error: " + e));
        }
        if (verbose) System.out.println(api + " " + verb + " " + ex.getRequestURI() + " -> " + reply.status);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().add("Content-Type", reply.type);
        boolean noBody = reply.body.length == 0 || verb.equals("HEAD");
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
        ex.close();
    }

    private Reply dispatch(Router router, String verb, String path, Map<String, String> query, JsonObject body,
                           Map<String, String> form, Headers headers) throws Exception {
        boolean pathMatched = false;
        for (Route route : router.routes) {
            Matcher m = route.re.matcher(path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.verb.equals(verb)) continue;
            String[] p = new String[m.groupCount()];
            for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            Object out;
            synchronized (lock) {
                out = route.h.handle(new Req(verb, path, p, query, body, form, headers));
            }
            return out instanceof Reply r ? r : Reply.json(200, (JsonElement) out);
        }
        int status = pathMatched ? 405 : 404;
        return Reply.json(status, Json.o("success", 0, "Status", 0, "message", "No such endpoint: " + verb + " " + path));
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
