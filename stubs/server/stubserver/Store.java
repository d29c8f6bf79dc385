// Stand-in for the app's backend (tests and the start command): the in-memory store of the
// stand-in server, seeded from stubs/server/seed.json at every start.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Tables of JSON records keyed by "id", plus sessions, SMS codes and uploaded bytes. */
final class Store {
    static final String FILE_HOST = "http://file.service.example/";
    private static final Pattern DAYS = Pattern.compile("^@([+-]?\\d+)d(?::(.+))?$");
    static final long DAY = 24L * 3600 * 1000;

    final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    /** sessionId -> customer id */
    final Map<String, Long> sessions = new HashMap<>();
    /** phone -> {code, time ms} */
    final Map<String, Object[]> smsCodes = new HashMap<>();
    /** relative file path -> bytes of an uploaded file */
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final long loadTime = System.currentTimeMillis();
    private long nextId = 10000;
    private long nextFileId = 1000;
    Long defaultAvatar;

    Store() {
        File seed = findSeed();
        String text;
        try {
            text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + seed, e);
        }
        JSONObject root = JSON.parseObject(text, Feature.OrderedField);
        for (Map.Entry<String, Object> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JSONObject> rows = table(e.getKey());
            for (Object row : (JSONArray) e.getValue()) {
                rows.add((JSONObject) resolve(row));
            }
        }
        defaultAvatar = addFile("img/avatar-default.png", "avatar-default.png", "image/png", null);
        deriveRegions();
    }

    /** stubserver.seed, else stubs/server/seed.json under the working directory or above the classes. */
    private static File findSeed() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return new File(prop);
        File f = new File("stubs/server/seed.json");
        if (f.isFile()) return f;
        try {
            File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                File c = new File(dir, "stubs/server/seed.json");
                if (c.isFile()) return c;
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // fall through
        }
        return f;
    }

    /** "file:<path>" becomes a file id, "@+Nd" a time in ms, "@+Nd:<pattern>" a formatted date. */
    private Object resolve(Object v) {
        if (v instanceof String) {
            String s = (String) v;
            if (s.startsWith("file:")) {
                String rel = s.substring(5);
                return addFile(rel, rel.substring(rel.lastIndexOf('/') + 1), null, null);
            }
            Matcher m = DAYS.matcher(s);
            if (m.matches()) {
                long t = loadTime + Long.parseLong(m.group(1)) * DAY;
                if (m.group(2) == null) return t;
                return new SimpleDateFormat(m.group(2)).format(new Date(t));
            }
            return s;
        }
        if (v instanceof JSONObject) {
            JSONObject src = (JSONObject) v;
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : src.entrySet()) out.put(e.getKey(), resolve(e.getValue()));
            return out;
        }
        if (v instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) v) out.add(resolve(o));
            return out;
        }
        return v;
    }

    /** Province, city and area rows built from the pca table; the id is the region code. */
    private void deriveRegions() {
        List<JSONObject> regions = table("regions");
        Map<Long, JSONObject> seen = new LinkedHashMap<>();
        for (JSONObject p : table("pca")) {
            long prov = Long.parseLong(p.getString("provinceCode"));
            long city = Long.parseLong(p.getString("cityCode"));
            long area = Long.parseLong(p.getString("areaCode"));
            seen.computeIfAbsent(prov, k -> region(k, p.getString("province"), 1, 0L, p));
            seen.computeIfAbsent(city, k -> region(k, p.getString("city"), 2, prov, p));
            seen.computeIfAbsent(area, k -> region(k, p.getString("area"), 3, city, p));
        }
        regions.addAll(seen.values());
    }

    private static JSONObject region(long id, String name, int level, long parent, JSONObject pca) {
        JSONObject r = new JSONObject(true);
        r.put("id", id);
        r.put("name", name);
        r.put("level", level);
        r.put("parent", parent);
        String provinceCity = pca.getString("province")
                + (pca.getString("city").equals(pca.getString("province")) ? "" : pca.getString("city"));
        r.put("fullName", level == 1 ? pca.getString("province") : level == 2 ? provinceCity : provinceCity + pca.getString("area"));
        return r;
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JSONObject get(String table, Object id) {
        if (id == null) return null;
        String key = String.valueOf(id);
        for (JSONObject r : table(table)) {
            if (key.equals(r.getString("id"))) return r;
        }
        return null;
    }

    List<JSONObject> where(String table, Predicate<JSONObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    JSONObject first(String table, Predicate<JSONObject> p) {
        for (JSONObject r : table(table)) if (p.test(r)) return r;
        return null;
    }

    long newId() {
        return nextId++;
    }

    JSONObject insert(String table, JSONObject rec) {
        if (rec.get("id") == null) rec.put("id", newId());
        table(table).add(rec);
        return rec;
    }

    boolean remove(String table, Object id) {
        String key = String.valueOf(id);
        return table(table).removeIf(r -> key.equals(r.getString("id")));
    }

    /** Adds a file record; bytes are kept only for uploads (seeded images are served as placeholders). */
    long addFile(String rel, String name, String contentType, byte[] bytes) {
        long id = nextFileId++;
        JSONObject f = new JSONObject(true);
        f.put("id", id);
        f.put("path", rel);
        f.put("name", name);
        f.put("contentType", contentType);
        table("files").add(f);
        if (bytes != null) fileBytes.put(rel, bytes);
        return id;
    }

    JSONObject file(Object id) {
        return get("files", id);
    }

    JSONObject customerBySession(String sessionId) {
        if (sessionId == null) return null;
        Long id = sessions.get(sessionId);
        return id == null ? null : get("customers", id);
    }

    JSONObject customerByPhone(String phone) {
        return first("customers", c -> Objects.equals(phone, c.getString("phoneNumber")));
    }

    String newSession() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Object[]{code, System.currentTimeMillis()});
        return code;
    }

    String smsCode(String phone) {
        Object[] c = smsCodes.get(phone);
        return c == null ? null : (String) c[0];
    }
}
