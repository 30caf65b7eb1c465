package com.norrira.games.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * J-GAME-LOBBY: in the hall reached by the tourist start, the game page's Ludo two-player tile opens the
 * online Ludo page on its two-player page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class BattleFragmentTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theLudoTileOpensTheOnlinePage() throws Exception {
        LocalServer.start(new File("src/test/resources/start/tourist"));
        // The start as the launcher runs it (StartProgram, the test launcher of the program's start).
        Class<?> start = Class.forName("com.norrira.yallagames.StartProgram");
        Method run = start.getDeclaredMethod("runStart", long.class, File.class);
        run.setAccessible(true);
        List<?> reached = (List<?>) run.invoke(null, 60L, null);
        assertTrue(reached.toString(), reached.contains("BattleFragment"));
        Field field = start.getDeclaredField("started");
        field.setAccessible(true);
        BattleFragment lobby = find(((FragmentActivity) field.get(null)).getSupportFragmentManager().getFragments());
        assertNotNull(lobby);

        lobby.ludoView.findViewById(R.id.iv_ludo_2p).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        field = start.getDeclaredField("screens");
        field.setAccessible(true);
        List<?> screens = (List<?>) field.get(null);
        assertTrue(screens.toString(), screens.contains("GameOnlineFragment"));
        assertEquals(screens.toString(), "GameLudoDisposeFragment", screens.get(screens.size() - 1));
    }

    private static BattleFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            BattleFragment found = fragment instanceof BattleFragment ? (BattleFragment) fragment
                    : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
