// Stand-in for the app's backend, for the tests and the start command. It answers the main API
// (www.service.example), the file API (file.service.example), the payment call (payApp/aliPay) and
// image/file GETs on every *.example host, on 127.0.0.1 port 80 (stubs/hosts maps the names).
// Data lives in memory, seeded from stubs/server/seed.json at every start.
// Start in-process with StubServer.start(), stop with StubServer.stop(); main() runs it by hand.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    private static StubServer running;

    private final Store store;
    private final Api api;
    private final HttpServer http;
    private final ExecutorService pool;
    private final byte[] placeholderPng = png(24, 24, 0xB0, 0xC8, 0xE0);
    private final boolean log = Boolean.getBoolean("stubserver.log");

    private StubServer(int port) throws IOException {
        store = new Store();
        api = new Api(store);
        // listens where the hosts file sends the app (127.0.0.1 in stubs/hosts)
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("www.service.example"), port), 50);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:80 (or -Dstubserver.port) with a fresh store; returns the running one if already started. */
    public static synchronized StubServer start() {
        if (running != null) return running;
        try {
            StubServer s = new StubServer(Integer.getInteger("stubserver.port", 80));
            s.http.start();
            running = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start", e);
        }
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    /** The last SMS code generated for this phone number, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    /** The feedback texts this customer has sent (feedBackApp/add), oldest first. */
    public List<String> feedBacks(long customerId) {
        synchronized (store) {
            List<String> texts = new ArrayList<>();
            for (com.alibaba.fastjson.JSONObject f : store.where("feedBacks", x -> x.getLongValue("customer") == customerId)) {
                texts.add(f.getString("feedBackText"));
            }
            return texts;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println("[stub-server] listening on " + s.http.getAddress());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            path = path.replaceAll("/{2,}", "/");
            Req req = parse(ex, path);
            Object answer;
            byte[] stored;
            String storedType = null;
            synchronized (store) {
                answer = api.handle(req);
                stored = answer == null ? store.fileBytes.get(path) : null;
                if (stored != null) storedType = contentTypeOf(path);
            }
            if (answer != null) {
                byte[] body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json;charset=UTF-8", body);
            } else if (stored != null) {
                send(ex, 200, storedType, stored);
            } else if (isImage(path) && ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) {
                send(ex, 200, "image/png", placeholderPng);
            } else {
                send(ex, 404, "text/plain;charset=UTF-8", ("not found: /" + path).getBytes(StandardCharsets.UTF_8));
            }
            if (log) System.out.println("[stub-server] " + ex.getRequestMethod() + " " + req.host + "/" + path);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // connection gone
            }
        } finally {
            ex.close();
        }
    }

    private String contentTypeOf(String rel) {
        for (com.alibaba.fastjson.JSONObject f : store.table("files")) {
            if (rel.equals(f.getString("path")) && f.getString("contentType") != null) return f.getString("contentType");
        }
        return guessType(rel);
    }

    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".amr")) return "audio/amr";
        return "application/octet-stream";
    }

    private static boolean isImage(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif")
                || p.endsWith(".webp") || p.endsWith(".bmp");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- request parsing

    /** One request: merged query and form fields (repeated names kept in order) and uploaded parts. */
    static final class Req {
        final String path;
        final String host;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        Req(String path, String host) {
            this.path = path;
            this.host = host;
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String str(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** Trimmed value, null when absent or blank. */
        String text(String k) {
            String v = str(k);
            if (v == null) return null;
            v = v.trim();
            return v.isEmpty() ? null : v;
        }

        List<String> all(String k) {
            List<String> v = params.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        Long lng(String k) {
            return toLong(text(k));
        }

        Integer integer(String k) {
            Long v = lng(k);
            return v == null ? null : v.intValue();
        }

        Double dbl(String k) {
            String v = text(k);
            if (v == null) return null;
            try {
                return Double.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Boolean bool(String k) {
            String v = text(k);
            if (v == null) return null;
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        Part file(String name) {
            for (Part p : files) if (name.equals(p.name)) return p;
            return null;
        }

        static Long toLong(String v) {
            if (v == null) return null;
            try {
                return Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                try {
                    double d = Double.parseDouble(v.trim());
                    return d == Math.rint(d) ? (long) d : null;
                } catch (NumberFormatException e2) {
                    return null;
                }
            }
        }
    }

    /** A multipart part that carried a filename. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        Req r = new Req(path, host == null ? "" : host);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(r, q);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(r, body, type);
            } else {
                parseForm(r, new String(body, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(Req r, String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            r.add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private static void parseMultipart(Req r, byte[] body, String type) {
        Matcher bm = BOUNDARY.matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd < end) {
                String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                String name = null, filename = null, ctype = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        Matcher nm = NAME.matcher(line);
                        if (nm.find()) name = nm.group(1);
                        Matcher fm = FILENAME.matcher(line);
                        if (fm.find()) filename = fm.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        ctype = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    if (filename == null) {
                        r.add(name, new String(data, StandardCharsets.UTF_8));
                    } else {
                        Part p = new Part();
                        p.name = name;
                        p.filename = filename;
                        p.contentType = ctype;
                        p.data = data;
                        r.files.add(p);
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- placeholder image

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int red, int green, int blue) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(red);
                    raw.write(green);
                    raw.write(blue);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            d.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
