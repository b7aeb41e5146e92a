// Stand-in for the app's web server, which can't be had here: answers the login and setid
// requests of clas_login and clas_setid from the accounts in stubs/server/accounts.txt.
// Run it on its own from the project folder: java stubs/server/appserver/AppServer.java [port]
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The id that setid recorded for each token. */
    public final Map<String, String> ids = new ConcurrentHashMap<>();
    private final HttpServer server;

    public AppServer(int port, Path accountsFile) throws IOException {
        for (String line : Files.readAllLines(accountsFile)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 4 && !fields[0].startsWith("#")) {
                accounts.put(fields[0], fields);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app/ws2/applogin.php", exchange -> answer(exchange, login(form(exchange))));
        server.createContext("/app/ws2/setid.php", exchange -> answer(exchange, setid(form(exchange))));
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String login(Map<String, String> form) {
        String[] account = accounts.get(form.get("user"));
        if (account == null || !account[1].equals(form.get("pass"))) {
            return error("نام کاربری یا کلمه عبور اشتباه است");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account[0]);
        return "{\"type\":\"success\",\"token\":\"" + token + "\",\"msg\":" + account[2]
                + ",\"support\":" + account[3] + "}";
    }

    private String setid(Map<String, String> form) {
        String token = form.get("token");
        if (token == null || !tokens.containsKey(token)) {
            return error("کاربر یافت نشد");
        }
        ids.put(token, form.getOrDefault("id", ""));
        return "{\"type\":\"success\"}";
    }

    private static String error(String text) {
        return "{\"type\":\"error\",\"text\":\"" + text + "\"}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppServer server = new AppServer(port, Paths.get("stubs/server/accounts.txt"));
        System.out.println("Server stand-in at " + server.address());
    }
}
