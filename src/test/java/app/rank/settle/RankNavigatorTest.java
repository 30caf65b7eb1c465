/*
 * Checks that a division settlement from the hall gateway opens SegRankDialog. The test writes a
 * SegSettleRetsResponse as a .bin file under tyr for LocalServer, logs in a tourist user, builds a
 * TempActivity and installs one proxy handler as both the CollectionView and the LobbyView. It
 * then registers a gateway host of biz type 1007, connects SocketManager and waits for login.
 * After that it initialises a RankNavigator, calls closeDialog and polls until the latest dialog
 * is a SegRankDialog.
 */
package app.rank.settle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norrira.games.common.GameBridge;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.rank.dialog.SegRankDialog;
import com.norrira.games.service.entity.DymHost;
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
import org.robolectric.shadows.ShadowDialog;

import app.codec.SocketManager;
import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyView;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * The division settlement that the hall gateway sends for the user (SEG_SETTLE_LIST)
 * opens the division dialog over the hall's top page.
 */
@RunWith(RobolectricTestRunner.class)
public class RankNavigatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept in a field so the cleanup can destroy it even when the test fails partway.
     */
    private RankNavigator navigator;

    @After
    public void stop() {
        // Stays null when the test failed before creating it.
        if (navigator != null) {
            navigator.destroy();
        }
        LocalServer.stop();
    }

    @Test
    public void aSettlementOpensTheDivisionDialog() throws Exception {
        // Win money 5000 and one settlement from segment 3 to segment 5 at rank 12; only the
        // dialog's appearance is checked, not these values.
        HallProtobuf.SegSettleRetsResponse reply = HallProtobuf.SegSettleRetsResponse.newBuilder().setWinMoney(5000)
                .addSettleRet(HallProtobuf.SettleRet.newBuilder().setId(9).setBeforeSegmentId(3).setAfterSegmentId(5).setRank(12))
                .build();
        // Stored under the tyr folder and named by the SEG_SETTLE_LIST command number.
        File file = new File(folder.getRoot(), "tyr/" + HallProtobuf.Command.SEG_SETTLE_LIST_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        // Started only once the reply file is written.
        LocalServer.start(folder.getRoot());

        SessionHub.getInstance().setChatController(new GameBridge());
        LoginInfo login = new LoginInfo();
        login.setId(6601);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6601");
        UserManager.getInstance().login(login);
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        Fragment top = new Fragment();
        // In place of the hall's views: the test's activity, a page on top, every other answer its default.
        InvocationHandler hall = (proxy, method, args) -> method.getName().matches("getActivity|getHostActivity") ? activity
                : method.getName().equals("getVisibleFragment") ? top
                : method.getReturnType() == boolean.class ? false
                : method.getReturnType() == int.class ? 0
                : method.getReturnType() == String.class ? "" : null;
        // One handler serves both interfaces. False and 0 are needed because a proxy that returns
        // null for a boolean or int method throws NullPointerException; String methods get empty
        // text, and every other type gets null.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class}, hall));
        SessionHub.getInstance().setLobbyView((LobbyView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{LobbyView.class}, hall));
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        // A one-element host list gives SocketManager the gateway entry before it connects.
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);
        SocketManager.getInstance().connect(false);
        // Waits up to 30 seconds for the socket to report a logged-in session.
        await(SocketManager.getInstance()::isLoggedIn);

        navigator = new RankNavigator();
        navigator.init();
        // The rank page asks for the user's settlements; the gateway answers with them.
        navigator.closeDialog();
        // The dialog appears only after the reply arrives, so the test polls for it.
        await(() -> ShadowDialog.getLatestDialog() instanceof SegRankDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    /**
     * Each round advances the main looper 50 ms and sleeps 50 ms, for up to 30 seconds, then
     * throws AssertionError. An interrupt during the sleep also becomes an AssertionError, so
     * callers need no throws clause.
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
