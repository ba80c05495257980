// Stand-in for the maker's cloud service (documents, templates, AI categories, feedback, update check),
// which is not available here. A JDK HttpServer on 127.0.0.1 that keeps each user's documents in memory
// and reads its templates, AI categories and latest version from cloud-data.json next to this class.
//
// Every /api answer is JSON {"code":0,"msg":"ok","data":...}; a refused request answers an HTTP 4xx status
// with {"code":<status>,"msg":"<reason>"}. Requests marked (token) need "Authorization: Bearer <token>":
// each token has its own documents.
//   GET  /api/documents?type=w|s|p        (token) the documents not in the recycle bin, newest first; no
//                                          type (or "") lists all
//   POST /api/documents {"type":"w"}       (token) creates a blank document of type w, s or p
//   POST /api/documents/import?name=a.docx&type=w  (token) stores the request body as a document
//   POST /api/documents/{id}/rename {"name":"..."}  (token)
//   POST /api/documents/{id}/delete        (token) moves the document to the recycle bin
//   GET  /api/documents/{id}/file          (token) the document's bytes
//   GET  /api/recycle                      (token) the recycle bin, last deleted first
//   POST /api/recycle/{id}/restore         (token)
//   POST /api/recycle/{id}/delete          (token) deletes the document for good
//   GET  /editor?token=&type=&id=          the office editor's stand-in: a page that names the document
//   GET  /api/templates?type=&wordType=&keyword=   templates of a type and class, or whose name has keyword
//   POST /api/templates/{id}/use           (token) creates the user's document from the template
//   GET  /pictures/{id}.png                a template's picture (a plain placeholder)
//   GET  /api/ai/categories                the AI writer's categories
//   POST /api/feedback {"content":"...","contact":"..."}   stores the feedback, answers its id
//   GET  /api/version?current=1.0.0        {"latest":"...","needUpdate":true|false}
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class CloudServer {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<String, String> EXTENSIONS = Map.of("w", "docx", "s", "xlsx", "p", "pptx", "f", "pdf");
    private static final Map<String, String> BLANK_NAMES = Map.of("w", "新建文字文档", "s", "新建表格", "p", "新建演示文稿");
    private static final Pattern ID_PATH = Pattern.compile("/api/(documents|recycle|templates)/(\\d+)/(\\w+)");

    /** One stored document. */
    private static final class Doc {
        long id;
        String name;
        String type;
        byte[] content;
        long createTime;
        long updateTime;
        long deleteTime;
        boolean deleted;

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("type", type);
            m.put("size", content.length);
            m.put("createTime", createTime);
            m.put("updateTime", updateTime);
            m.put("deleteTime", deleteTime);
            return m;
        }
    }

    /** A refused request: its HTTP status and reason. */
    private static final class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final JsonNode data;
    private final Map<String, Map<Long, Doc>> spaces = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong();

    private CloudServer(int port) throws IOException {
        try (InputStream in = CloudServer.class.getResourceAsStream("cloud-data.json")) {
            data = JSON.readTree(in);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on [port] (0: any free port). */
    public static CloudServer start(int port) throws IOException {
        return new CloudServer(port);
    }

    public HttpServer http() {
        return http;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Stores a document for [token] as an upload would; answers its id. */
    public synchronized long store(String token, String name, String type, byte[] content) {
        return add(token, name, type, content).id;
    }

    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/editor")) {
                html(ex, editorPage(query));
            } else if (path.startsWith("/pictures/")) {
                send(ex, 200, "image/png", picture(path));
            } else if (path.matches("/api/documents/\\d+/file")) {
                Doc doc = find(token(ex), id(path), false);
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename*=UTF-8''"
                    + URLEncoder.encode(doc.name + "." + EXTENSIONS.get(doc.type), "UTF-8").replace("+", "%20"));
                send(ex, 200, "application/octet-stream", doc.content);
            } else {
                Object answer;
                synchronized (this) {
                    answer = api(ex, path, query);
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("code", 0);
                body.put("msg", "ok");
                body.put("data", answer);
                send(ex, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
            }
        } catch (Refused r) {
            refuse(ex, r);
        } catch (RuntimeException e) {
            refuse(ex, new Refused(400, "请求格式错误"));
        }
    }

    private static void refuse(HttpExchange ex, Refused r) throws IOException {
        if (ex.getRequestURI().getPath().equals("/editor")) {
            send(ex, r.status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + r.getMessage() + "</title></head><body><h1>" + r.getMessage() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", r.status);
        body.put("msg", r.getMessage());
        send(ex, r.status, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
    }

    private Object api(HttpExchange ex, String path, Map<String, String> query) throws IOException, Refused {
        String method = ex.getRequestMethod();
        Matcher m = ID_PATH.matcher(path);
        if (method.equals("GET") && path.equals("/api/documents")) {
            String type = query.getOrDefault("type", "");
            return list(token(ex), false, d -> type.isEmpty() || d.type.equals(type));
        } else if (method.equals("POST") && path.equals("/api/documents")) {
            String type = body(ex).path("type").asText();
            if (!BLANK_NAMES.containsKey(type)) throw new Refused(400, "不支持的文档类型");
            return add(token(ex), freeName(token(ex), BLANK_NAMES.get(type)), type, new byte[0]).toJson();
        } else if (method.equals("POST") && path.equals("/api/documents/import")) {
            String token = token(ex);
            String type = query.getOrDefault("type", "");
            String name = query.getOrDefault("name", "").trim();
            if (!EXTENSIONS.containsKey(type)) throw new Refused(400, "不支持的文档类型");
            if (name.isEmpty()) throw new Refused(400, "文件名不能为空");
            int dot = name.lastIndexOf('.');
            return add(token, dot > 0 ? name.substring(0, dot) : name, type, ex.getRequestBody().readAllBytes()).toJson();
        } else if (method.equals("GET") && path.equals("/api/recycle")) {
            return list(token(ex), true, d -> true);
        } else if (method.equals("GET") && path.equals("/api/templates")) {
            return templates(query);
        } else if (method.equals("GET") && path.equals("/api/ai/categories")) {
            return data.get("categories");
        } else if (method.equals("POST") && path.equals("/api/feedback")) {
            JsonNode body = body(ex);
            String content = body.path("content").asText().trim();
            if (content.isEmpty()) throw new Refused(400, "请填写反馈内容");
            feedback.add(Map.of("content", content, "contact", body.path("contact").asText()));
            return Map.of("id", feedback.size());
        } else if (method.equals("GET") && path.equals("/api/version")) {
            String latest = data.get("latestVersion").asText();
            return Map.of("latest", latest, "needUpdate", newer(latest, query.getOrDefault("current", "0")));
        } else if (method.equals("POST") && m.matches()) {
            return act(ex, m.group(1), Long.parseLong(m.group(2)), m.group(3));
        }
        throw new Refused(404, "没有这个接口");
    }

    private Object act(HttpExchange ex, String what, long id, String action) throws IOException, Refused {
        String token = token(ex);
        if (what.equals("templates") && action.equals("use")) {
            JsonNode t = template(id);
            return add(token, freeName(token, t.get("name").asText()), t.get("type").asText(), new byte[0]).toJson();
        }
        Doc doc = find(token, id, what.equals("recycle"));
        long now = System.currentTimeMillis();
        switch (what + "/" + action) {
            case "documents/rename":
                String name = body(ex).path("name").asText().trim();
                if (name.isEmpty()) throw new Refused(400, "文件名不能为空");
                doc.name = name;
                doc.updateTime = now;
                break;
            case "documents/delete":
                doc.deleted = true;
                doc.deleteTime = now;
                break;
            case "recycle/restore":
                doc.deleted = false;
                doc.deleteTime = 0;
                break;
            case "recycle/delete":
                spaces.get(token).remove(id);
                break;
            default:
                throw new Refused(404, "没有这个接口");
        }
        return doc.toJson();
    }

    private Doc add(String token, String name, String type, byte[] content) {
        Doc doc = new Doc();
        doc.id = ids.incrementAndGet();
        doc.name = name;
        doc.type = type;
        doc.content = content;
        doc.createTime = doc.updateTime = System.currentTimeMillis();
        spaces.computeIfAbsent(token, k -> new LinkedHashMap<>()).put(doc.id, doc);
        return doc;
    }

    /** [base], or "base(2)", "base(3)"... when the user has a document of that name. */
    private String freeName(String token, String base) {
        Map<Long, Doc> docs = spaces.getOrDefault(token, Map.of());
        String name = base;
        for (int n = 2; ; n++) {
            String candidate = name;
            if (docs.values().stream().noneMatch(d -> d.name.equals(candidate))) return name;
            name = base + "(" + n + ")";
        }
    }

    private synchronized Doc find(String token, long id, boolean deleted) throws Refused {
        Doc doc = spaces.getOrDefault(token, Map.of()).get(id);
        if (doc == null || doc.deleted != deleted) throw new Refused(404, "文档不存在");
        return doc;
    }

    private List<Map<String, Object>> list(String token, boolean deleted, java.util.function.Predicate<Doc> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        spaces.getOrDefault(token, Map.of()).values().stream()
            .filter(d -> d.deleted == deleted && filter.test(d))
            .sorted(Comparator.comparingLong((Doc d) -> deleted ? d.deleteTime : d.updateTime).thenComparingLong(d -> d.id).reversed())
            .forEach(d -> out.add(d.toJson()));
        return out;
    }

    private List<Map<String, Object>> templates(Map<String, String> query) {
        String type = query.getOrDefault("type", "");
        String wordType = query.getOrDefault("wordType", "");
        String keyword = query.getOrDefault("keyword", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonNode t : data.get("templates")) {
            if (!type.isEmpty() && !t.get("type").asText().equals(type)) continue;
            if (!wordType.isEmpty() && !t.get("wordType").asText().equals(wordType)) continue;
            if (!keyword.isEmpty() && !t.get("name").asText().contains(keyword)) continue;
            Map<String, Object> m = JSON.convertValue(t, Map.class);
            m.put("pictureUrl", baseUrl() + "/pictures/" + t.get("id").asLong() + ".png");
            out.add(m);
        }
        return out;
    }

    private JsonNode template(long id) throws Refused {
        for (JsonNode t : data.get("templates")) if (t.get("id").asLong() == id) return t;
        throw new Refused(404, "模板不存在");
    }

    private String editorPage(Map<String, String> query) throws Refused {
        String token = query.getOrDefault("token", "");
        if (token.isEmpty()) throw new Refused(401, "请先登录");
        long id;
        try {
            id = Long.parseLong(query.getOrDefault("id", ""));
        } catch (NumberFormatException e) {
            throw new Refused(404, "文档不存在");
        }
        Doc doc;
        synchronized (this) {
            doc = find(token, id, false);
        }
        String file = escape(doc.name + "." + EXTENSIONS.get(doc.type));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(doc.name) + "</title></head><body>"
            + "<h1>" + file + "</h1><p>文档编号 " + doc.id + "，" + doc.content.length + " 字节</p></body></html>";
    }

    private byte[] picture(String path) throws IOException, Refused {
        Matcher m = Pattern.compile("/pictures/(\\d+)\\.png").matcher(path);
        if (!m.matches()) throw new Refused(404, "图片不存在");
        String type = template(Long.parseLong(m.group(1))).get("type").asText();
        Color color = type.equals("w") ? new Color(0x2F6BFF) : type.equals("s") ? new Color(0x1FA463) : new Color(0xE8672C);
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0, y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String token(HttpExchange ex) throws Refused {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) throw new Refused(401, "请先登录");
        return auth.substring(7);
    }

    private static long id(String path) {
        return Long.parseLong(path.split("/")[3]);
    }

    private static JsonNode body(HttpExchange ex) throws IOException, Refused {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        try {
            return bytes.length == 0 ? JSON.createObjectNode() : JSON.readTree(bytes);
        } catch (IOException e) {
            throw new Refused(400, "请求格式错误");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on the port given as the first argument, 8090 by default, until the process ends. */
    public static void main(String[] args) throws IOException {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("cloud service stand-in at " + server.baseUrl());
    }
}
