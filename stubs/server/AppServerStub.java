package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server (sign-in and session), which can't be had here: a small HTTP
 * server on loopback, for the tests only. signIn() issues auth headers; the session address
 * answers 200 with a fresh set (a JSON object of header names and values) when the request carries
 * an Authorization header it issued, and 401 otherwise.
 */
public class AppServerStub {

    public static final String AUTH_HEADER = "Authorization";

    private final HttpServer server;
    private final Set<String> issued = ConcurrentHashMap.newKeySet();

    public AppServerStub(int port, String sessionPath) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(sessionPath, this::session);
        server.start();
    }

    /** Issues a new set of auth headers, as a sign-in does. */
    public Map<String, String> signIn() {
        String token = "Bearer " + UUID.randomUUID();
        issued.add(token);
        return Collections.singletonMap(AUTH_HEADER, token);
    }

    private void session(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst(AUTH_HEADER);
        boolean known = token != null && issued.contains(token);
        String body = known ? "{\"" + AUTH_HEADER + "\":\"" + signIn().get(AUTH_HEADER) + "\"}" : "{}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 401, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
