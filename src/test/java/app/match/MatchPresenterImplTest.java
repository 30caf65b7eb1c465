/*
 * Runs MatchPresenterImpl against LocalServer over a real hall socket connection. match writes the
 * canned MATCH_GAME reply as a .bin file under a temporary folder and, in the success case, a
 * MATCH_GAME_START reply as well. It starts LocalServer on that folder, binds SocketService,
 * initialises SocketManager and waits for the connection. It then attaches a proxy MatchView that
 * records calls into seen and asks for a two-player Ludo master match at 500 coins for user 6802.
 * Each test waits on seen and then checks exactly what the page was handed.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.norrira.games.battle.data.MatchInfo;
import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.socket.callback.ResultListener;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * A Ludo match request goes over the hall socket; the server's match start reaches
 * the match page as the game's room connection, and a match refused for too few coins reaches it as the
 * code the page offers coins for (401).
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPresenterImplTest {

    /**
     * Root of the file tree that LocalServer answers from; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written by the view proxy and read by the polling test thread, so a thread-safe list is
     * used.
     */
    private final List<Object> seen = new CopyOnWriteArrayList<>();

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Reply files are laid out by command number, with the start reply nested in a folder named
     * after the match command; a null start writes only the first file.
     */
    private void match(HallProtobuf.MatchGameResponse reply, HallProtobuf.MatchGameStartResponse start) throws Exception {
        int command = HallProtobuf.Command.MATCH_GAME_VALUE;
        write("hall/" + command + ".bin", reply.toByteArray());
        if (start != null) {
            write("hall/" + command + "/" + HallProtobuf.Command.MATCH_GAME_START_VALUE + ".bin", start.toByteArray());
        }
        // Started only after the reply files are in place.
        LocalServer.start(folder.getRoot());
        // The hall socket, wired as GameApplication and GameLoginManager wire it (see HallSocketTest).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // Makes bindService for SocketService return the binder of a Robolectric-built service
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        ConnectionState state = new ConnectionState();
        // State 1008 and a listener whose checkResult returns 0 for every code are the connection
        // settings SocketManager.init receives.
        state.setState(1008);
        state.setConnection(new ResultListener() {
            @Override
            public int checkResult(int code, Object bean) {
                return 0;
            }

            @Override
            public void onResult(int code, Object bean) {
            }
        });
        SocketManager.init(app, state);
        Robolectric.buildActivity(Activity.class).setup();
        // Blocks until the socket service reports a connection, so the match request is not sent
        // before the hall socket is up.
        await(SocketService::isConnected);

        MatchPresenterImpl presenter = new MatchPresenterImpl();
        presenter.setView((MatchView) Proxy.newProxyInstance(MatchView.class.getClassLoader(),
                new Class<?>[]{MatchView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Here the application, not an activity, serves as the page's context.
                        case "getContext2": return RuntimeEnvironment.getApplication();
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            // Calls without arguments are logged by name; otherwise only the first
                            // argument is kept.
                            seen.add(args == null ? method.getName() : args[0]);
                            return null;
                    }
                }));
        presenter.init();
        MatchInfo info = new MatchInfo();
        info.setGameId(GameTypeConstant.GameType.LUDO.getId());
        info.setGameName(GameTypeConstant.GameType.LUDO.getValue());
        info.setGameType(GameTypeConstant.LudoMode.MASTER.getValue());
        info.setMoney(500);
        info.setNumber(2);
        // The user id 6802 is the idx that the start reply and the room JSON carry.
        presenter.startMatchWithPlayers(6802, info, false, 0);
    }

    private void write(String name, byte[] body) throws Exception {
        // Nested names such as hall/<command>/<start>.bin need their parent folders created first.
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    @Test
    public void aStartedMatchHandsThePageItsRoom() throws Exception {
        match(HallProtobuf.MatchGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS).build(),
                HallProtobuf.MatchGameStartResponse.newBuilder().setGameId(1).setIdx(6802).setRoomid(9911L)
                        .setToken("room-tok").setHost("game.invalid").setPort(9200).build());
        // Waits for onMatchStarted followed by the room JSON.
        await(() -> seen.size() >= 2);

        assertEquals("onMatchStarted", seen.get(0));
        JSONObject room = new JSONObject((String) seen.get(1));
        assertEquals(9911L, room.getLong("roomid"));
        assertEquals("room-tok", room.getString("token"));
        assertEquals(6802, room.getInt("idx"));
        assertEquals("game.invalid", room.getString("host"));
        assertEquals(9200, room.getInt("port"));
        assertEquals(1, room.getInt("gameid"));
        // No third view call has arrived by the time the room has been checked.
        assertEquals(2, seen.size());
    }

    @Test
    public void aMatchRefusedForCoinsReachesThePageAsCode401() throws Exception {
        match(HallProtobuf.MatchGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED)
                .setCode(HallProtobuf.ErrorCode.NO_MONEY).build(), null);
        await(() -> !seen.isEmpty());
        // Idles a further 300 ms so that any later view call would already be in seen before the
        // exact comparison below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The match page (MatchGameFragment.onMatchError) knows too few coins as 401 (as the VIP rooms'
        // status VIP_STATUS_NO_MONEY): it offers coins instead of closing with "match failed".
        assertEquals(List.of(401), seen);
    }

    /**
     * Polls for up to 30 seconds of wall time, each round advancing the main looper 50 ms and
     * sleeping 50 ms so socket threads can run; it fails with "timed out" once the deadline passes
     * while the condition is still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
