/*
 * Checks that EventReporter's tracked events are posted to the event log endpoints on a loopback
 * HttpServer. The server queues each event log request as its path and body joined by "?", and
 * answers every request with a success JSON. ServerOverride sends the app's requests to it. Before
 * each test, both static pending batches are replaced with empty arrays, so events from earlier
 * tests do not count toward a batch. nextBatch takes the next queued request, checks its path and
 * unwraps the events from the nested JSON form.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norrira.games.common.manager.ServerOverride;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/** Tracked events reach the event log endpoint (a server on loopback) in batches. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    private HttpServer server;
    /**
     * Filled by the server's thread and drained by the test thread with a timed poll.
     */
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();

    @Before
    public void start() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The running app makes its own requests too; only the event log's are looked at.
            if (exchange.getRequestURI().getPath().startsWith("/api/LudoClogRpcApiProxy/")) {
                // Joining with "?" lets nextBatch split path and body at the first question mark,
                // since the path itself contains none.
                posted.add(exchange.getRequestURI().getPath() + "?" + body);
            }
            byte[] answer = "{\"resultCode\":200,\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        // The static batches outlive a test in the JVM; fresh arrays make every count start at
        // zero.
        EventReporter.pendingEventBatch = new JSONArray();
        EventReporter.pendingRoomEventBatch = new JSONArray();
    }

    @After
    public void stop() {
        ServerOverride.set(null, null);
        server.stop(0);
    }

    /** The batch the next request to the path carries (signed form fields go as one JSON text). */
    private JSONArray nextBatch(String path) throws Exception {
        String request = posted.poll(10, TimeUnit.SECONDS);
        // A missing request compares as null, so a post that never came fails on the path with the
        // expected value shown.
        assertEquals(path, request == null ? null : request.substring(0, request.indexOf('?')));
        JSONObject body = new JSONObject(request.substring(request.indexOf('?') + 1));
        // The body is JSON whose paramJsonString is itself JSON text, and whose paramListString in
        // turn is the event array as text; each level is parsed in turn.
        return new JSONArray(new JSONObject(body.getString("paramJsonString")).getString("paramListString"));
    }

    @Test
    public void aTrackedEventIsSentWhenTheBatchIsFlushed() throws Exception {
        EventReporter.trackEventType1(10449, "ok");
        EventReporter.flushPendingEvents();

        JSONArray batch = nextBatch("/api/LudoClogRpcApiProxy/EventInfoAddBatch");
        assertEquals(1, batch.length());
        JSONObject event = batch.getJSONObject(0);
        assertEquals(10449, event.getInt("eventId"));
        assertEquals("ok", event.getString("returnValue"));
        assertEquals(1, event.getInt("eventType"));
        assertEquals("2", event.getString("deviceType"));
    }

    @Test
    public void theFiftiethRoomEventSendsTheRoomBatchOnItsOwn() throws Exception {
        // Forty-nine room events, ids 20000 to 20048, are one short of a batch.
        for (int i = 0; i < 49; i++) {
            EventReporter.trackRoomEventType(20000 + i, "", 1, null);
        }
        // Waits half a second for a post that must not come; any request here means the room batch
        // went out early.
        assertNull(posted.poll(500, TimeUnit.MILLISECONDS));
        // The fiftieth event must send the room batch by count alone, with no flush call.
        EventReporter.trackRoomEventType(20049, "", 1, null);

        JSONArray batch = nextBatch("/api/LudoClogRpcApiProxy/EventInfoRoomAddBatch");
        assertEquals(50, batch.length());
        // The last element is the fiftieth event, 20000 + 49, so the batch keeps the order of
        // tracking.
        assertEquals(20049, batch.getJSONObject(49).getInt("eventId"));
        assertEquals(0, EventReporter.pendingRoomEventBatch.length());
    }
}
