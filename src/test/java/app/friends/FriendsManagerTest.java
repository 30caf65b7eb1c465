package app.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.protobuf.HallProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
 * A friend request that the hall refuses as already friends is read with its code, 600 (the
 * number the add result maps to the "already friends" tip), not as 0.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsManagerTest {

    private final List<Integer> codes = new CopyOnWriteArrayList<>();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aRequestRefusedAsAlreadyFriendsIsReadAsCode600() throws Exception {
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.FRIEND_ADD_MSG_VALUE + ".bin");
        file.getParentFile().mkdirs();
        // The server's code field as it sends it: field 1, varint 600.
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        HallProtobuf.AddFriendMsgResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED).setToidx(77)
                .build().writeTo(reply);
        reply.write(new byte[]{0x08, (byte) 0xd8, 0x04});
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // The hall socket, wired as GameApplication and GameLoginManager wire it.
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        ConnectionState state = new ConnectionState();
        state.setState(1008);
        state.setConnection(new ResultListener() {
            @Override
            public int checkResult(int code, Object bean) {
                return 0;
            }

            @Override
            public void onResult(int code, Object bean) {
                // The shared result handler hears each reply's code, as the add result reads it.
                codes.add(code);
            }
        });
        SocketManager.init(app, state);
        Robolectric.buildActivity(Activity.class).setup();
        await(SocketService::isConnected);

        // The request to add player 77, as the user's add button sends it.
        FriendsManager.getInstance().showGiftEffect(77);
        await(() -> !codes.isEmpty());
        assertEquals(List.of(600), codes);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
