// Stand-in for the SFA app's company server and for Google's two Maps web calls (stubs/server): an OAuth2
// auth server (/auth/), the app API (/api/), directions and geocoding (/maps/) and uploaded images (/files/),
// on the JDK's HTTP server with Gson, serving a JSON data file and keeping uploads in memory.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfaStubServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String DEFAULT_DATA_FILE = "stubs/server/data.json";

    /** Lists the app iterates without a null check: present (maybe empty) in every AllDataResponse. */
    static final String[] REQUIRED_LISTS = {"groups", "products", "productSets", "customers", "orders", "payments",
            "routes", "tradeNetworks", "tradeOutlets", "warehouses", "surveys", "relationships", "tasks", "taskComments",
            "tradeOutletProductSets", "promotions", "refunds", "tradeOutletPromoOffers"};
    static final String[] PRODUCT_KEYS = {"products", "groups", "packagings", "productSets"};
    static final String[] BRANDLINE_KEYS = {"brands", "brandlines", "brandlineGroups"};
    static final String[] OWN_CALL_KEYS = {"productPrices", "personalPrices", "stocks"};
    static final String[] DELETED_KEYS = {"brands", "checkInTypes", "equipments", "groups", "indicatorUnitValues",
            "orders", "products", "promoOffers", "refunds", "relationships", "reports", "routeItems", "tasks",
            "tradeOutlets"};
    static final String LICENSE_ERROR = "license_error";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject root;
    private final Map<String, Company> companies = new LinkedHashMap<>();
    private final Map<String, String[]> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private HttpServer http;
    /** The data folder's files/, served under /files/ beside the uploads. */
    private Path filesDir;
    private int numberCounter = 1000;

    private SfaStubServer(JsonObject root) {
        this.root = root;
        for (JsonElement c : Json.arr(root, "companies")) {
            Company company = new Company(c.getAsJsonObject());
            companies.put(company.id, company);
        }
    }

    public static SfaStubServer start(int port, String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            SfaStubServer server = new SfaStubServer(JsonParser.parseReader(reader).getAsJsonObject());
            server.filesDir = Paths.get(dataFile).toAbsolutePath().getParent().resolve("files");
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.http.createContext("/", server::handle);
            server.http.setExecutor(Executors.newCachedThreadPool());
            server.http.start();
            return server;
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** As the company's back office would: adds a record to one of the company's lists, changed now. */
    public void addRecord(String companyId, String key, JsonObject record) {
        Company company = companies.get(companyId);
        synchronized (company) {
            company.add(key, record);
        }
    }

    /** As the company's back office would: takes a record out of one of the company's lists and marks it deleted now. */
    public void deleteRecord(String companyId, String key, String id) {
        Company company = companies.get(companyId);
        synchronized (company) {
            company.list(key).remove(record(company, key, id));
            JsonObject deleted = new JsonObject();
            deleted.addProperty("id", id);
            deleted.addProperty("deletedTimestamp", System.currentTimeMillis());
            Json.arr(company.deleted, key).add(deleted);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String file = args.length > 1 ? args[1] : DEFAULT_DATA_FILE;
        SfaStubServer server = start(port, file);
        System.out.println("SFA stub server on http://127.0.0.1:" + server.getPort() + "/ (api/, auth/, maps/, files/)");
    }

    /** An answer other than 200 JSON. */
    static final class Answer extends RuntimeException {
        final int status;
        final JsonElement body;
        final String errorCode;

        Answer(int status, String code, String message) {
            super(message);
            this.status = status;
            this.errorCode = code;
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            this.body = body;
        }

        Answer(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.errorCode = null;
            this.body = body;
        }
    }

    /** One request, parsed. */
    final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawPath();
            path = URLDecoder.decode(raw, "UTF-8");
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            body = readAll(exchange.getRequestBody());
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = text().trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }

        JsonObject object() {
            JsonElement e = json();
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("value", e);
            return wrapper;
        }

        Map<String, String> form() throws IOException {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text(), form);
            return form;
        }

        long longParam(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Object answer;
            if (call.path.startsWith("/auth/")) {
                answer = auth(call, call.path.substring("/auth/".length()));
            } else if (call.path.startsWith("/api/")) {
                String[] user = user(call);
                Company company = companies.get(user[1]);
                if (company == null || !company.licensed) {
                    throw new Answer(403, LICENSE_ERROR, "The company has no licence for this application");
                }
                synchronized (company) {
                    answer = api(call, call.path.substring("/api/".length()).replaceAll("/+$", ""), company, user);
                }
            } else if (call.path.startsWith("/maps/")) {
                answer = maps(call, call.path.substring("/maps/".length()));
            } else if (call.path.startsWith("/files/")) {
                answer = file(call.path);
            } else {
                throw new Answer(404, "not_found", "No such resource: " + call.path);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
            } else if (answer instanceof byte[][]) {
                byte[][] file = (byte[][]) answer;
                exchange.getResponseHeaders().set("Content-Type", new String(file[0], StandardCharsets.UTF_8));
                send(exchange, 200, file[1]);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(exchange, 200, gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Answer a) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (a.errorCode != null) {
                exchange.getResponseHeaders().set("X-Error-Code", a.errorCode);
            }
            send(exchange, a.status, gson.toJson(a.body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Answer a = new Answer(500, "server_error", String.valueOf(e));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 500, gson.toJson(a.body).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- auth server (OAuth2 / OpenID)

    private Object auth(Call call, String path) throws IOException {
        if (path.equals("connect/token") && call.method.equals("POST")) {
            checkClient(call);
            Map<String, String> form = call.form();
            String grant = form.get("grant_type");
            JsonObject user;
            if ("password".equals(grant)) {
                user = findUser(form.get("username"));
                if (user == null || !Json.str(user, "password").equals(form.get("password"))) {
                    throw new Answer(400, oauthError("invalid_grant", "Invalid username or password"));
                }
            } else if ("refresh_token".equals(grant)) {
                String userId = form.get("refresh_token") == null ? null : refreshTokens.remove(form.get("refresh_token"));
                user = userId == null ? null : userById(userId);
                if (user == null) {
                    throw new Answer(400, oauthError("invalid_grant", "Invalid refresh token"));
                }
            } else {
                throw new Answer(400, oauthError("unsupported_grant_type", "Grant type not supported: " + grant));
            }
            return issueTokens(user, form.get("scope"));
        }
        if (path.equals("connect/userinfo")) {
            JsonObject user = userById(user(call)[0]);
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", Json.str(user, "id"));
            claims.addProperty("name", fullName(user));
            claims.addProperty("given_name", Json.str(user, "firstName"));
            claims.addProperty("family_name", Json.str(user, "lastName"));
            claims.addProperty("middle_name", Json.str(user, "middleName"));
            claims.addProperty("email", Json.str(user, "email"));
            claims.addProperty("email_verified", true);
            claims.addProperty("phone_number", Json.str(user, "phoneNumber"));
            claims.addProperty("picture", Json.str(user, "picture"));
            claims.addProperty("role", Json.str(user, "role"));
            return claims;
        }
        throw new Answer(404, "not_found", "No such resource: " + call.path);
    }

    private void checkClient(Call call) {
        String header = call.exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Basic ")) {
            String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            String clientId = decoded.contains(":") ? decoded.substring(0, decoded.indexOf(':')) : decoded;
            if (!clientId.equals(Json.str(root, "clientId"))) {
                throw new Answer(401, oauthError("invalid_client", "Unknown client"));
            }
        }
    }

    private JsonObject issueTokens(JsonObject user, String scope) {
        long lifetime = root.has("tokenLifetimeSeconds") ? root.get("tokenLifetimeSeconds").getAsLong() : 3600;
        String access = Json.newId().replace("-", "");
        String refresh = Json.newId().replace("-", "");
        accessTokens.put(access, new String[]{Json.str(user, "id"), Json.str(user, "companyId"),
                String.valueOf(System.currentTimeMillis() + lifetime * 1000)});
        refreshTokens.put(refresh, Json.str(user, "id"));
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", lifetime);
        token.addProperty("refresh_token", refresh);
        token.addProperty("scope", scope == null ? "openid profile email phone roles offline_access sfa_api" : scope);
        return token;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    /** {userId, companyId, expiry} of the bearer token, or 401. */
    private String[] user(Call call) {
        String header = call.exchange.getRequestHeaders().getFirst("Authorization");
        String[] session = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7).trim()) : null;
        if (session == null || Long.parseLong(session[2]) < System.currentTimeMillis()) {
            throw new Answer(401, "unauthorized", "Missing, unknown or expired access token");
        }
        return session;
    }

    private JsonObject findUser(String email) {
        for (JsonElement e : Json.arr(root, "users")) {
            if (email != null && email.trim().equalsIgnoreCase(Json.str(e.getAsJsonObject(), "email"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(String id) {
        for (JsonElement e : Json.arr(root, "users")) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Answer(401, "unauthorized", "Unknown user");
    }

    private static String fullName(JsonObject user) {
        StringBuilder name = new StringBuilder();
        for (String key : new String[]{"lastName", "firstName", "middleName"}) {
            String part = Json.str(user, key);
            if (part != null && !part.isEmpty()) {
                name.append(name.length() == 0 ? "" : " ").append(part);
            }
        }
        return name.toString();
    }

    // ---------------------------------------------------------------- app API

    private Object api(Call call, String path, Company company, String[] session) throws IOException {
        JsonObject user = userById(session[0]);
        String[] p = path.split("/");
        String m = call.method;
        if (m.equals("GET")) {
            switch (path) {
                case "version":
                    return root.get("version");
                case "user": {
                    JsonObject u = Json.copy(user, new JsonObject(), "email", "firstName", "lastName", "phoneNumber");
                    u.addProperty("fullName", fullName(user));
                    return u;
                }
                case "sync/main":
                    return wrap(allData(company, call.longParam("syncDate"), null));
                case "sync/brandlines":
                    return wrap(allData(company, call.longParam("syncDate"), BRANDLINE_KEYS));
                case "sync/products":
                    return wrap(allData(company, call.longParam("syncDate"), PRODUCT_KEYS));
                case "sync/stocks":
                    return wrap(allData(company, call.longParam("syncDate"), new String[]{"stocks"}));
                case "sync/prices":
                    return wrap(page(company, call, "productPrices", false));
                case "sync/personal-prices":
                    return wrap(page(company, call, "personalPrices", false));
                case "sync/deleted":
                    return deletedData(company, call.longParam("syncDate") * 1000, DELETED_KEYS);
                case "sync/deleted-prices":
                    return wrap(page(company, call, "productPrices", true));
                case "sync/deleted-personal-prices":
                    return wrap(page(company, call, "personalPrices", true));
                default:
                    break;
            }
            if (p.length == 2 && p[0].equals("tasks")) {
                return record(company, "tasks", p[1]);
            }
            if (p.length == 3 && p[0].equals("tasks") && p[2].equals("comments")) {
                JsonArray comments = new JsonArray();
                for (JsonElement e : company.list("taskComments")) {
                    if (p[1].equals(Json.str(e.getAsJsonObject(), "taskId"))) {
                        comments.add(e);
                    }
                }
                return comments;
            }
            if (p.length == 2 && LISTS.containsKey(p[0])) {
                return record(company, LISTS.get(p[0]), p[1]);
            }
            if (p.length == 3 && p[0].equals("tradeoutlets") && p[2].equals("recommendations")) {
                return Computations.recommendations(company, p[1], call.query.get("warehouseId"));
            }
            if (p.length == 3 && (p[0].equals("reports") || p[0].equals("altreports")) && p[2].equals("content")) {
                return Computations.report(company, p[0].equals("reports") ? "reports" : "altReports", p[1],
                        call.query.get("routeId"), call.query.get("tradeOutletId"));
            }
            // generic store: what was posted to a path is listed by it
            JsonObject one = p.length > 1 ? company.findUpload(path.substring(0, path.lastIndexOf('/')), p[p.length - 1]) : null;
            if (one != null) {
                return one;
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : company.uploads(path)) {
                list.add(o);
            }
            return list;
        }
        if (m.equals("PATCH") && p.length == 2 && LISTS.containsKey(p[0])) {
            JsonObject target = record(company, LISTS.get(p[0]), p[1]);
            for (JsonElement op : call.json().getAsJsonArray()) {
                applyPatch(target, op.getAsJsonObject());
            }
            target.addProperty("updatedTimestamp", System.currentTimeMillis());
            company.touch(target);
            company.storeUpload(path + "/patches", call.object());
            return null;
        }
        if (m.equals("POST") && path.equals("warehouses/" + (p.length > 1 ? p[1] : "") + "/stocks/check")) {
            return Computations.checkStocks(company, p[1], call.json().getAsJsonArray());
        }
        if (m.equals("POST") || m.equals("PUT") || m.equals("DELETE")) {
            return Uploads.handle(this, call, path, p, company, user);
        }
        throw new Answer(405, "method_not_allowed", m + " " + path);
    }

    /** API path segment to AllDataResponse key, for records addressed by id. */
    static final Map<String, String> LISTS = new LinkedHashMap<>();

    static {
        LISTS.put("orders", "orders");
        LISTS.put("invoices", "invoices");
        LISTS.put("payments", "payments");
        LISTS.put("refunds", "refunds");
        LISTS.put("tasks", "tasks");
        LISTS.put("tradeoutlets", "tradeOutlets");
        LISTS.put("routes", "routes");
    }

    static JsonObject record(Company company, String key, String id) {
        JsonObject o = Json.findById(company.list(key), id);
        if (o == null) {
            throw new Answer(404, "not_found", "No " + key + " record " + id);
        }
        return o;
    }

    private static void applyPatch(JsonObject target, JsonObject op) {
        String field = Json.str(op, "path").replaceFirst("^/", "");
        String kind = Json.str(op, "op");
        if ("remove".equals(kind)) {
            target.remove(field);
        } else if ("replace".equals(kind) || "add".equals(kind)) {
            target.add(field, op.get("value"));
        } else {
            throw new Answer(400, "bad_patch", "Unsupported patch op: " + kind);
        }
    }

    private static JsonObject wrap(JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("error", 0);
        o.add("response", response);
        return o;
    }

    /** An AllDataResponse with the given keys (null: every key that has no call of its own). */
    private JsonObject allData(Company company, long syncDate, String[] keys) {
        JsonObject out = new JsonObject();
        for (String key : REQUIRED_LISTS) {
            out.add(key, new JsonArray());
        }
        List<String> own = new ArrayList<>();
        if (keys == null) {
            List<String> others = new ArrayList<>();
            for (String[] group : new String[][]{PRODUCT_KEYS, BRANDLINE_KEYS, OWN_CALL_KEYS}) {
                for (String k : group) {
                    others.add(k);
                }
            }
            for (Map.Entry<String, JsonElement> e : company.data.entrySet()) {
                if (!others.contains(e.getKey())) {
                    own.add(e.getKey());
                }
            }
        } else {
            for (String k : keys) {
                own.add(k);
            }
        }
        for (String key : own) {
            JsonElement value = company.data.get(key);
            if (value != null && value.isJsonArray() && !key.endsWith("PropertyIds") && !key.equals("orderProperties")
                    && !key.equals("routes")) {
                out.add(key, company.since(key, syncDate));
            } else if (value != null) {
                out.add(key, value);
            }
        }
        return out;
    }

    private JsonObject page(Company company, Call call, String key, boolean deleted) {
        int pageSize = root.has("pageSize") ? root.get("pageSize").getAsInt() : 2;
        int page = Math.max(1, (int) call.longParam("page"));
        long syncDate = call.longParam("syncDate");
        JsonArray all = deleted ? company.deletedSince(key, syncDate) : company.since(key, syncDate);
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            slice.add(all.get(i));
        }
        JsonObject data = deleted ? deletedData(company, Long.MAX_VALUE, new String[0]) : allData(company, 0, new String[0]);
        data.add(key, slice);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", pageSize);
        pagination.addProperty("totalCount", all.size());
        pagination.addProperty("totalPages", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("pagination", pagination);
        return out;
    }

    private JsonObject deletedData(Company company, long syncDateMs, String[] keys) {
        JsonObject out = new JsonObject();
        out.add("routeItems", new JsonArray());
        for (String key : keys) {
            out.add(key, company.deletedSince(key, syncDateMs));
        }
        return out;
    }

    String nextNumber(String prefix) {
        synchronized (this) {
            return prefix + "-" + (++numberCounter);
        }
    }

    // ---------------------------------------------------------------- Google and files

    private Object maps(Call call, String path) {
        if (path.equals("directions/json")) {
            return Geo.directions(call.query.get("origin"), call.query.get("destination"), call.query.get("waypoints"),
                    call.query.get("mode"));
        }
        if (path.equals("geocode/json")) {
            List<JsonObject> locations = new ArrayList<>();
            for (Company c : companies.values()) {
                locations.addAll(c.locations());
            }
            return Geo.geocode(call.query.get("latlng"), locations);
        }
        throw new Answer(404, "not_found", "No such resource: " + call.path);
    }

    /** Any path ending in /{imageId}[.jpg] serves that uploaded image; /files/{name} a file of the data folder's files/. */
    private Object file(String path) throws IOException {
        Matcher matcher = Pattern.compile("([^/]+?)(\\.\\w+)?$").matcher(path);
        if (matcher.find()) {
            for (Company c : companies.values()) {
                String content = c.images.get(matcher.group(1));
                if (content != null) {
                    return new byte[][]{"image/jpeg".getBytes(StandardCharsets.UTF_8), Base64.getMimeDecoder().decode(content)};
                }
            }
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        Path own = filesDir.resolve(name);
        if (!name.isEmpty() && Files.isRegularFile(own)) {
            String type = URLConnection.guessContentTypeFromName(name);
            return new byte[][]{(type == null ? "application/octet-stream" : type).getBytes(StandardCharsets.UTF_8),
                    Files.readAllBytes(own)};
        }
        throw new Answer(404, "not_found", "No such file: " + path);
    }

    // ---------------------------------------------------------------- helpers

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
