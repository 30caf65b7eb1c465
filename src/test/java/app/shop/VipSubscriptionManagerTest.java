/*
 * Checks how VipSubscriptionManager handles a subscription that is running or has expired. A
 * loopback HttpServer returns the JSON held in answer for the subscription path, and
 * ServerOverride points the app's requests at that server. A tourist user is logged in before each
 * test. load writes a reply whose expiry is relative to the current time, calls fetchSubscription
 * and runs the main looper until onVipInfoUpdated stores the result. Teardown destroys the
 * manager, stops the server and clears the override, in that order.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.user.data.LoginInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserManager;

/** The VIP page loads the account's subscription; a running one is kept with today's reward state, an expired one counts as none. */
@RunWith(RobolectricTestRunner.class)
public class VipSubscriptionManagerTest {

    private HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private volatile String answer;
    /**
     * Set by the manager's callback; a null value means no update has reached the page yet.
     */
    private AccountVipInfo shown;
    private VipSubscriptionManager manager;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free loopback port, read back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Reads the whole request body before replying.
            exchange.getRequestBody().readAllBytes();
            // Only the subscription path gets the prepared reply; any other request gets an empty
            // JSON object.
            String reply = exchange.getRequestURI().getPath().equals("/api/LudoVipRpcApi/GetVipSubscriptionInfo")
                    ? answer : "{}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length equals the byte count, so the response is sent with a fixed
            // length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Sends the app's requests to this server; the second argument is left null.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        LoginInfo user = new LoginInfo();
        user.setId(4201);
        user.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        user.setToken("t1");
        // Logs in a tourist account with an id and token before the request is made.
        UserManager.getInstance().login(user);
        manager = new VipSubscriptionManager(new VipSubscriptionManager.SubscribeCallback() {
            @Override
            public void onVipInfoUpdated(AccountVipInfo info) {
                shown = info;
            }

            @Override
            public void onSubscribeResult(boolean success) {
            }
        });
    }

    @After
    public void stop() {
        manager.onDestroy();
        server.stop(0);
        // Clears the override so later tests are not sent to the stopped server's port.
        ServerOverride.set(null, null);
    }

    /**
     * The expiry is in seconds since the epoch. With 86400 it lies one day after now, and with
     * -86400 one day before.
     */
    private AccountVipInfo load(long expiresInSeconds) throws InterruptedException {
        long expires = System.currentTimeMillis() / 1000 + expiresInSeconds;
        answer = "{\"status\":0,\"data\":{\"isGetDayReward\":true,\"accountSubscriptionInfoModel\":"
                + "{\"vipType\":2,\"expiresTimeSpan\":" + expires + "},"
                + "\"vipProductInfoList\":[{\"type\":2,\"name\":\"vip\"}]}}";
        manager.fetchSubscription();
        // Polls up to 200 times at 25 ms, about 5 seconds, running the main looper so the posted
        // callback can run.
        for (int i = 0; i < 200 && shown == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no VIP info reached the page", shown);
        return shown;
    }

    @Test
    public void aRunningSubscriptionIsKeptWithTodaysRewardState() throws Exception {
        AccountVipInfo info = load(86400);
        assertNotNull(info.getAccountSubscriptionInfoModel());
        assertEquals(2, info.getAccountSubscriptionInfoModel().getVipType());
        // The reply's isGetDayReward of true is kept on the model as its local day-reward flag.
        assertTrue(info.getAccountSubscriptionInfoModel().isLocalIsGetDayReward());
    }

    @Test
    public void anExpiredSubscriptionCountsAsNone() throws Exception {
        AccountVipInfo info = load(-86400);
        // The reply still contains a model, but an expiry one day in the past leaves the page with
        // none.
        assertNull(info.getAccountSubscriptionInfoModel());
    }
}
