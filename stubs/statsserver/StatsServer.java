package statsserver;

import com.bravitor.util.SignUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Replacement of the statistics server that YDDataHelper posts to (user.gamesdk.example and
 * pay.gamesdk.example, which can't be had here): an HTTPS server on port 443 of this machine, to
 * which the JVM's hosts file (-Djdk.net.hosts.file=stubs/hosts) points both names. Its key store,
 * made at build time, is named by -Dstats.keyStore. It knows the app id and open key that
 * SdkEntrance gives, checks each form's sign as the client makes it (each value decoded, over the
 * pairs in the order received, less sign), prints and keeps each event it accepts, and answers
 * {"statusCode":200,"message":...}; a wrong sign or an unknown app id gets another statusCode.
 */
public class StatsServer {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String OPEN_KEY = "YOUR_OPEN_KEY";
    private static final List<String> PATHS = Arrays.asList(
            "/api/v3/device/log/active", "/api/v3/device/log/register", "/api/v3/device/log/login",
            "/api/v3/device/log/role", "/api/v3/device/log/order/submit", "/api/v3/device/log/order/result");

    /** Each accepted event, as its path, a space and its signed text. */
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private static HttpsServer server = null;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stats.keyStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StatsServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!PATHS.contains(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder signed = new StringBuilder();
        String appId = null;
        String sign = null;
        for (String pair : body.split("&")) {
            String key = pair.substring(0, pair.indexOf('='));
            String value = URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
            if (key.equals("sign")) {
                sign = value;
                continue;
            }
            if (key.equals("appID")) {
                appId = value;
            }
            signed.append(signed.length() > 0 ? "&" : "").append(key).append('=').append(value);
        }
        String answer;
        if (!APP_ID.equals(appId)) {
            answer = answer(403, "unknown app id " + appId);
        } else if (!SignUtils.getSign16(signed.toString(), OPEN_KEY).equals(sign)) {
            answer = answer(401, "wrong sign");
        } else {
            String event = path + " " + signed;
            System.out.println("[stats server] " + event);
            events.add(event);
            answer = answer(200, "accepted " + path);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String answer(int statusCode, String message) {
        try {
            return new JSONObject().put("statusCode", statusCode).put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
