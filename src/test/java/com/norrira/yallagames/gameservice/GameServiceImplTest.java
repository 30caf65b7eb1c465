/*
 * Two tests around the Play Games switches, which are kept in Sputils under pgs_sdk_disable and
 * pgs_auth_code_disable. The first test opens the hall through HallStart with one canned
 * PgsBlackStat reply and waits for the switches to be written. The second test answers every
 * request from its own HttpServer and points the app at it with ServerOverride. It calls the
 * achievement callback's onDestroy twice and counts the PgsBlackStat requests, then checks that
 * GameCenter neither initialises nor signs in. Both tests wait through await, which pumps the main
 * looper while the network threads work.
 */
package com.norrira.yallagames.gameservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ServerOverride;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;
import localserver.LocalServer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;

/**
 * The program's start, logging the tourist in, has the achievement service keep the server's Play
 * Games switches; on an account's login the achievement service (as the app's start registers it) asks the
 * server once per account whether Play Games is barred and keeps both switches for the next start; then the
 * game center stays uninitialised and a sign-in reports failure to its caller (the settings row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameServiceImplTest {

    /**
     * Gives HallStart a fresh data folder in each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the second test creates it, so null means there is no server to stop and no override to
     * undo.
     */
    private HttpServer server;
    /**
     * Counts PgsBlackStat requests only, not the other paths the app calls on this server.
     */
    private final AtomicInteger asked = new AtomicInteger();

    @After
    public void stop() {
        // The override is cleared only together with the server it points to, so a later test does
        // not send requests to a closed port.
        if (server != null) {
            server.stop(0);
            ServerOverride.set(null, null);
        }
        LocalServer.stop();
    }

    @Test
    public void theStartKeepsThePlayGamesSwitches() throws Exception {
        // Only the PgsBlackStat reply is given: achieve true, bind false. The checks below expect
        // these as pgs_sdk_disable true and pgs_auth_code_disable false.
        HallStart.open(folder.newFolder(), Map.of("http/api/LudoAccountGRpcApiProxy/PgsBlackStat.json",
                "{\"resultCode\":200,\"data\":{\"achieve\":true,\"bind\":false}}"));
        // The default false keeps await looping until the start has written the switch.
        await(() -> (boolean) Sputils.getValue("pgs_sdk_disable", false));
        assertEquals(false, Sputils.getValue("pgs_auth_code_disable", false));
    }

    @Test
    public void aLoginAsksOnceWhetherPlayGamesIsBarred() throws Exception {
        // Port 0 on loopback lets the system pick a free port, which is read back below for the
        // override.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same JSON reply; only this path is counted.
            if (exchange.getRequestURI().getPath().equals("/api/LudoAccountGRpcApiProxy/PgsBlackStat")) {
                asked.incrementAndGet();
            }
            byte[] answer = "{\"resultCode\":200,\"data\":{\"achieve\":true,\"bind\":true}}"
                    .getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count, so the whole array must be written before
            // close.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The override takes host:port with no scheme.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);

        // The second call is deliberate: with the count checked at 1 below, it must not send a
        // second request.
        ServiceRegistry.getInstance().getAchievementCallback().onDestroy();
        ServiceRegistry.getInstance().getAchievementCallback().onDestroy();
        // Waits for bind, the switch that the first test leaves false. The achieve true in the
        // same reply must then be stored as pgs_sdk_disable.
        await(() -> (boolean) Sputils.getValue("pgs_auth_code_disable", false));
        assertEquals(true, Sputils.getValue("pgs_sdk_disable", false));
        assertEquals(1, asked.get());

        GameCenter.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        assertFalse(GameCenter.INSTANCE.isInitialized());
        // A one-element array lets the lambda set the result; null means the callback has not run
        // yet.
        Boolean[] signedIn = new Boolean[1];
        GameCenter.INSTANCE.signIn(false, ok -> {
            signedIn[0] = ok;
            // The callback is a Kotlin function returning Unit, so Java has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        await(() -> signedIn[0] != null);
        assertFalse(signedIn[0]);
        assertFalse(GameCenter.INSTANCE.isAuthenticated());
    }

    /**
     * Polls for up to 15 s. Each round moves the main looper's clock 50 ms, runs what is due, then
     * sleeps 50 ms of real time so background threads can post their replies.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion error, since await declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
    }
}
