package com.norrira.games.rank.dialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import localserver.LocalServer;

/**
 * From the hall: the hall's currency reply connects the hall gateway (the socket that the rank's
 * settlement listener sits on), which logs in and sends its message envelope; the division settlement that
 * the gateway then sends for the user opens the division dialog over the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SegRankDialogTest {

    /** The gateway's login envelope request. */
    private static final int ENVELOPE = 513;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theGatewaysSettlementOpensTheDivisionDialog() throws Exception {
        File data = folder.newFolder();
        File settled = new File(data, "tyr/" + ENVELOPE + "/" + HallProtobuf.Command.SEG_SETTLE_LIST_VALUE + ".bin");
        settled.getParentFile().mkdirs();
        Files.write(settled.toPath(), HallProtobuf.SegSettleRetsResponse.newBuilder().setWinMoney(5000)
                .addSettleRet(HallProtobuf.SettleRet.newBuilder().setId(9).setBeforeSegmentId(3).setAfterSegmentId(5).setRank(12))
                .build().toByteArray());
        // A user who has answered the notification prompt before: no prompt page over the hall.
        Sputils.putEncodedApply("request_notification", true);
        HallStart.open(data, Map.of());

        SegRankDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            dialog = HallStart.showing(SegRankDialog.class);
        }
        assertNotNull(dialog);
    }
}
