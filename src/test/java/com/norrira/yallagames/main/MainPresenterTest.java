/*
 * Starts a loopback HTTP server that answers the version-update path with a fixed JSON reply and
 * points the app at it through ServerOverride. It then calls MainPresenter.checkVersionUpdate
 * against a dynamic-proxy MainView that records each Version passed to onVersionUpdate. The helper
 * check builds the server, the view and the call, then polls the main looper until a prompt
 * arrives or time runs out. Each test then inspects the captured request body and the recorded
 * prompts, and the After method stops the server and clears the override so later tests reach the
 * normal host.
 */
package com.norrira.yallagames.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.yallagames.entity.Version;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hall asks the server about this build's version; a reply naming a version reaches the hall's
 * update prompt, a reply with no version does not.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    private HttpServer server;
    /**
     * Raw body of the last request the server received. It is volatile because the server's
     * handler thread writes it and the test thread reads it. It stays null until a request
     * arrives, and the polling loop uses that to start its shorter second timeout.
     */
    private volatile String request;
    /**
     * A thread-safe list, so the test thread can read what the view proxy added.
     */
    private final List<Version> prompted = new CopyOnWriteArrayList<>();

    private void check(String version) throws Exception {
        // Port 0 lets the OS pick any free loopback port; the real port is read back from
        // getAddress when the override is set.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/YallaGame/V2/SundryInfo/VersionUpdate", exchange -> {
            // For version "" the reply still carries the version key with an empty string, which
            // is the reply the second test uses.
            byte[] answer = ("{\"resultCode\":200,\"data\":{\"version\":\"" + version + "\",\"title\":\"New\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        MainPresenter presenter = new MainPresenter();
        presenter.setView((MainView) Proxy.newProxyInstance(MainView.class.getClassLoader(),
                new Class<?>[]{MainView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onVersionUpdate": prompted.add((Version) args[0]); return null;
                        // Hands the presenter the Robolectric application as a real Context.
                        case "getContext2": return RuntimeEnvironment.getApplication();
                        // hashCode and equals use identity, so the proxy behaves as an ordinary
                        // object if the presenter stores or compares its view.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        // Any other view method returns false when it returns boolean and null
                        // otherwise, so calls the test does not care about do nothing.
                        default: return method.getReturnType() == boolean.class ? (Object) false : null;
                    }
                }));
        presenter.checkVersionUpdate();
        // Up to 10 s for the request, then up to 1 s more for the reply to be handled.
        for (int i = 0, after = 0; i < 400 && after < 40 && prompted.isEmpty(); i++, after += request == null ? 0 : 1) {
            // Each pass sleeps 25 ms and then runs queued main-looper work, so 400 passes make 10
            // s. Once request is set, after grows by one each pass, so 40 more passes (1 s) end
            // the wait even when no prompt comes.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    @Test
    public void aNewerVersionReachesTheUpdatePrompt() throws Exception {
        check("1.6.0.0");
        // The body is expected to hold a JSON string nested inside JSON, hence the escaped quotes.
        // Its version field must start with the app's current version.
        assertTrue(request, request.contains("\\\"version\\\":\\\"" + MainPresenter.CUR_GOOGLE_VERSION));
        assertEquals(1, prompted.size());
        assertEquals("1.6.0.0", prompted.get(0).getVersion());
        assertEquals("New", prompted.get(0).getTitle());
    }

    @Test
    public void noVersionInTheReplyMeansNoPrompt() throws Exception {
        check("");
        // The server was reached, so an empty prompt list shows the reply was handled without a
        // prompt rather than never sent.
        assertTrue(request != null);
        assertTrue(prompted.isEmpty());
    }
}
