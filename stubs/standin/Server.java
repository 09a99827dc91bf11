/*
 * Stand-in bank server for the app's tests and start command: NOT a bank. An HTTPS server on
 * 127.0.0.1 that serves the paths of all four hosts the app calls (BSL, DGW, CMS, APIGW) on one
 * port, from one Bank held in memory. Each area's handlers live in their own file with a
 * register(Server) method, listed in the constructor below; a handler gets the request as a Call
 * and returns what goes back as JSON with status 200 (or a Reply, for another status or response
 * headers).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Server {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers one request; the result goes back as JSON (a String as it is). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP status and no body (e.g. 401 for a dead token). */
    public static final class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }

    /** A reply with another status than 200, or with response headers, around its JSON body. */
    public static final class Reply {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: method, path, query, headers and JSON body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String query;
        public final Headers headers;
        public final JsonObject body;
        public final Bank bank;
        /** The request's body as sent (a multipart upload's body is not JSON: its body member stays empty). */
        public final byte[] raw;

        Call(HttpExchange exchange, Bank bank) throws IOException {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = exchange.getRequestURI().getRawQuery();
            this.headers = exchange.getRequestHeaders();
            this.bank = bank;
            this.raw = exchange.getRequestBody().readAllBytes();
            String text = String.valueOf(header("Content-Type")).startsWith("multipart/") ? ""
                    : new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** A string member of the body, or null. */
        public String string(String key) {
            return Server.string(body, key);
        }

        /** The X-authtoken of the request; refuses with 401 unless it is a live token of one of the kinds. */
        public String token(String... kinds) {
            String token = header("X-authtoken");
            if (!Arrays.asList(kinds).contains(bank.tokenKind(token))) {
                throw new Refusal(401);
            }
            return token;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Bank bank = new Bank();
    private final HttpsServer https;

    Server() throws Exception {
        SignInHandlers.register(this);
        DashboardHandlers.register(this);
        PaymentHandlers.register(this);
        CardsHandlers.register(this);
        MessagesHandlers.register(this);
        SettingsHandlers.register(this);
        CreditHandlers.register(this);
        OffersHandlers.register(this);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(Keys.serverContext()));
        https.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin");
            thread.setDaemon(true);
            return thread;
        }));
        https.createContext("/", this::serve);
        https.start();
    }

    /** https://127.0.0.1:port, without a trailing slash. */
    String baseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** The bank's state, for a test that sets up its case; change it holding its lock, as the handlers do. */
    Bank bank() {
        return bank;
    }

    /** Adds the handler of one path (exact, case-sensitive, without query); a path has one handler. */
    public void on(String path, Handler handler) {
        if (routes.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("standin: two handlers for " + path);
        }
    }

    /** The DGW path pattern: /api/S/Service/SService.svc/json/S/Op. */
    public static String dg(String service, String operation) {
        return "/api/" + service + "/Service/" + service + "Service.svc/json/" + service + "/" + operation;
    }

    /** A string member of a JSON object, or null. */
    public static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An object member of a JSON object, or an empty object. */
    public static JsonObject object(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The DGW envelope of a success: Result true, no status codes, the response. */
    public static Map<String, Object> ok(Object response) {
        return map("Result", true, "StatusCodes", Collections.emptyList(), "Response", response);
    }

    /** The DGW envelope of a business error: Result false and the code the app maps. */
    public static Map<String, Object> fail(int code, String description) {
        List<Object> codes = Collections.singletonList(map("Code", code, "Description", description));
        return map("Result", false, "StatusCodes", codes);
    }

    /** The BSL and token envelope: Result as a string code ("0" = success), then the given members. */
    public static Map<String, Object> result(String code, Object... keysAndValues) {
        Map<String, Object> map = map("Result", code, "Message", "0".equals(code) ? "" : "Error " + code,
                "ErrorDetails", Collections.emptyList());
        map.putAll(map(keysAndValues));
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            int status = 200;
            byte[] out = new byte[0];
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                status = 404;
                System.err.println("standin: no handler for " + exchange.getRequestMethod() + " "
                        + exchange.getRequestURI());
            } else {
                try {
                    Call call = new Call(exchange, bank);
                    Object reply;
                    synchronized (bank) {
                        reply = handler.handle(call);
                    }
                    if (reply instanceof Reply) {
                        status = ((Reply) reply).status;
                        ((Reply) reply).headers.forEach(exchange.getResponseHeaders()::set);
                        reply = ((Reply) reply).body;
                    }
                    out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                } catch (Refusal refusal) {
                    status = refusal.status;
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 500;
                }
            }
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                exchange.getResponseBody().write(out);
            }
        } finally {
            exchange.close();
        }
    }
}
