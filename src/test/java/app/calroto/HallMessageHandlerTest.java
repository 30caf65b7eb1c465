/*
 * Writes an out-game reply into the local server's folder under the directory of a trigger
 * command, starts the server, and sets up the app context, user session, login, gateway host and
 * hall listeners as the app itself would. After the socket has connected and logged in, the test
 * sends a request with the trigger command; the server then pushes the banned kick-out. The test
 * subscribes to the message bus and keeps only events with what equal to 46, and checks that the
 * first one carries the ban end time as its obj.
 */
package app.calroto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.service.entity.DymHost;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.SocketManager;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import event.Message2;
import event.MessageBus;
import localserver.LocalServer;
import request.ProtoRequest;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A kick-out that the hall gateway pushes (out-game, reason 3: banned) reaches
 * the app as the event its screens act on, 46, with the ban's end.
 */
@RunWith(RobolectricTestRunner.class)
public class HallMessageHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copy-on-write, because the bus may deliver on a thread other than the test thread.
     */
    private final List<Message2> events = new CopyOnWriteArrayList<>();

    /**
     * Keeps only events whose what is 46; any other bus traffic is ignored.
     */
    @Subscribe
    public void onEvent(Message2 message) {
        if (message.what == 46) {
            events.add(message);
        }
    }

    @After
    public void stop() {
        // Unregisters so that this instance gets no events from later tests that use the same bus.
        MessageBus.getEventBus().unregister(this);
        LocalServer.stop();
    }

    @Test
    public void aPushedBanBecomesItsEvent() throws Exception {
        // The gateway answers a request (command 2000 here), then pushes the kick-out.
        int trigger = 2000;
        // The file's directory names the trigger command and its name is the out-game command, so
        // the server pushes this reply after it answers command 2000.
        File push = new File(folder.getRoot(), "tyr/" + trigger + "/" + HallProtobuf.Command.OUT_GAME_VALUE + ".bin");
        push.getParentFile().mkdirs();
        Files.write(push.toPath(), HallProtobuf.OutGameResponse.newBuilder()
                .setReason(HallProtobuf.OutReason.OUT_REASON_3).setBannedTime(1_900_000_000L).build().toByteArray());
        LocalServer.start(folder.getRoot());

        // Wired as the application and the login wire them.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(6302);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6302");
        UserManager.getInstance().login(login);
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        ProxyHostManager.getInstance().applyHosts(java.util.Collections.singletonList(gateway), false, false);
        MessageBus.getEventBus().register(this);
        // The hall listeners must be registered before the socket connects, or the pushed kick-out
        // would not reach the bus.
        HallMessageHandler.getInstance().registerAllListeners();
        SocketManager.getInstance().connect(false);
        // The trigger request is only sent once the socket reports that it has logged in.
        await(SocketManager.getInstance()::isLoggedIn);

        ProtoRequest.create(HallProtobuf.OutGameResponse.class).command(trigger).send(null);
        await(() -> !events.isEmpty());
        assertEquals(46, events.get(0).what);
        // The ban end written into the reply comes back unchanged as the event's obj.
        assertEquals(1_900_000_000L, events.get(0).obj);
    }

    /**
     * Runs up to 400 passes of 50 ms looper time and a 50 ms sleep, then fails the test if the
     * condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
