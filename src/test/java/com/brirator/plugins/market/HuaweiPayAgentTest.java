/*
 * Robolectric tests that drive HuaweiPayAgent against PayServer and HMSAgent. Each test builds the
 * game activity, after which the agent reports init finished, and routes the JVM's HTTP proxy to a
 * local server. It then places an order and runs the main looper until the callback arrives. The
 * tests check the order-number stage (a refused order, bad HTTP statuses, a non-JSON body, a
 * closed port) and how each HMS return code maps to Result and Error. Setup and teardown reset the
 * server, the proxy and the HMS code, because the agent is one shared instance.
 */
package com.brirator.plugins.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirator.framework.pay.PayRequest;
import com.brirator.framework.pay.PayResponse;
import com.brirator.framework.pay.PayResponse.Error;
import com.brirator.framework.pay.PayResponse.Result;
import com.brirator.framework.utils.SysConfig;
import com.garvirex.game.UnityPlayerActivity;
import com.garvirex.host.PayServer;
import com.huawei.android.hms.agent.HMSAgent;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPayAgentTest {
    private PayServer server;
    private UnityPlayerActivity activity;

    @Before
    public void startGameAndServer() throws IOException {
        // The flag is static, so it stays on for later tests in the same JVM.
        SysConfig.setDebug(true);
        server = new PayServer();
        // Routes the agent's plain HTTP requests to this server whatever host their URL names.
        server.useAsProxy();
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        // The HMS code is static, so it must go back to CANCEL or a code set in one test would
        // carry into the next.
        HMSAgent.Pay.setRetCode(HMSAgent.Pay.CANCEL);
    }

    private PayResponse buy(String productId) throws InterruptedException {
        // Price 6 with count 2: the first test expects the HMS log to show amount 12.00.
        PayRequest request = new PayRequest(productId, "Gems", "60 gems", 6, 2, "http://game.example/notify", "player-1");
        PayResponse[] outcome = new PayResponse[1];
        // The agent must hand back the very same request object, since callbacks are matched by
        // request.
        HuaweiPayAgent.getInstance().pay(activity, request, (payRequest, payResponse) -> {
            assertSame(request, payRequest);
            outcome[0] = payResponse;
        });
        // Allows up to 2000 rounds of 10 ms, about 20 s, which is above HttpClient's 15 s
        // timeouts. Each idle runs the main-looper work where HttpClient posts its result.
        for (int i = 0; i < 2000 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(outcome[0]);
        return outcome[0];
    }

    private PayResponse buyFrom(int status, String body) throws Exception {
        // Port 0 picks a free loopback port, and each call gets a fresh server.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body at all.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        other.start();
        // Replaces the proxy set in setup. After this server stops, the proxy still points at its
        // port until the next proxyTo or setup.
        PayServer.proxyTo(other.getAddress().getPort());
        try {
            return buy("gems60");
        } finally {
            other.stop(0);
        }
    }

    private static void assertFailure(Error error, PayResponse response) {
        assertEquals(Result.FAIL, response.getResult());
        assertEquals(error, response.getError());
    }

    @Test
    public void gameOrderGetsAnOrderNumberAndTheUnpaidOutcome() throws Exception {
        HuaweiPayAgent agent = HuaweiPayAgent.getInstance();
        assertTrue(agent.isInitFinished());
        PayResponse response = buy("gems60");
        assertEquals(Result.CANCEL, response.getResult());
        assertEquals(Error.NONE, response.getError());
        assertEquals(30000, response.getSdkCode());
        assertNotNull(response.getOrderNum());
        // The first HMSAgent log line shows the order number sent as requestId, the amount 6 × 2
        // formatted as 12.00, and CNY as the currency.
        assertEquals("pay " + response.getOrderNum() + " 12.00 CNY -> 30000", ShadowLog.getLogsForTag("HMSAgent").get(0).msg);
    }

    @Test
    public void eachHmsCodeMapsToItsOutcome() throws Exception {
        // Each row holds an HMS code, the expected Result and the expected Error; only 0 succeeds.
        Object[][] cases = {
                {0, Result.SUCCESS, Error.NONE},
                {30001, Result.FAIL, Error.ORDER_NUM_PARAM_ERROR},
                {-1005, Result.FAIL, Error.SDK_PAY_TIMEOUT},
                {30002, Result.FAIL, Error.SDK_PAY_TIMEOUT},
                {30005, Result.FAIL, Error.SDK_PAY_TIMEOUT},
                {30099, Result.FAIL, Error.SDK_PAY_FAIL},
        };
        for (Object[] expected : cases) {
            HMSAgent.Pay.setRetCode((Integer) expected[0]);
            PayResponse response = buy("gems60");
            assertEquals(expected[0], response.getSdkCode());
            assertEquals(expected[1], response.getResult());
            assertEquals(expected[2], response.getError());
        }
    }

    @Test
    public void orderNumberFailuresEachEndInTheirOwnError() throws Exception {
        // PayServer answers an empty productId with code 1 inside a 200 reply. This must give
        // ORDER_NUM_PARAM_ERROR and no order number.
        PayResponse refused = buy("");
        assertFailure(Error.ORDER_NUM_PARAM_ERROR, refused);
        assertNull(refused.getOrderNum());
        assertFailure(Error.ORDER_NUM_TIMEOUT, buyFrom(408, ""));
        assertFailure(Error.ORDER_NUM_TIMEOUT, buyFrom(504, ""));
        // A 200 reply whose body is not JSON counts as a parameter error, not a network error.
        assertFailure(Error.ORDER_NUM_PARAM_ERROR, buyFrom(200, "<html>not json</html>"));

        int closedPort;
        // Binding and then closing a socket leaves a port with nothing listening, so the
        // connection is refused and HttpClient returns -1.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        PayServer.proxyTo(closedPort);
        assertFailure(Error.ORDER_NUM_NET_ERROR, buy("gems60"));
    }
}
