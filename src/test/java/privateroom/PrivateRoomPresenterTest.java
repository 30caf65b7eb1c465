/*
 * Checks that a private-room join the hall refuses for lack of space reaches the view as the
 * room-full error. The test writes a FAILED JoinGameResponse with code JOIN_GAME_NO_SPACE to a
 * .bin file named by the JOIN_GAME command value under a hall folder, then starts LocalServer over
 * the temporary root. It then wires the application context, the activity tracker, a chat
 * controller, a bound SocketService and SocketManager. The view is a dynamic proxy that writes
 * showError's two arguments into a field. The test pumps the main looper until that field is set
 * or the wait runs out.
 */
package privateroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.example.battle.R;
import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.state.ActivityStack;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.socket.callback.ResultListener;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/** Joining a private room by its id reaches the hall, and its refusal as full shows the room-full error. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written by the view proxy when showError runs, as code and message joined by one space; it
     * stays null until then, and that null keeps the wait loop going.
     */
    private String error;

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aFullRoomShowsTheRoomFullError() throws Exception {
        HallProtobuf.JoinGameResponse reply = HallProtobuf.JoinGameResponse.newBuilder()
                .setResult(HallProtobuf.OperateResult.FAILED).setCode(HallProtobuf.ErrorCode.JOIN_GAME_NO_SPACE).build();
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.JOIN_GAME_VALUE + ".bin");
        // Files.write does not create folders, so the hall folder has to exist first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // Wired as GameApplication and GameLoginManager wire the hall socket (see HallSocketTest).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // Robolectric does not run real service binding, so a bindService for SocketService is
        // answered with the binder of a service set up right here.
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
            }
        });
        SocketManager.init(app, state);
        // The messages are read through the top activity, as the app's activity callbacks keep it.
        ActivityStack.getInstance().push(Robolectric.buildActivity(Activity.class).setup().get());

        PrivateRoomPresenter presenter = new PrivateRoomPresenter();
        // Every view call goes through this handler. Only getContext2 returns something, the
        // application, and every other method returns null.
        presenter.setView((PrivateRoomView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PrivateRoomView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showError")) {
                        error = args[0] + " " + args[1];
                    }
                    return method.getName().equals("getContext2") ? (Context) app : null;
                }));
        presenter.joinRoomWithKey(1, 0, 123456, "");
        // At most 300 rounds, each advancing the looper 50 ms and sleeping 50 ms of real time for
        // work on other threads, about 15 s of wall time; the loop stops as soon as showError has
        // run.
        for (int i = 0; i < 300 && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }

        // Expects the numeric error code and the app's room-full string joined by one space, the
        // same shape the proxy writes.
        assertEquals(HallProtobuf.ErrorCode.JOIN_GAME_NO_SPACE_VALUE + " " + app.getString(R.string.game_room_full), error);
    }
}
