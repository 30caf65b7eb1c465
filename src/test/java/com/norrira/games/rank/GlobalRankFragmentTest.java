/*
 * Builds a gzipped three-player rank list as the hall server's global rank reply, writes it into a
 * fresh data folder, and passes that folder to HallStart.open to start the hall. The test then
 * taps the global rank card and polls the topmost fragment until its text shows the second player.
 * After each test, stopServer stops the LocalServer.
 */
package com.norrira.games.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import com.google.protobuf.ByteString;

/**
 * The battle page's global rank card opens the global rank list, which asks the hall
 * server for the list and shows its players in rank order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GlobalRankFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theGlobalRankCardOpensTheListOfPlayers() throws Exception {
        // A new folder for every test, so no reply files are left over from another test.
        File data = folder.newFolder();
        HallProtobuf.RankItems.Builder items = HallProtobuf.RankItems.newBuilder();
        // Ranks 1 to 3 get win money 999, 998 and 997, ids 701 to 703, and names "Player 1" to
        // "Player 3".
        for (int i = 1; i <= 3; i++) {
            items.addRankItem(HallProtobuf.RankItem.newBuilder().setRank(i).setWinMoneyNew(1000 - i)
                    .setPlayer(HallProtobuf.PlayerShowInfo.newBuilder().setIdx(700 + i).setNikeName("Player " + i)));
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer; zipped must not be read before this block
        // ends, or the data is cut short.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(items.build().toByteArray());
        }
        // The reply file is named after the command's number, under the hall folder.
        File reply = new File(data, "hall/" + HallProtobuf.Command.GLOBAL_RANK_VALUE + ".bin");
        reply.getParentFile().mkdirs();
        // Pack 0 of 1: the whole list travels in a single pack.
        Files.write(reply.toPath(), HallProtobuf.GlobalRankResponseV3.newBuilder().setPackno(0).setPacknum(1)
                .setZipRankData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(R.id.rl_rank_global).performClick();
        Fragment page = null;
        String shown = "";
        // At most 150 rounds. Each round advances the main looper by 100 ms and sleeps 50 ms of
        // real time so work off the main thread can finish. The loop stops as soon as "Player 2"
        // is shown.
        for (int i = 0; i < 150 && !shown.contains("Player 2"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            // The last fragment in the manager is taken as the page on top.
            page = fragments.get(fragments.size() - 1);
            shown = page.getView() == null ? "" : HallStart.texts(page.getView());
        }
        assertEquals(GlobalRankFragment.class, page.getClass());
        // If "Player 2" is missing, its indexOf is -1, so this check fails as well as when the
        // order is wrong.
        assertTrue(shown, shown.indexOf("Player 1") >= 0 && shown.indexOf("Player 1") < shown.indexOf("Player 2"));
    }
}
