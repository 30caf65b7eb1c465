package app.cydenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.main.TempActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-EVT-ONLINE: the online-time reward box asks the server when the reward was last claimed; a claim two
 * minutes ago shows the countdown to the next one, a claim long ago shows the box as ready to claim.
 */
@RunWith(RobolectricTestRunner.class)
public class CydeNexFragmentTest {

    private HttpServer server;
    private volatile long lastClaim;
    private volatile String request;
    private CydeNexFragment box;

    @Before
    public void start() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(6301);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6301");
        UserManager.getInstance().login(login);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = "{\"status\":0,\"resultCode\":200,\"code\":0}".getBytes(StandardCharsets.UTF_8);
            // The running app makes its own requests too; only the reward box's is answered with its data.
            if (exchange.getRequestURI().getPath().equals("/api/LudoOnlineActivityRpcApiProxy/DayRewardReceivedLastTime")) {
                request = body;
                answer = ("{\"status\":0,\"resultCode\":200,\"code\":0,\"data\":{\"lastReceivedTimeSpan\":" + lastClaim
                        + ",\"isAutoReceived\":false,\"adOpen\":false}}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
    }

    @After
    public void stop() {
        if (box != null) {
            box.onDestroy();
        }
        server.stop(0);
        ServerOverride.set(null, null);
    }

    private void open(long claimedSecondsAgo) {
        lastClaim = System.currentTimeMillis() / 1000 - claimedSecondsAgo;
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        box = new CydeNexFragment(new ActivityDetailInfo());
        box.createView(activity);
        box.onCreate();
        long end = System.currentTimeMillis() + 20000;
        while (box.getPresenter().lastReceivedTime == -1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(String.valueOf(request), request != null && request.contains("t6301"));
    }

    @Test
    public void aRecentClaimShowsTheCountdown() {
        open(120);
        assertEquals(View.VISIBLE, box.timeCountLayout.getVisibility());
        assertEquals(View.GONE, box.timeCountReceiveLayout.getVisibility());
        assertFalse(box.isAvailable());
        String left = box.timeCountText.getText().toString();
        assertTrue(left, left.matches("0[01]:[0-5][0-9]:[0-5][0-9]") && !left.equals("00:00:00"));
    }

    @Test
    public void aClaimLongAgoIsReadyToClaim() {
        open(3 * 3600);
        assertTrue(box.isAvailable());
        assertEquals(View.GONE, box.timeCountLayout.getVisibility());
    }
}
