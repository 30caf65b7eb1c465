/*
 * Checks the isFirst flag across two list requests from UniqueIdPresenterImpl. A loopback server
 * records the body of each list request and always answers with an empty list. A view whose
 * showList records each isSuccess value counts the replies. The test loads the same list twice,
 * waiting for each reply before the next request, so the second request is made after the first
 * reply has been handled.
 */
package app.shop.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.shop.bean.UniqueIdCouponInfo;
import com.norrira.games.shop.bean.UniqueIdData;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The unique id list tells the server a user's first view (isFirst=1) only once; after the
 * first reply the next list request sends isFirst=0.
 */
@RunWith(RobolectricTestRunner.class)
public class UniqueIdPresenterImplTest {

    private HttpServer server;
    /**
     * Written on the server's thread and read on the test thread, so a thread-safe list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Gets one entry per showList call; its size is the number of replies handled.
     */
    private final List<Boolean> shown = new CopyOnWriteArrayList<>();
    private final UniqueIdPresenterImpl presenter = new UniqueIdPresenterImpl();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only list requests are recorded, so other app requests do not shift the indexes.
            if (exchange.getRequestURI().getPath().equals("/api/AccountSurfing/getSurfingList")) {
                requests.add(body);
            }
            // An empty list reply is enough, since only the request bodies are checked.
            byte[] answer = "{\"reqId\":0,\"ludoSurfing\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        presenter.setView(new UniqueIdView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void showHaveList(List<UniqueIdData> haveList) {
            }

            @Override
            public void showCoupons(List<UniqueIdCouponInfo> couponList) {
            }

            @Override
            public void showList(List<UniqueIdData> list, boolean more, boolean isSuccess, boolean isRefresh, String topTips) {
                shown.add(isSuccess);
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
     * Waits up to 400 times at 25 ms, about 10 seconds, then requires exactly that many replies.
     */
    private void waitForReplies(int replies) throws InterruptedException {
        for (int i = 0; i < 400 && shown.size() < replies; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(replies, shown.size());
    }

    @Test
    public void onlyTheFirstListRequestIsMarkedFirst() throws Exception {
        // Both calls use the same arguments, so only the first-view flag can differ between the
        // two bodies.
        presenter.loadList(1, 3, 0, true);
        waitForReplies(1);
        presenter.loadList(1, 3, 0, true);
        waitForReplies(2);
        assertEquals(2, requests.size());
        // (?s) lets the pattern cross line breaks. \W* skips quotes, colons and escapes after
        // isFirst, and \b after the digit rejects a value such as 10.
        assertTrue(requests.get(0), requests.get(0).matches("(?s).*isFirst\\W*1\\b.*"));
        assertTrue(requests.get(1), requests.get(1).matches("(?s).*isFirst\\W*0\\b.*"));
    }
}
