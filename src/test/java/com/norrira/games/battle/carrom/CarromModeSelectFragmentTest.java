/*
 * Drives the whole hall in Robolectric against canned server answers taken from the duel match
 * test: the hub tile is tapped, the guide closed and the shared gateway's login awaited. The test
 * then taps start and checks the page left on top. A local idle helper runs the main looper
 * alongside real time, so background threads can answer between taps.
 */
package com.norrira.games.battle.carrom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.battle.duel.DuelDisposeFragmentMatchTest;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import app.codec.SocketManager;
import app.match.DominoMatchPresenter;
import modeselect.ModeGuideDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * From the hall: the game hub's carrom tile opens the carrom page on its one-versus-one
 * page with the first-play guide; once that is closed, a start checks the hall gateway that the hall has
 * logged in (no second connection of its own) and opens carrom matching, which matches over that gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class CarromModeSelectFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHubsCarromTileOpensTheCarromPageWhoseStartMatches() throws Exception {
        File data = folder.newFolder();
        // Writes the canned match and match-start replies into the data folder before the hall is
        // opened on it.
        DuelDisposeFragmentMatchTest.matchStarts(data);
        // The hub config names game 10024 in mode 0 as its one featured game.
        FragmentActivity hall = HallStart.open(data, DuelDisposeFragmentMatchTest.hub(10024, 0));

        DuelDisposeFragmentMatchTest.tapTopHubGame(hall);
        CarromModeSelectFragment carrom = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(),
                CarromModeSelectFragment.class);
        assertNotNull(carrom);
        ModeGuideDialog guide = HallStart.showing(ModeGuideDialog.class);
        assertNotNull(guide);
        guide.findViewById(R.id.stv_simple_guide).performClick();
        // Polls for up to 100 rounds of about 100 ms each and stops early once the shared gateway
        // reports a login; the assert below fails if it never does.
        for (int i = 0; i < 100 && !SocketManager.getInstance().isLoggedIn(); i++) {
            idle(100);
        }
        assertTrue(SocketManager.getInstance().isLoggedIn());
        idle(1100);
        carrom.oneVsOneView.findViewById(R.id.bt_ludo).performClick();
        idle(1000);

        List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
        // The newest fragment in the manager's list is taken as the top page, so the cast throws
        // if the start opened any other kind of page.
        MatchGameFragment match = (MatchGameFragment) pages.get(pages.size() - 1);
        assertEquals(GameTypeConstant.GameType.CARROM.getId(), match.getArguments().getInt("gameId"));
        // Carrom matching is expected to use the Domino match presenter.
        assertTrue(match.getPresenter() instanceof DominoMatchPresenter);
    }

    /**
     * Runs for about millis of wall-clock time. Each round advances the main looper by 50 ms and
     * runs what is due, then sleeps 50 ms so the local server and socket threads can reply; for
     * example, idle(1000) gives about 20 rounds.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
