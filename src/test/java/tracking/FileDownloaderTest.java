/*
 * Checks that SkinEffectCache does not cache a file when the server answers with an error. A
 * loopback HttpServer records every /skin/ path and answers it with 404 and an HTML body.
 * ServerOverride routes the download there even though the URL names another host. After a first
 * download the test expects one request and nothing cached, and a second downloadIfMissing must
 * then ask the server again.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.games.common.manager.ServerOverride;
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

import app.util2.AppContextHolder;

/** A download the server answers with an error leaves nothing in the file cache, so the effect is fetched again later. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    private HttpServer server;
    /**
     * Copy-on-write so the server thread can add paths while the test thread reads the size.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/skin/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] answer = "<html>not found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    /** Waits until the server has answered n requests and the download callback had time to finish. */
    private void waitFor(int n, String url) throws InterruptedException {
        // Continues while fewer than n requests have arrived or the url is not cached. When the
        // url is never cached, as this test expects, the wait runs its full 200 × 25 ms, 5 s.
        for (int i = 0; i < 200 && (asked.size() < n || !SkinEffectCache.isCached(url)); i++) {
            Thread.sleep(25);
        }
    }

    @Test
    public void aMissingEffectIsNotCached() throws Exception {
        String url = "https://cdn.example.com/skin/gone.svga";
        SkinEffectCache.downloadIfMissing(url);
        waitFor(1, url);
        // An extra 300 ms so that a late write to the cache would show before the cache is
        // checked.
        Thread.sleep(300);
        assertEquals(1, asked.size());
        assertFalse("an error page must not stand in the cache as the effect", SkinEffectCache.isCached(url));

        // The same url again; a second request is expected only because the first left nothing
        // cached.
        SkinEffectCache.downloadIfMissing(url);
        waitFor(2, url);
        assertEquals("the effect is asked for again", 2, asked.size());
    }
}
