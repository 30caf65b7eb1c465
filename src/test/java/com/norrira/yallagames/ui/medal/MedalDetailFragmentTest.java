/*
 * Opens the medal page for account 100001 through the lobby view and polls the fragment stack
 * until the page shows the achievement points from the reply. It then checks that the page is on
 * top and is the one findFragment returns, and that it carries the account argument and shows the
 * medal's name. Last, it checks that the medal list was stored under a key built from the account
 * id.
 */
package com.norrira.yallagames.ui.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.SessionHub;
import app.lobby.ui.LobbyView;
import localserver.LocalServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The hall's screen API opens the medal page by its class with the
 * player in its arguments, and finds it again on top; the page shows the player's medals and
 * achievement points from the server and keeps them for the next opening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MedalDetailFragmentTest {

    /**
     * The 345 points are the text the polling loop waits for, so the loop ends only once the reply
     * has reached the page.
     */
    private static final String MEDALS = "{\"resultCode\":200,\"data\":{\"achievementBadgePoints\":345,"
            + "\"achievementBadgeList\":[{\"fMedalId\":11,\"fType\":1,\"fEnglishName\":\"First Win\"}],"
            + "\"honorBadgeList\":[],\"medalWearList\":[]}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theScreenApiOpensTheMedalPageFilledFromTheServer() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/YallaGame/V2/Badge/GetMedalBadgeShowBarList.json", MEDALS));

        LobbyView screens = SessionHub.getInstance().getLobbyView();
        Bundle args = new Bundle();
        args.putInt("account_key", 100001);
        screens.navigateWithArgs(MedalDetailFragment.class, args);
        Fragment page = null;
        // At most 150 rounds, each advancing the main looper's clock by 100 ms and sleeping 100 ms
        // of real time. page starts null, so the first round always runs. The text check runs only
        // once page is a MedalDetailFragment.
        for (int i = 0; i < 150 && !(page instanceof MedalDetailFragment && HallStart.texts(page.getView()).contains("345")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
        }
        assertEquals(MedalDetailFragment.class, page.getClass());
        assertSame(page, screens.findFragment(MedalDetailFragment.class));
        assertEquals(100001, page.getArguments().getInt("account_key"));
        String shown = HallStart.texts(page.getView());
        assertTrue(shown, shown.contains("345") && shown.contains("First Win"));
        // The key is user_medal_ plus the account id. The empty-string default makes a missing
        // entry fail the check.
        String kept = (String) Sputils.getValue("user_medal_100001", "");
        assertTrue(kept, kept.contains("First Win"));
    }
}
