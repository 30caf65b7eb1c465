/*
 * Runs the whole hall from HallStart.open over a temporary data folder. The settlement reply is
 * filed under the gateway's login envelope and the GLOBAL_SETTLE_LIST command number. The test
 * then polls the main looper until a showing dialog with a collect button appears, expects the
 * coin and jewel rewards as two list items, and clicks collect.
 */
package app.reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

/**
 * From the hall: the global settlement that the hall gateway sends after its login shows its
 * rewards in the settle reward dialog, and collecting closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SettleRewardFromHallTest {

    /** The gateway's login envelope request. */
    private static final int ENVELOPE = 513;

    /**
     * newFolder on this rule gives the data root that is handed to HallStart.open.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Runs after the test whether it passed or failed.
        LocalServer.stop();
    }

    @Test
    public void theGatewaysSettlementShowsItsRewards() throws Exception {
        File data = folder.newFolder();
        // The path is tyr/513/ followed by the command number and .bin, which is the reply to that
        // command inside the login envelope.
        File settled = new File(data, "tyr/" + ENVELOPE + "/" + HallProtobuf.Command.GLOBAL_SETTLE_LIST_VALUE + ".bin");
        settled.getParentFile().mkdirs();
        Files.write(settled.toPath(), HallProtobuf.GlobalSettleRetsResponse.newBuilder()
                .addSettleRet(HallProtobuf.GlobalSettleRet.newBuilder().setId(9)
                        .addSettleReward(HallProtobuf.SettleReward.newBuilder().setType(HallProtobuf.ItemType.Coin).setNum(500))
                        .addSettleReward(HallProtobuf.SettleReward.newBuilder().setType(HallProtobuf.ItemType.Jewel).setNum(20)))
                .build().toByteArray());
        // A user who has answered the notification prompt before: no prompt page over the hall.
        Sputils.putEncodedApply("request_notification", true);
        HallStart.open(data, Map.of());

        Dialog rewards = null;
        // Up to 200 rounds of 50 ms of looper time plus 50 ms of real sleep, about 10 seconds of
        // real time, ending early once a dialog is found.
        for (int i = 0; i < 200 && rewards == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // A dialog counts only if it is still showing and has the collect button, which
                // tells the reward dialog apart from any other dialog the hall shows.
                if (dialog.isShowing() && dialog.findViewById(R.id.btn_collect) != null) {
                    rewards = dialog;
                }
            }
        }
        // On failure the message lists every shown dialog, which tells a missing dialog apart from
        // a different one.
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), rewards);
        // Coin 500 and jewel 20 make 2 items.
        assertEquals(2, ((RecyclerView) rewards.findViewById(R.id.rv_settle_list)).getAdapter().getItemCount());
        rewards.findViewById(R.id.btn_collect).performClick();
        // Idling lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rewards.isShowing());
    }
}
