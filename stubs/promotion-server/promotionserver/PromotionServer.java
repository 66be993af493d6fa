/*
 * Stand-in for the promotion server at MainActivity.url_json, which can't be had here: a small HTTP
 * server on the loopback address. At /promotion/promotionJSON.php it serves the promotion list,
 * promotions.json in its folder, with "{server}" replaced by its own address, so that the icon
 * addresses point at it; at /icons/<name> it serves the icons of icons/. Anything else is 404.
 * Runs and tests set url_json to listUrl() before MainActivity is created.
 */
package promotionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PromotionServer {
    public static final String LIST_PATH = "/promotion/promotionJSON.php";
    private final Path folder;
    private final HttpServer server;

    /** Starts serving the folder stubs/promotion-server of the project, on a free loopback port. */
    public PromotionServer() throws IOException {
        this.folder = Paths.get("stubs", "promotion-server");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public String listUrl() {
        return address() + LIST_PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.equals(LIST_PATH)) {
            String list = new String(Files.readAllBytes(folder.resolve("promotions.json")), StandardCharsets.UTF_8);
            body = list.replace("{server}", address()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else if (path.startsWith("/icons/")) {
            Path icon = folder.resolve("icons").resolve(Paths.get(path).getFileName().toString());
            if (Files.isRegularFile(icon)) {
                body = Files.readAllBytes(icon);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
