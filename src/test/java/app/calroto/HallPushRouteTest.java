/*
 * Opens the hall over a temporary folder and waits until the visible fragment is the MainFragment.
 * It then writes an envelope that the server pushes after request 513, containing a VIP room
 * invite. Closing and reopening the socket makes the hall send its envelope request again, and the
 * pushed envelope goes to the hall's envelope listener. The test then polls the window for the
 * invite banner and checks the stake shown on it.
 */
package app.calroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrira.athenaviproomservice.proto.TyrJackaRooVipRoomInviteResponse;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto;
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfo;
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
 * A message envelope that the hall gateway pushes after the hall's envelope request (513)
 * reaches the hall's envelope listener: a friend's VIP room invite in it shows the room invite banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class HallPushRouteTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void anEnvelopeAfterTheEnvelopeRequestShowsItsInvite() throws Exception {
        // The folder root is both the hall's data folder and where the push file is written later.
        FragmentActivity hall = HallStart.open(folder.getRoot(), Map.of());
        // Once the hall is on top (the start's permission prompt answered), the gateway reconnects and the
        // server pushes the envelope after the hall's envelope request.
        for (int i = 0; i < 600 && !(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MainFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The invite is addressed to the logged-in user's own idx, with a domino game and a stake
        // of 2000.
        TyrJackaRooVipRoomInviteResponse invite = TyrJackaRooVipRoomInviteResponse.newBuilder()
                .setInviteIdx(UserManager.getInstance().getBasicInfo().getIdx()).setRoomid(88)
                .setGameId(GameTypeConstant.GameType.DOMINO.getId()).setGamePay(2000)
                .setPlayer(PlayerInfo.newBuilder().setUserId(2002).setNickName("Samir")).build();
        // Stored under the directory for request 513, so the server sends it after the hall's
        // envelope request.
        File push = new File(folder.getRoot(), "tyr/513/-1.bin");
        push.getParentFile().mkdirs();
        Files.write(push.toPath(), HallSocketReceiverProto.UserMessageEnvelope.newBuilder()
                .setMessageType(HallSocketReceiverProto.EnvelopeType.VIP_ROOM_INVITE_RESPONSE)
                .setMessage(invite.toByteString()).build().toByteArray());
        // The file is written after the hall has already connected, so only a new connection leads
        // to the request that this push follows.
        SocketManager.getInstance().close();
        SocketManager.getInstance().reconnect();

        View banner = null;
        for (int i = 0; i < 600 && banner == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // Searches the whole decor view, since the banner may be added outside the hall's
            // content view.
            banner = hall.getWindow().getDecorView().findViewById(R.id.tv_bet_value);
        }
        assertNotNull(banner);
        // The stake 2000 is expected with a thousands separator, as "2,000".
        assertEquals("2,000", ((TextView) banner).getText().toString());
    }
}
