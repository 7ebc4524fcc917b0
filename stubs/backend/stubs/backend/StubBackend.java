// Stand-in for the app's REST backend (and the Remote Config values): a small HTTP server on the JDK's com.sun.net.httpserver and Gson.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The stub REST backend. Start it with {@code java stubs.backend.StubBackend [port] [seed.json]}
 * (port 0 picks a free one; it prints its URL), or from a test with {@link #start(int)}.
 *
 * <p>Every answer is the app's wrapper {"success", "data", "message"}; business errors come with
 * HTTP 200, success=false and a message key. Each request is logged with the headers the app's
 * NetworkInterceptor adds, and kept in {@link #requests()}.
 */
public final class StubBackend {

    /** Headers printed in the log for each request. */
    public static final String[] LOGGED_HEADERS = {"Authorization", "Accept-Language", "X-Tenant-Id", "X-Device-Info", "X-Device-Location"};

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final String url;
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());

    private StubBackend(int port, Path seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new BackendState(seed, url);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a backend on the port (0 = a free one), seeded from the default seed file. */
    public static StubBackend start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static StubBackend start(int port, Path seed) throws IOException {
        StubBackend backend = new StubBackend(port, seed);
        log("listening at " + backend.url + " (seed " + seed + ")");
        return backend;
    }

    /** The seed file: system property stub.backend.seed, else stubs/backend/seed.json under the working directory or a parent. */
    static Path defaultSeed() {
        String property = System.getProperty("stub.backend.seed");
        if (property != null) {
            return Paths.get(property);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/seed.json");
            if (Files.exists(candidate)) {
                return candidate;
            }
        }
        return Paths.get("stubs/backend/seed.json");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubBackend backend = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub backend running at " + backend.url());
        System.out.flush();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The backend's URL, ending with "/" (also its Remote Config BASE_URL). */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Every request received so far, oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request received, or null. */
    public RecordedRequest lastRequest() {
        synchronized (requests) {
            return requests.isEmpty() ? null : requests.get(requests.size() - 1);
        }
    }

    /** The last one-time code sent to a phone number such as "905321112233" (the log prints it too). */
    public String lastCode(String phone) {
        return state.lastCode(phone);
    }

    /** A fresh token pair for the seeded user with this phone number: {"accessToken", "refreshToken"}, or null. */
    public Map<String, String> issueTokens(String phone) {
        JsonObject tokens = state.issueTokens(phone);
        if (tokens == null) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("accessToken", tokens.get("accessToken").getAsString());
        map.put("refreshToken", tokens.get("refreshToken").getAsString());
        return map;
    }

    /** The Remote Config values, key to string value. */
    public Map<String, String> config() {
        return state.config();
    }

    /** Sets one Remote Config value (null removes it). */
    public void setConfig(String key, String value) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put(key, value);
        state.setConfig(values);
        log("config " + key + " = " + value);
    }

    static void log(String line) {
        System.out.println("[stub-backend " + LocalTime.now().withNano(0) + "] " + line);
        System.out.flush();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    headers.put(e.getKey(), e.getValue().get(0));
                }
            }
            RecordedRequest request = new RecordedRequest(method, query == null ? path : path + "?" + query, headers, body);
            requests.add(request);
            StringBuilder line = new StringBuilder(method).append(' ').append(request.path);
            for (String name : LOGGED_HEADERS) {
                line.append(" | ").append(name).append(": ").append(request.header(name));
            }
            log(line.toString());

            if (method.equals("GET") && path.startsWith("/logos/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", logo(path));
                return;
            }
            Object answer = route(method, path, request);
            if (answer instanceof BackendState.Answer) {
                BackendState.Answer a = (BackendState.Answer) answer;
                JsonObject wrapper = new JsonObject();
                wrapper.addProperty("success", a.success);
                wrapper.add("data", a.data == null ? JsonNull.INSTANCE : GSON.toJsonTree(a.data));
                wrapper.addProperty("message", a.message);
                if (!a.success) {
                    log("  -> " + a.httpStatus + " " + a.message);
                }
                sendJson(exchange, a.httpStatus, wrapper);
            } else {
                sendJson(exchange, 200, GSON.toJsonTree(answer));
            }
        } catch (RuntimeException e) {
            log("  -> 400 " + e);
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("success", false);
            wrapper.add("data", JsonNull.INSTANCE);
            wrapper.addProperty("message", "request.not.valid");
            sendJson(exchange, 400, wrapper);
        } finally {
            exchange.close();
        }
    }

    /** Answers a request: a BackendState.Answer for the app's calls, a plain map for /config. */
    private Object route(String method, String path, RecordedRequest request) {
        String userId = state.userIdFor(request.header("Authorization"));
        boolean turkish = request.header("Accept-Language") != null && request.header("Accept-Language").toLowerCase().startsWith("tr");
        double[] location = location(request.header("X-Device-Location"));
        JsonObject body = request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body).getAsJsonObject();
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String route = method + " " + String.join("/", parts);

        switch (route) {
            case "GET config":
                return state.config();
            case "POST config": {
                Map<String, String> values = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    values.put(e.getKey(), e.getValue().isJsonNull() ? null : BackendState.configText(e.getValue()));
                    log("config " + e.getKey() + " = " + values.get(e.getKey()));
                }
                return state.setConfig(values);
            }
            case "POST auth/otp":
                return state.sendOtp(string(body, "phone"));
            case "POST auth/authorize":
                return state.authorize(string(body, "phoneNumber"), body.has("code") ? body.get("code").getAsLong() : -1);
            case "POST auth/refresh":
                return state.refreshAccessToken(string(body, "refreshToken"));
            case "POST stations": {
                double[] requested = body.has("latitude") && !body.get("latitude").isJsonNull() && body.has("longitude") && !body.get("longitude").isJsonNull()
                        ? new double[]{body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble()} : location;
                return state.stationList(strings(body, "brands"), ints(body, "currentType"), ints(body, "socketType"), requested, userId, turkish);
            }
            case "POST stations/search":
                return state.searchStation(string(body, "searchText"), location, userId, turkish);
            case "GET brands":
                return state.brandList();
            case "GET sockets":
                return state.socketList();
            case "POST favorites/list":
                return state.favoritesList(userId, body.has("page") ? body.get("page").getAsInt() : 0,
                        body.has("pageSize") ? body.get("pageSize").getAsInt() : 10, location, turkish);
            case "PUT user/profile":
                return state.updateProfile(userId, string(body, "name"), string(body, "email"));
            case "DELETE user/profile":
                return state.deleteProfile(userId);
            case "GET user/notifications":
                return state.notifications(userId);
            case "POST contents":
                return state.contents(body.has("type") ? body.get("type").getAsInt() : 2);
            default:
                break;
        }
        if (parts.length == 2 && parts[0].equals("stations") && method.equals("GET")) {
            return state.stationDetail(parts[1], location, userId, turkish);
        }
        if (parts.length == 2 && parts[0].equals("favorites") && method.equals("POST")) {
            return state.addFavorite(userId, parts[1]);
        }
        if (parts.length == 2 && parts[0].equals("favorites") && method.equals("DELETE")) {
            return state.deleteFavorite(userId, parts[1]);
        }
        return BackendState.Answer.error(404, "not.found");
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static List<String> strings(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        value.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static List<Integer> ints(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        value.getAsJsonArray().forEach(e -> list.add(e.getAsInt()));
        return list;
    }

    /** The X-Device-Location header {"lat", "lon"} as {lat, lon}, or null when absent or empty. */
    private static double[] location(String header) {
        if (header == null || header.isEmpty()) {
            return null;
        }
        try {
            JsonObject o = JsonParser.parseString(header).getAsJsonObject();
            if (o.has("lat") && !o.get("lat").isJsonNull() && o.has("lon") && !o.get("lon").isJsonNull()) {
                return new double[]{o.get("lat").getAsDouble(), o.get("lon").getAsDouble()};
            }
        } catch (RuntimeException ignored) {
            // Not JSON: treated as no location.
        }
        return null;
    }

    /** A plain square logo in a colour taken from the file name, so each brand and socket type looks different. */
    private static byte[] logo(String path) throws IOException {
        Color color = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.6f, 0.85f);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
