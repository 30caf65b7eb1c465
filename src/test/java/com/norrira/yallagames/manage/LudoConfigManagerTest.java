/*
 * Runs LudoConfigManager.syncConfigs against a loopback HTTP server. The version list offers
 * config type 1 at version 5 and an unregistered type 99, and the common-config path records each
 * request body and answers with the tips JSON the test set. start clears the stored version for
 * type 1, so every test begins with no recorded version, and await polls the main looper until a
 * condition holds or its tries run out. One test checks that a taken config is stored and skipped
 * on the next sync; the other checks that a config rejected as empty is fetched again.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ServerOverride;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A config whose server version is newer is fetched, taken by its handler and its version
 * recorded, so the next sync leaves it alone; a config the handler rejects is not recorded and is fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class LudoConfigManagerTest {

    private HttpServer server;
    private final List<String> fetched = new CopyOnWriteArrayList<>();
    /**
     * JSON placed as the data of each common-config reply. It is volatile because the server's
     * thread reads what the test thread set.
     */
    private volatile String tips;

    @Before
    public void start() throws Exception {
        // Port 0 takes any free loopback port, which the override below reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/LudoSundryRpcApiProxy/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer;
            if (path.endsWith("/GetConfigNamesAndVersion")) {
                // Type 1 (tips) is registered; type 99 is not and must never be fetched.
                answer = "{\"status\":0,\"data\":[{\"configType\":1,\"version\":5},{\"configType\":99,\"version\":2}]}";
            } else if (path.endsWith("/GetCommonConfig")) {
                // Only config fetches are recorded, so fetched.size() counts fetches, and a fetch
                // for type 99 would show up here as an extra entry.
                fetched.add(body);
                answer = "{\"status\":0,\"data\":" + tips + "}";
            } else {
                answer = "{\"status\":0}"; // the app's own other requests
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        // Clears the recorded version for type 1, so storedVersion reads the -1 default until a
        // sync stores one.
        Sputils.putEncoded("ludo_config_version_1", null);
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    private static void await(int tries, BooleanSupplier done) throws InterruptedException {
        // Each try sleeps 25 ms and then runs queued main-looper work: 400 tries give about 10 s,
        // 40 tries about 1 s.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int storedVersion() {
        // -1 is the default when no version is stored; the cast expects the stored value to be an
        // int.
        return (int) Sputils.getValue("ludo_config_version_1", -1);
    }

    @Test
    public void aNewerConfigIsTakenAndNotFetchedAgain() throws Exception {
        tips = "[{\"tips\":\"hello\"}]";
        new LudoConfigManager().syncConfigs();
        await(400, () -> storedVersion() == 5);
        assertEquals(5, storedVersion());
        assertEquals(fetched.toString(), 1, fetched.size());
        // The fetch body carries the config type as a quoted string inside an escaped JSON string,
        // here type "1".
        assertTrue(fetched.get(0), fetched.get(0).contains("\\\"configType\\\":\\\"1\\\""));
        assertTrue(String.valueOf(Sputils.getValue("tips_config", "")).contains("hello"));

        // Same version on the server: the second sync fetches nothing.
        new LudoConfigManager().syncConfigs();
        // A condition that never holds makes this a fixed wait of about 1 s, long enough for a
        // second fetch to show up if one were sent.
        await(40, () -> false);
        assertEquals(fetched.toString(), 1, fetched.size());
    }

    @Test
    public void aRejectedConfigIsFetchedAgainOnTheNextSync() throws Exception {
        // An empty list as the data is the reply the tips handler rejects in this test.
        tips = "[]";
        new LudoConfigManager().syncConfigs();
        await(400, () -> fetched.size() == 1);
        new LudoConfigManager().syncConfigs();
        await(400, () -> fetched.size() == 2);
        assertEquals(fetched.toString(), 2, fetched.size());
        // Nothing was stored, so version 5 stays newer on every sync, which is why the second sync
        // fetched again.
        assertEquals(-1, storedVersion());
    }
}
