package com.norrira.game.socket.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.norrira.games.common.GameBridge;
import com.norrira.games.common.manager.ServerOverride;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.game.achievement.GamePlayCallback;
import app.util2.AppContextHolder;

/**
 * J-NET-GAMESOCKET: the game socket service connects to the address the game names (the
 * ServerOverride setting points it at a small game server on loopback), sends the game's frames and
 * hands every frame and state change to the game script through the primary handler.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSocketServiceTest {

    private final List<String> scripts = new CopyOnWriteArrayList<>();
    private GameServer server;

    /** A game server that sends each binary frame back. */
    static final class GameServer extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        GameServer() throws Exception {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) {
            conn.send(message);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }

    @Before
    public void start() throws Exception {
        server = new GameServer();
        server.setReuseAddr(true);
        server.start();
        assertTrue(server.started.await(10, TimeUnit.SECONDS));
        String local = "127.0.0.1:" + server.getPort();
        ServerOverride.set(local, local);

        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // In place of the hall's CollectionView (GameNavigator) and the game bridge: the first
        // answers the test's activity and defaults, the second records the scripts.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getReturnType() == Activity.class ? activity
                        : method.getReturnType() == boolean.class ? false : null));
        ServiceRegistry.getInstance().setGamePlayCallback((GamePlayCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{GamePlayCallback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onChatMessage")) {
                        scripts.add((String) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GameSocketService.class),
                Robolectric.setupService(GameSocketService.class).onBind(null));
    }

    @After
    public void stop() throws Exception {
        GameSocketService.getSocketClient().close();
        ServerOverride.set(null, null);
        server.stop(1000);
    }

    @Test
    public void framesGoToTheGameServerAndBackToTheScript() {
        GameSocketService.connect("wss://game.example/ludo");
        await(GameSocketService::isSocketConnected);
        assertEquals("onNetConnecting()", scripts.get(0));
        assertTrue(scripts.contains("onNetOpen({\"connectType\":1})"));

        GameSocketService.sendContent(new byte[]{1, -2, 3});
        await(() -> scripts.contains("onNetMsg([1,-2,3])"));
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
