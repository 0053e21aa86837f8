package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's backend (ApiService, base .../api/m/): a small HTTP server on 127.0.0.1 that answers
 * every endpoint the app calls, in the app's ApiResponse shape, on state seeded from data.json. It also serves
 * the small files (images, media, pages) its answers point at under /files/.
 */
public class StubServer {
    static final Gson G = new Gson();
    public final State state = new State();
    final JsonObject seed;
    final HttpServer http;
    final String host;
    final Api api;
    final Random random = new Random();

    StubServer(HttpServer http) throws IOException {
        this.http = http;
        this.host = "http://127.0.0.1:" + http.getAddress().getPort();
        this.seed = JsonParser.parseString(readData().replace("@H", host)).getAsJsonObject();
        this.api = new Api(this);
        http.createContext("/", this::exchange);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    /** The base URL that replaces ApiService.SERVER_URL, ending in /api/m/. */
    public String url() {
        return host + "/api/m/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code that sms/{mobile} last "sent" to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening at " + server.url());
    }

    static String readData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get("stubs/server/data.json"));
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its parameters from query, form, multipart or JSON body, uploaded files and the caller. */
    static class Req {
        String method, path, arg, token;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonElement json;
        State.User user;

        /** Matches method and path; a "*" segment matches anything and is kept in arg. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] a = pattern.split("/"), b = path.split("/");
            if (a.length != b.length) return false;
            for (int i = 0; i < a.length; i++) {
                if (a[i].equals("*")) arg = b[i];
                else if (!a[i].equals(b[i])) return false;
            }
            return true;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int argInt() {
            try {
                return Integer.parseInt(arg);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    /** An answer with success=false and this message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/m/")) {
                Req r = parse(ex, path.substring(7));
                JsonObject answer = new JsonObject();
                synchronized (state) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    // A missing, malformed or unknown token does not fail the request: user stays
                    // null, and each handler decides what a caller without a user gets.
                    if (auth != null && auth.startsWith("Bearer ")) r.user = state.tokens.get(r.token = auth.substring(7).trim());
                    try {
                        JsonElement data = api.handle(r);
                        answer.addProperty("success", true);
                        answer.addProperty("message", "");
                        answer.add("data", data == null ? new JsonObject() : data); // the app's success callbacks take non-null data
                    } catch (Fail f) {
                        answer.addProperty("success", false);
                        answer.addProperty("message", f.getMessage());
                        answer.add("data", JsonNull.INSTANCE);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        parseQuery(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        // The app's interceptor labels every request gzip; only a body that really is gzip gets unpacked.
        if (body.length > 2 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b)
            body = new GZIPInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), r);
        } else if (text.startsWith("{")) {
            r.json = JsonParser.parseString(text);
            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
        } else if (!text.isEmpty()) {
            parseQuery(text, r.p);
        }
        return r;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1), b = "--" + boundary;
        int pos = s.indexOf(b);
        while (pos >= 0 && !s.startsWith("--", pos + b.length())) {
            int start = pos + b.length(), headEnd = s.indexOf("\r\n\r\n", start);
            int next = headEnd < 0 ? -1 : s.indexOf("\r\n" + b, headEnd);
            if (next < 0) break;
            String headers = new String(Arrays.copyOfRange(body, start, headEnd), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, content);
                else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            // Skipping the two bytes of "\r\n" leaves pos on the next boundary, so the loop stops
            // at the closing boundary, which is followed by "--".
            pos = next + 2;
        }
    }

    static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- files

    /** Uploads are served back as stored; other names get a small file of their kind, made from the name. */
    void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] stored;
        synchronized (state) {
            stored = state.uploads.get(name);
        }
        if (stored != null) {
            send(ex, 200, "image/jpeg", stored);
        } else if (name.startsWith("upload/")) {
            send(ex, 404, "text/plain", new byte[0]);
        } else if (name.endsWith(".jpg") || name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
            // The colour comes from the name's hash, and OR-ing with 0x808080 keeps each channel
            // between 128 and 255. Every made-up picture is therefore a light tint, and the same
            // name always gives the same colour.
            int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (name.equals("diagnosis.html")) {
            send(ex, 200, "text/html; charset=utf-8", diagnosisPage().getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".html")) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
                    + "</h3></body></html>";
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] chunk = ("stub file " + name + "\n").getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < 32; i++) out.write(chunk);
            send(ex, 200, "application/octet-stream", out.toByteArray());
        }
    }

    /** The self-diagnosis page: one link per symptom; its user_enc names the symptom for left-hand/before-end. */
    String diagnosisPage() {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>请选择主要症状</h3>");
        List<String> seen = new ArrayList<>();
        for (JsonObject d : list("diagnosis")) {
            String symptom = d.get("symptom").getAsString();
            if (seen.contains(symptom)) continue;
            seen.add(symptom);
            page.append("<p><a href=\"").append(host).append("/files/diagnosis-result.html?user_enc=").append(symptom)
                    .append("\">").append(d.get("label").getAsString()).append("</a></p>");
        }
        return page.append("</body></html>").toString();
    }

    // ---------------------------------------------------------------- helpers shared with Api

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String idKey, int id) {
        for (JsonObject o : list(name)) if (o.get(idKey).getAsInt() == id) return o;
        return null;
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : G.toJsonTree(v);
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newSmsCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }
}
