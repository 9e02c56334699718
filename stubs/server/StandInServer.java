package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Stand-in of the app's server, which can't be had here: an HTTP server on 127.0.0.1 (a free port) that keeps its
 * records in memory, loaded from the data files in stubs/server/data, and answers each endpoint of the app's API
 * (network.Api) from them, using the request's parameters; posts store or compute. Tests put their own records in.
 * The endpoints are registered in {@link Routes}.
 */
public final class StandInServer {
    public static final Path DATA = Path.of("stubs/server/data");
    /** An endpoint: answers from the request's parameters (query and form fields). */
    public interface Route {
        Object answer(Map<String, String> params) throws Reply;
    }

    /** An answer other than 200: its HTTP status and message. */
    public static final class Reply extends Exception {
        final int status;

        public Reply(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Map<String, List<JsonObject>> store = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    /** Session tokens that the server issued; a request that sends another token is answered 401. */
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Gson gson = new Gson();
    private HttpServer http;

    public StandInServer() {
        Routes.register(this);
    }

    /** A server holding the records of the data files of a folder: each a JSON object of collections of records. */
    public StandInServer(Path folder) throws IOException {
        this();
        try (var files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject all = JsonParser.parseReader(reader).getAsJsonObject();
                    for (String name : all.keySet()) {
                        for (JsonElement e : all.getAsJsonArray(name)) put(name, e.getAsJsonObject());
                    }
                }
            }
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void put(String collection, JsonObject... records) {
        List<JsonObject> list = records(collection);
        synchronized (list) {
            for (JsonObject r : records) list.add(r);
        }
    }

    /** Puts a record given as JSON text. */
    public void put(String collection, String json) {
        put(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    public List<JsonObject> records(String collection) {
        return store.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> list = records(collection);
        synchronized (list) {
            for (JsonObject r : list) if (filter.test(r)) out.add(r);
        }
        return out;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address that the app is pointed at. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            params.putAll(body(ex));
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && !token.isEmpty() && !tokens.contains(token)) throw new Reply(401, "Session expired");
            if (token != null) params.put("token", token);
            Route route = routes.get(ex.getRequestURI().getPath().substring(1));
            if (route == null) throw new Reply(404, "No such endpoint");
            body = route.answer(params);
        } catch (Reply r) {
            status = r.status;
            body = envelope(r.status, r.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            body = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json") && !text.isBlank()) {
                Map<String, String> out = new HashMap<>();
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (String k : o.keySet()) out.put(k, o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString());
                return out;
            }
            return parse(text);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> out = new HashMap<>();
        if (query == null || query.isEmpty()) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The answer shape of the app's API: status, message and data (a list also gives its total count). */
    public static JsonObject envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data instanceof List) o.addProperty("total", String.valueOf(((List<?>) data).size()));
        if (data != null) o.add("data", new Gson().toJsonTree(data));
        return o;
    }

    /**
     * A list answer: the records from the "start" offset ("-1" or none: all of them) or from page "page" on, at most
     * "limit" (default 10) of them; "total" counts all the records.
     */
    public static JsonObject list(List<JsonObject> records, Map<String, String> params) {
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        int start = params.containsKey("page") ? Integer.parseInt(params.get("page")) * limit
                : Integer.parseInt(params.getOrDefault("start", "-1"));
        JsonObject o = envelope(200, "success", start < 0 ? records
                : records.subList(Math.min(start, records.size()), Math.min(start + limit, records.size())));
        o.addProperty("total", String.valueOf(records.size()));
        return o;
    }
}
