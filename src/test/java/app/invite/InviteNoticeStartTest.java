/*
 * Opens the full hall against the local server and waits for MainFragment to be the visible
 * fragment. It then writes a Ludo team invite into the server's push folder and drops and reopens
 * the gateway connection so the server sends it. Finally it polls the hall window for the banner
 * and checks the stake text.
 */
package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.MainFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.codec.SocketManager;
import app.game.ServiceRegistry;
import app.session.UserManager;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * A Ludo team invite that the hall gateway pushes to the open hall (hall message 91) shows the
 * team-invite banner over the hall with the invite's stake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class InviteNoticeStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // Stops the local server after each test.
        LocalServer.stop();
    }

    @Test
    public void aPushedTeamInviteShowsItsBanner() throws Exception {
        // The folder is empty, so the hall opens with no prepared replies beyond the push written
        // later.
        FragmentActivity hall = HallStart.open(folder.getRoot(), Map.of());
        // Once the hall is on top (the start's permission prompt answered), the gateway reconnects and the
        // server pushes the invite after the hall's envelope request.
        for (int i = 0; i < 600 && !(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MainFragment); i++) {
            // The wait is capped at 600 rounds and does not fail by itself; if MainFragment never
            // shows, the banner check below fails instead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        File push = new File(folder.getRoot(), "tyr/513/" + HallProtobuf.Command.TEAM_INVITE_VALUE + ".bin");
        push.getParentFile().mkdirs();
        // The invite is addressed to the logged-in player's own idx and comes from player 2002,
        // for Ludo with a stake of 3000.
        Files.write(push.toPath(), HallProtobuf.TeamInviteResponse.newBuilder()
                .setResult(HallProtobuf.OperateResult.SUCCESS).setInviteIdx(UserManager.getInstance().getBasicInfo().getIdx())
                .setGameId(GameTypeConstant.GameType.LUDO.getId()).setGamePay(3000).setTeamCode("T7")
                .setPlayer(HallProtobuf.PlayerShowInfo.newBuilder().setIdx(2002).setNikeName("Samir"))
                .build().toByteArray());
        // The file is written before the connection is dropped, so it is already in place when the
        // reconnected gateway asks for it.
        SocketManager.getInstance().close();
        SocketManager.getInstance().reconnect();

        View banner = null;
        for (int i = 0; i < 600 && banner == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // Looks for the invite's yes button in the hall's decor view, for up to 600 rounds of
            // 100 ms looper time plus a 50 ms sleep.
            banner = hall.getWindow().getDecorView().findViewById(R.id.btn_yes_invited);
        }
        assertNotNull(banner);
        View root2 = banner.getRootView();
        // The stake 3000 is expected with a thousands separator, as "3,000", looked up from the
        // banner's root view.
        assertEquals("3,000", ((TextView) root2.findViewById(R.id.tv_bet_value)).getText().toString());
    }
}
