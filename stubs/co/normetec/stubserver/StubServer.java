// Stand-in for the app's REST server (data/retrofit/Service.java) and for the YouTube, Twitter and
// DailyMotion APIs the data layer calls. One loopback HTTP server; answers are computed by Store from
// seed.json and from what clients send.
//   REST:        <base>/v1/...
//   YouTube:     <base>/youtube/v3/videos
//   Twitter:     <base>/twitter/oauth2/token, <base>/twitter/1.1/search/tweets.json
//   DailyMotion: <base>/dailymotion/video/{id}
//   Confirmation and password-reset links that the server "mails": <base>/mail/...
//   Images (data/utils/Utils.getImageUrl, countryImageUrl): <base>/res/{le2,te2,pl2,nt,co}/{id}.png|.jpg, a plain
//   placeholder PNG (one filled circle, a colour per kind; a team's own seed colour) for each id the seed serves
package co.normetec.stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    private final HttpServer server;
    private final Store store;

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        Store store = new Store();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(server, store);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        System.out.println("Server stand-in listening on " + stub.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/res/")) {
            image(exchange);
            return;
        }
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        try {
            Store.Request request = readRequest(exchange);
            Object answer = store.answer(request);
            if (answer instanceof String) {
                body = (String) answer;
                type = "text/plain; charset=utf-8";
            } else {
                body = answer == null ? "" : new GsonBuilder().disableHtmlEscaping().create().toJson((JsonElement) answer);
            }
        } catch (Store.HttpError e) {
            status = e.status;
            body = e.body == null ? "" : e.body.toString();
        } catch (RuntimeException e) {
            status = 400;
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** <base>/res/{kind}/{id}.{ext}: a placeholder PNG for an id the seed serves, 404 for others. */
    private void image(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Integer color = null;
        if (path.length == 4 && path[3].matches("\\d+\\.(png|jpg)")) {
            int id = Integer.parseInt(path[3].substring(0, path[3].indexOf('.')));
            String kind = path[2];
            if ((kind.equals("te2") || kind.equals("nt")) && store.serves("te", id)) {
                JsonObject team = store.team(id);
                color = team.has("color") ? Integer.parseInt(team.get("color").getAsString().substring(1), 16) : 0x607D8B;
            } else if (kind.equals("le2") && store.serves("le", id)) {
                color = 0x1E88E5;
            } else if (kind.equals("pl2") && store.serves("pl", id)) {
                color = 0x43A047;
            } else if (kind.equals("co") && store.serves("co", id)) {
                color = 0x8E24AA;
            }
        }
        if (color == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = circlePng(64, color);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** A size x size PNG (8-bit RGBA): a filled circle of the colour (0xRRGGBB) on a clear ground. */
    static byte[] circlePng(int size, int color) throws IOException {
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        float r = size / 2f;
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < size; x++) {
                boolean in = (x + 0.5f - r) * (x + 0.5f - r) + (y + 0.5f - r) * (y + 0.5f - r) <= r * r;
                raw.write(color >> 16 & 0xFF);
                raw.write(color >> 8 & 0xFF);
                raw.write(color & 0xFF);
                raw.write(in ? 0xFF : 0);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 6);
        chunk(png, "IHDR", header.array());
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(packed)) {
            raw.writeTo(z);
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Store.Request readRequest(HttpExchange exchange) throws IOException {
        Store.Request request = new Store.Request();
        request.method = exchange.getRequestMethod();
        // The raw path keeps %2F inside a segment apart from the separators; each segment is decoded.
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] raw = rawPath.replaceAll("^/+|/+$", "").split("/", -1);
        request.segments = new String[raw.length];
        for (int i = 0; i < raw.length; i++) request.segments[i] = decode(raw[i]);
        request.query = parseForm(exchange.getRequestURI().getRawQuery());
        for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet())
            request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String contentType = request.header("content-type");
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            request.form = parseForm(text);
        } else if (text.startsWith("{")) {
            request.body = new JsonParser().parse(text).getAsJsonObject();
        }
        if (request.body == null) request.body = new JsonObject();
        return request;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        // Unlike standard form decoding, which reads '+' as a space, a '+' here stays a literal
        // plus because it is escaped to %2B before URLDecoder runs, so a query such as q=a+b gives
        // "a+b", not "a b".
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
