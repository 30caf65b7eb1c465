/*
 * Checks ExchangePresenter against a loopback HttpServer that always returns the same exchange
 * JSON. The server records the path and body of any request under the shop's API prefix. load
 * creates a fresh presenter with a capturing view, asks for a shop type and runs the main looper
 * until showExchangeList is called. The success test points ServerOverride at the server. The
 * failure test points it at a closed port and expects an empty, zero-count list.
 */
package app.shop.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.shop.bean.ExchangeResponse;
import com.norrira.games.shop.bean.FragmentExchangeCate;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/** The exchange shop loads its list from the server, and shows an empty list when the network fails. */
@RunWith(RobolectricTestRunner.class)
public class ExchangePresenterTest {

    private HttpServer server;
    /**
     * The last shop request, stored as its path, a question mark and then its body.
     */
    private String request;
    private List<FragmentExchangeCate> shown;
    /**
     * Holds the count and maximum from showExchangeList. The wait watches this field rather than
     * shown, because the items can be null on failure.
     */
    private int[] counts;

    /**
     * One shared view; a call to showExchangeList records the items and both counts.
     */
    private final ExchangeView view = new ExchangeView() {
        @Override
        public void showExchangeList(List<FragmentExchangeCate> items, int count, int maxCount) {
            shown = items;
            counts = new int[]{count, maxCount};
        }

        @Override
        public void showExchangeResult(ExchangeResponse result, int exchangeCount) {
        }

        @Override
        public Context getContext2() {
            return RuntimeEnvironment.getApplication();
        }
    };

    @Before
    public void start() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // Gives the registry an empty user session for the presenter's request.
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same reply, including requests made by the app itself.
        server.createContext("/", exchange -> {
            // The running app makes its own requests too; only the shop's are looked at.
            if (exchange.getRequestURI().getPath().startsWith("/api/RedundantFragment/")) {
                request = exchange.getRequestURI().getPath() + "?"
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            // The reply has a maximum of 5, a trigger count of 2 and one fragment entry with
            // purpleCount 4.
            byte[] answer = ("{\"maxCount\":5,\"triggerCount\":2,\"redundantFragmentInfo\":"
                    + "[{\"skinType\":3,\"purpleCount\":4,\"ruleInfo\":[]}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    /**
     * Uses a new presenter per load and polls up to 200 times at 25 ms, about 5 seconds.
     */
    private void load(int type) throws InterruptedException {
        ExchangePresenter presenter = new ExchangePresenter();
        presenter.setView(view);
        presenter.getList(type);
        for (int i = 0; i < 200 && counts == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsTheListOfTheChosenShop() throws Exception {
        // Set inside the test rather than in setup because the failure test needs a different
        // host.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        load(2);
        // Compares only the path, the part before the question mark.
        assertEquals("/api/RedundantFragment/getExchangeList", request.substring(0, request.indexOf('?')));
        // The body holds shopType as a string "2" with escaped quotes, so the parameters travel as
        // a JSON string nested inside the body.
        assertTrue(request, request.contains("\\\"shopType\\\":\\\"2\\\""));
        assertEquals(1, shown.size());
        assertEquals(4, shown.get(0).getPurpleCount());
        // The view's count is the reply's triggerCount, 2, and its maximum is maxCount, 5.
        assertEquals(2, counts[0]);
        assertEquals(5, counts[1]);
    }

    @Test
    public void aNetworkFailureShowsAnEmptyList() throws Exception {
        int closed;
        // Binds a free loopback port and closes it at once, so a connection to that port is
        // refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        ServerOverride.set("127.0.0.1:" + closed, null);
        load(2);
        // With no reply the items stay null and both counts are 0.
        assertNull(shown);
        assertEquals(0, counts[0]);
        assertEquals(0, counts[1]);
    }
}
