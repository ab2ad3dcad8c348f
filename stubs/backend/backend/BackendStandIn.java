/*
 * Backend stand-in: a stand-in for the app's backend servers, for tests and the start command.
 * One HTTPS server on the loopback address, port 443, answers for every host the app calls; a hosts
 * file given to the JVM maps those hosts here. State lives in memory and starts from seed.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {
    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;
    private static Store store;
    private static ApiHandlers api;
    private static SiteHandlers site;

    private BackendStandIn() {
    }

    /** Starts the server once per JVM; later calls return at once. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            store = new Store(loadSeed());
            api = new ApiHandlers(store);
            site = new SiteHandlers(store);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            https.createContext("/", BackendStandIn::serve);
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(https::start, "backend-stand-in-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = https;
        } catch (Exception e) {
            throw new IllegalStateException("Backend stand-in did not start", e);
        }
    }

    /** For tests: a section of the state (seed.json's names: version, settings ...), changed in place. */
    public static JsonObject section(String name) {
        return store.section(name);
    }

    /** Runs the stand-in by hand until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend stand-in listening on " + server.getAddress());
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore");
        if (path == null) {
            throw new IllegalStateException("System property backend.keystore is not set");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** The classpath resource /seed.json, else the file named by system property backend.seed. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendStandIn.class.getResourceAsStream("/seed.json");
        if (in == null) {
            String path = System.getProperty("backend.seed");
            if (path == null) {
                throw new IllegalStateException("No /seed.json on the classpath and backend.seed is not set");
            }
            in = new FileInputStream(path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** One answer: status code, content type and body. */
    static final class Reply {
        static final String JSON = "application/json; charset=utf-8";

        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonObject o) {
            return json(200, o);
        }

        static Reply json(int code, JsonObject o) {
            return new Reply(code, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serve(HttpExchange ex) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            byte[] body = ex.getRequestBody().readAllBytes();
            // Query, form, JSON or multipart fields all land in one object; file parts in files.
            JsonObject in = new JsonObject();
            Map<String, byte[]> files = new HashMap<>();
            addForm(in, ex.getRequestURI().getRawQuery());
            if (type.startsWith("application/json")) {
                JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
                }
            } else if (type.startsWith("multipart/form-data")) {
                addMultipart(in, files, body, type);
            } else {
                addForm(in, new String(body, StandardCharsets.UTF_8));
            }
            Reply reply;
            // One request at a time: the state is plain collections.
            synchronized (store) {
                reply = path.startsWith("/api-")
                        ? Reply.json(api.handle(path.substring(1), in))
                        : site.handle(host, path, in, files);
            }
            if (reply == null) {
                reply = Reply.json(404, ApiHandlers.fail("Not found: " + host + path));
            }
            send(ex, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, Reply.json(500, ApiHandlers.fail("Server error: " + e)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Reply reply) {
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (IOException e) {
            // The client went away; nothing left to do.
        }
    }

    private static void addForm(JsonObject in, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            in.addProperty(key, value);
        }
    }

    /** multipart/form-data: text parts become fields, parts with a filename become files. */
    private static void addMultipart(JsonObject in, Map<String, byte[]> files, byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) {
            return;
        }
        // ISO-8859-1 keeps every byte as one char, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) {
                continue;
            }
            if (attribute(headers, "filename") != null) {
                files.put(name, bytes);
            } else {
                in.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("; " + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
