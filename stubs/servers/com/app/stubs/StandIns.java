/*
 * Each route answers from the fixed tables and Real-Debrid maps below, under one lock shared by
 * handle and decide, and it departs from the real services in the ways noted where they arise; the
 * app only reaches it after pointConfig has rewritten its settings and the JVM proxy properties.
 */
package com.app.stubs;

import com.app.mlounge.helpers.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN, not the real services: one small HTTP server on 127.0.0.1 that plays every outside
 * server the app talks to, answering from its own small catalogue:
 * - /3/...           the TMDB-style API (discover, trending, details, credits, similar, seasons,
 *                    external ids, search with pages of {@link #PAGE} results);
 * - /ace?q=          the stream-listing search page (HTML, .list-group / .list-group-item links);
 * - /seapi, /openvids  the two link providers' APIs;
 * - /api/{index}/{q} the torrent index API, reached through the JVM's HTTP proxy settings, since
 *                    the processors name their own host;
 * - /rd/...          a plain Real-Debrid stand-in (device code, credentials poll, tokens, magnets);
 * - /files/{name}    the update file, behind a redirect to /files/dl/{name}; /media/... any media file.
 * {@link #pointConfig()} sets the app's settings and the JVM's http and https proxies at it.
 */
public class StandIns {

    /**
     * Real TMDB pages hold 20 results, but search here pages by 2, so a query for "harbor" matches
     * 101, 102 and 105 and gives total_pages (3 + 2 - 1) / 2 = 2.
     */
    public static final int PAGE = 2;
    public static final String KEY = "standin-key";

    /** id, title, date, rating, genre ids, imdb id. Genres: 28 action, 35 comedy, 18 drama. */
    static final String[][] MOVIES = {
            {"101", "Harbor Lights", "2021-04-02", "7.4", "18", "tt0000101"},
            {"102", "Harbor Lights Returns", "2023-06-10", "6.9", "18,28", "tt0000102"},
            {"103", "Fast Lane", "2022-09-01", "6.1", "28", "tt0000103"},
            {"104", "Laugh Track", "2020-01-15", "5.8", "35", "tt0000104"},
            {"105", "Harbor Nights", "2019-11-20", "7.9", "18,35", "tt0000105"},
    };
    /** id, name, first air date, rating, genre ids, imdb id, seasons, episodes per season. */
    static final String[][] SHOWS = {
            {"201", "Night Shift", "2018-03-01", "8.1", "18", "tt0000201", "2", "3"},
            {"202", "Kitchen Wars", "2021-05-05", "6.5", "35", "tt0000202", "1", "4"},
            {"203", "Night Patrol", "2022-08-08", "7.0", "28,18", "tt0000203", "1", "2"},
    };
    static final String[][] STREAMS = {
            {"a1b2c3d4e5", "Sports One HD 5000 Мбит/с"}, {"f6e5d4c3b2", "Sports Two"}, {"0a9b8c7d6e", "News 24"},
    };

    final HttpServer server;
    public final String base;
    /** The headers of the last request for a /media/ file, for runs to check. */
    public volatile Map<String, List<String>> lastMediaHeaders;
    /** Real-Debrid state: user code by device code, approved/refused codes, tokens. */
    final Map<String, String> deviceCodes = new HashMap<>();
    final Map<String, String> deviceState = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final List<String> accessTokens = new ArrayList<>();
    final Map<String, String> magnets = new HashMap<>();

    public StandIns() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", e.toString());
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points Config's servers, and the proxy for the torrent index host, at this stand-in. */
    public void pointConfig() {
        Config.TMDB_BASE_URL = base + "/3/";
        Config.TMDB_KEY = KEY;
        Config.IMDBAPI = base + "/3/movie/TMDBID/external_ids?api_key=";
        Config.TVIMDBAPI = base + "/3/tv/TMDBID/external_ids?api_key=";
        Config.ACESEARCH_URL = base + "/ace?q=";
        Config.ACELINK = base + "/media/ace-";
        Config.superembed_api = base + "/seapi?type=tmdb&id=TMDBID&max_results=1";
        Config.superembed_api_shows = base + "/seapi?type=tmdb&id=TMDBID&season=SEASON&episode=EPISODE&max_results=1";
        Config.openvids_api = base + "/openvids?imdb=IMDBID";
        Config.openvids_api_shows = base + "/openvids?imdb=IMDBID";
        Config.RD_NEW_USER = base + "/rd/device/code?client_id=standin&new_credentials=yes";
        Config.RD_RESPONSE = base + "/rd/device/credentials?client_id=standin&code=";
        Config.RD_TOKEN_URL = base + "/rd/token";
        Config.RD_API = base + "/rd/rest/";
        Config.UPDATE_URI = base + "/files/";
        // Other hosts the code names (the torrent index; TMDB's image host over https, which this
        // stand-in refuses, so posters show their placeholder) go through this server too.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }

    /** Marks a shown Real-Debrid user code as entered (approved) or refused by the user. */
    public synchronized void decide(String userCode, boolean approved) {
        for (Map.Entry<String, String> e : deviceCodes.entrySet()) {
            if (e.getValue().equals(userCode)) {
                deviceState.put(e.getKey(), approved ? "approved" : "refused");
            }
        }
    }

    synchronized void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (path.startsWith("/3/")) {
            if (!KEY.equals(q.get("api_key"))) {
                // Real TMDB error bodies also carry status_code and success fields; this one holds
                // only the message.
                json(ex, 401, new JSONObject().put("status_message", "Invalid API key"));
            } else {
                tmdb(ex, path.substring(3).split("/"), q);
            }
        } else if (path.equals("/ace")) {
            StringBuilder html = new StringBuilder("<html><body><div class=\"list-group\">");
            for (String[] s : STREAMS) {
                if (s[1].toLowerCase().contains(q.getOrDefault("q", "").toLowerCase())) {
                    html.append("<a class=\"list-group-item\" href=\"acestream://").append(s[0]).append("\">").append(s[1]).append("</a>");
                }
            }
            send(ex, 200, "text/html", html.append("</div></body></html>").toString());
        } else if (path.equals("/seapi")) {
            JSONArray results = new JSONArray();
            String id = q.get("id") + (q.containsKey("season") ? "-" + q.get("season") + "-" + q.get("episode") : "");
            if (find(MOVIES, q.get("id")) != null || find(SHOWS, q.get("id")) != null) {
                results.put(link("Vidplay", id, "1080p", 1)).put(link("mixdrop", id, "720p", 1)).put(link("Filemoon", id, "480p", 0));
            }
            json(ex, 200, new JSONObject().put("results", results));
        } else if (path.equals("/openvids")) {
            JSONObject servers = new JSONObject();
            if (imdb(q.get("imdb")) != null) {
                servers.put("doodstream", new JSONObject().put("code", "dd" + q.get("imdb")));
                servers.put("unknownhost", new JSONObject().put("code", "uh" + q.get("imdb")));
            }
            json(ex, 200, new JSONObject().put("servers", servers));
        } else if (path.startsWith("/api/")) {
            String wanted = path.substring(path.indexOf('/', 5) + 1).toLowerCase();
            JSONArray rows = new JSONArray();
            for (String[] m : MOVIES) {
                torrents(rows, m[1], wanted);
            }
            for (String[] s : SHOWS) {
                for (int season = 1; season <= Integer.parseInt(s[6]); season++) {
                    for (int e = 1; e <= Integer.parseInt(s[7]); e++) {
                        torrents(rows, String.format("%s S%02dE%02d", s[1], season, e), wanted);
                    }
                }
            }
            send(ex, 200, "application/json", rows.toString());
        } else if (path.startsWith("/rd/")) {
            realDebrid(ex, path.substring(4), q);
        } else if (path.startsWith("/files/") && !path.startsWith("/files/dl/")) {
            ex.getResponseHeaders().add("Location", base + "/files/dl/" + path.substring(7));
            send(ex, 302, "text/plain", "");
        } else if (path.startsWith("/files/dl/")) {
            byte[] apk = new byte[4096];
            apk[0] = 'P';
            apk[1] = 'K';
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else if (path.startsWith("/media/")) {
            lastMediaHeaders = new HashMap<>(ex.getRequestHeaders());
            send(ex, 200, "video/mp4", new byte[1024]);
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    JSONObject link(String server, String id, String quality, int exact) throws Exception {
        return new JSONObject().put("server", server).put("title", "Stream " + id).put("quality", quality)
                .put("exact_match", String.valueOf(exact)).put("url", base + "/media/" + server + "-" + id + ".m3u8");
    }

    /** Two releases of a title when the query matches it: one well seeded, one with 3 seeders. */
    static void torrents(JSONArray rows, String name, String wanted) throws Exception {
        if (!name.toLowerCase().contains(wanted)) {
            return;
        }
        String hash = Integer.toHexString(name.hashCode());
        rows.put(new JSONObject().put("Name", name + " 1080p WEB").put("Seeders", "1,204").put("Leechers", "37")
                .put("Size", "2.1 GB").put("Magnet", "magnet:?xt=urn:btih:" + hash + "a")
                .put("Torrent", "http://idx/torrent/" + hash + "a.torrent"));
        rows.put(new JSONObject().put("Name", name + " 480p").put("Seeders", "3").put("Leechers", "1")
                .put("Size", "700 MB").put("Magnet", "magnet:?xt=urn:btih:" + hash + "b")
                .put("Torrent", "http://idx/torrent/" + hash + "b.torrent"));
    }

    void tmdb(HttpExchange ex, String[] p, Map<String, String> q) throws Exception {
        boolean tv = p[0].equals("tv") || p[1].equals("tv");
        String[][] items = tv ? SHOWS : MOVIES;
        if (p[0].equals("discover")) {
            List<String[]> list = new ArrayList<>();
            for (String[] item : items) {
                String genre = q.get("with_genres");
                if (genre == null || ("," + item[4] + ",").contains("," + genre + ",")) {
                    list.add(item);
                }
            }
            // Discover, trending and similar always answer page 1 with up to 20 items, whatever
            // page is asked for, while TMDB serves the page requested.
            json(ex, 200, page(list, 1, 20, tv));
        } else if (p[0].equals("trending")) {
            List<String[]> list = new ArrayList<>(List.of(items));
            // "day" puts the newest first, "week" the best rated.
            list.sort((a, b) -> p[2].equals("day") ? b[2].compareTo(a[2]) : b[3].compareTo(a[3]));
            json(ex, 200, page(list, 1, 20, tv));
        } else if (p[0].equals("search")) {
            List<String[]> list = new ArrayList<>();
            for (String[] item : items) {
                if (item[1].toLowerCase().contains(q.getOrDefault("query", "").toLowerCase())) {
                    list.add(item);
                }
            }
            json(ex, 200, page(list, Integer.parseInt(q.getOrDefault("page", "1")), PAGE, tv));
        } else {
            String[] item = find(items, p[1]);
            if (item == null) {
                json(ex, 404, new JSONObject().put("status_message", "The resource you requested could not be found."));
            } else if (p.length == 2) {
                JSONObject details = post(item, tv);
                JSONArray genres = new JSONArray();
                for (String g : item[4].split(",")) {
                    genres.put(new JSONObject().put("id", Integer.parseInt(g))
                            .put("name", g.equals("28") ? "Action" : g.equals("35") ? "Comedy" : "Drama"));
                }
                details.put("genres", genres).put("runtime", 90 + Integer.parseInt(item[0]) % 40).put("imdb_id", item[5]);
                if (tv) {
                    JSONArray seasons = new JSONArray();
                    for (int s = 1; s <= Integer.parseInt(item[6]); s++) {
                        seasons.put(new JSONObject().put("id", Integer.parseInt(item[0]) * 10 + s).put("name", "Season " + s).put("season_number", s));
                    }
                    details.put("seasons", seasons);
                }
                json(ex, 200, details);
            } else if (p[2].equals("credits")) {
                JSONArray cast = new JSONArray();
                for (String actor : new String[]{"Ada Stone", "Ben Cole"}) {
                    cast.put(new JSONObject().put("name", actor).put("character", actor.split(" ")[0] + " in " + item[1])
                            .put("profile_path", "/" + actor.replace(' ', '_') + ".jpg"));
                }
                json(ex, 200, new JSONObject().put("id", Integer.parseInt(item[0])).put("cast", cast));
            } else if (p[2].equals("similar") || p[2].equals("recommendations")) {
                List<String[]> list = new ArrayList<>();
                for (String[] other : items) {
                    if (other != item && shareGenre(item[4], other[4])) {
                        list.add(other);
                    }
                }
                json(ex, 200, page(list, 1, 20, tv));
            } else if (p[2].equals("external_ids")) {
                json(ex, 200, new JSONObject().put("id", Integer.parseInt(item[0])).put("imdb_id", item[5]));
            } else if (p[2].equals("season") && Integer.parseInt(p[3]) <= Integer.parseInt(item[6])) {
                JSONArray episodes = new JSONArray();
                for (int e = 1; e <= Integer.parseInt(item[7]); e++) {
                    episodes.put(new JSONObject().put("id", Integer.parseInt(item[0]) * 1000 + Integer.parseInt(p[3]) * 100 + e)
                            .put("name", item[1] + " " + p[3] + "x" + e).put("episode_number", e).put("still_path", "/still" + e + ".jpg"));
                }
                json(ex, 200, new JSONObject().put("name", "Season " + p[3]).put("episodes", episodes));
            } else {
                json(ex, 404, new JSONObject().put("status_message", "The resource you requested could not be found."));
            }
        }
    }

    static boolean shareGenre(String a, String b) {
        for (String g : a.split(",")) {
            if (("," + b + ",").contains("," + g + ",")) {
                return true;
            }
        }
        return false;
    }

    static JSONObject post(String[] item, boolean tv) throws Exception {
        JSONArray genreIds = new JSONArray();
        for (String g : item[4].split(",")) {
            genreIds.put(Integer.parseInt(g));
        }
        return new JSONObject().put("id", Integer.parseInt(item[0])).put(tv ? "name" : "title", item[1])
                .put(tv ? "first_air_date" : "release_date", item[2]).put("vote_average", Double.parseDouble(item[3]))
                .put("poster_path", "/p" + item[0] + ".jpg").put("backdrop_path", "/b" + item[0] + ".jpg")
                .put("overview", "The story of " + item[1] + ".").put("genre_ids", genreIds);
    }

    static JSONObject page(List<String[]> list, int page, int size, boolean tv) throws Exception {
        JSONArray results = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(list.size(), page * size); i++) {
            results.put(post(list.get(i), tv));
        }
        return new JSONObject().put("page", page).put("results", results).put("total_results", list.size())
                .put("total_pages", (list.size() + size - 1) / size);
    }

    static String[] find(String[][] items, String id) {
        for (String[] item : items) {
            if (item[0].equals(id)) {
                return item;
            }
        }
        return null;
    }

    static String[] imdb(String imdbId) {
        for (String[][] items : new String[][][]{MOVIES, SHOWS}) {
            for (String[] item : items) {
                if (item[5].equals(imdbId)) {
                    return item;
                }
            }
        }
        return null;
    }

    void realDebrid(HttpExchange ex, String path, Map<String, String> q) throws Exception {
        if (path.equals("device/code")) {
            String device = UUID.randomUUID().toString();
            String user = device.substring(0, 8).toUpperCase();
            deviceCodes.put(device, user);
            deviceState.put(device, "pending");
            // No device code ever expires here, although expires_in says 600; Real-Debrid drops
            // codes once that time has passed.
            json(ex, 200, new JSONObject().put("device_code", device).put("user_code", user).put("interval", 1)
                    .put("expires_in", 600).put("verification_url", base + "/rd/device"));
        } else if (path.equals("device/credentials")) {
            String state = deviceState.get(q.get("code"));
            if ("approved".equals(state)) {
                json(ex, 200, new JSONObject().put("client_id", "client-" + q.get("code")).put("client_secret", "secret-" + q.get("code")));
            } else {
                json(ex, 403, new JSONObject().put("error", "pending".equals(state) ? "authorization_pending" : "access_denied"));
            }
        } else if (path.equals("token")) {
            String code = q.getOrDefault("code", "");
            // The code field may hold either a device code or a refresh token, and grant_type is
            // never read, though Real-Debrid requires it; a refresh token works only once, since
            // it is removed here and replaced by a new one.
            String device = refreshTokens.containsKey(code) ? refreshTokens.remove(code) : code;
            if ("approved".equals(deviceState.get(device)) && ("client-" + device).equals(q.get("client_id"))
                    && ("secret-" + device).equals(q.get("client_secret"))) {
                String access = UUID.randomUUID().toString();
                String refresh = UUID.randomUUID().toString();
                // Access tokens are kept for the server's whole life, so the 3600-second expiry is
                // never enforced, unlike on Real-Debrid.
                accessTokens.add(access);
                refreshTokens.put(refresh, device);
                json(ex, 200, new JSONObject().put("access_token", access).put("refresh_token", refresh)
                        .put("expires_in", 3600).put("token_type", "Bearer"));
            } else {
                json(ex, 403, new JSONObject().put("error", "bad_token"));
            }
        } else if (!accessTokens.contains(ex.getRequestHeaders().getFirst("Authorization").replace("Bearer ", ""))) {
            json(ex, 401, new JSONObject().put("error", "bad_token"));
        } else if (path.equals("rest/torrents/addMagnet")) {
            String id = Integer.toHexString(q.get("magnet").hashCode());
            magnets.put(id, q.get("magnet"));
            json(ex, 201, new JSONObject().put("id", id).put("uri", base + "/rd/rest/torrents/info/" + id));
        } else if (path.startsWith("rest/torrents/selectFiles/")) {
            // Any method and any file choice are accepted; Real-Debrid takes selectFiles only as a
            // POST with a files field.
            send(ex, magnets.containsKey(path.substring(26)) ? 204 : 404, "text/plain", "");
        } else if (path.startsWith("rest/torrents/info/") && magnets.containsKey(path.substring(19))) {
            // Every added magnet reports downloaded at once, skipping the conversion and
            // downloading states a real torrent passes through.
            json(ex, 200, new JSONObject().put("id", path.substring(19)).put("status", "downloaded")
                    .put("links", new JSONArray().put(base + "/rd/hosted/" + path.substring(19))));
        } else if (path.equals("rest/unrestrict/link") && q.getOrDefault("link", "").startsWith(base + "/rd/hosted/")) {
            json(ex, 200, new JSONObject().put("download", base + "/media/rd-" + q.get("link").substring(q.get("link").lastIndexOf('/') + 1) + ".mp4"));
        } else {
            json(ex, 404, new JSONObject().put("error", "unknown_ressource"));
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void json(HttpExchange ex, int code, JSONObject body) throws IOException {
        send(ex, code, "application/json", body.toString());
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
