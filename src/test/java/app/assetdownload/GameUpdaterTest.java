/*
 * Two tests check game package downloads; both use the Sputils key new_game_version and the update
 * folder, where each zip is named by its version number. The first has LocalServer answer the game
 * list and the package path at the app's start. The second runs a loopback HttpServer that returns
 * GOOD for every /game/ path, points downloads at it through ServerOverride, and feeds
 * EngineManager two packages in turn. Only the package whose code matches GOOD's MD5 is kept.
 */
package app.assetdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ServerOverride;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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

import app.engine.EngineManager;

/**
 * The program's start downloads the game package that the server's game list names; a game
 * package update named by the server is downloaded by the engine that the app's start created; a package whose MD5 matches becomes the game the engine loads, one whose MD5 differs is thrown away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameUpdaterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // The MD5 of this package begins with a 0, as one in sixteen do.
    private static final byte[] GOOD = "game package 1".getBytes(StandardCharsets.UTF_8);
    private static final String GOOD_MD5 = "076f30e179fc41abe5cc3753e7e6081c";

    private HttpServer server;
    /**
     * A concurrent set, because the server's handler threads add to it while the test thread reads
     * it.
     */
    private final Set<String> served = ConcurrentHashMap.newKeySet();

    @After
    public void stop() {
        if (server != null) {
            // Clearing the override keeps the loopback address from reaching later tests.
            server.stop(0);
            ServerOverride.set(null, null);
        }
        LocalServer.stop();
    }

    @Test
    public void theStartDownloadsTheListedGame() throws Exception {
        // The package path is answered with GOOD's bytes, so the listed code matches the download.
        HallStart.open(folder.newFolder(), Map.of("http/YallaGame/V4/SundryInfo/GetGameListAndroid.json",
                "{\"resultCode\":200,\"data\":[{\"packUrl\":\"https://cdn.game.invalid/game/ab12cd34.json_1.0.0.19.zip\","
                        + "\"verificationCode\":\"" + GOOD_MD5 + "\"}]}",
                "http/game/ab12cd34.json_1.0.0.19.zip", new String(GOOD, StandardCharsets.UTF_8)));
        await(() -> (int) Sputils.getValue("new_game_version", -1) == 1000019);
        // Before the file is read, the test waits on an empty task submitted to the updater's
        // executor.
        GameUpdater.getInstance().executor.submit(() -> { }).get();
        assertArrayEquals(GOOD, Files.readAllBytes(new File(GameUpdater.getUpdateDir() + "1000019.zip").toPath()));
    }

    @Test
    public void aVerifiedPackageBecomesTheGameAndAFalseOneIsDropped() throws Exception {
        // Port 0 lets the system pick a free port, and the address is loopback only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game/", exchange -> {
            exchange.sendResponseHeaders(200, GOOD.length);
            exchange.getResponseBody().write(GOOD);
            exchange.close();
            // The path is recorded after the exchange closes, so a path in served means its bytes
            // were already sent.
            served.add(exchange.getRequestURI().getPath());
        });
        server.start();
        // Downloads go to the loopback server's host and port, and the second setting is left
        // null.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);

        // The start prepares the game (its update folder, the built-in version), then hands the engine the
        // package and code of the game list's reply.
        boolean[] prepared = new boolean[1];
        EngineManager.getInstance().init(RuntimeEnvironment.getApplication(), () -> prepared[0] = true);
        await(() -> prepared[0]);
        // The version before any update, which is later expected as new_game_old_version.
        int builtIn = (int) Sputils.getValue("new_game_version", -1);
        // The server sends GOOD for this path too, whose MD5 differs from this code, so this
        // package must be dropped.
        EngineManager.getInstance().setParameter("https://cdn.game.invalid/game/ab12cd34.json_1.0.0.18.zip",
                "0123456789abcdef0123456789abcdef");
        // Waiting until the first package was served keeps the two downloads in order.
        await(() -> served.contains("/game/ab12cd34.json_1.0.0.18.zip"));
        EngineManager.getInstance().setParameter("https://cdn.game.invalid/game/ab12cd34.json_1.0.0.19.zip",
                GOOD_MD5);
        await(() -> (int) Sputils.getValue("new_game_version", -1) == 1000019);
        GameUpdater.getInstance().executor.submit(() -> { }).get();

        String dir = GameUpdater.getUpdateDir();
        assertFalse(new File(dir + "1000018.zip").exists());
        assertEquals(builtIn, (int) Sputils.getValue("new_game_old_version", -1));
        assertEquals(dir + "1000019.zip", GameUpdater.getInstance().ensureGameZip());
        assertArrayEquals(GOOD, Files.readAllBytes(new File(dir + "1000019.zip").toPath()));
    }

    /**
     * Advances the looper 50 ms and sleeps 50 ms per round. After 15 seconds, or if the thread is
     * interrupted, it throws an AssertionError.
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
                throw new AssertionError(e);
            }
        }
    }
}
