// Stands in for the hot-update servers that com.zaltaro.tny.UpdateManager asks (plat.<domain>/genuser.php, game.<domain>/chksdkupdate.php).
package com.zaltaro.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One loopback server for both hosts of a spare domain (the app's setting excl_lb_domain/spareDomain);
 * while it runs, the JVM's proxy selector sends requests for game.&lt;domain&gt; and plat.&lt;domain&gt; to it.
 * genuser.php gives each device (its data parameter) a uid; chksdkupdate.php lists the stored
 * releases newer than the version the request reports for their type ("main" mainver, "comp" compver),
 * and nothing for a request without a known uid.
 */
public class UpdateServer {
    private final String domain;
    private final HttpServer server;
    private final ProxySelector previous = ProxySelector.getDefault();
    private final Map<String, String> uids = new HashMap<>();
    private final List<Map<String, String>> releases = new ArrayList<>();
    private final List<Map<String, String>> checks = new ArrayList<>();

    public UpdateServer(String domain) throws IOException {
        this.domain = domain;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/genuser.php", ex -> answer(ex, "plat." + domain, genuser(query(ex))));
        server.createContext("/chksdkupdate.php", ex -> answer(ex, "game." + domain, check(query(ex))));
        server.start();
        final Proxy self = new Proxy(Proxy.Type.HTTP, server.getAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                return host != null && host.endsWith("." + UpdateServer.this.domain) ? Collections.singletonList(self) : previous.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                previous.connectFailed(uri, sa, e);
            }
        });
    }

    public void stop() {
        ProxySelector.setDefault(previous);
        server.stop(0);
    }

    /** A release of type tp ("main" or "comp") with version code vcode. */
    public synchronized void addRelease(String tp, int vcode, boolean forced, String md5, int size) {
        Map<String, String> release = new LinkedHashMap<>();
        release.put("tp", tp);
        release.put("flag", forced ? "1" : "0");
        release.put("source", "http://game." + domain + "/res/" + tp + "_" + vcode + ".zip");
        release.put("vcode", String.valueOf(vcode));
        release.put("vsize", String.valueOf(size));
        release.put("vmd5", md5);
        releases.add(release);
    }

    /** The query parameters of each update check. */
    public synchronized List<Map<String, String>> checks() {
        return new ArrayList<>(checks);
    }

    private synchronized String genuser(Map<String, String> q) {
        String data = q.get("data");
        if (data == null || data.isEmpty()) return "<root><info uid=\"0\"/></root>";
        String uid = uids.get(data);
        if (uid == null) uids.put(data, uid = String.valueOf(1001 + uids.size()));
        return "<root><info uid=\"" + uid + "\"/></root>";
    }

    private synchronized String check(Map<String, String> q) {
        checks.add(q);
        if (!uids.containsValue(q.get("uid"))) return "";
        StringBuilder xml = new StringBuilder();
        for (Map<String, String> release : releases) {
            String current = q.get("main".equals(release.get("tp")) ? "mainver" : "compver");
            if (Integer.parseInt(release.get("vcode")) <= parse(current)) continue;
            xml.append("<info");
            for (Map.Entry<String, String> e : release.entrySet()) xml.append(' ').append(e.getKey()).append("=\"").append(e.getValue()).append('"');
            xml.append("/>");
        }
        return xml.length() == 0 ? "" : "<root>" + xml + "</root>";
    }

    private static int parse(String version) {
        try {
            return Integer.parseInt(version);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Answers only requests addressed to the given host of the domain. */
    private static void answer(HttpExchange ex, String host, String body) throws IOException {
        String to = ex.getRequestHeaders().getFirst("Host");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        int status = host.equals(to) ? 200 : 404;
        if (status != 200) bytes = new byte[0];
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
