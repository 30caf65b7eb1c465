/*
 * Logs a tourist into the hall gateway through a local server that answers the team command from a
 * file. It then puts the Jackaroo create page on a test activity and taps its single-match button.
 * One proxy handler answers for both the collection view and the lobby view, recording navigation
 * in opened and openedWith and the timed message's arguments in lowGold for the test to check. The
 * reply file is rewritten between taps, so one test covers a refused answer and then an accepted
 * one.
 */
package com.norrira.games.battle.jackaroo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.battle.R;
import com.norrira.games.battle.jackaroo.single.JackarooSingleMatchingFragment;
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
import java.time.Duration;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.codec.SocketManager;
import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyView;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * The Jackaroo page's single-match button sends a quick team match (op 11) over the hall
 * gateway; an accepted one opens the single matching page at the stake that the server names, one refused
 * for too few coins shows the low-gold tip at the stake the player asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class JackarooCreateFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Class and arguments of the last navigateWithArgs call; both stay null until the page
     * navigates.
     */
    private Class<?> opened;
    private Bundle openedWith;
    private JackarooCreateFragment page;
    /**
     * Arguments of the last showTimedMessage call; the test checks entries 1 and 2.
     */
    private Object[] lowGold;

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Writes the team reply into the tyr folder, named after the team command's number.
     */
    private void reply(HallProtobuf.TeamResponse reply) throws Exception {
        File file = new File(folder.getRoot(), "tyr/" + HallProtobuf.Command.TEAM_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
    }

    /**
     * Writes the reply before the server starts and leaves the page open after one single-match
     * tap.
     */
    private void quickMatch(HallProtobuf.TeamResponse reply) throws Exception {
        reply(reply);
        LocalServer.start(folder.getRoot());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Marks the active network online over Wi-Fi with the internet capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        LoginInfo login = new LoginInfo();
        login.setId(6903);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6903");
        UserManager.getInstance().login(login);
        AppCompatActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's views: the test's activity, this page on top, the hall socket up;
        // navigation is recorded.
        InvocationHandler hall = (proxy, method, args) -> {
            if (method.getName().equals("navigateWithArgs")) {
                opened = (Class<?>) args[0];
                openedWith = (Bundle) args[1];
            }
            if (method.getName().equals("showTimedMessage")) {
                lowGold = args;
            }
            // getTopFragment returns the page field as it stands at call time, so it is null until
            // the page is created below.
            return method.getName().matches("getActivity|getHostActivity") ? activity
                    : method.getName().equals("getTopFragment") ? page
                    : method.getReturnType() == boolean.class ? method.getName().equals("isConnected")
                    : method.getReturnType() == int.class ? 0
                    : method.getReturnType() == String.class ? "" : null;
        };
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class}, hall));
        SessionHub.getInstance().setLobbyView((LobbyView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{LobbyView.class}, hall));
        // A gateway host with biz type 1007 is applied before connect is called.
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);
        SocketManager.getInstance().connect(false);
        // Waits up to 30 s for the gateway login before the page is created.
        await(SocketManager.getInstance()::isLoggedIn);

        page = new JackarooCreateFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        page.getView().findViewById(R.id.bt_single).performClick();
    }

    @Test
    public void quickMatchRefusedThenAccepted() throws Exception {
        // The refusal carries game pay 99999, which the tip should not show.
        quickMatch(HallProtobuf.TeamResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED).setOp(11)
                .setCode(HallProtobuf.ErrorCode.NO_MONEY).setGamePay(99999).build());
        await(() -> lowGold != null);
        // These are boxed comparisons: lowGold[1] must be the Integer 1, and lowGold[2] must be a
        // Long equal to the stake chosen on the page, not the server's 99999.
        assertEquals(1, lowGold[1]);
        assertEquals((long) page.gameOptionView.getMoney(), lowGold[2]);
        // A refusal must not navigate.
        assertEquals(null, opened);

        // Rewrites the file while the server runs; the next request is expected to get this
        // accepted answer with stake 2000.
        reply(HallProtobuf.TeamResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS).setOp(11)
                .setGameId(GameTypeConstant.GameType.JACKAROO.getId()).setGamePay(2000).build());
        // Past the page's guard against repeated taps (500 ms).
        long later = System.currentTimeMillis() + 600;
        await(() -> System.currentTimeMillis() > later);
        page.getView().findViewById(R.id.bt_single).performClick();
        await(() -> opened != null);
        assertEquals(JackarooSingleMatchingFragment.class, opened);
        // The matching page gets the server's 2000 rather than the stake chosen on the page.
        assertEquals(2000, openedWith.getInt("money"));
        assertEquals(page.gameOptionView.getType(), openedWith.getString("gameType"));
    }

    /**
     * Polls for up to 30 s of wall-clock time, advancing the main looper by 50 ms and sleeping 50
     * ms between checks, and fails with timed out.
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
