package api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's content API, which cannot be reached here: a plain JDK HTTP server on
 * 127.0.0.1, at the port of ApiConstants.BASE_URL, answering GET /{id} with the list its data file
 * (api/lists.json) holds for that id, GET /{name} with the file api/files/{name} (a small image,
 * or a track's audio under stream/{id}: a one-second WAV tone), and 404 for anything else.
 */
public class ApiServer {
    private static HttpServer server;

    /** Starts the server once; later calls find it running. */
    public static synchronized void start() throws IOException, JSONException {
        if (server != null) {
            return;
        }
        JSONObject lists;
        try (InputStream in = ApiServer.class.getResourceAsStream("/api/lists.json")) {
            lists = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiConstants.BASE_URL).getPort()), 0);
        server.createContext("/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring(1);
            Object list = lists.opt(id);
            byte[] body = (list == null ? "not found" : list.toString()).getBytes(StandardCharsets.UTF_8);
            int status = list == null ? 404 : 200;
            try (InputStream file = id.isEmpty() ? null : ApiServer.class.getResourceAsStream("/api/files/" + id)) {
                if (file != null) {
                    body = file.readAllBytes();
                    status = 200;
                }
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
