/*
 * Drives the hall from its start through the two-player Ludo matching flow and checks which pages
 * the fragment manager held along the way. The test writes two protobuf replies into a temporary
 * data folder, keyed by hall command value: one for the match request and one, nested under it,
 * for the start notice. It opens the hall on that folder, taps through the battle page and the
 * two-player page, and polls until a page named GameFragment appears. The local server is stopped
 * after each test.
 */
package com.norrira.games.battle.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
 * From the hall: the two-player online page's start button opens the match page, which
 * asks the hall socket for a match; once the server has started the game, the match page hands over to the
 * game page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MatchGameFragmentTest {

    /**
     * A fresh folder for the reply files in each test, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the local server that the hall opened on this test's data, so no server outlives
        // the test.
        LocalServer.stop();
    }

    @Test
    public void aStartedMatchOpensTheGame() throws Exception {
        File data = folder.newFolder();
        // The start reply sits in a folder named after the match command, giving hall/<match
        // value>/<start value>.bin; its parent folders are created before the write.
        File started = new File(data, "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + "/"
                + HallProtobuf.Command.MATCH_GAME_START_VALUE + ".bin");
        started.getParentFile().mkdirs();
        // The match request itself is answered with SUCCESS.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + ".bin").toPath(),
                HallProtobuf.MatchGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS).build().toByteArray());
        // The start reply carries game id 1 and the room, token, host and port that the game page
        // is handed.
        Files.write(started.toPath(), HallProtobuf.MatchGameStartResponse.newBuilder().setGameId(1).setRoomid(5150L)
                .setToken("room-tok").setHost("game.invalid").setPort(9300).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        // Taps the two-player tile in the battle page's Ludo view; one second of looper time lets
        // the page transaction run.
        BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class).ludoView
                .findViewById(R.id.iv_ludo_2p).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GameLudoDisposeFragment twoPlayers = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(),
                GameLudoDisposeFragment.class);
        assertNotNull(twoPlayers);
        // Past the guard against repeated taps, which counts real time.
        idle(600);
        // The two-player page's start button sends the match request.
        twoPlayers.getView().findViewById(R.id.bt_ludo).performClick();
        // Each page class is recorded once, in the order it was first seen, so the last two
        // entries show the page seen just before the game page.
        List<String> pages = new ArrayList<>();
        // Polls up to 100 rounds of about 100 ms each, roughly ten seconds, and stops once
        // GameFragment has been seen.
        for (int i = 0; i < 100 && !pages.contains("GameFragment"); i++) {
            idle(100);
            for (Fragment page : hall.getSupportFragmentManager().getFragments()) {
                if (!pages.contains(page.getClass().getSimpleName())) {
                    pages.add(page.getClass().getSimpleName());
                }
            }
        }

        // The match page must be the page first seen right before the game page; the whole list is
        // printed on failure.
        assertEquals(pages.toString(), "MatchGameFragment", pages.get(pages.size() - 2));
        assertEquals(pages.toString(), "GameFragment", pages.get(pages.size() - 1));
    }

    /**
     * Alternates 50 ms of looper time with 50 ms of real sleep until the given wall-clock time has
     * passed, so looper tasks and work on other threads both move; idle(600) runs about twelve
     * rounds.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
