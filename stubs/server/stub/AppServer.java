// Stand-in for the app's HTTP server, which can't be had here: a plain JDK HTTP server that records
// every request and answers each with {"code":200,"msg":"METHOD PATH","data":what it received}.
// A submission (POST to /apply) without a mobile field is refused with HTTP 400.
// Tests start it on a free port; on its own: java stubs/server/stub/AppServer.java [port]
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {
    public record Received(String method, String path, String contentType, String body) {
    }

    public final List<Received> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        AppServer app = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in at " + app.url() + ", requests are printed below");
    }

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Received r = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        requests.add(r);
        System.out.println(r);
        String data = body.trim().startsWith("{") ? body : body.isEmpty() ? "null" : formAsJson(body);
        boolean refused = r.method().equals("POST") && r.path().equals("/apply") && !data.contains("\"mobile\":");
        String reply = refused ? "{\"code\":400,\"msg\":\"mobile is required\"}"
                : "{\"code\":200,\"msg\":" + quote(r.method() + " " + r.path()) + ",\"data\":" + data + "}";
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(refused ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String formAsJson(String form) {
        StringBuilder json = new StringBuilder("{");
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            json.append(json.length() > 1 ? "," : "").append(quote(URLDecoder.decode(kv[0], StandardCharsets.UTF_8)))
                    .append(':').append(quote(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : ""));
        }
        return json.append('}').toString();
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
