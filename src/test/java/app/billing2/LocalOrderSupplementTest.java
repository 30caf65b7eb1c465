/*
 * Stores an unfinished order for a logged-in account with OrderRecoveryBase, then sends it again
 * with LocalOrderSupplement. Every judgment request is recorded on a loopback HttpServer that
 * always answers status 0. The resend helper points ServerOverride at a chosen host, checks that
 * exactly one order is loaded, starts the supplement with that order's fields and waits for one
 * pending result. Whether the saved order remains afterwards shows if the server accepted it. A
 * third test switches accounts to show that the stored orders belong to the account that was
 * logged in when they were saved.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.user.data.LoginInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.chat.PurchaseOrder;
import app.session.UserManager;

/**
 * An order left unreported is kept for the account that paid, sent again with its purchase token,
 * and dropped once the server accepts it; a send that cannot reach the server keeps it for the next pass.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalOrderSupplementTest {

    private HttpServer server;
    /**
     * Synchronized on itself, because the server thread adds to it while the test thread reads it.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/api/LudoPayRpcApiProxy/OrderGooglePayJudgment")) {
                synchronized (requests) {
                    requests.add(body);
                }
            }
            // Every path gets status 0, so any request that reaches this server counts as
            // accepted.
            byte[] bytes = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Logs in first, because the order saved on the next line is kept for account 4201.
        login(4201, "t1");
        // Saves product coins_100 with its order id and purchase token; the last two arguments are
        // zero.
        OrderRecoveryBase.saveUnfinishedOrder("coins_100", "GPA.1", "tok-1", 0, 0);
    }

    @After
    public void stop() {
        server.stop(0);
        // Resets the host that resend set, so later tests use their own.
        ServerOverride.set(null, null);
    }

    private static void login(int id, String token) {
        LoginInfo user = new LoginInfo();
        user.setId(id);
        user.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        user.setToken(token);
        UserManager.getInstance().login(user);
    }

    /**
     * Counts the orders kept for the account logged in now; a null list counts as zero.
     */
    private static int saved() {
        List<PurchaseOrder> orders = OrderRecoveryBase.loadUnfinishedOrders();
        return orders == null ? 0 : orders.size();
    }

    private void resend(String host) throws Exception {
        ServerOverride.set(host, null);
        List<PurchaseOrder> orders = OrderRecoveryBase.loadUnfinishedOrders();
        assertEquals(1, orders.size());
        PurchaseOrder order = orders.get(0);
        assertEquals("coins_100", order.goodsId);
        LocalOrderSupplement supplement = new LocalOrderSupplement();
        // Set to 1 to match the single order being resent.
        supplement.expectedCount = 1;
        supplement.startPurchase(order.goodsId, order.orderId, order.purchaseToken, order.activityId, order.propId, 3);
        // Waits up to 200 passes of 25 ms plus looper idling for the supplement to record its
        // result.
        for (int i = 0; i < 200 && supplement.pendingResults.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One result is expected both when the server accepts the order and when it cannot be
        // reached.
        assertEquals(1, supplement.pendingResults.size());
    }

    @Test
    public void anAcceptedResendDropsTheSavedOrder() throws Exception {
        resend("127.0.0.1:" + server.getAddress().getPort());
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("tok-1"));
        assertEquals(0, saved());
    }

    @Test
    public void aResendThatFailsKeepsTheOrder() throws Exception {
        int closed;
        // Opens a socket on a free port and closes it right away, leaving a port where nothing is
        // expected to accept a connection.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        resend("127.0.0.1:" + closed);
        // The unreachable send leaves the order saved for the next pass.
        assertEquals(1, saved());
    }

    @Test
    public void anotherAccountDoesNotGetTheOrder() {
        // Account 4202 sees none of the orders saved by 4201, and logging back in as 4201 shows
        // the order again.
        login(4202, "t2");
        assertEquals(0, saved());
        login(4201, "t1");
        assertEquals(1, saved());
    }
}
