package com.norrira.games.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.battle.R;
import com.norrira.games.battle.match.GameOnlineFragment;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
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
 * In the hall reached by the program's start, the game page's Ludo two-player tile opens the
 * online Ludo page on its two-player page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class BattleFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theLudoTileOpensTheOnlinePage() throws Exception {
        // Starts the app into the hall with no extra server answers, serving from a fresh folder.
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The battle page may sit among nested fragments, hence the recursive search.
        BattleFragment lobby = find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class);
        assertNotNull(lobby);

        lobby.ludoView.findViewById(R.id.iv_ludo_2p).performClick();
        // One second of looper time lets the fragment transaction and page setup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
        // The online page is expected on top of the back stack; any other fragment there makes
        // this cast throw.
        GameOnlineFragment online = (GameOnlineFragment) pages.get(pages.size() - 1);
        ViewPager pager = online.getView().findViewById(R.id.vp_online);
        assertEquals(0, pager.getCurrentItem());
        // The first child of the online page must be the two-player Ludo page, built with "num"
        // set to 2, and it must already have a view.
        GameLudoDisposeFragment twoPlayers = (GameLudoDisposeFragment) online.getChildFragmentManager().getFragments().get(0);
        assertEquals(2, twoPlayers.getArguments().getInt("num"));
        assertNotNull(twoPlayers.getView());
    }

    /** The first fragment of the type among the given ones and their children. */
    public static <T> T find(List<Fragment> fragments, Class<T> type) {
        // Depth first: each fragment is checked before its children, and its subtree is searched
        // before its next sibling. It returns null when nothing matches, including for an empty
        // list. GameSocketServiceTest also uses this search.
        for (Fragment fragment : fragments) {
            T found = type.isInstance(fragment) ? type.cast(fragment)
                    : find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
