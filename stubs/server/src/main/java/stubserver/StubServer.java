// Stand-in for the driver app's backend server: the HTTP side (JSON calls on POST /, uploaded files and the
// configuration's pages) and the upload hosts over HTTPS, reached through the JVM proxy settings: a CONNECT
// tunnel to a TLS server whose certificate, made here with the JDK's keytool, is in a trust store of its own.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves canned backend responses from a seed file, with one instance per port kept in a static
 * map so that start returns the running one. The constructor opens three listeners: plain HTTP on
 * the given port, an HTTPS server on a loopback ephemeral port, and a tunnel socket that answers
 * any CONNECT and relays it to that HTTPS server whatever host was asked for. JSON POSTs to / go
 * to State.call while holding the instance lock, and the answer has /files/ and /page/ links made
 * absolute against the request's Host. Multipart uploads arriving over HTTPS keep the "image" part
 * in memory as u1, u2 and so on, and the plain HTTP side serves those bytes back. Call useAsProxy
 * only after start, because the trust store path is set while the server is built. reset swaps in
 * a fresh State and empties the uploaded files, but the upload counter keeps counting.
 */
public final class StubServer {

    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");
    private static final String UPLOAD_HOSTS = "upload.driver-app.example,files.example";
    private static final char[] STORE_PASS = "stubserver".toCharArray();
    private static Path tlsDir;

    private final int port;
    private final String seedText;
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;
    private final ExecutorService executor;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();
    private State state;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18930);
        StubServer server = start(port);
        System.out.println("upload hosts: https proxy localhost:" + server.tunnel.getLocalPort() + ", trust store "
                + tlsDir.resolve("trust.p12") + " (password " + new String(STORE_PASS) + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    /** Starts the server on the port, or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        StubServer running = RUNNING.get(port);
        if (running != null) return running;
        try {
            String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"))),
                    StandardCharsets.UTF_8);
            StubServer server = new StubServer(port, seed);
            RUNNING.put(port, server);
            System.out.println("stub server listening on " + port);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port, String seedText) throws IOException {
        this.port = port;
        this.seedText = seedText;
        this.state = new State(seedText);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-" + port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", ex -> serve(ex, () -> handle(ex)));
        http.start();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.setExecutor(executor);
        https.createContext("/", ex -> serve(ex, () ->
                upload(ex, ex.getRequestHeaders().getFirst("Content-Type"), "http://localhost:" + port)));
        https.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor.execute(this::acceptTunnels);
    }

    private interface Handler {
        void run() throws IOException;
    }

    private void serve(HttpExchange ex, Handler handler) throws IOException {
        try {
            handler.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Points this JVM's HTTP and HTTPS proxies at the server and trusts its certificate. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", tlsDir.resolve("trust.p12").toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(STORE_PASS));
    }

    /** The TLS context of the upload hosts; their key and the trust store are made once per JVM. */
    private static synchronized SSLContext tls() throws IOException {
        try {
            if (tlsDir == null) {
                Path dir = Files.createTempDirectory("stub-tls");
                String pass = new String(STORE_PASS), server = dir.resolve("server.p12").toString();
                String cert = dir.resolve("server.cer").toString();
                keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=upload.driver-app.example", "-ext", "SAN=dns:" + UPLOAD_HOSTS.replace(",", ",dns:"),
                        "-storetype", "PKCS12", "-keystore", server, "-storepass", pass);
                keytool("-exportcert", "-alias", "stub", "-keystore", server, "-storepass", pass, "-file", cert);
                keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert, "-storetype", "PKCS12",
                        "-keystore", dir.resolve("trust.p12").toString(), "-storepass", pass);
                tlsDir = dir;
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(tlsDir.resolve("server.p12"))) {
                keys.load(in, STORE_PASS);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, STORE_PASS);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (InterruptedException | java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        String[] command = new String[args.length + 1];
        command[0] = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                executor.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One CONNECT (to an upload host): answered, then relayed both ways to the TLS server. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket tls = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
            StringBuilder head = new StringBuilder();
            for (int b; !head.toString().endsWith("\r\n\r\n") && (b = c.getInputStream().read()) >= 0; ) head.append((char) b);
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            executor.execute(() -> relay(tls, c));
            relay(c, tls);
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    private static void relay(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // closed
        }
    }

    /** Puts all state back to the seed (uploaded files and issued tokens and codes included). */
    public synchronized void reset() {
        state = new State(seedText);
        files.clear();
        fileTypes.clear();
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (RUNNING.get(port) == this) RUNNING.remove(port);
        }
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    public synchronized String lastSmsCode(String mobile) {
        return state.lastSmsCode(mobile);
    }

    /** A copy of the stored driver record (location, push token, ...), or null. */
    public synchronized JsonObject driver(String mobile) {
        return state.driverCopy(mobile);
    }

    /** A copy of the stored order, for making more orders like it. */
    public synchronized JsonObject order(String sn) {
        return state.orderCopy(sn);
    }

    /** Adds an order given as the seed gives one (order_sn, day, time, is_urgent, ...). */
    public synchronized void addOrder(JsonObject order) {
        state.addOrder(order);
    }

    /** Removes all of the driver's bank cards, as if deleted elsewhere. */
    public synchronized void clearCards(String mobile) {
        state.clearCards(mobile);
    }

    /** Sets the app version that Utils/1002 counts as the current one. */
    public synchronized void setCurrentVersion(String version) {
        state.setCurrentVersion(version);
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost(), path = uri.getPath() == null ? "/" : uri.getPath();
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null || hostHeader == null ? "localhost:" + port : hostHeader);
        boolean get = "GET".equalsIgnoreCase(ex.getRequestMethod());
        if (get && path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            String name = path.substring(7);
            send(ex, 200, fileTypes.get(name), files.get(name));
        } else if (get && path.matches("/files/[\\w-]+\\.png") && Files.isRegularFile(seedFile(path))) {
            send(ex, 200, "image/png", Files.readAllBytes(seedFile(path)));
        } else if (get && path.startsWith("/page/") && path.endsWith(".html") && page(path) != null) {
            send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
        } else if ("POST".equalsIgnoreCase(ex.getRequestMethod()) && path.equals("/")) {
            api(ex, base);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The placeholder images that the seed names, kept in files/ beside the seed. */
    private static Path seedFile(String path) {
        return Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")).resolveSibling("files").resolve(path.substring(7));
    }

    private void api(HttpExchange ex, String base) throws IOException {
        JsonObject req;
        try {
            req = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(ex, 1, "请求格式错误", new JsonObject());
            return;
        }
        JsonObject params = req.has("params") && req.get("params").isJsonObject() ? req.getAsJsonObject("params") : new JsonObject();
        String out;
        synchronized (this) {
            try {
                JsonElement data = state.call(State.str(req, "model"), State.str(req, "code"), params);
                out = envelope(0, "ok", absolute(data, base));
            } catch (State.ApiError e) {
                out = envelope(e.code, e.getMessage(), new JsonObject());
            }
        }
        send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private void upload(HttpExchange ex, String type, String base) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        byte[] body = readAll(ex.getRequestBody());
        String[] meta = new String[2];
        byte[] image = m.find() ? imagePart(body, m.group(1), meta) : null;
        if (image == null) {
            reply(ex, 1, "未找到上传的图片", new JsonObject());
            return;
        }
        String fileName = meta[0] == null ? "" : meta[0];
        String ext = fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase()
                : meta[1] != null && meta[1].endsWith("png") ? ".png" : ".jpg";
        String name = "u" + uploads.incrementAndGet() + ext;
        files.put(name, image);
        fileTypes.put(name, meta[1] != null ? meta[1] : ext.equals(".png") ? "image/png" : "image/jpeg");
        JsonArray list = new JsonArray();
        list.add(base + "/files/" + name);
        JsonObject data = new JsonObject();
        data.add("upload_list", list);
        reply(ex, 0, "ok", data);
    }

    /** The bytes of the part named "image"; meta gets its file name and content type. */
    private static byte[] imagePart(byte[] body, String boundary, String[] meta) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) return null;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String disposition = headers.replaceAll("(?is).*content-disposition:([^\r\n]*).*", "$1");
            Matcher name = NAME.matcher(disposition);
            if (name.find() && name.group(1).equals("image")) {
                Matcher file = FILENAME.matcher(disposition), type = PART_TYPE.matcher(headers);
                meta[0] = file.find() ? file.group(1) : null;
                meta[1] = type.find() ? type.group(1) : null;
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private synchronized String page(String path) {
        JsonObject page = state.page(path.substring(6, path.length() - 5));
        if (page == null) return null;
        String title = State.str(page, "title");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + State.str(page, "body") + "</body></html>";
    }

    /** Copies data, turning the seed's server-relative links (/files/.., /page/..) into absolute URLs. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), absolute(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/page/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return GSON.toJson(o);
    }

    private static void reply(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", envelope(code, msg, data).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
