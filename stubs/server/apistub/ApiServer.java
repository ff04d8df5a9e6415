// A small working replacement for the public anime/manga REST API (v4 shape) and the news RSS feed, which the machines here cannot reach; it answers from api-data.json.
// Usage: ApiServer server = ApiServer.start(0); APIUtils.apiBase = server.apiBase(); APIUtils.apiNews = server.apiNews(); ... server.stop();
// Data: stubs/server/api-data.json from the working directory, or the file named by the system property "apistub.data".
// Endpoints: the v4 paths the app calls (top/, anime/, manga/, characters/, random/) under apiBase(), rss/news.xml under apiNews().
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ApiServer {
    private static final int PER_PAGE = 25;
    private static final Map<String, String> MANGA_TYPES = Map.of(
            "manga", "Manga", "novel", "Novel", "lightnovel", "Light Novel", "oneshot", "One-shot",
            "doujin", "Doujinshi", "manhwa", "Manhwa", "manhua", "Manhua");

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<JsonObject> anime = new ArrayList<>();
    private final List<JsonObject> manga = new ArrayList<>();
    private final List<JsonObject> characters = new ArrayList<>();
    private final Map<Integer, JsonObject> people = new HashMap<>();
    private final JsonArray news;
    private final Random random = new Random();

    /** Thrown by the routing code; becomes an error reply. */
    private static class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private ApiServer(int port) throws IOException {
        String file = System.getProperty("apistub.data", "stubs/server/api-data.json");
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        data.getAsJsonArray("anime").forEach(e -> anime.add(e.getAsJsonObject()));
        data.getAsJsonArray("manga").forEach(e -> manga.add(e.getAsJsonObject()));
        data.getAsJsonArray("characters").forEach(e -> characters.add(e.getAsJsonObject()));
        data.getAsJsonArray("people").forEach(e -> people.put(id(e.getAsJsonObject()), e.getAsJsonObject()));
        news = data.getAsJsonArray("news");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer api = new ApiServer(port);
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start", e);
        }
    }

    public String apiBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v4/";
    }

    public String apiNews() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/news/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                throw new ApiError(405, "Method not allowed");
            }
            if (path.equals("/news/rss/news.xml")) {
                send(ex, 200, "application/rss+xml; charset=utf-8", rss());
            } else if (path.startsWith("/v4/")) {
                String[] seg = path.substring(4).split("/");
                JsonObject body = route(seg, query(ex.getRequestURI().getRawQuery()));
                send(ex, 200, "application/json; charset=utf-8", body.toString());
            } else {
                throw new ApiError(404, "Not found");
            }
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("status", e.status);
            err.addProperty("message", e.getMessage());
            send(ex, e.status, "application/json; charset=utf-8", err.toString());
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("status", 500);
            err.addProperty("message", String.valueOf(e));
            send(ex, 500, "application/json; charset=utf-8", err.toString());
        }
    }

    /** Every answer is computed from the data; an unknown id or path is 404, a bad parameter 400. */
    private JsonObject route(String[] seg, Map<String, String> q) throws ApiError {
        String first = seg[0];
        if (seg.length == 2 && first.equals("top")) {
            switch (seg[1]) {
                case "anime":
                    return page(topAnime(q.get("filter")), q, this::animeItem);
                case "manga":
                    return page(topManga(q.get("type"), q.get("filter")), q, this::mangaItem);
                case "characters":
                    List<JsonObject> list = new ArrayList<>(characters);
                    list.sort(Comparator.comparingInt((JsonObject c) -> -c.get("favorites").getAsInt()));
                    return page(list, q, this::characterItem);
            }
        } else if (seg.length == 1 && (first.equals("anime") || first.equals("manga"))) {
            boolean isAnime = first.equals("anime");
            String title = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            List<JsonObject> found = filter(isAnime ? anime : manga,
                    e -> e.get("title").getAsString().toLowerCase(Locale.ROOT).contains(title));
            return page(found, q, isAnime ? this::animeItem : this::mangaItem);
        } else if (seg.length == 2 && first.equals("random") && (seg[1].equals("anime") || seg[1].equals("manga"))) {
            List<JsonObject> all = seg[1].equals("anime") ? anime : manga;
            JsonObject e = all.get(random.nextInt(all.size()));
            return wrap(seg[1].equals("anime") ? animeFull(e) : mangaFull(e));
        } else if ((seg.length == 2 || seg.length == 3) && (first.equals("anime") || first.equals("manga"))) {
            boolean isAnime = first.equals("anime");
            JsonObject e = find(isAnime ? anime : manga, seg[1], first);
            if (seg.length == 2) {
                return wrap(isAnime ? animeFull(e) : mangaFull(e));
            }
            switch (seg[2]) {
                case "characters":
                    return wrap(entryCharacters(e));
                case "recommendations":
                    return wrap(recommendations(isAnime ? anime : manga, e, first));
                case "videos":
                    if (isAnime) {
                        return wrap(videos(e));
                    }
            }
        } else if ((seg.length == 2 || seg.length == 3) && first.equals("characters")) {
            JsonObject c = find(characters, seg[1], "character");
            if (seg.length == 2) {
                JsonObject out = characterItem(c);
                out.addProperty("about", c.get("about").getAsString());
                return wrap(out);
            }
            switch (seg[2]) {
                case "anime":
                    return wrap(appearances(anime, c, "anime"));
                case "manga":
                    return wrap(appearances(manga, c, "manga"));
                case "voices":
                    return wrap(voices(c));
            }
        }
        throw new ApiError(404, "Not found");
    }

    // ---- lists: filter, sort, page ----

    private List<JsonObject> topAnime(String filter) throws ApiError {
        List<JsonObject> list;
        if (isEmpty(filter)) {
            list = new ArrayList<>(anime);
            list.sort(byScore());
        } else if (filter.equals("airing") || filter.equals("upcoming")) {
            String status = filter.equals("airing") ? "Currently Airing" : "Not yet aired";
            list = filter(anime, e -> e.get("status").getAsString().equals(status));
            // Upcoming entries have no score yet, so they are ordered by popularity.
            list.sort(filter.equals("airing") ? byScore() : byPopularity());
        } else {
            list = new ArrayList<>(anime);
            list.sort(sortFor(filter));
        }
        return list;
    }

    private List<JsonObject> topManga(String type, String filter) throws ApiError {
        List<JsonObject> list = new ArrayList<>(manga);
        if (!isEmpty(type)) {
            String name = MANGA_TYPES.get(type);
            if (name == null) {
                throw new ApiError(400, "The type query parameter is invalid");
            }
            list = filter(list, e -> e.get("type").getAsString().equals(name));
        }
        if (isEmpty(filter)) {
            list.sort(byScore());
        } else if (filter.equals("publishing")) {
            list = filter(list, e -> e.get("status").getAsString().equals("Publishing"));
            list.sort(byScore());
        } else {
            list.sort(sortFor(filter));
        }
        return list;
    }

    private static Comparator<JsonObject> sortFor(String filter) throws ApiError {
        if (filter.equals("bypopularity")) {
            return byPopularity();
        } else if (filter.equals("favorite")) {
            return Comparator.comparingInt((JsonObject e) -> -e.get("favorites").getAsInt());
        }
        throw new ApiError(400, "The filter query parameter is invalid");
    }

    /** Score descending; entries without a score last. */
    private static Comparator<JsonObject> byScore() {
        return Comparator.comparingDouble((JsonObject e) -> e.get("score").isJsonNull() ? 0 : -e.get("score").getAsDouble());
    }

    private static Comparator<JsonObject> byPopularity() {
        return Comparator.comparingInt((JsonObject e) -> e.get("popularity").getAsInt());
    }

    private interface Shape {
        JsonObject of(JsonObject entry);
    }

    /** One page: {@code page} (1-based) and {@code limit} (per page, 1..25, default 25). */
    private static JsonObject page(List<JsonObject> list, Map<String, String> q, Shape shape) throws ApiError {
        int page = number(q.get("page"), 1, "page");
        int limit = number(q.get("limit"), PER_PAGE, "limit");
        if (page < 1) {
            throw new ApiError(400, "The page must be at least 1");
        }
        if (limit < 1 || limit > PER_PAGE) {
            throw new ApiError(400, "The limit must be between 1 and " + PER_PAGE);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            data.add(shape.of(list.get(i)));
        }
        int last = Math.max(1, (list.size() + limit - 1) / limit);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("last_visible_page", last);
        pagination.addProperty("has_next_page", page < last);
        JsonObject out = new JsonObject();
        out.add("pagination", pagination);
        out.add("data", data);
        return out;
    }

    // ---- answer shapes ----

    private JsonObject animeItem(JsonObject e) {
        JsonObject o = idTitle(e, "anime", "large_image_url");
        o.add("score", e.get("score"));
        return o;
    }

    private JsonObject mangaItem(JsonObject e) {
        JsonObject o = idTitle(e, "manga", "large_image_url");
        o.add("score", e.get("score"));
        o.add("chapters", e.get("chapters"));
        o.add("status", e.get("status"));
        o.add("demographics", named(e.getAsJsonArray("demographics")));
        return o;
    }

    private JsonObject animeFull(JsonObject e) {
        JsonObject o = full(e, "anime");
        copy(e, o, "episodes", "duration", "season", "year", "source");
        o.add("aired", stringObject(e.get("aired")));
        o.add("studios", named(e.getAsJsonArray("studios")));
        return o;
    }

    private JsonObject mangaFull(JsonObject e) {
        JsonObject o = full(e, "manga");
        copy(e, o, "chapters", "volumes");
        o.add("published", stringObject(e.get("published")));
        o.add("authors", named(e.getAsJsonArray("authors")));
        return o;
    }

    private JsonObject full(JsonObject e, String kind) {
        JsonObject o = idTitle(e, kind, "large_image_url");
        copy(e, o, "score", "type", "rank", "popularity", "favorites", "members", "status", "synopsis");
        o.add("demographics", named(e.getAsJsonArray("demographics")));
        o.add("genres", e.get("genres").deepCopy());
        return o;
    }

    private JsonObject characterItem(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("mal_id", id(c));
        o.add("name", c.get("name"));
        o.add("favorites", c.get("favorites"));
        o.add("images", images(image("characters", id(c)), "image_url"));
        return o;
    }

    private JsonArray entryCharacters(JsonObject e) {
        JsonArray out = new JsonArray();
        for (JsonElement el : e.getAsJsonArray("characters")) {
            JsonObject role = el.getAsJsonObject();
            JsonObject c = byId(characters, id(role));
            if (c == null) {
                continue;
            }
            JsonObject ch = new JsonObject();
            ch.addProperty("mal_id", id(c));
            ch.add("name", c.get("name"));
            ch.add("images", images(image("characters", id(c)), "image_url"));
            JsonObject item = new JsonObject();
            item.add("character", ch);
            item.add("role", role.get("role"));
            out.add(item);
        }
        return out;
    }

    /** Other entries of the same kind, most shared genres first. */
    private JsonArray recommendations(List<JsonObject> all, JsonObject e, String kind) {
        Set<Integer> genres = genreIds(e);
        Map<JsonObject, Integer> shared = new LinkedHashMap<>();
        for (JsonObject other : all) {
            if (other != e) {
                Set<Integer> g = genreIds(other);
                g.retainAll(genres);
                if (!g.isEmpty()) {
                    shared.put(other, g.size());
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(shared.keySet());
        list.sort(Comparator.comparingInt((JsonObject o) -> -shared.get(o)).thenComparingInt(ApiServer::id));
        JsonArray out = new JsonArray();
        for (JsonObject other : list) {
            JsonObject item = new JsonObject();
            item.add("entry", idTitle(other, kind, "image_url"));
            out.add(item);
        }
        return out;
    }

    private JsonObject videos(JsonObject e) {
        JsonArray promo = new JsonArray();
        for (JsonElement el : e.getAsJsonArray("promo")) {
            JsonObject p = el.getAsJsonObject();
            String youtubeId = p.get("youtube_id").getAsString();
            JsonObject trailer = new JsonObject();
            trailer.addProperty("youtube_id", youtubeId);
            JsonObject imgs = new JsonObject();
            imgs.addProperty("maximum_image_url", apiBase() + "images/videos/" + youtubeId + ".jpg");
            trailer.add("images", imgs);
            JsonObject item = new JsonObject();
            item.add("title", p.get("title"));
            item.add("trailer", trailer);
            promo.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("promo", promo);
        return out;
    }

    /** The anime or manga entries that list this character. */
    private JsonArray appearances(List<JsonObject> all, JsonObject c, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject e : all) {
            if (role(e, id(c)) != null) {
                JsonObject item = new JsonObject();
                item.add(kind, idTitle(e, kind, "large_image_url"));
                out.add(item);
            }
        }
        return out;
    }

    /** Distinct voice actors of this character's roles in the anime entries. */
    private JsonArray voices(JsonObject c) {
        JsonArray out = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject e : anime) {
            JsonObject role = role(e, id(c));
            if (role == null || !role.has("voice") || seen.contains(role.get("voice").getAsInt())) {
                continue;
            }
            JsonObject p = people.get(role.get("voice").getAsInt());
            if (p == null) {
                continue;
            }
            seen.add(id(p));
            JsonObject person = new JsonObject();
            person.addProperty("mal_id", id(p));
            person.add("name", p.get("name"));
            person.add("images", images(image("people", id(p)), "image_url"));
            JsonObject item = new JsonObject();
            item.add("person", person);
            out.add(item);
        }
        return out;
    }

    private String rss() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>Anime and Manga News</title><link>https://example.com/news</link>")
                .append("<description>News items for the app</description>");
        for (JsonElement el : news) {
            JsonObject n = el.getAsJsonObject();
            sb.append("\n<item>");
            for (String tag : new String[]{"title", "link", "description", "pubDate"}) {
                sb.append('<').append(tag).append('>').append(xml(n.get(tag).getAsString())).append("</").append(tag).append('>');
            }
            sb.append("</item>");
        }
        return sb.append("\n</channel></rss>\n").toString();
    }

    // ---- helpers ----

    private JsonObject idTitle(JsonObject e, String kind, String imageKey) {
        JsonObject o = new JsonObject();
        o.addProperty("mal_id", id(e));
        o.add("title", e.get("title"));
        o.add("images", images(image(kind, id(e)), imageKey));
        return o;
    }

    private String image(String kind, int id) {
        return apiBase() + "images/" + kind + "/" + id + ".jpg";
    }

    private static JsonObject images(String url, String key) {
        JsonObject jpg = new JsonObject();
        jpg.addProperty(key, url);
        JsonObject images = new JsonObject();
        images.add("jpg", jpg);
        return images;
    }

    /** ["A", "B"] -> [{"name":"A"}, {"name":"B"}] */
    private static JsonArray named(JsonArray names) {
        JsonArray out = new JsonArray();
        for (JsonElement n : names) {
            JsonObject o = new JsonObject();
            o.add("name", n);
            out.add(o);
        }
        return out;
    }

    private static JsonObject stringObject(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("string", value);
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.add(key, from.get(key).deepCopy());
        }
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static int id(JsonObject e) {
        return e.get("mal_id").getAsInt();
    }

    private static JsonObject byId(List<JsonObject> list, int id) {
        for (JsonObject e : list) {
            if (id(e) == id) {
                return e;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String id, String what) throws ApiError {
        JsonObject e = byId(list, number(id, 0, "id"));
        if (e == null) {
            throw new ApiError(404, "No " + what + " with id " + id);
        }
        return e;
    }

    private static JsonObject role(JsonObject entry, int characterId) {
        for (JsonElement el : entry.getAsJsonArray("characters")) {
            if (id(el.getAsJsonObject()) == characterId) {
                return el.getAsJsonObject();
            }
        }
        return null;
    }

    private static Set<Integer> genreIds(JsonObject e) {
        Set<Integer> ids = new HashSet<>();
        e.getAsJsonArray("genres").forEach(g -> ids.add(id(g.getAsJsonObject())));
        return ids;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list) {
            if (keep.test(e)) {
                out.add(e);
            }
        }
        return out;
    }

    private static int number(String value, int fallback, String name) throws ApiError {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The " + name + " must be a number");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                q.put(key, value);
            }
        }
        return q;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
