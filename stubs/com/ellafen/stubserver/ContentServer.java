/*
 * Stands in for the app's content servers, which can't be had: the content API read by ApiService
 * (config, notification channels, section pages, favourites, under api-app/v5/) and the sign-in
 * service read by LegacyApiService (user info and logout by auth-token); and, for the older program
 * (com.lordetia.*, legacy/), its API: the WSConfig of APIService.getConfiguration() (api-app/v3/config)
 * and the documents its Rest*Repository classes read from the site's root (section pages in blocks,
 * the section list, the results, the articles' details), the pages of its newer screens' layouts API
 * (APIService.getLayoutsFull: a RootContent of layout and contents) and the comment threads of its
 * articles (BootstrapClient's bootstrap service, under comments/). It holds the content it is given (a folder
 * such as stubs/content/, or a test) and answers each request from it. Web pages are not served.
 */
package com.ellafen.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Content: {@code config.json} (a {@code Config}), {@code notifications.json} (the list of
 * notification groups) and {@code sections/<path>.json} (a section: {@code title}, optional
 * {@code pageAnalytics} and {@code subsections}, and its articles in {@code content}), served at
 * {@code <api prefix><path>}. For the older program, {@code legacy/config.json} (its {@code WSConfig},
 * served at {@code api-app/v3/config}) and {@code legacy/pages/<path>.json} (a document served at
 * {@code /<path>}; one with {@code blocks} is a section page, cut into pages of {@code blocksPerPage}
 * blocks; under {@code comments/}, a thread of comments, and for a thread not stored a 404 with a
 * JSON error); {@code legacy/layouts/<path>.json}, a page of the layouts API (a {@code RootContent}:
 * {@code layout}, {@code contents}, {@code info}), served at {@code /<path>} to the requests that give
 * a {@code device}. The text {@code ${server}} in the content stands for the server's own address,
 * {@code http://localhost:<port>}.
 */
public final class ContentServer implements AutoCloseable {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_CONTENT = "stubs/content";
    /** The API's root under the server: {@code ws_prefix} and the section paths the app builds. */
    private static final Pattern API_ROOT = Pattern.compile("^/api-app/(v\\d+)/(.*)$");
    /** The older program's API version ({@code NetModule}'s {@code ws_prefix} with "v3"). */
    static final String LEGACY_API_VERSION = "v3";
    /** The older program's search ({@code ws_search_suffix}) and the number of its results a page. */
    static final String LEGACY_SEARCH_PATH = "search";
    static final int LEGACY_SEARCH_PAGE_SIZE = 10;
    /** The older program's comments ({@code zalsator_bootstrap_url}): the threads' documents under it. */
    static final String LEGACY_COMMENTS_PATH = "comments";
    /**
     * The iGoles push server ({@code ws_igoles_*_suffix}): a device registers ({@code POST igoles/devices},
     * then {@code PUT igoles/devices/<id>}), lists its subscriptions ({@code GET .../matches}, {@code .../teams})
     * and subscribes to a match or team of the stored iGoles lists or leaves it ({@code PUT}, {@code DELETE}).
     */
    private static final Pattern IGOLES_DEVICES = Pattern.compile("^igoles/devices(?:/([^/]+)(?:/(matches|teams)(?:/(\\d+))?)?)?$");
    /** Sign-in service: {@code ws_profile_path} and {@code profile_logout_suffix}. */
    static final String USER_INFO_PATH = "/perfil/api/usuario";
    static final String LOGOUT_PATH = "/perfil/logout";
    static final String IMAGE_PREFIX = "/img/";

    /** The folder's {@code img}: icons, badges and avatars by file name; any other image address gets one of its photos. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final List<byte[]> photos = new ArrayList<>();

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, ObjectNode> sections = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> users = new ConcurrentHashMap<>();
    private volatile JsonNode config;
    private volatile JsonNode notifications;
    private final Map<String, JsonNode> legacyPages = new ConcurrentHashMap<>();
    /** The iGoles devices the push server registered, each with its subscriptions by kind and id. */
    private final Map<String, Map<String, Map<String, JsonNode>>> igolesDevices = new ConcurrentHashMap<>();
    private final Map<String, ObjectNode> legacyLayouts = new ConcurrentHashMap<>();
    private volatile JsonNode legacyConfig;
    private HttpServer server;
    private String address = "http://localhost:" + DEFAULT_PORT;

    /** Content of the given folder; missing files leave that part empty. */
    public ContentServer loadFolder(Path folder) throws IOException {
        Path configFile = folder.resolve("config.json");
        if (Files.exists(configFile)) setConfig(Files.readString(configFile));
        Path notificationsFile = folder.resolve("notifications.json");
        if (Files.exists(notificationsFile)) setNotifications(Files.readString(notificationsFile));
        loadDocuments(folder.resolve("sections"), this::putSection);
        Path legacyDir = folder.resolve("legacy");
        Path legacyConfigFile = legacyDir.resolve("config.json");
        if (Files.exists(legacyConfigFile)) setLegacyConfig(Files.readString(legacyConfigFile));
        loadDocuments(legacyDir.resolve("pages"), this::putLegacyPage);
        loadDocuments(legacyDir.resolve("layouts"), this::putLegacyLayout);
        Path imageDir = folder.resolve("img");
        if (Files.isDirectory(imageDir)) {
            try (Stream<Path> files = Files.walk(imageDir)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".png")).sorted()::iterator) {
                    if (file.getParent().getFileName().toString().equals("photo")) photos.add(Files.readAllBytes(file));
                    else images.put(file.getFileName().toString(), Files.readAllBytes(file));
                }
            }
        }
        return this;
    }

    private interface Put {
        void put(String path, String json) throws IOException;
    }

    /** Each {@code <path>.json} under {@code dir}, given to {@code put} with its path. */
    private static void loadDocuments(Path dir, Put put) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String path = dir.relativize(file).toString().replace('\\', '/');
                put.put(path.substring(0, path.length() - ".json".length()), Files.readString(file));
            }
        }
    }

    public ContentServer setConfig(String json) throws IOException {
        config = read(json);
        return this;
    }

    public ContentServer setNotifications(String json) throws IOException {
        notifications = read(json);
        return this;
    }

    /** A section served at {@code <api prefix><path>}, e.g. {@code futbol} or {@code futbol/barca}. */
    public ContentServer putSection(String path, String json) throws IOException {
        sections.put(trimSlashes(path), (ObjectNode) read(json));
        return this;
    }

    /** The older program's configuration (a {@code WSConfig}), served at {@code api-app/v3/config}. */
    public ContentServer setLegacyConfig(String json) throws IOException {
        legacyConfig = read(json);
        return this;
    }

    /**
     * A document of the older program served at {@code /<path>}, e.g. {@code apps/v3/page/home} (a
     * section page: {@code blocks}, cut by {@code page} into pages of {@code blocksPerPage} blocks),
     * {@code sections} (the section list) or {@code resultados}.
     */
    public ContentServer putLegacyPage(String path, String json) throws IOException {
        legacyPages.put(trimSlashes(path), read(json));
        return this;
    }

    /**
     * A page of the older program's layouts API (a {@code RootContent}) served at {@code /<path>}, e.g.
     * {@code apps/v3/page/home}, to the requests that give a {@code device} (its newer screens').
     */
    public ContentServer putLegacyLayout(String path, String json) throws IOException {
        legacyLayouts.put(trimSlashes(path), (ObjectNode) read(json));
        return this;
    }

    /** Makes the sign-in service know the user (a {@code User}) for this token, until logout. */
    public ContentServer registerUser(String token, String userJson) throws IOException {
        users.put(token, read(userJson));
        return this;
    }

    public synchronized ContentServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
        address = "http://localhost:" + server.getAddress().getPort();
        return this;
    }

    /** {@code http://localhost:<port>}, the address the content's {@code ${server}} stands for. */
    public String address() {
        return address;
    }

    @Override
    public synchronized void close() {
        if (server != null) server.stop(0);
        server = null;
    }

    private JsonNode read(String json) throws IOException {
        return mapper.readTree(json);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Matcher api = API_ROOT.matcher(path);
            boolean legacyApi = api.matches() && api.group(1).equals(LEGACY_API_VERSION);
            String document = trimSlashes(URLDecoder.decode(path, StandardCharsets.UTF_8));
            if (legacyApi && method.equals("GET") && trimSlashes(api.group(2)).equals("config")) {
                sendContent(exchange, legacyConfig);
            } else if (api.matches() && !legacyApi) {
                String route = trimSlashes(URLDecoder.decode(api.group(2), StandardCharsets.UTF_8));
                if (method.equals("GET") && route.equals("config")) {
                    sendContent(exchange, config);
                } else if (method.equals("GET") && route.equals("config/notifications")) {
                    sendContent(exchange, notifications);
                } else if (method.equals("POST") && route.equals("favourites")) {
                    sendJson(exchange, 200, favourites(mapper.readTree(exchange.getRequestBody())));
                } else if (method.equals("GET") && sections.containsKey(route)) {
                    sendJson(exchange, 200, page(sections.get(route),
                            intParam(query, "page", 1), intParam(query, "numElements", 200)));
                } else {
                    send(exchange, 404, "text/plain", "No content for " + method + " " + path);
                }
            } else if (path.equals(USER_INFO_PATH) && method.equals("GET")) {
                JsonNode user = users.get(query.getOrDefault("auth-token", ""));
                if (user == null) send(exchange, 401, "text/plain", "Unknown token");
                else sendJson(exchange, 200, user);
            } else if (path.equals(LOGOUT_PATH) && method.equals("POST")) {
                JsonNode user = users.remove(query.getOrDefault("auth-token", ""));
                if (user == null) send(exchange, 401, "text/plain", "Unknown token");
                else send(exchange, 204, null, null);
            } else if (path.startsWith(IMAGE_PREFIX) && path.endsWith(".png") && method.equals("GET") && !photos.isEmpty()) {
                byte[] image = images.get(path.substring(path.lastIndexOf('/') + 1));
                send(exchange, 200, "image/png", image != null ? image : photos.get(Math.floorMod(path.hashCode(), photos.size())));
            } else if (method.equals("GET") && document.equals(LEGACY_SEARCH_PATH)) {
                sendJson(exchange, 200, legacySearch(query.getOrDefault("q", ""), intParam(query, "page", 1)));
            } else if (IGOLES_DEVICES.matcher(document).matches()) {
                igolesDevice(exchange, method, IGOLES_DEVICES.matcher(document));
            } else if (method.equals("GET") && query.containsKey("device") && legacyLayouts.containsKey(document)) {
                sendJson(exchange, 200, legacyLayouts.get(document));
            } else if (method.equals("GET") && legacyPages.containsKey(document)) {
                sendJson(exchange, 200, legacyPage(legacyPages.get(document), intParam(query, "page", 1)));
            } else if (method.equals("GET") && document.startsWith(LEGACY_COMMENTS_PATH + "/")) {
                // an article with no thread: the comments service says so in JSON, as it answers
                sendJson(exchange, 404, JsonNodeFactory.instance.objectNode()
                        .put("status", "error").put("code", 404).put("msg", "No thread for " + path));
            } else {
                send(exchange, 404, "text/plain", "Not served: " + method + " " + path);
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void igolesDevice(HttpExchange exchange, String method, Matcher route) throws IOException {
        route.matches();
        String device = route.group(1), kind = route.group(2), item = route.group(3);
        if (device == null && method.equals("POST")) {
            String id = "device-" + (igolesDevices.size() + 1);
            igolesDevices.put(id, new ConcurrentHashMap<>());
            sendJson(exchange, 200, JsonNodeFactory.instance.objectNode().put("idDevice", id));
        } else if (device != null && kind == null && method.equals("PUT")) {
            igolesDevices.computeIfAbsent(device, d -> new ConcurrentHashMap<>());
            sendJson(exchange, 200, JsonNodeFactory.instance.objectNode().put("idDevice", device));
        } else if (device == null || kind == null || !igolesDevices.containsKey(device)) {
            send(exchange, 404, "text/plain", "Unknown device");
        } else {
            Map<String, JsonNode> subscribed = igolesDevices.get(device).computeIfAbsent(kind, k -> new LinkedHashMap<>());
            if (item == null && method.equals("GET")) {
                ArrayNode list = JsonNodeFactory.instance.arrayNode();
                subscribed.values().forEach(list::add);
                sendJson(exchange, 200, list);
            } else if (item != null && method.equals("PUT")) {
                JsonNode found = igolesItem(kind, item);
                if (found == null) {
                    send(exchange, 404, "text/plain", "No " + kind + " " + item);
                } else {
                    subscribed.put(item, found);
                    sendJson(exchange, 200, found);
                }
            } else if (item != null && method.equals("DELETE") && subscribed.remove(item) != null) {
                send(exchange, 204, null, null);
            } else {
                send(exchange, 404, "text/plain", "Not subscribed to " + kind + " " + item);
            }
        }
    }

    /** The match or team of that id in the stored iGoles lists ({@code igoles/competitions/.../matches|teams}). */
    private JsonNode igolesItem(String kind, String id) {
        String key = kind.equals("matches") ? "idMatch" : "idTeam";
        for (Map.Entry<String, JsonNode> document : legacyPages.entrySet()) {
            if (!document.getKey().startsWith("igoles/") || !document.getKey().endsWith("/" + kind)) continue;
            for (JsonNode element : document.getValue()) {
                if (element.path(key).asText().equals(id)) return element;
            }
        }
        return null;
    }

    /** Page {@code page} (from 1) of {@code numElements} articles; {@code next} is 0 on the last. */
    private ObjectNode page(ObjectNode section, int page, int numElements) {
        JsonNode articles = section.path("content");
        int size = articles.size();
        int from = Math.max(0, (page - 1) * Math.max(numElements, 0));
        int to = Math.min(size, from + Math.max(numElements, 0));
        ArrayNode content = JsonNodeFactory.instance.arrayNode();
        for (int i = from; i < to; i++) content.add(articles.get(i));

        ObjectNode pageInfo = JsonNodeFactory.instance.objectNode();
        pageInfo.put("title", section.path("title").asText(""));
        pageInfo.put("current", page);
        pageInfo.put("next", to < size ? page + 1 : 0);
        if (section.has("pageAnalytics")) pageInfo.set("pageAnalytics", section.get("pageAnalytics"));

        ObjectNode response = JsonNodeFactory.instance.objectNode();
        response.set("pageInfo", pageInfo);
        response.set("content", content);
        if (section.has("subsections")) response.set("subsections", section.get("subsections"));
        return response;
    }

    /**
     * A document of the older program; a section page (one with {@code blocks}) as its page
     * {@code page} (from 1) of {@code blocksPerPage} blocks (all of them when it gives none), with
     * {@code pagination} true while a next page follows.
     */
    private JsonNode legacyPage(JsonNode document, int page) {
        if (!document.isObject()) return document;
        ObjectNode response = document.deepCopy();
        response.remove("blocksPerPage");
        JsonNode blocks = document.path("blocks");
        if (!blocks.isArray()) return response;
        int size = blocks.size();
        int perPage = document.path("blocksPerPage").asInt(0);
        if (perPage <= 0) perPage = size;
        int from = Math.min(size, Math.max(0, (Math.max(page, 1) - 1) * perPage));
        int to = Math.min(size, from + perPage);
        ArrayNode pageBlocks = JsonNodeFactory.instance.arrayNode();
        for (int i = from; i < to; i++) pageBlocks.add(blocks.get(i));
        response.set("blocks", pageBlocks);
        response.put("pagination", to < size);
        return response;
    }

    /**
     * The older program's search: the articles of its pages (each once) whose title or summary holds
     * {@code term}, whatever the case, as page {@code page} (from 1) of {@code url}, {@code total},
     * {@code pagination} (a next page follows) and {@code elements}.
     */
    private ObjectNode legacySearch(String term, int page) {
        String wanted = term.toLowerCase(Locale.ROOT);
        Map<String, JsonNode> found = new LinkedHashMap<>();
        for (JsonNode document : new TreeMap<>(legacyPages).values()) {
            for (JsonNode block : document.path("blocks")) {
                for (JsonNode element : block.path("elements")) {
                    String text = element.path("title").asText("") + " " + element.path("summary").asText("");
                    if (!wanted.isEmpty() && text.toLowerCase(Locale.ROOT).contains(wanted)) {
                        found.putIfAbsent(element.path("id").asText(), element);
                    }
                }
            }
        }
        List<JsonNode> hits = new ArrayList<>(found.values());
        int from = Math.min(hits.size(), (Math.max(page, 1) - 1) * LEGACY_SEARCH_PAGE_SIZE);
        int to = Math.min(hits.size(), from + LEGACY_SEARCH_PAGE_SIZE);
        ArrayNode elements = JsonNodeFactory.instance.arrayNode();
        for (int i = from; i < to; i++) elements.add(hits.get(i));
        ObjectNode response = JsonNodeFactory.instance.objectNode();
        response.put("url", LEGACY_SEARCH_PATH);
        response.put("total", hits.size());
        response.put("pagination", to < hits.size());
        response.set("elements", elements);
        return response;
    }

    /** The stored articles whose url, shareUrl, id or articleId is among the posted ones, in that order. */
    private ObjectNode favourites(JsonNode body) {
        Set<String> wanted = new LinkedHashSet<>();
        for (String id : body.path("favourites").asText("").split(",")) {
            if (!id.isBlank()) wanted.add(id.trim());
        }
        Map<String, JsonNode> byKey = new HashMap<>();
        for (ObjectNode section : sections.values()) {
            for (JsonNode article : section.path("content")) {
                for (String key : new String[]{"url", "shareUrl", "id", "articleId"}) {
                    if (article.hasNonNull(key)) byKey.putIfAbsent(article.get(key).asText().replace("${server}", address), article);
                }
            }
        }
        Map<JsonNode, Boolean> found = new LinkedHashMap<>();
        for (String id : wanted) {
            JsonNode article = byKey.get(id);
            if (article != null) found.put(article, true);
        }
        ArrayNode content = JsonNodeFactory.instance.arrayNode();
        found.keySet().forEach(content::add);
        ObjectNode pageInfo = JsonNodeFactory.instance.objectNode();
        pageInfo.put("title", "Favoritos");
        pageInfo.put("current", 1);
        pageInfo.put("next", 0);
        ObjectNode response = JsonNodeFactory.instance.objectNode();
        response.set("pageInfo", pageInfo);
        response.set("content", content);
        return response;
    }

    private void sendContent(HttpExchange exchange, JsonNode content) throws IOException {
        if (content == null) send(exchange, 404, "text/plain", "No content");
        else sendJson(exchange, 200, content);
    }

    private void sendJson(HttpExchange exchange, int code, JsonNode json) throws IOException {
        String text = mapper.writeValueAsString(json).replace("${server}", address);
        send(exchange, code, "application/json; charset=utf-8", text);
    }

    private static void send(HttpExchange exchange, int code, String type, Object body) throws IOException {
        byte[] bytes = body == null ? null
                : body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null) return result;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String trimSlashes(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    /**
     * Starts the server alone: {@code [port] [content folder] [--user TOKEN=user.json]...}
     * (defaults 8765 and stubs/content), until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        List<String> positional = new ArrayList<>();
        Map<String, Path> userFiles = new LinkedHashMap<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--user") && i + 1 < args.length) {
                String[] parts = args[++i].split("=", 2);
                userFiles.put(parts[0], Paths.get(parts[1]));
            } else {
                positional.add(args[i]);
            }
        }
        int port = positional.size() > 0 ? Integer.parseInt(positional.get(0)) : DEFAULT_PORT;
        Path folder = Paths.get(positional.size() > 1 ? positional.get(1) : DEFAULT_CONTENT);
        ContentServer server = new ContentServer().loadFolder(folder);
        for (Map.Entry<String, Path> user : userFiles.entrySet()) {
            server.registerUser(user.getKey(), Files.readString(user.getValue()));
        }
        server.start(port);
        System.out.println("Content server on " + server.address() + "/ serving " + folder.toAbsolutePath()
                + " (" + server.sections.size() + " sections, " + server.legacyPages.size()
                + " documents of the older program); stop with Ctrl-C");
    }
}
