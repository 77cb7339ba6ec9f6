package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (not available here): a small HTTP server on 127.0.0.1 that answers
 * POST /user/login by checking userName / password against its own accounts.
 */
public class BackendServer {
    private final Map<String, String[]> accounts = new HashMap<>();
    private final AtomicInteger requests = new AtomicInteger();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** Adds an account; name is the display name sent back on login. */
    public BackendServer addAccount(String userName, String password, String name) {
        accounts.put(userName, new String[] {password, name});
        return this;
    }

    /** Starts on a free port and returns the base URL for the "host" preference. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/login", this::login);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public int requestCount() {
        return requests.get();
    }

    private void login(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        String[] account = accounts.get(form.get("userName"));
        Map<String, Object> status = new HashMap<>();
        Map<String, Object> result = new HashMap<>();
        if (account != null && account[0].equals(form.get("password"))) {
            Map<String, Object> data = new HashMap<>();
            data.put("token", UUID.randomUUID().toString());
            data.put("loginName", form.get("userName"));
            data.put("userName", form.get("userName"));
            data.put("name", account[1]);
            status.put("success", true);
            status.put("msg", "登录成功");
            result.put("data", data);
        } else {
            status.put("success", false);
            status.put("msg", "用户名或密码错误");
        }
        result.put("status", status);
        byte[] body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
