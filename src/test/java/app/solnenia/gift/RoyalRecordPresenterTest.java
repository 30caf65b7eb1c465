/*
 * Checks RoyalRecordPresenter against a loopback server that returns two empty records with a next
 * page. The server stores the body of each record-list request. load points ServerOverride at a
 * host, asks for a month and page, and runs the main looper until the view's callback fires. The
 * success test checks the request fields and the reply. The failure test uses a closed port and
 * expects a null record.
 */
package app.solnenia.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.shop.bean.RoyalRecordInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The royal record page loads a month's records page by page, and shows none when the server can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class RoyalRecordPresenterTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread.
     */
    private volatile String request;
    /**
     * Marks that the callback ran, since shown is null when the load fails.
     */
    private boolean answered;
    private RoyalRecordInfo shown;
    private final RoyalRecordPresenter presenter = new RoyalRecordPresenter();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/api/LudoRoyalRpcApiProxy/GetRoyalRecordListInfo")) {
                request = body;
            }
            // The two records are empty objects; only their count and the next-page flag are
            // checked.
            byte[] bytes = "{\"status\":0,\"data\":{\"hasNextPage\":true,\"recordList\":[{},{}]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        presenter.setView(new RoyalRecordView() {
            @Override
            public void onRecordLoaded(RoyalRecordInfo record) {
                shown = record;
                answered = true;
            }

            @Override
            public Context getContext2() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    @After
    public void stop() {
        // Calls onResume4 on the presenter before the server stops.
        presenter.onResume4();
        server.stop(0);
        ServerOverride.set(null, null);
    }

    /**
     * Calls handleItemEvent with the month string, page 2 and 0. It then polls up to 200 times at
     * 25 ms, about 5 seconds.
     */
    private void load(String host) throws InterruptedException {
        ServerOverride.set(host, null);
        presenter.handleItemEvent("2026-12", 2, 0);
        for (int i = 0; i < 200 && !answered; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the page got no answer", answered);
    }

    @Test
    public void loadsTheAskedMonthAndPage() throws Exception {
        load("127.0.0.1:" + server.getAddress().getPort());
        assertTrue(request, request.contains("2026-12"));
        // pageIndex must be followed by separators, then 2, then a non-word character, so a value
        // such as 20 does not match.
        assertTrue(request, request.matches(".*pageIndex\\W+2\\W.*"));
        assertEquals(2, shown.getRecordList().size());
        assertTrue(shown.isHasNextPage());
    }

    @Test
    public void anUnreachableServerShowsNoRecords() throws Exception {
        int closed;
        // Binds a free port and closes it right away, so the request to that port is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        load("127.0.0.1:" + closed);
        // The callback still runs on failure, but with a null record.
        assertNull(shown);
    }
}
