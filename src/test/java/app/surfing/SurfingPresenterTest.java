/*
 * Runs SurfingPresenterImpl against an HTTP server on a free loopback port, with ServerOverride
 * pointing the presenter at it. The server records each searchSurfing request body and always
 * answers with the same three ids, echoing the reqId it finds in the body so a reply can be tied
 * to its search. A view stub records every list and hasMore flag the presenter delivers, and
 * waitFor pumps the Robolectric main looper until enough replies and requests have arrived. The
 * tests cover the row layout, a stale reply, and a port with nothing listening.
 */
package app.surfing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.shop.bean.UniqueIdData;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pretty-id search shows the server's ids with their prices, and drops replies to older searches. */
@RunWith(RobolectricTestRunner.class)
public class SurfingPresenterTest {

    private HttpServer server;
    /**
     * Filled on the server's handler thread and read on the test thread, so both sides lock on the
     * list.
     */
    private final List<String> requests = new ArrayList<>();
    private final List<List<UniqueIdData>> shown = new ArrayList<>();
    private final List<Boolean> more = new ArrayList<>();
    private final SurfingPresenterImpl presenter = new SurfingPresenterImpl();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reqId = "0";
            if (exchange.getRequestURI().getPath().equals("/api/AccountSurfing/searchSurfing")) {
                synchronized (requests) {
                    requests.add(body);
                }
                // The loose pattern lets \W*? skip quotes, backslashes and the colon, so a body
                // holding reqId\":\"-1 yields -1. Requests on other paths answer with reqId 0.
                Matcher m = Pattern.compile("reqId\\W*?(-?\\d+)").matcher(body);
                reqId = m.find() ? m.group(1) : "0";
            }
            byte[] answer = ("{\"reqId\":" + reqId + ",\"ludoSurfing\":["
                    + "{\"prettyId\":777,\"price\":100,\"couponPrice\":80,\"lableId\":5},"
                    + "{\"prettyId\":778,\"price\":50,\"couponPrice\":50},"
                    + "{\"prettyId\":779,\"price\":30}],"
                    + "\"lableConfig\":[{\"id\":5,\"imageUrl\":\"http://l/5.png\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        presenter.setView(new SurfingView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void showSurfingList(List<UniqueIdData> items, boolean hasMore) {
                shown.add(items);
                more.add(hasMore);
            }

            @Override
            public Context getContext2() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    @After
    public void stop() {
        presenter.onResume4();
        server.stop(0);
        // Resets the override each test sets, so it does not carry into the next test.
        ServerOverride.set(null, null);
    }

    private void waitFor(int replies, int requestCount) throws InterruptedException {
        // Runs at most 200 turns of 25 ms, about 5 seconds. It stops once at least `replies` lists
        // were shown and at least `requestCount` requests reached the server. Each turn runs the
        // main looper's pending tasks so posted view updates can happen.
        for (int i = 0; i < 200 && (shown.size() < replies || requestCount(requestCount)); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns true while the server has seen fewer than `wanted` requests, meaning waitFor must
     * keep waiting.
     */
    private boolean requestCount(int wanted) {
        synchronized (requests) {
            return requests.size() < wanted;
        }
    }

    @Test
    public void showsTheFoundIdsWithCouponPricesLabelsAndRowSeparators() throws Exception {
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        presenter.loadSurfing(1, 9, "777");
        waitFor(1, 1);
        // The escaped quotes show the search fields travel as a JSON string nested inside the
        // body; the first search carries reqId -1.
        assertTrue(requests.get(0), requests.get(0).contains("keyWord\\\":\\\"777\\\""));
        assertTrue(requests.get(0), requests.get(0).contains("reqId\\\":\\\"-1\\\""));
        List<UniqueIdData> rows = shown.get(0);
        assertTrue(more.get(0));
        // Three ids, with a separator row after the second and after the last.
        assertEquals(5, rows.size());
        // Id 777 has coupon price 80 under price 100, so 80 is the shown price and 100 the old
        // one; its lableId 5 is looked up in lableConfig to get the image URL.
        assertEquals(777, rows.get(0).getNum());
        assertEquals(80, rows.get(0).getDiamonds());
        assertEquals(100, rows.get(0).getOldDiamonds());
        assertEquals("http://l/5.png", rows.get(0).getLabel());
        assertEquals(50, rows.get(1).getDiamonds());
        // Id 778's coupon price equals its price, and no old price (0) is expected.
        assertEquals(0, rows.get(1).getOldDiamonds());
        assertEquals(-1, rows.get(2).getType());
        assertEquals(30, rows.get(3).getDiamonds());
        assertNull(rows.get(3).getLabel());
        assertEquals(-1, rows.get(4).getType());
    }

    @Test
    public void aReplyToAnEarlierSearchIsDropped() throws Exception {
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        // Two searches go out back to back. Both must reach the server, and only the reply to the
        // newer one, "777", may be shown.
        presenter.loadSurfing(1, 0, "77");
        presenter.loadSurfing(1, 0, "777");
        waitFor(1, 2);
        // Keeps pumping for about half a second more after both requests arrived, so a late reply
        // to the older search would show up here if it were passed on.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shown.size());
        assertEquals("777", shown.get(0).get(0).getSearchContent());
    }

    @Test
    public void aNetworkFailureShowsNoList() throws Exception {
        int closed;
        // Binds a loopback socket only to learn a free port, then closes it, leaving nothing
        // listening there.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        ServerOverride.set("127.0.0.1:" + closed, null);
        presenter.loadSurfing(1, 0, "777");
        // Zero wanted requests means only the single view update is awaited, since no request
        // reaches the local server.
        waitFor(1, 0);
        assertEquals(1, shown.size());
        assertNull(shown.get(0));
        assertFalse(more.get(0));
    }
}
