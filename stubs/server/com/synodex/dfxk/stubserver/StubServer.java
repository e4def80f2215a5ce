package com.synodex.dfxk.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's shop server (the real one can't be had): a small HTTP server on 127.0.0.1 speaking
 * the app's protocol (shared/map/00-protocol.md). Request form fields data/secret/source: key = RSA-decrypt(secret)
 * with src/main/assets/pkcs8_private_key.pem, JSON = AES-decrypt(data, key, key). Answer
 * {"source":"gateway","secret":RSA(key2),"data":AES({"code","message","data"},key2,key2)}.
 * State comes from stubs/server/seed.json (fresh per instance). Endpoints are registered per area by
 * {@code <Area>Api.register(StubServer)}. Files are read relative to the working directory (the project
 * directory; override with -Ddfxk.home=DIR).
 */
public class StubServer {

    /** An endpoint: returns the inner "data" (JsonElement, String, POJO, Reply or null). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final State state;
    private final Path files;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final PublicKey publicKey;
    private final PrivateKey privateKey;
    private HttpServer http;

    public StubServer() throws Exception {
        Path home = Paths.get(System.getProperty("dfxk.home", "."));
        state = new State(home.resolve("stubs/server/seed.json"));
        KeyFactory kf = KeyFactory.getInstance("RSA");
        publicKey = kf.generatePublic(new X509EncodedKeySpec(pem(home.resolve("src/main/assets/rsa_public_key.pem"))));
        privateKey = kf.generatePrivate(new PKCS8EncodedKeySpec(pem(home.resolve("src/main/assets/pkcs8_private_key.pem"))));
        files = home.resolve("stubs/server");
        AccountApi.register(this);
        AuditApi.register(this);
        BusinessApi.register(this);
        OrderApi.register(this);
        MemberApi.register(this);
        CardApi.register(this);
        MyApi.register(this);
    }

    /** Starts a server with fresh seed state on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws Exception {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the system property dfxk.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return state;
    }

    /** The last SMS code sent to phone (what a real server would text), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The last image code drawn for phone, or null. */
    public synchronized String lastImageCode(String phone) {
        return imageCodes.get(phone);
    }

    synchronized void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    synchronized void putImageCode(String phone, String code) {
        imageCodes.put(phone, code);
    }

    /** Registers an endpoint that needs no login. */
    public void open(String path, Handler h) {
        handlers.put(path, h);
        needsLogin.put(path, false);
    }

    /** Registers an endpoint that needs a valid uuid + token (else code "2001"). */
    public void on(String path, Handler h) {
        handlers.put(path, h);
        needsLogin.put(path, true);
    }

    /** Logs one line to stdout. */
    public static void log(String text) {
        System.out.println("[stub-server] " + text);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.endsWith(".html")) {
                String query = ex.getRequestURI().getRawQuery();
                String html = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>" + path
                        + "</h3><p>" + (query == null ? "" : URLDecoder.decode(query, "UTF-8").replace("<", "&lt;")) + "</p></body></html>";
                log("GET " + path);
                send(ex, 200, "text/html; charset=utf-8", html);
                return;
            }
            if (path.matches("files/\\w+\\.png")) { // an uploaded shop picture (MyApi, "pictures")
                JsonObject pic;
                synchronized (state) {
                    pic = state.find("pictures", "id", path.substring(6, path.length() - 4));
                }
                byte[] png = pic == null ? new byte[0] : Base64.getMimeDecoder().decode(State.text(pic, "data"));
                send(ex, pic == null ? 404 : 200, "image/png", png);
                return;
            }
            if (path.matches("img/\\w+\\.png") && Files.exists(files.resolve(path))) { // a card logo (seed.json "logoPath")
                log("GET " + path);
                send(ex, 200, "image/png", Files.readAllBytes(files.resolve(path)));
                return;
            }
            path = path.replaceFirst("^clientb/", "");
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
            Handler h = handlers.get(path);
            if (h == null) {
                log(ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain; charset=utf-8", "no such endpoint: " + path);
                return;
            }
            String data = form.containsKey("data") ? form.get("data") : "";
            String json = form.containsKey("secret") ? aes(false, data, rsa(false, form.get("secret"))) : data;
            JsonElement parsed = json.trim().startsWith("{") ? JsonParser.parseString(json) : new JsonObject();
            JsonObject inner = new JsonObject();
            synchronized (state) {
                Call call = new Call(path, parsed.getAsJsonObject(), state);
                try {
                    if (needsLogin.get(path) && call.user() == null) {
                        throw new ApiError("2001", "登录已失效，请重新登录");
                    }
                    Object result = h.handle(call);
                    inner.addProperty("code", "0000");
                    if (result instanceof Reply) {
                        inner.addProperty("message", ((Reply) result).message);
                    } else if (result == null) {
                        inner.addProperty("message", "操作成功");
                    } else {
                        inner.addProperty("message", "成功");
                        inner.add("data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                    }
                } catch (ApiError e) {
                    inner.addProperty("code", e.code);
                    inner.addProperty("message", e.getMessage());
                }
                log(path + " " + brief(call.params) + " -> " + inner.get("code").getAsString() + " " + inner.get("message").getAsString());
            }
            String key2 = randomText(16, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
            JsonObject envelope = new JsonObject();
            envelope.addProperty("source", "gateway");
            envelope.addProperty("secret", rsa(true, key2));
            envelope.addProperty("data", aes(true, inner.toString(), key2));
            send(ex, 200, "application/json; charset=utf-8", envelope.toString());
        } catch (Exception e) {
            log("error " + ex.getRequestURI() + ": " + e);
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /** The request keys without the common ones, for the log. */
    private static String brief(JsonObject params) {
        JsonObject b = params.deepCopy();
        for (String k : new String[]{"appSource", "version", "sourceCode", "deviceCode", "uuid", "token"}) {
            b.remove(k);
        }
        String s = b.toString();
        return s.length() > 200 ? s.substring(0, 200) + "..." : s;
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] pem(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.US_ASCII);
        return Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", ""));
    }

    /** AES/CBC/PKCS5Padding with key = IV = the UTF-8 bytes of pwd; Base64 text. */
    static String aes(boolean encrypt, String text, String pwd) throws Exception {
        byte[] k = pwd.getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        if (encrypt) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** RSA/ECB/PKCS1Padding: encrypt with the public key, decrypt with the private key; Base64 text. */
    String rsa(boolean encrypt, String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        if (encrypt) {
            c.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        c.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static String randomText(int length, String chars) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** Runs the server alone: java ... StubServer [port]; prints the port and the seed accounts. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server on port " + s.port() + "  (app: -Ddfxk.server=" + s.baseUrl() + ")");
        System.out.println("Seed accounts:");
        for (JsonElement line : s.state.list("_accounts")) {
            System.out.println("  " + line.getAsString());
        }
    }
}
