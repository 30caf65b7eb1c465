/*
 * Checks that joining a team by code over the hall socket opens TeamGamePreFragment with the stake
 * and Ludo mode from the server's team reply. join writes the team reply, starts the local server
 * on it and logs in a tourist. It answers CollectionView and LobbyView calls with one handler that
 * returns the test activity and records navigation, applies one gateway host, then connects the
 * socket and waits for its login. Only then does it add the team page and call requestJoinTeam.
 * The test waits for a recorded navigation and checks the page class, the bundle and the team code
 * kept in TeamGamePreFragment's static teamResponse.
 */
package com.norrira.games.battle.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.SocketManager;
import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyView;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * A team code typed on the team page is sent over the hall gateway; a joined team opens
 * the team's waiting page with its stake and mode.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamCreateFragmentTest {

    /**
     * Its root holds the reply folder that the local server is started on.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The last page class the handler was asked to open; it stays null until a navigation happens,
     * which the test waits for.
     */
    private Class<?> opened;
    /**
     * The Bundle passed with that navigation.
     */
    private Bundle openedWith;

    @After
    public void stop() {
        // Stops the local server that join started.
        LocalServer.stop();
    }

    /**
     * Builds the state the join needs in this order: reply file, server, login, views, host,
     * socket, page. The socket login is awaited before the page is added and the join request is
     * made.
     */
    private void join(HallProtobuf.TeamResponse reply) throws Exception {
        // The team reply is written under tyr, named by the team command's value.
        File file = new File(folder.getRoot(), "tyr/" + HallProtobuf.Command.TEAM_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        // The server is started on the folder root, where the tyr folder sits.
        LocalServer.start(folder.getRoot());
        LoginInfo login = new LoginInfo();
        login.setId(6701);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6701");
        // Logs in a tourist with id 6701 and a token; the same id is passed to requestJoinTeam
        // below.
        UserManager.getInstance().login(login);
        AppCompatActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's views: the test's activity, the hall socket up; navigation is recorded.
        InvocationHandler hall = (proxy, method, args) -> {
            if (method.getName().equals("navigateWithArgs")) {
                opened = (Class<?>) args[0];
                openedWith = (Bundle) args[1];
            }
            // getActivity and getHostActivity return the test's activity, isConnected is the only
            // boolean call answered true, int calls get 0, String calls get an empty string and
            // everything else gets null.
            return method.getName().matches("getActivity|getHostActivity") ? activity
                    : method.getReturnType() == boolean.class ? method.getName().equals("isConnected")
                    : method.getReturnType() == int.class ? 0
                    : method.getReturnType() == String.class ? "" : null;
        };
        // One handler answers both views, so a navigation is recorded whichever of the two views
        // the page calls.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class}, hall));
        SessionHub.getInstance().setLobbyView((LobbyView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{LobbyView.class}, hall));
        // A single gateway host is applied before the socket connects.
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);
        SocketManager.getInstance().connect(false);
        // Waits up to 30 seconds for the socket to log in.
        await(SocketManager.getInstance()::isLoggedIn);

        TeamCreateFragment page = new TeamCreateFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // What the code dialog hands over.
        page.requestJoinTeam(1, "482913", 6701);
    }

    @Test
    public void aJoinedTeamOpensItsWaitingPage() throws Exception {
        join(HallProtobuf.TeamResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS).setGameId(1)
                .setGamePay(1000).setTeamCode("482913").setGameType(HallProtobuf.GameType.NORMAL).build());
        // Waits for the join reply to reach the page and lead to a navigation.
        await(() -> opened != null);

        assertEquals(TeamGamePreFragment.class, opened);
        assertEquals(1000, openedWith.getInt("money"));
        // The NORMAL game type in the reply must arrive as the classic Ludo mode string.
        assertEquals(GameTypeConstant.LudoMode.CLASSIC.getValue(), openedWith.getString("gameType"));
        // The reply itself is kept in a static field of the waiting page.
        assertEquals("482913", TeamGamePreFragment.teamResponse.getTeamCode());
    }

    /**
     * Polls the condition, giving the main looper 50 ms and sleeping 50 ms of real time in each
     * round. It throws AssertionError after about 30 seconds, and an interrupted sleep is turned
     * into an AssertionError too.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
