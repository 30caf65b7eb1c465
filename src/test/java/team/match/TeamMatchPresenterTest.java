/*
 * Sends a team match request through the hall socket to LocalServer and checks that the player is
 * told the match timed out. The test writes a FAILED TeamResponse with MATCH_GAME_FAILD_OUTTIME
 * under a tyr folder, keyed by the TEAM command value. It then logs in a tourist, gives
 * ProxyHostManager one gateway host and connects SocketManager, waiting until it reports a login.
 * Views are dynamic proxies from stand(), and await() pumps the main looper until the latest
 * toast's text contains the expected string.
 */
package team.match;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.codec.SocketManager;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyView;
import app.session.UserManager;
import app.state.ActivityStack;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * A team match that the hall refuses as timed out (MATCH_GAME_FAILD_OUTTIME, the code
 * the presenter knows as 1104) tells the player it timed out, not the generic "team match failed".
 */
@RunWith(RobolectricTestRunner.class)
public class TeamMatchPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aTeamMatchThatTimedOutSaysSo() throws Exception {
        File reply = new File(folder.getRoot(), "tyr/" + HallProtobuf.Command.TEAM_VALUE + ".bin");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), HallProtobuf.TeamResponse.newBuilder().setOp(9)
                .setResult(HallProtobuf.OperateResult.FAILED)
                .setCode(HallProtobuf.ErrorCode.MATCH_GAME_FAILD_OUTTIME).build().toByteArray());
        LocalServer.start(folder.getRoot());

        // The hall gateway, wired as the application and the login wire it (see HallMessageHandlerTest).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(6302);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6302");
        UserManager.getInstance().login(login);
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);
        SocketManager.getInstance().connect(false);
        // The hall login completes off the test thread, so the test waits for isLoggedIn before
        // the presenter sends anything.
        await(SocketManager.getInstance()::isLoggedIn);
        // The activity on top, whose resources the presenter's messages come from.
        ActivityStack.getInstance().push(Robolectric.buildActivity(Activity.class).setup().get());
        // The lobby that the failed match falls back to.
        SessionHub.getInstance().setLobbyView(stand(LobbyView.class, app));

        TeamMatchPresenter presenter = new TeamMatchPresenter();
        presenter.setView(stand(TeamMatchView.class, app));
        presenter.init();
        presenter.startTeamMatching("T-100", GameTypeConstant.GameType.LUDO.getId());

        // Read from the app's resources, so the check follows the string in whatever language the
        // test runs.
        String timedOut = app.getString(com.example.battle.R.string.match_game_fail_1104);
        await(() -> told().contains(timedOut));
    }

    /**
     * Makes any interface answer as a do-nothing object. getContext2 returns the app, and hashCode
     * and equals use identity so the proxy can be compared and hashed. Boolean methods return
     * false, because a null for a primitive return type throws NullPointerException. Every other
     * method returns null.
     */
    private static <T> T stand(Class<T> type, Application app) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getContext2": return app;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: return method.getReturnType() == boolean.class ? false : null;
            }
        }));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds, each advancing the looper 50 ms and sleeping 50 ms for other
        // threads, about 20 s of wall time.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // On failure the message is the latest toast's text, so a timeout shows what the player
        // was told instead.
        assertTrue(told(), condition.getAsBoolean());
    }

    /** The text of the latest toast. */
    private static String told() {
        Toast toast = ShadowToast.getLatestToast();
        // HallStart.texts reads the text out of the toast's custom view; with no toast the result
        // is an empty string, never null.
        return toast == null ? "" : HallStart.texts(toast.getView());
    }
}
