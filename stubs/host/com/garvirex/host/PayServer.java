/*
 * Stand-in for the game's pay server, which is not rebuilt: a plain HTTP server on a free loopback port for
 * POST /api/pay/huawei. It gives each order a new order number and the HMS pay parameters; an order without a
 * productId is refused. The agent's own URL reaches it through the JVM's proxy setting (useAsProxy).
 */
package com.garvirex.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class PayServer {
    private final HttpServer server;
    private final AtomicLong lastOrderNum = new AtomicLong(System.currentTimeMillis());

    public PayServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/pay/huawei", this::order);
        server.start();
    }

    /** Sends the JVM's plain HTTP requests through the given loopback port, whatever address their URL names. */
    public static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public void useAsProxy() {
        proxyTo(server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }

    private void order(HttpExchange exchange) throws IOException {
        JsonObject order = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject reply = new JsonObject();
        if (!order.has("productId") || order.get("productId").isJsonNull() || order.get("productId").getAsString().isEmpty()) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "productId is required");
        } else {
            String orderNum = String.valueOf(lastOrderNum.incrementAndGet());
            JsonObject huawei = new JsonObject();
            huawei.add("productName", order.get("productName"));
            huawei.add("productDesc", order.get("productDesc"));
            huawei.addProperty("amount", String.format(Locale.ROOT, "%.2f",
                    order.get("price").getAsDouble() * order.get("count").getAsInt()));
            huawei.addProperty("requestId", orderNum);
            huawei.add("country", order.get("hw_country"));
            huawei.add("currency", order.get("hw_currency"));
            huawei.add("sdkChannel", order.get("hw_sdkChannel"));
            huawei.add("urlVer", order.get("hw_urlVer"));
            huawei.add("extReserved", order.get("userData"));
            huawei.add("url", order.get("userCallbackUrl"));
            huawei.addProperty("merchantId", "stand-in-merchant");
            huawei.addProperty("applicationID", "stand-in-app");
            huawei.addProperty("merchantName", "Stand-in Merchant");
            huawei.addProperty("sign", "unsigned");
            JsonObject data = new JsonObject();
            data.addProperty("orderNum", orderNum);
            data.add("huawei", huawei);
            reply.addProperty("code", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", data);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
