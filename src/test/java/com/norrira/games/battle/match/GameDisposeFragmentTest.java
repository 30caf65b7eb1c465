/*
 * Opens the hall with no canned HTTP answers and taps through the Battle page's Domino section and
 * two-player tile. It then checks which page is on top after the setup page's start button is
 * tapped. The top helper reads the newest fragment, and idle runs the main looper alongside real
 * time between taps.
 */
package com.norrira.games.battle.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.time.Duration;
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
 * From the hall: the Domino page's two-player tile opens the Domino setup page, whose
 * start button opens two-player Domino matching.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameDisposeFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theTwoPlayerTileStartsDominoMatching() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        BattleFragment battle = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class);
        battle.getView().findViewById(R.id.ll_domino_select).performClick();
        // The 1.5 s pause lets the looper run before the Domino view is used.
        idle(1500);

        battle.dominoView.findViewById(R.id.iv_domino_2p).performClick();
        idle(1000);
        // The cast throws if the tile opened any page other than the setup page.
        GameDisposeFragment setup = (GameDisposeFragment) top(hall);
        setup.getView().findViewById(R.id.bt_ludo).performClick();
        idle(1000);

        Fragment match = top(hall);
        assertTrue(String.valueOf(match), match instanceof MatchGameFragment);
        assertEquals(GameTypeConstant.GameType.DOMINO.getId(), match.getArguments().getInt("gameId"));
        // The two-player tile should carry 2 as the player number all the way through to matching.
        assertEquals(2, match.getArguments().getInt("number"));
    }

    /**
     * Takes the last entry in the fragment manager's list as the top page; throws if no fragment
     * has been added.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1);
    }

    /**
     * Runs for about millis of wall-clock time in rounds that each advance the main looper by 50
     * ms and then sleep 50 ms; for example, idle(1000) gives about 20 rounds.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
