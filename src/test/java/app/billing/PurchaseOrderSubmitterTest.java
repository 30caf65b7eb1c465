/*
 * Runs PurchaseOrderSubmitter against a JDK HttpServer on loopback that the app reaches through
 * ServerOverride. Each test sets the reply for the judgment path, submits a 100-coin order with a
 * coupon and a purchased Purchase, and waits until the failure action has run, since it is the
 * last event in every case. The success and failure actions, the state callback and the credited
 * count are all recorded, so the tests can check the order in which they happen and how many
 * requests reached the server.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.norrira.games.common.manager.ServerOverride;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.chat.BuyData;
import app.permission.api.PermissionCallback;

/**
 * A store purchase is reported to the server with its token and credited when the server accepts it;
 * a busy server is asked again within the retry budget, and a refusal of the same product still clears the saved order.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderSubmitterTest {

    private HttpServer server;
    /**
     * Volatile because the test thread sets it and the server's handler thread reads it.
     */
    private volatile String answer;
    /**
     * Guarded by synchronized in the handler, which adds to it from the server's own thread.
     */
    private final List<String> requests = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * Stays -1 unless onPermissionResult is called, which is how the failure tests prove that
     * nothing was credited.
     */
    private int credited = -1;

    private final PermissionCallback listener = new PermissionCallback() {
        @Override
        public void onStateChanged(boolean ok) {
            events.add("state " + ok);
        }

        @Override
        public void showRationale(boolean a, String b, boolean c, int d, int e) {
        }

        @Override
        public void onPermissionResult(boolean paid, boolean first, int count, int type) {
            credited = count;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onEnabledChanged(boolean enabled) {
        }
    };

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not clash.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = "{}";
            // Only the payment judgment path is recorded and answered with the test's reply; every
            // other path gets an empty JSON object.
            if (exchange.getRequestURI().getPath().equals("/api/LudoPayRpcApiProxy/OrderGooglePayJudgment")) {
                synchronized (requests) {
                    requests.add(body);
                }
                reply = answer;
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, not the string length, so the client
            // reads the whole body.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Sends the app's requests to this server's port for the rest of the test.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
    }

    @After
    public void stop() {
        server.stop(0);
        // Clears the override so later tests in the same JVM reach their own hosts.
        ServerOverride.set(null, null);
    }

    private void submit(String reply) throws Exception {
        answer = reply;
        BuyData order = new BuyData();
        order.setThirdPartyId("coins_100");
        order.setCount(100);
        // With a coupon share of 0.1 on a count of 100, an accepted coupon is expected to credit
        // 110, as the first test asserts.
        order.setCouponPaid(0.1);
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_100\","
                + "\"purchaseToken\":\"tok-1\",\"purchaseState\":1}", "sig");
        PurchaseOrderSubmitter submitter = new PurchaseOrderSubmitter();
        // A retry count of 3 is why the busy-server test expects exactly three requests.
        submitter.setRetryCount(3);
        submitter.setSuccessAction(() -> events.add("saved order cleared"));
        submitter.setFailureAction(() -> events.add("billing finished"));
        submitter.submit(order, purchase, listener);
        // Up to 200 passes of 25 ms sleep and looper idling; the loop ends as soon as the failure
        // action has run.
        for (int i = 0; i < 200 && !events.contains("billing finished"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anAcceptedOrderIsCreditedWithItsCouponBonus() throws Exception {
        // Status 0 with couponUseSuccess true is the accepted case: one request, carrying the
        // token and the product id.
        submit("{\"status\":0,\"data\":{\"couponUseSuccess\":true}}");
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("tok-1"));
        assertTrue(requests.get(0), requests.get(0).contains("coins_100"));
        assertEquals(110, credited);
        assertEquals(List.of("saved order cleared", "state true", "billing finished"), events);
    }

    @Test
    public void aBusyServerIsAskedThreeTimesThenTheOrderFails() throws Exception {
        // Status 303 leads the submitter to ask again until the three tries are used up, and
        // nothing is credited.
        submit("{\"status\":303}");
        assertEquals(3, requests.size());
        assertEquals(-1, credited);
        // Only the last two events are compared, so entries made before them do not affect the
        // result.
        assertEquals(List.of("state false", "billing finished"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void aRefusalOfTheBoughtProductStillClearsTheSavedOrder() throws Exception {
        // Status 7 is not retried: one request, no credit, yet the success action still clears the
        // saved order.
        submit("{\"status\":7}");
        assertEquals(1, requests.size());
        assertEquals(-1, credited);
        assertEquals(List.of("saved order cleared", "state false", "billing finished"), events);
    }
}
