/*
 * Stand-in for the SDK's server, which can't be had here: a small working replacement
 * on the JDK's HTTP server, started in-process on a free loopback port.
 * POST /data/{package}: keeps the device, reports and logs it is sent and answers with
 * the settings and tasks it was configured with. POST /logs/{package}: keeps the logs.
 */
package ru.caldalia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkServer {

    private final JSONObject mSettings;
    private final Map<String, JSONObject> mDevices = new HashMap<>();
    private final List<JSONObject> mReports = new ArrayList<>();
    private final List<JSONObject> mLogs = new ArrayList<>();
    private HttpServer mServer;

    // settings: server_delay, server_interval, server_timeout and tasks, as the data answer carries them
    public SdkServer(JSONObject settings) {

        mSettings = settings;
    }

    // Gives the base address to set in CallServer.sServerUrl
    public String start() throws IOException {

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/data/", exchange -> answer(exchange, true));
        mServer.createContext("/logs/", exchange -> answer(exchange, false));
        mServer.start();

        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {

        mServer.stop(0);
    }

    private synchronized void answer(HttpExchange exchange, boolean data) throws IOException {

        JSONObject answer = new JSONObject();

        try {

            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));

            if (!body.has("pseudo_id")) {

                answer.put("success", false).put("error", "pseudo_id is missing");

            } else {

                String pseudoId = body.getString("pseudo_id");
                keep(mLogs, body.optJSONArray("logs"));
                answer.put("success", true);

                if (data) {

                    if (body.has("device")) {

                        mDevices.put(pseudoId, body.getJSONObject("device"));
                    }

                    keep(mReports, body.optJSONArray("reports"));

                    JSONObject errors = new JSONObject()
                            .put("device", !mDevices.containsKey(pseudoId))
                            .put("reports", false)
                            .put("logs", false);

                    answer.put("data", new JSONObject(mSettings.toString()).put("errors", errors));
                }
            }

        } catch (JSONException exception) {

            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }

        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);

        try (OutputStream out = exchange.getResponseBody()) {

            out.write(bytes);
        }
    }

    private static void keep(List<JSONObject> list, JSONArray items) throws JSONException {

        for (int i = 0; items != null && i < items.length(); i++) {

            list.add(items.getJSONObject(i));
        }
    }

    public synchronized Map<String, JSONObject> getDevices() {

        return new HashMap<>(mDevices);
    }

    public synchronized List<JSONObject> getReports() {

        return new ArrayList<>(mReports);
    }

    public synchronized List<JSONObject> getLogs() {

        return new ArrayList<>(mLogs);
    }
}
