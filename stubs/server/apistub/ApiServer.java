// A small working replacement for the public anime/manga REST API (v4 shape) and the news RSS feed, which the machines here cannot reach; it answers from api-data.json.
// Usage: ApiServer server = ApiServer.start(0); APIUtils.apiBase = server.apiBase(); APIUtils.apiNews = server.apiNews(); ... server.stop();
// Data: stubs/server/api-data.json from the working directory, or the file named by the system property "apistub.data".
// Endpoints: the v4 paths the app calls (top/, anime/, manga/, characters/, random/) under apiBase(), rss/news.xml under apiNews(),
// and the image addresses it hands out (images/<kind>/<id>.jpg), each a plain shape in a colour of the entry's own.
// The data: genre names by id, then tables whose first row names the fields; an entry lists its main character first.
package apistub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.stream.*;

public class ApiServer {
    private static final int PER_PAGE = 25;
    private static final Set<String> KINDS = Set.of("anime", "manga");
    private static final Map<String, String> MANGA_TYPES = Map.of(
            "manga", "Manga", "novel", "Novel", "lightnovel", "Light Novel", "oneshot", "One-shot",
            "doujin", "Doujinshi", "manhwa", "Manhwa", "manhua", "Manhua");
    private static final Map<String, String> STATUS_FILTERS = Map.of(
            "anime/airing", "Currently Airing", "anime/upcoming", "Not yet aired", "manga/publishing", "Publishing");
    private static final Comparator<JsonObject> BY_SCORE = Comparator.comparingDouble(
            e -> e.get("score").isJsonNull() ? 0 : -e.get("score").getAsDouble()); // unscored last
    private static final Comparator<JsonObject> BY_POPULARITY = Comparator.comparingInt(e -> e.get("popularity").getAsInt());
    private static final Comparator<JsonObject> BY_FAVORITES = Comparator.comparingInt(e -> -e.get("favorites").getAsInt());

    private final HttpServer server;
    private final JsonObject genres;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Random random = new Random();

    /** Thrown by the routing code; becomes an error reply. */
    private static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private ApiServer(int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(
                Paths.get(System.getProperty("apistub.data", "stubs/server/api-data.json")))).getAsJsonObject();
        genres = data.getAsJsonObject("genres");
        for (String name : List.of("anime", "manga", "characters", "people", "news")) {
            List<JsonElement> rows = data.getAsJsonArray(name).asList();
            List<JsonElement> fields = rows.get(0).getAsJsonArray().asList();
            tables.put(name, rows.stream().skip(1).map(row -> {
                JsonObject o = new JsonObject();
                for (int i = 0; i < fields.size(); i++) {
                    o.add(fields.get(i).getAsString(), row.getAsJsonArray().get(i));
                }
                return o;
            }).toList());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        }));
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
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String type = "application/json; charset=utf-8";
        String body;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                throw new ApiError(405, "Method not allowed");
            } else if (path.equals("/news/rss/news.xml")) {
                body = rss();
                type = "application/rss+xml; charset=utf-8";
            } else if (path.matches("/v4/images/((anime|manga|characters|people)/\\d+|videos/[\\w-]+)\\.jpg")) {
                String[] seg = path.split("[/.]"); // "", v4, images, kind, id, jpg
                send(ex, 200, "image/jpeg", image(seg[3], seg[4]));
                return;
            } else if (path.startsWith("/v4/")) {
                body = route(path.substring(4).split("/"), query(ex.getRequestURI().getRawQuery())).toString();
            } else {
                throw new ApiError(404, "Not found");
            }
        } catch (ApiError e) {
            status = e.status;
            body = obj("status", status, "message", e.getMessage()).toString();
        } catch (RuntimeException e) {
            status = 500;
            body = obj("status", status, "message", String.valueOf(e)).toString();
        }
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A known entry's picture: a circle in a colour of its own (golden-ratio hues) on a dark background. */
    private byte[] image(String kind, String id) throws IOException {
        if (!kind.equals("videos")) {
            find(tables.get(kind), id, kind); // 404 for an id it never handed out
        } else if (tables.get("anime").stream().noneMatch(e -> e.getAsJsonArray("promo").contains(new JsonPrimitive(id)))) {
            throw new ApiError(404, "Not found");
        }
        // Unlike the real service, which serves stored pictures, every image here is drawn on
        // request. Promo stills are 320x180 and all others 225x320, whichever size name the client
        // asked for.
        int w = kind.equals("videos") ? 320 : 225;
        int h = kind.equals("videos") ? 180 : 320;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(40, 42, 54));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor((float) ((kind + id).hashCode() * 0.618034 % 1), 0.6f, 0.6f));
        g.fillOval(w / 2 - h / 3, h / 6, h * 2 / 3, h * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** Every answer is computed from the data; an unknown id or path is 404, a bad parameter 400. */
    private JsonObject route(String[] seg, Map<String, String> q) {
        String kind = seg[0];
        List<JsonObject> all = tables.get(kind);
        JsonArray out = new JsonArray();
        if (kind.equals("top") && seg.length == 2 && (KINDS.contains(seg[1]) || seg[1].equals("characters"))) {
            return page(top(seg[1], q), q, seg[1]);
        } else if (kind.equals("random") && seg.length == 2 && KINDS.contains(seg[1])) {
            List<JsonObject> entries = tables.get(seg[1]);
            return data(full(entries.get(random.nextInt(entries.size())), seg[1]));
        } else if (KINDS.contains(kind) && seg.length == 1) {
            // Unlike the real search, which also filters and orders by many parameters, only q,
            // page and limit are read here. Matches come back in data order.
            String title = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            return page(select(all, e -> lower(e, "title").contains(title), (a, b) -> 0), q, kind); // in data order
        } else if (KINDS.contains(kind) && seg.length <= 3) {
            JsonObject e = find(all, seg[1], kind);
            if (seg.length == 2) {
                return data(full(e, kind));
            } else if (seg[2].equals("characters")) {
                for (JsonElement id : e.getAsJsonArray("characters")) {
                    JsonObject c = find(tables.get("characters"), id.getAsString(), "character");
                    // The real service takes each role from its data. Here the first character an
                    // entry lists is Main and every later one Supporting.
                    out.add(obj("character", shape(c, "characters", "mal_id", "name", "image_url"),
                            "role", out.size() == 0 ? "Main" : "Supporting"));
                }
                return data(out);
            } else if (seg[2].equals("recommendations")) {
                // Other entries of the same kind, most shared genres first.
                List<JsonElement> mine = e.getAsJsonArray("genres").asList();
                // The real service takes recommendations from stored user picks; these are
                // computed instead. Entries sharing no genre are left out, and ties in shared
                // genres fall back to ascending id.
                ToIntFunction<JsonObject> shared = o -> (int) o.getAsJsonArray("genres").asList().stream()
                        .filter(mine::contains).count();
                select(all, o -> o != e && shared.applyAsInt(o) > 0,
                        Comparator.comparingInt((JsonObject o) -> -shared.applyAsInt(o)).thenComparingInt(o -> id(o)))
                        .forEach(o -> out.add(obj("entry", shape(o, kind, "mal_id", "title", "image_url"))));
                return data(out);
            } else if (seg[2].equals("videos") && kind.equals("anime")) {
                for (JsonElement id : e.getAsJsonArray("promo")) {
                    out.add(obj("title", "PV " + (out.size() + 1), "trailer", obj("youtube_id", id,
                            "images", obj("maximum_image_url", apiBase() + "images/videos/" + id.getAsString() + ".jpg"))));
                }
                return data(obj("promo", out));
            }
        } else if (kind.equals("characters") && (seg.length == 2 || seg.length == 3)) {
            JsonObject c = find(all, seg[1], "character");
            if (seg.length == 2) {
                return data(shape(c, "characters", "mal_id", "name", "favorites", "image_url", "about"));
            } else if (KINDS.contains(seg[2])) {
                tables.get(seg[2]).stream().filter(e -> lists(e, c))
                        .forEach(e -> out.add(obj(seg[2], shape(e, seg[2], "mal_id", "title", "large_image_url"))));
                return data(out);
            } else if (seg[2].equals("voices")) {
                if (tables.get("anime").stream().anyMatch(e -> lists(e, c))) {
                    JsonObject p = find(tables.get("people"), c.get("voice").getAsString(), "person");
                    out.add(obj("person", shape(p, "people", "mal_id", "name", "image_url")));
                }
                return data(out);
            }
        }
        throw new ApiError(404, "Not found");
    }

    /** Characters by favorites; anime or manga by score, or as the filter asks. */
    private List<JsonObject> top(String kind, Map<String, String> q) {
        if (kind.equals("characters")) {
            return select(tables.get(kind), e -> true, BY_FAVORITES);
        }
        String type = kind.equals("manga") ? q.getOrDefault("type", "") : "";
        String filter = q.getOrDefault("filter", "");
        String status = STATUS_FILTERS.get(kind + "/" + filter);
        if (!type.isEmpty() && !MANGA_TYPES.containsKey(type)) {
            throw new ApiError(400, "The type query parameter is invalid");
        }
        Comparator<JsonObject> order;
        if (filter.isEmpty() || status != null) {
            order = filter.equals("upcoming") ? BY_POPULARITY : BY_SCORE; // upcoming ones have no score yet
        } else if (filter.equals("bypopularity")) {
            order = BY_POPULARITY;
        } else if (filter.equals("favorite")) {
            order = BY_FAVORITES;
        } else {
            throw new ApiError(400, "The filter query parameter is invalid");
        }
        return select(tables.get(kind), e -> (type.isEmpty() || MANGA_TYPES.get(type).equals(e.get("type").getAsString()))
                && (status == null || status.equals(e.get("status").getAsString())), order);
    }

    private static List<JsonObject> select(List<JsonObject> list, Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        return list.stream().filter(keep).sorted(order).collect(Collectors.toList());
    }

    /** One page of list items: {@code page} (1-based) and {@code limit} (per page, 1..25, default 25). */
    private JsonObject page(List<JsonObject> list, Map<String, String> q, String kind) {
        int page = number(q.get("page"), 1, "page");
        int limit = number(q.get("limit"), PER_PAGE, "limit");
        if (page < 1) {
            throw new ApiError(400, "The page must be at least 1");
        } else if (limit < 1 || limit > PER_PAGE) {
            throw new ApiError(400, "The limit must be between 1 and " + PER_PAGE);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            data.add(item(list.get(i), kind));
        }
        int last = Math.max(1, (list.size() + limit - 1) / limit);
        return obj("pagination", obj("last_visible_page", last, "has_next_page", page < last), "data", data);
    }

    private JsonObject item(JsonObject e, String kind) {
        return kind.equals("characters") ? shape(e, kind, "mal_id", "name", "favorites", "image_url")
                : kind.equals("anime") ? shape(e, kind, "mal_id", "title", "large_image_url", "score")
                : shape(e, kind, "mal_id", "title", "large_image_url", "score", "chapters", "status", "demographics");
    }

    private JsonObject full(JsonObject e, String kind) {
        String[] common = {"mal_id", "title", "large_image_url", "score", "type", "rank", "popularity", "favorites", "members",
                "status", "synopsis", "demographics", "genres"};
        String[] own = kind.equals("anime") ? new String[]{"episodes", "duration", "season", "year", "source", "aired", "studios"}
                : new String[]{"chapters", "volumes", "published", "authors"};
        return shape(e, kind, Stream.concat(Arrays.stream(common), Arrays.stream(own)).toArray(String[]::new));
    }

    /** The fields in order, from the data or made from it; "image_url" or "large_image_url" makes "images". */
    private JsonObject shape(JsonObject e, String kind, String... fields) {
        JsonObject o = new JsonObject();
        for (String field : fields) {
            JsonArray list = new JsonArray();
            switch (field) {
                case "image_url", "large_image_url" -> o.add("images",
                        obj("jpg", obj(field, apiBase() + "images/" + kind + "/" + id(e) + ".jpg")));
                // Unlike the real service, which returns stored text, synopsis and about are
                // generated from the entry's title or the first word of the character's name.
                case "synopsis" -> o.addProperty(field, "A short invented "
                        + (kind.equals("anime") ? "story about " : "tale called ") + lower(e, "title") + ".");
                case "about" -> o.addProperty(field,
                        e.get("name").getAsString().split(" ")[0] + " is an invented character. Likes tea and long walks.");
                case "aired", "published" -> o.add(field, obj("string", e.get(field)));
                case "genres" -> {
                    e.getAsJsonArray(field).forEach(id -> list.add(obj("mal_id", id, "name", genres.get(id.getAsString()))));
                    o.add(field, list);
                }
                case "demographics", "studios", "authors" -> {
                    e.getAsJsonArray(field).forEach(name -> list.add(obj("name", name)));
                    o.add(field, list);
                }
                default -> o.add(field, e.get(field));
            }
        }
        return o;
    }

    private String rss() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>Anime and Manga News</title><link>https://example.com/news</link>")
                .append("<description>News items for the app</description>");
        List<JsonObject> news = tables.get("news");
        for (int n = 1; n <= news.size(); n++) {
            // Only title and pubDate come from the data. Each item's link is numbered by its
            // position from 1, and its description is generated.
            sb.append(String.format(Locale.ROOT, "\n<item><title>%s</title><link>https://example.com/news/%d</link>"
                    + "<description>Short invented news item number %2$d &lt;for testing&gt;.</description><pubDate>%s</pubDate></item>",
                    xml(news.get(n - 1).get("title").getAsString()), n, xml(news.get(n - 1).get("pubDate").getAsString())));
        }
        return sb.append("\n</channel></rss>\n").toString();
    }

    /** An object from key, value pairs; a value is a JsonElement, String, Number or Boolean. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement j ? j : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive((String) v));
        }
        return o;
    }

    private static JsonObject data(JsonElement data) {
        return obj("data", data);
    }

    private static int id(JsonObject e) {
        return e.get("mal_id").getAsInt();
    }

    private static JsonObject find(List<JsonObject> list, String id, String what) {
        int n = number(id, 0, "id");
        return list.stream().filter(e -> id(e) == n).findFirst()
                .orElseThrow(() -> new ApiError(404, "No " + what + " with id " + id));
    }

    private static String lower(JsonObject e, String key) {
        return e.get(key).getAsString().toLowerCase(Locale.ROOT);
    }

    /** Whether the anime or manga entry lists the character. */
    private static boolean lists(JsonObject entry, JsonObject character) {
        return entry.getAsJsonArray("characters").contains(character.get("mal_id"));
    }

    private static int number(String value, int fallback, String name) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The " + name + " must be a number");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
