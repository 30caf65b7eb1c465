/*
 * Checks a round trip through the hall socket. start writes one reply file per command number into
 * a temporary folder and has LocalServer serve it. It then wires the app context, the activity
 * tracker, the chat controller and a bound SocketService, and hands SocketManager a connection
 * state with a result listener before waiting for the connection. The test sends two requests and
 * waits on what each one delivers, either to the request's own handler or to the shared listener.
 * Every wait goes through await, which drives Android's main looper while other threads do their
 * work.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.socket.callback.ResultListener;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * The hall socket service connects to the hall address of business type 1008 (the
 * ServerOverride setting points it at the stand-in on loopback) and a request built by SocketManager
 * is answered by the frame that carries its command.
 */
@RunWith(RobolectricTestRunner.class)
public class HallSocketTest {

    /**
     * A fresh folder is made for each test and deleted afterwards by JUnit; its root is what
     * LocalServer.start is given.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the listener's onResult writes this field; it starts at -1 so that a later 0 shows the
     * listener was really called and not just left unset.
     */
    private int resultCode = -1;

    @Before
    public void start() throws Exception {
        // The emoji reply is filed under hall/ with the EMOJI command number as its name, and
        // carries idx 7 and emoji id 3 for the test to find again.
        HallProtobuf.EmojiResponse reply = HallProtobuf.EmojiResponse.newBuilder().setIdx(7).setEmojiId(3).build();
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.EMOJI_VALUE + ".bin");
        // Creates the hall directory, which the second reply file also goes into.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        // The second reply carries only the NO_DIAMOND error code and is filed under the PENDANT
        // command number.
        HallProtobuf.EmojiResponse refused = HallProtobuf.EmojiResponse.newBuilder().setCode(HallProtobuf.ErrorCode.NO_DIAMOND).build();
        file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.PENDANT_VALUE + ".bin");
        Files.write(file.toPath(), refused.toByteArray());
        // The server has to be listening before the activity at the end of this method starts the
        // service, since that is when the service connects.
        LocalServer.start(folder.getRoot());

        // Wired as GameApplication and GameLoginManager wire them.
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // Android creates and binds the declared service; Robolectric hands over its binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        // The listener set on this state is the shared one that the second request's error is
        // expected to reach.
        ConnectionState state = new ConnectionState();
        state.setState(1008);
        state.setConnection(new ResultListener() {
            @Override
            public int checkResult(int code, Object bean) {
                // Returns 2 only for NO_DIAMOND and 0 for every other code, for example the emoji
                // reply, whose code is unset and so 0.
                return code == HallProtobuf.ErrorCode.NO_DIAMOND_VALUE ? 2 : 0;
            }

            @Override
            public void onResult(int code, Object bean) {
                resultCode = code;
            }
        });
        SocketManager.init(app, state);
        // The first started activity starts the service, which connects.
        Robolectric.buildActivity(Activity.class).setup();
        // Waits up to 15 seconds for SocketService to report a connection, so the test's requests
        // are not sent before the socket is up.
        await(SocketService::isConnected);
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void requestsAreAnsweredByTheirCommand() {
        HallProtobuf.EmojiResponse[] got = new HallProtobuf.EmojiResponse[2];
        // setRetryCount is given the command's number, the same number that names the reply file
        // written in start; the EmojiRequest carries Command, Idx 7 and Op 2.
        SocketManager.request(HallProtobuf.EmojiResponse.class)
                .setRetryCount(HallProtobuf.Command.EMOJI_VALUE)
                .setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Command", HallProtobuf.Command.EMOJI)
                .putParam("Idx", 7)
                .putParam("Op", 2)
                .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> data) {
                        got[0] = data.getData();
                    }
                });
        // got is an array so that the anonymous handler can fill it; await polls until the first
        // slot is set.
        await(() -> got[0] != null);
        assertEquals(7, got[0].getIdx());
        assertEquals(3, got[0].getEmojiId());
        // The emoji reply's code is unset, so the listener ends up storing 0 here.
        assertEquals(0, resultCode);

        // An authentication error reaches the shared listener only.
        SocketManager.request(HallProtobuf.EmojiResponse.class)
                .setRetryCount(HallProtobuf.Command.PENDANT_VALUE)
                .setTargetClass(HallProtobuf.EmojiRequest.class)
                .putParam("Idx", 7)
                .send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EmojiResponse> data) {
                        got[1] = data.getData();
                    }
                });
        // Waits on the listener rather than the handler, since the NO_DIAMOND reply is expected
        // never to reach onResponse.
        await(() -> resultCode == HallProtobuf.ErrorCode.NO_DIAMOND_VALUE);
        // This is checked after the listener has fired; an empty second slot shows the handler
        // stored nothing for the refused request.
        assertNull(got[1]);
    }

    /**
     * Polls the condition against a 15 second wall-clock limit. Each round advances the main
     * looper by 50 ms of looper time and then sleeps 50 ms of real time, so posted main-thread
     * work and other threads both make progress. With that sleep a wait ends after at most about
     * 300 rounds, and an interrupt also becomes an AssertionError.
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
