// Stand-in for the app's REST backend: the in-memory state and the business rules.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stub backend knows, seeded from seed.json and kept in memory. Every public
 * operation is synchronized and answers an {@link Answer}: success with data, or a failure with
 * the message key the app checks.
 */
final class BackendState {

    /** What an operation answers: HTTP status, the wrapper's success flag, data and message. */
    static final class Answer {
        final int httpStatus;
        final boolean success;
        final Object data;
        final String message;

        private Answer(int httpStatus, boolean success, Object data, String message) {
            this.httpStatus = httpStatus;
            this.success = success;
            this.data = data;
            this.message = message;
        }

        static Answer ok(Object data) {
            return new Answer(200, true, data, "success");
        }

        static Answer fail(String message) {
            return new Answer(200, false, null, message);
        }

        static Answer error(int httpStatus, String message) {
            return new Answer(httpStatus, false, null, message);
        }
    }

    private static final class User {
        final String id;
        String fullName;
        String email;
        final String phoneNumber;
        final int status;

        User(String id, String fullName, String email, String phoneNumber, int status) {
            this.id = id;
            this.fullName = fullName;
            this.email = email;
            this.phoneNumber = phoneNumber;
            this.status = status;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("fullName", fullName);
            o.addProperty("email", email);
            o.addProperty("phoneNumber", phoneNumber);
            o.addProperty("status", status);
            return o;
        }
    }

    private static final class Otp {
        final String code;
        final long sentAt;
        int wrongAttempts;
        boolean exceeded;

        Otp(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final Locale TR = Locale.forLanguageTag("tr");

    private final SecureRandom random = new SecureRandom();
    private final int otpLength;
    private final int otpSeconds;
    private final int otpResendSeconds;
    private final int otpMaxAttempts;

    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> socketTypes = new LinkedHashMap<>();
    private final Map<String, Integer> socketTypeIds = new HashMap<>();
    private final Map<String, JsonObject> stations = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> favorites = new HashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> contents = new ArrayList<>();
    private final Map<String, String> config = new LinkedHashMap<>();

    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    /** The server's own URL, ending with "/"; logo paths in the seed are made absolute with it. */
    private final String baseUrl;

    BackendState(Path seedFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();

        JsonObject settings = seed.getAsJsonObject("settings");
        otpLength = settings.get("otpLength").getAsInt();
        otpSeconds = settings.get("otpSeconds").getAsInt();
        otpResendSeconds = settings.get("otpResendSeconds").getAsInt();
        otpMaxAttempts = settings.get("otpMaxAttempts").getAsInt();

        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject().deepCopy();
            brand.addProperty("logo", baseUrl + brand.get("logo").getAsString());
            brands.put(brand.get("id").getAsString(), brand);
        }
        for (JsonElement e : seed.getAsJsonArray("socketTypes")) {
            JsonObject socketType = e.getAsJsonObject().deepCopy();
            socketType.addProperty("logo", baseUrl + socketType.get("logo").getAsString());
            int id = socketType.get("id").getAsInt();
            socketTypes.put(id, socketType);
            socketTypeIds.put(socketType.get("code").getAsString(), id);
        }
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            JsonObject station = e.getAsJsonObject();
            stations.put(station.get("id").getAsString(), station);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User(u.get("id").getAsString(), u.get("fullName").getAsString(), u.get("email").getAsString(),
                    u.get("phoneNumber").getAsString(), u.get("status").getAsInt());
            users.put(user.id, user);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("favorites").entrySet()) {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            favorites.put(e.getKey(), ids);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            notifications.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("contents")) {
            contents.add(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("config").entrySet()) {
            config.put(e.getKey(), configText(e.getValue()));
        }
        config.put("BASE_URL", baseUrl);
    }

    /** A config value as Remote Config holds it: a string; objects and arrays as their JSON text. */
    static String configText(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    // ---- users and tokens ----

    /** The user an "Authorization: Bearer <access token>" header names; null when none or unknown. */
    synchronized String userIdFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String userId = accessTokens.get(authorization.substring("Bearer ".length()).trim());
        return userId != null && users.containsKey(userId) ? userId : null;
    }

    synchronized Answer sendOtp(String phone) {
        if (phone == null || phone.isEmpty()) {
            return Answer.fail("phone.not.valid");
        }
        long now = System.currentTimeMillis();
        Otp last = otps.get(phone);
        if (last != null && now - last.sentAt < otpResendSeconds * 1000L) {
            return Answer.fail("otp.wait.for.minute");
        }
        StringBuilder code = new StringBuilder();
        code.append(1 + random.nextInt(9));
        while (code.length() < otpLength) {
            code.append(random.nextInt(10));
        }
        otps.put(phone, new Otp(code.toString(), now));
        StubBackend.log("SMS to " + phone + ": your one-time code is " + code);
        JsonObject data = new JsonObject();
        data.addProperty("seconds", otpSeconds);
        data.addProperty("confirm", findUserByPhone(phone) != null);
        return Answer.ok(data);
    }

    /** The last one-time code sent to a phone number (for tests; the log prints it too). */
    synchronized String lastCode(String phone) {
        Otp otp = otps.get(phone);
        return otp == null ? null : otp.code;
    }

    synchronized Answer authorize(String phone, long code) {
        Otp otp = phone == null ? null : otps.get(phone);
        if (otp == null || System.currentTimeMillis() - otp.sentAt > otpSeconds * 1000L) {
            return Answer.fail("otp.expired");
        }
        if (otp.exceeded) {
            return Answer.fail("otp.attempt.exceeded");
        }
        if (Long.parseLong(otp.code) != code) {
            otp.wrongAttempts++;
            if (otp.wrongAttempts >= otpMaxAttempts) {
                otp.exceeded = true;
                return Answer.fail("otp.attempt.exceeded");
            }
            return Answer.fail("otp.failed");
        }
        otps.remove(phone);
        User user = findUserByPhone(phone);
        if (user == null) {
            user = new User(UUID.randomUUID().toString(), "", "", phone, 1);
            users.put(user.id, user);
            StubBackend.log("registered user " + user.id + " for " + phone);
        }
        JsonObject data = newTokens(user.id);
        data.add("user", user.toJson());
        return Answer.ok(data);
    }

    synchronized Answer refreshAccessToken(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (userId == null || !users.containsKey(userId)) {
            return Answer.fail("refresh.token.not.valid");
        }
        return Answer.ok(newTokens(userId));
    }

    /** Issues a token pair. Access tokens do not expire here; a refresh token is used once. */
    private JsonObject newTokens(String userId) {
        String accessToken = "at-" + UUID.randomUUID();
        String refreshToken = "rt-" + UUID.randomUUID();
        accessTokens.put(accessToken, userId);
        refreshTokens.put(refreshToken, userId);
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", accessToken);
        data.addProperty("refreshToken", refreshToken);
        return data;
    }

    private User findUserByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phoneNumber.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Hands out a refresh token for a user directly (for tests that start signed in). */
    synchronized JsonObject issueTokens(String phone) {
        User user = findUserByPhone(phone);
        return user == null ? null : newTokens(user.id);
    }

    // ---- profile ----

    synchronized Answer updateProfile(String userId, String name, String email) {
        User user = users.get(userId);
        if (user == null) {
            return Answer.error(401, "user.unauthorized");
        }
        if (email != null && !email.isEmpty()) {
            for (User other : users.values()) {
                if (other != user && other.email != null && other.email.equalsIgnoreCase(email)) {
                    return Answer.fail("user.email.exists");
                }
            }
        }
        user.fullName = name;
        user.email = email;
        JsonObject data = new JsonObject();
        data.addProperty("name", user.fullName);
        data.addProperty("email", user.email);
        data.addProperty("phone", user.phoneNumber);
        data.addProperty("status", "active");
        return Answer.ok(data);
    }

    synchronized Answer deleteProfile(String userId) {
        User user = users.remove(userId);
        if (user == null) {
            return Answer.error(401, "user.unauthorized");
        }
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
        favorites.remove(userId);
        otps.remove(user.phoneNumber);
        return Answer.ok(true);
    }

    synchronized Answer notifications(String userId) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notifications) {
            JsonElement owner = n.get("userId");
            if (owner == null || owner.isJsonNull() || owner.getAsString().equals(userId)) {
                mine.add(n);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("timestamp").getAsLong()).reversed());
        for (JsonObject n : mine) {
            JsonObject item = new JsonObject();
            item.add("title", n.get("title"));
            item.add("message", n.get("message"));
            item.add("timestamp", n.get("timestamp"));
            list.add(item);
        }
        return Answer.ok(list);
    }

    synchronized Answer contents(int type) {
        JsonArray list = new JsonArray();
        for (JsonObject c : contents) {
            if (c.get("type").getAsInt() == type) {
                JsonObject item = new JsonObject();
                item.add("tag", c.get("tag"));
                item.add("title", c.get("title"));
                item.add("content", c.get("content"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Answer.ok(data);
    }

    // ---- stations ----

    synchronized Answer brandList() {
        JsonArray list = new JsonArray();
        for (JsonObject brand : brands.values()) {
            list.add(brandJson(brand));
        }
        return Answer.ok(list);
    }

    synchronized Answer socketList() {
        JsonArray list = new JsonArray();
        for (JsonObject socketType : socketTypes.values()) {
            JsonObject item = new JsonObject();
            item.add("id", socketType.get("id"));
            item.add("name", socketType.get("name"));
            item.add("logo", socketType.get("logo"));
            list.add(item);
        }
        return Answer.ok(list);
    }

    /**
     * Stations matching every given filter: brand ids, current types (1 AC, 2 DC: a station
     * matches when one of its sockets has the type) and socket type ids. Null or empty lists
     * don't filter.
     */
    synchronized Answer stationList(List<String> brandIds, List<Integer> currentTypes, List<Integer> socketTypeIdList,
                                    double[] location, String userId, boolean turkish) {
        JsonArray list = new JsonArray();
        for (JsonObject station : stations.values()) {
            if (brandIds != null && !brandIds.isEmpty() && !brandIds.contains(station.get("brandId").getAsString())) {
                continue;
            }
            if (!anySocket(station, currentTypes, socketTypeIdList)) {
                continue;
            }
            list.add(stationJson(station, userId, location, turkish));
        }
        return Answer.ok(list);
    }

    private boolean anySocket(JsonObject station, List<Integer> currentTypes, List<Integer> socketTypeIdList) {
        boolean byCurrent = currentTypes == null || currentTypes.isEmpty();
        boolean bySocket = socketTypeIdList == null || socketTypeIdList.isEmpty();
        for (JsonElement e : station.getAsJsonArray("sockets")) {
            JsonObject socket = e.getAsJsonObject();
            if (!byCurrent && currentTypes.contains(currentTypeOf(socket))) {
                byCurrent = true;
            }
            if (!bySocket && socketTypeIdList.contains(socketTypeIds.get(socket.get("socketTypeStr").getAsString()))) {
                bySocket = true;
            }
        }
        return byCurrent && bySocket;
    }

    /** Stations whose name, number, address, city or brand contains the text (Turkish-aware, case-insensitive). */
    synchronized Answer searchStation(String text, double[] location, String userId, boolean turkish) {
        String needle = fold(text == null ? "" : text.trim());
        JsonArray list = new JsonArray();
        for (JsonObject station : stations.values()) {
            String haystack = fold(station.get("name").getAsString() + " " + station.get("number").getAsString() + " "
                    + station.get("address").getAsString() + " " + station.get("cityName").getAsString() + " "
                    + brands.get(station.get("brandId").getAsString()).get("name").getAsString());
            if (haystack.contains(needle)) {
                list.add(stationJson(station, userId, location, turkish));
            }
        }
        return Answer.ok(list);
    }

    synchronized Answer stationDetail(String id, double[] location, String userId, boolean turkish) {
        JsonObject station = stations.get(id);
        if (station == null) {
            return Answer.fail("station.not.found");
        }
        return Answer.ok(stationJson(station, userId, location, turkish));
    }

    // ---- favourites ----

    /** One page (0-based) of the user's favourite stations, in the order they were added. */
    synchronized Answer favoritesList(String userId, int page, int pageSize, double[] location, boolean turkish) {
        if (userId == null) {
            return Answer.error(401, "user.unauthorized");
        }
        List<String> ids = new ArrayList<>(favorites.getOrDefault(userId, new LinkedHashSet<>()));
        JsonArray list = new JsonArray();
        int size = pageSize > 0 ? pageSize : 10;
        for (int i = Math.max(page, 0) * size; i < ids.size() && i < (Math.max(page, 0) + 1) * size; i++) {
            JsonObject station = stations.get(ids.get(i));
            if (station != null) {
                list.add(stationJson(station, userId, location, turkish));
            }
        }
        return Answer.ok(list);
    }

    synchronized Answer addFavorite(String userId, String stationId) {
        if (userId == null) {
            return Answer.error(401, "user.unauthorized");
        }
        if (!stations.containsKey(stationId)) {
            return Answer.fail("station.not.found");
        }
        favorites.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(stationId);
        return Answer.ok(true);
    }

    synchronized Answer deleteFavorite(String userId, String stationId) {
        if (userId == null) {
            return Answer.error(401, "user.unauthorized");
        }
        Set<String> ids = favorites.get(userId);
        if (ids == null || !ids.remove(stationId)) {
            return Answer.fail("favorite.not.found");
        }
        return Answer.ok(true);
    }

    // ---- remote config ----

    synchronized Map<String, String> config() {
        return new LinkedHashMap<>(config);
    }

    /** Sets config values; a null value removes the key. */
    synchronized Map<String, String> setConfig(Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getValue() == null) {
                config.remove(e.getKey());
            } else {
                config.put(e.getKey(), e.getValue());
            }
        }
        return new LinkedHashMap<>(config);
    }

    // ---- JSON shapes ----

    private JsonObject brandJson(JsonObject brand) {
        JsonObject o = new JsonObject();
        o.add("id", brand.get("id"));
        o.add("name", brand.get("name"));
        o.add("logo", brand.get("logo"));
        return o;
    }

    private static int currentTypeOf(JsonObject socket) {
        return "DC".equals(socket.get("currentTypeStr").getAsString()) ? 2 : 1;
    }

    /**
     * One station in the union of the shapes the app reads (StationListResponse,
     * SearchStationResponse, StationDetailResponse, FavoriteItem): each ignores the keys it lacks.
     */
    private JsonObject stationJson(JsonObject station, String userId, double[] location, boolean turkish) {
        String id = station.get("id").getAsString();
        int status = station.get("status").getAsInt();
        boolean hasDc = false;
        JsonArray sockets = new JsonArray();
        for (JsonElement e : station.getAsJsonArray("sockets")) {
            JsonObject seedSocket = e.getAsJsonObject();
            int currentType = currentTypeOf(seedSocket);
            hasDc |= currentType == 2;
            int socketStatus = seedSocket.get("status").getAsInt();
            JsonObject socket = new JsonObject();
            socket.add("id", seedSocket.get("id"));
            socket.add("number", seedSocket.get("number"));
            socket.add("kw", seedSocket.get("kw"));
            socket.addProperty("currentType", currentType);
            socket.add("currentTypeStr", seedSocket.get("currentTypeStr"));
            socket.add("price", seedSocket.get("price"));
            socket.addProperty("socketType", socketTypeIds.get(seedSocket.get("socketTypeStr").getAsString()));
            socket.add("socketTypeStr", seedSocket.get("socketTypeStr"));
            socket.addProperty("status", socketStatus);
            socket.addProperty("statusStr", socketStatusText(socketStatus, turkish));
            sockets.add(socket);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("number", station.get("number"));
        o.add("name", station.get("name"));
        o.add("brand", brandJson(brands.get(station.get("brandId").getAsString())));
        o.add("address", station.get("address"));
        o.add("countryName", station.get("countryName"));
        o.add("cityName", station.get("cityName"));
        o.add("latitude", station.get("latitude"));
        o.add("longitude", station.get("longitude"));
        o.addProperty("currentType", hasDc ? 2 : 1);
        o.addProperty("currentTypeStr", hasDc ? "DC" : "AC");
        o.addProperty("status", status);
        o.addProperty("statusStr", status == 1 ? (turkish ? "Hizmette" : "In service") : (turkish ? "Hizmet dışı" : "Out of service"));
        o.addProperty("distance", distance(station, location));
        o.addProperty("isFavorite", userId != null && favorites.getOrDefault(userId, Set.of()).contains(id));
        o.add("socketList", sockets);
        return o;
    }

    private static String socketStatusText(int status, boolean turkish) {
        switch (status) {
            case 1:
                return turkish ? "Müsait" : "Available";
            case 2:
                return turkish ? "Kullanımda" : "In use";
            default:
                return turkish ? "Arızalı" : "Out of order";
        }
    }

    /** Kilometres from the caller's location (one decimal), or the seed's distance when the location is unknown. */
    private static double distance(JsonObject station, double[] location) {
        if (location == null) {
            return station.get("distance").getAsDouble();
        }
        double lat1 = Math.toRadians(location[0]);
        double lat2 = Math.toRadians(station.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(station.get("longitude").getAsDouble() - location[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.round(km * 10) / 10.0;
    }

    /** Lower case in Turkish, with the Turkish letters folded to ASCII, so "Izmir" finds "İzmir". */
    private static String fold(String text) {
        String lower = text.toLowerCase(TR);
        StringBuilder out = new StringBuilder(lower.length());
        for (char c : lower.toCharArray()) {
            switch (c) {
                case 'ç': out.append('c'); break;
                case 'ğ': out.append('g'); break;
                case 'ı': out.append('i'); break;
                case 'ö': out.append('o'); break;
                case 'ş': out.append('s'); break;
                case 'ü': out.append('u'); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
