// Stand-in for the payment SDK's server (/sdk/api.htm and /sdk/logv3.htm), which can't be had here.
// It checks each request's HMAC-SHA256 sign, answers the services the SDK calls and records log
// events. Orders stay unpaid and receipts unverified unless a test calls markPaid / acceptReceipts.
package paystub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves form-encoded POSTs on two paths through one handler: it removes the sign, recomputes it
 * over the remaining params in key order, then either answers the named service from req_data or
 * appends the log fields to a list, and replies HTTP 200 with a JSON body (a bad sign gives error
 * 4001, an exception 4000). Orders made by create and by verify share one trade-id counter, whose
 * first id is T1001, and one paid set, and query and verify both report from that state. start
 * must run before apiUrl or logUrl, which otherwise carry port 0.
 */
public class PayServer {
    private final String signKey;
    private HttpServer server;
    private int port;
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final Map<String, JSONObject> promos = new ConcurrentHashMap<>();
    private final List<String> logEvents = new CopyOnWriteArrayList<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    private volatile boolean receiptsValid = false;
    private volatile String[] payMethods = {"GOOGLEWALLET"};

    public PayServer(String signSecretKey) {
        this.signKey = signSecretKey;
    }

    /** Listens on 127.0.0.1:port (0 = a free port) and returns the port. */
    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/sdk/api.htm", ex -> handle(ex, true));
        server.createContext("/sdk/logv3.htm", ex -> handle(ex, false));
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        server.stop(0);
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port + "/sdk/api.htm";
    }

    public String logUrl() {
        return "http://127.0.0.1:" + port + "/sdk/logv3.htm";
    }

    public void markPaid(String tradeId) {
        paid.add(tradeId);
    }

    public void acceptReceipts(boolean accept) {
        receiptsValid = accept;
    }

    /** The pay methods com.pay.auth grants, in display order (default GOOGLEWALLET). */
    public void setPayMethods(String... methods) {
        payMethods = methods;
    }

    /** A promo that com.pay.promo.activity reports for sku (flags 0 or 1). */
    public void setPromo(String sku, int popWindow, int actStatus, int exState, String title, String content) {
        promos.put(sku, new JSONObject(Map.of("prd_id", sku, "pop_window", popWindow, "act_status", actStatus,
                "ex_state", exState, "title", title, "content", content)));
    }

    /** Log events received, each "tag event kv". */
    public List<String> logEvents() {
        return new ArrayList<>(logEvents);
    }

    private void handle(HttpExchange ex, boolean api) throws IOException {
        Map<String, String> params = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject answer;
        try {
            String sign = params.remove("sign");
            if (sign == null || !sign.equals(sign(params))) {
                answer = fail("4001");
            } else if (api) {
                answer = service(params.get("service"), new JSONObject(params.getOrDefault("req_data", "{}")));
            } else {
                logEvents.add(params.get("tag") + " " + params.get("event") + " " + params.get("kv"));
                answer = new JSONObject().put("status", "ok");
            }
        } catch (Exception e) {
            answer = fail("4000");
        }
        System.out.println("[paystub] " + (api ? params.get("service") : "log " + params.get("event")) + " -> " + answer);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject service(String service, JSONObject req) throws JSONException {
        switch (String.valueOf(service)) {
            case "com.pay.auth": {
                JSONArray products = new JSONArray()
                        .put(new JSONObject(Map.of("prd_id", "gem_60", "currency", "USD", "price", "0.99", "prd_type", 1)))
                        .put(new JSONObject(Map.of("prd_id", "vip_month", "currency", "USD", "price", "4.99", "prd_type", 2)));
                return ok(new JSONObject().put("sorted_pay_methods", new JSONArray(List.of(payMethods)))
                        .put("products", products).put("google_public_key", "stand-in-google-key"));
            }
            case "com.pay.order.create": {
                JSONObject payInfo = new JSONObject(req.optString("pay_info", "{}"));
                String tradeId = "T" + seq.incrementAndGet();
                orders.put(tradeId, new JSONObject().put("trade_id", tradeId)
                        .put("order_id", payInfo.optString("gps_order_id", tradeId))
                        .put("prd_id", payInfo.optString("prd_id")).put("prd_name", payInfo.optString("prd_name"))
                        .put("currency", payInfo.optString("currency")).put("order_amt", payInfo.optString("order_amt"))
                        .put("pay_type", req.optString("pay_type")).put("rate", "1")
                        .put("order_time", now()).put("attach_info", req.optString("user_info")));
                return ok(new JSONObject().put("trade_id", tradeId));
            }
            case "com.pay.order.query": {
                String tradeId = req.optString("trade_id");
                return orders.containsKey(tradeId) ? order(tradeId) : fail("4004");
            }
            case "com.pay.notify.sync":
                return req.has("trade_id") && req.has("notify_status") ? ok(new JSONObject()) : fail("4002");
            case "com.pay.order.verify": {
                if (!receiptsValid) {
                    return fail("5001");
                }
                JSONObject purchase = new JSONObject(req.getString("inapp_purchase_data"));
                String orderId = purchase.optString("orderId");
                String sku = purchase.has("productId") ? purchase.optString("productId") : purchase.getJSONArray("productIds").getString(0);
                // The order the receipt names, else a new one (a promo purchase names none).
                String tradeId = purchase.optString("obfuscatedProfileId");
                if (!orders.containsKey(tradeId)) {
                    tradeId = "T" + seq.incrementAndGet();
                    orders.put(tradeId, new JSONObject().put("trade_id", tradeId).put("order_id", orderId)
                            .put("prd_id", sku).put("pay_type", req.optString("pay_type")).put("order_time", now()));
                }
                paid.add(tradeId);
                return order(tradeId);
            }
            case "com.pay.promo.activity": {
                JSONArray skus = new JSONArray(req.getString("prd_ids"));
                JSONArray list = new JSONArray();
                for (int i = 0; i < skus.length(); i++) {
                    if (promos.containsKey(skus.getString(i))) {
                        list.put(promos.get(skus.getString(i)));
                    }
                }
                return new JSONObject().put("status", "ok").put("rsp_data", list);
            }
            default:
                return fail("4000");
        }
    }

    /** A held order as query and verify answer it: paid ("00", with a finish time) or not ("01"). */
    private JSONObject order(String tradeId) throws JSONException {
        JSONObject rsp = new JSONObject(orders.get(tradeId).toString());
        return ok(paid.contains(tradeId) ? rsp.put("order_status", "00").put("finish_time", now()) : rsp.put("order_status", "01"));
    }

    private static JSONObject ok(JSONObject rspData) throws JSONException {
        return new JSONObject().put("status", "ok").put("error_code", "0").put("rsp_data", rspData);
    }

    private static JSONObject fail(String errorCode) {
        try {
            return new JSONObject().put("status", "fail").put("error_code", errorCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new TreeMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** As the SDK signs: "k=v" of all params but sign, sorted by key, joined with "&", HMAC-SHA256, Base64. */
    private String sign(Map<String, String> sortedParams) throws Exception {
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, String> e : sortedParams.entrySet()) {
            data.append(data.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** Manual run: PayServer PORT [SIGN_SECRET_KEY]. */
    public static void main(String[] args) throws InterruptedException {
        PayServer s = new PayServer(args.length > 1 ? args[1] : "demo-sign-key");
        s.start(Integer.parseInt(args[0]));
        System.out.println("[paystub] api " + s.apiUrl() + "  log " + s.logUrl() + "  sign key " + s.signKey);
        Thread.currentThread().join();
    }
}
