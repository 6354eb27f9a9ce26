// Stand-in for the app's REST server (data/retrofit/Service.java) and for the YouTube, Twitter and
// DailyMotion APIs the data layer calls. One loopback HTTP server; answers are computed by Store from
// seed.json and from what clients send.
//   REST:        <base>/v1/...
//   YouTube:     <base>/youtube/v3/videos
//   Twitter:     <base>/twitter/oauth2/token, <base>/twitter/1.1/search/tweets.json
//   DailyMotion: <base>/dailymotion/video/{id}
//   Confirmation and password-reset links that the server "mails": <base>/mail/...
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
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
