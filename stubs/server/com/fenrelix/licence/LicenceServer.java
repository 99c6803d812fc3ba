// Stands in for the licence server that com.fenrelix.auth asks (POST scm/keys/checkSign); it grants no licence.
package com.fenrelix.licence;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no keys, so every sign check is refused with 403 and a reason that names what was asked;
 * a request that is not the JSON {imei, userId, pkgName, sign} gets 400. Requests are kept.
 */
public class LicenceServer {
    public static final String URL_SETTING = "auth.server.url";
    private static LicenceServer running;
    private final HttpServer server;
    private final List<JsonObject> requests = new ArrayList<>();

    /** Starts once on the loopback port the setting names (the build sets it), else on an ephemeral one that the setting then names. */
    public static synchronized LicenceServer start() throws IOException {
        if (running == null) {
            running = new LicenceServer();
            System.setProperty(URL_SETTING, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + running.server.getAddress().getPort() + "/");
        }
        return running;
    }

    private LicenceServer() throws IOException {
        String url = System.getProperty(URL_SETTING);
        int port = url == null ? 0 : URI.create(url).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/scm/keys/checkSign", this::checkSign);
        server.start();
    }

    public synchronized List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    private void checkSign(HttpExchange ex) throws IOException {
        int status;
        String reason;
        try (InputStream in = ex.getRequestBody()) {
            JsonObject req = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (this) {
                requests.add(req);
            }
            status = 403;
            reason = "no licence for user " + req.get("userId").getAsString() + " and package " + req.get("pkgName").getAsString();
        } catch (RuntimeException e) {
            status = 400;
            reason = "not a sign check";
        }
        byte[] body = reason.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
