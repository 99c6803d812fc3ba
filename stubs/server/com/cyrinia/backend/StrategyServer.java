// Stands in for the app's backend (every StrategyApiService path) on loopback; a plain store, it commands no device.
package com.cyrinia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers {code, msg, data} from in-memory tables of JSON rows, seeded with add(table, row):
 * users (userId, deviceCode, name, gender, birthday, phone, pictureProfile; a student also has
 * student_num, user_domain, student_name, ...), parents (childId = the child's userId, userId,
 * name, deviceId, relationship, phone), schools (binding_code, user_domain, ...), schoolControls
 * (user_domain, ...), strategies (deviceCode, parentId, time, logDetail), sensitiveWords, updates
 * (packageName, newVersionCode, newVersionName, apkUrl, updateType), appCates (app_id, cateid,
 * catename), sysMessages (schoolId, systemMessageId, ...), vacations (user_domain), permits
 * (deviceCode), tokens (token, deviceId, time). Every path but getToken and getUpdate wants
 * "Authorization: bearer <token>" issued to the calling deviceId: 609 unknown, 614 expired,
 * 611 issued to another device.
 */
public class StrategyServer {
    public static final String URL_SETTING = "app.server.url";
    private static StrategyServer running;
    private static final long TOKEN_LIFE = 2 * 60 * 60 * 1000L;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final HttpServer server;
    private int seq;

    /** Starts once on the loopback port the app's setting names (the build sets it), else on an ephemeral one that the setting then names. */
    public static synchronized StrategyServer start() throws IOException {
        if (running == null) {
            running = new StrategyServer();
            System.setProperty(URL_SETTING, running.url());
        }
        return running;
    }

    private StrategyServer() throws IOException {
        String url = System.getProperty(URL_SETTING);
        int port = url == null ? 0 : URI.create(url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Adds a row (JSON text, lenient) to a table; "time" defaults to now. */
    public synchronized JsonObject add(String table, String row) {
        JsonObject o = JsonParser.parseString(row).getAsJsonObject();
        if (!o.has("time")) o.addProperty("time", System.currentTimeMillis());
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(o);
        return o;
    }

    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Rows whose fields equal the given key/value pairs. */
    private List<JsonObject> find(String table, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) match &= o.has(kv[i]) && o.get(kv[i]).getAsString().equals(kv[i + 1]);
            if (match) out.add(o);
        }
        return out;
    }

    /** The newest of those rows. */
    private JsonObject latest(String table, String... kv) {
        List<JsonObject> l = find(table, kv);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The device's child user, created on its first token. */
    private JsonObject user(String deviceCode) {
        JsonObject u = latest("users", "deviceCode", deviceCode);
        if (u == null) {
            u = add("users", "{}");
            u.addProperty("userId", "u" + (++seq));
            u.addProperty("deviceCode", deviceCode);
        }
        return u;
    }

    private int auth(Headers h) {
        String a = h.getFirst("Authorization");
        JsonObject t = a == null || !a.startsWith("bearer ") ? null : latest("tokens", "token", a.substring(7));
        if (t == null) return 609;
        if (System.currentTimeMillis() - t.get("time").getAsLong() > TOKEN_LIFE) return 614;
        return t.get("deviceId").getAsString().equals(h.getFirst("deviceId")) ? 200 : 611;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, List<String>> p = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        parse(ex.getRequestURI().getRawQuery(), p);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body, p);
        JsonElement json = type != null && type.startsWith("application/json") ? JsonParser.parseString(body) : new JsonObject();
        String dev = ex.getRequestHeaders().getFirst("deviceId");
        int code = path.equals("getToken") || path.equals("getUpdate") ? 200 : auth(ex.getRequestHeaders());
        JsonObject r = code == 200 ? answer(path, p, json, dev) : reply(code, code == 611 ? "已在其他设备登录" : "Token失效", null);
        byte[] out = (r == null ? "" : r.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, Map<String, List<String>> p, JsonElement json, String dev) {
        JsonObject b = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        JsonObject u;
        switch (path) {
            case "getToken": {
                String d = str(b, "deviceId");
                if (d.isEmpty()) return reply(400, "缺少设备号", null);
                rows("tokens").removeAll(find("tokens", "deviceId", d));
                JsonObject t = add("tokens", "{}");
                t.addProperty("token", UUID.randomUUID().toString());
                t.addProperty("deviceId", d);
                JsonObject data = new JsonObject();
                data.addProperty("access_token", t.get("token").getAsString());
                data.addProperty("userId", user(d).get("userId").getAsString());
                return reply(200, "ok", data);
            }
            case "login":
                if (!dev.equals(str(b, "deviceCode"))) return reply(400, "设备号不一致", null);
                rows("devices").removeAll(find("devices", "deviceCode", dev));
                rows("devices").add(b);
                return reply(200, "ok", user(dev).get("userId"));
            case "findUserInfo":
                return reply(200, "ok", user(dev));
            case "findAllParentInfo":
                return reply(200, "ok", list(find("parents", "childId", q(p, "userId"))));
            case "getSensitiveWord":
                return reply(200, "ok", list(rows("sensitiveWords")));
            case "selectSchoolByBindingCode":
                return found(latest("schools", "binding_code", q(p, "bindingCode")), "学校不存在");
            case "selectStudentByStudentNum":
                return found(latest("users", "student_num", q(p, "studentNum"), "user_domain", q(p, "domain"), "student_name", q(p, "name")), "学生不存在");
            case "bindingChildAndStudent": {
                JsonObject s = latest("users", "student_num", q(p, "studentNum"), "user_domain", q(p, "domain"));
                if (s == null) return reply(404, "学生不存在", null);
                for (JsonObject o : find("users", "deviceCode", dev)) o.remove("deviceCode");
                s.addProperty("deviceCode", dev);
                s.addProperty("binding_status", "1");
                s.addProperty("binding_time", String.valueOf(System.currentTimeMillis()));
                return reply(200, "ok", s.get("userId"));
            }
            case "getSchoolControlInfo":
                u = latest("users", "userId", q(p, "userId"));
                return found(u == null ? null : latest("schoolControls", "user_domain", str(u, "user_domain")), "无学校管控信息");
            case "getStrategy": {
                JsonArray a = new JsonArray();
                long since = Long.parseLong(q(p, "since").isEmpty() ? "0" : q(p, "since"));
                for (JsonObject s : find("strategies", "deviceCode", q(p, "deviceId"))) {
                    if (s.get("time").getAsLong() >= since && (!s.has("parentId") || q(p, "parentId").contains(str(s, "parentId")))) {
                        JsonObject o = new JsonObject();
                        o.add("logDetail", s.get("logDetail"));
                        a.add(o);
                    }
                }
                return reply(200, "ok", a);
            }
            case "getUpdate": {
                JsonObject best = null;
                for (JsonObject o : find("updates", "packageName", str(b, "packageName"))) {
                    if (best == null || o.get("newVersionCode").getAsInt() > best.get("newVersionCode").getAsInt()) best = o;
                }
                return found(best, "无版本信息");
            }
            case "recongnizeApp": {
                JsonArray a = new JsonArray();
                List<String> pkgs = new ArrayList<>(b.keySet());
                if (json.isJsonArray()) for (JsonElement e : json.getAsJsonArray()) pkgs.add(e.getAsString());
                for (String pkg : pkgs) {
                    JsonObject c = latest("appCates", "app_id", pkg);
                    JsonObject d = new JsonObject();
                    d.addProperty("app_id", pkg);
                    d.addProperty("cateid", c == null ? "" : str(c, "cateid"));
                    d.addProperty("catename", c == null ? "" : str(c, "catename"));
                    a.add(d);
                }
                return reply(200, "ok", a);
            }
            case "pushNoticeMessage": {
                int n = 0;
                for (String alias : p.getOrDefault("aliases", new ArrayList<>())) {
                    if (latest("parents", "childId", str(user(dev), "userId"), "userId", alias) == null) continue;
                    JsonObject o = add("notices", "{}");
                    o.addProperty("id", String.valueOf(++seq));
                    o.addProperty("alias", alias);
                    for (String k : new String[]{"deviceId", "pushType", "isTop", "title", "content", "sendBy"}) o.addProperty(k, q(p, k));
                    n++;
                }
                return n == 0 ? reply(400, "无接收者", null) : reply(200, "ok", new Gson().toJsonTree(n));
            }
            case "getMessageStatus": {
                JsonArray a = new JsonArray();
                for (String id : q(p, "list").split(",")) {
                    JsonObject o = latest("notices", "id", id, "deviceId", dev);
                    if (o != null) a.add(o);
                }
                return reply(200, "ok", a);
            }
            case "deleteJpushAlias": {
                u = latest("users", "deviceCode", q(p, "alias"));
                List<JsonObject> gone = u == null ? new ArrayList<>() : find("parents", "childId", str(u, "userId"), "phone", q(p, "parentPhone"));
                rows("parents").removeAll(gone);
                return reply(200, "ok", new Gson().toJsonTree(gone.size()));
            }
            case "updateHeadImage":
                u = latest("users", "deviceCode", str(b, "userId"));
                if (u == null) return reply(404, "用户不存在", null);
                u.addProperty("pictureProfile", "data:image/png;base64," + str(b, "img_base64"));
                return reply(200, "ok", u.get("userId"));
            case "saveChildLog":
            case "saveCommandData":
                return reply(200, "ok", store(path.equals("saveChildLog") ? "logs" : "commands", p, dev));
            case "getCommandData":
                return reply(200, "ok", list(find("commands", "studentNum", str(b, "studentNum"))));
            case "sendCommandData": {
                JsonArray a = new JsonArray();
                for (JsonObject o : find("commands", "studentNum", str(user(dev), "student_num"))) {
                    if (!o.has("sent")) a.add(o);
                    o.addProperty("sent", "1");
                }
                return reply(200, "ok", a);
            }
            case "getSysMsgList":
                return found(latest("sysMessages", "schoolId", q(p, "schoolId")), "无系统消息");
            case "setSysMsgRead": {
                JsonObject m = latest("sysMessages", "systemMessageId", str(b, "messageId"));
                if (m == null) return reply(404, "消息不存在", null);
                m.addProperty("isRead", "1");
                return reply(200, "ok", m);
            }
            case "vacations":
                return found(latest("vacations", "user_domain", str(user(dev), "user_domain")), "无假期信息");
            case "getPermit":
                return found(latest("permits", "deviceCode", dev), "无许可信息");
            case "uploadAddrInfo":
            case "uploadViolationData":
                b.addProperty("deviceCode", dev);
                rows(path.equals("uploadAddrInfo") ? "addresses" : "violations").add(b);
                return reply(200, "ok", b);
            default:
                return null;
        }
    }

    private JsonObject store(String table, Map<String, List<String>> p, String dev) {
        JsonObject o = add(table, "{}");
        o.addProperty("deviceCode", dev);
        for (Map.Entry<String, List<String>> e : p.entrySet()) o.addProperty(e.getKey(), e.getValue().get(0));
        return o;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static JsonObject found(JsonObject data, String msg) {
        return data == null ? reply(404, msg, null) : reply(200, "ok", data);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String q(Map<String, List<String>> p, String k) {
        return p.containsKey(k) ? p.get(k).get(0) : "";
    }

    private static void parse(String s, Map<String, List<String>> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            String[] a = kv.split("=", 2);
            p.computeIfAbsent(URLDecoder.decode(a[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
        }
    }
}
