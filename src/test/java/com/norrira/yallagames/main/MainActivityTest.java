/*
 * Opens the hall through HallStart and switches to the social tab. It finds the SocialFragment
 * among the child fragments of the hall's fragments and clicks its group search button. It checks
 * that a LudoSharedFragment becomes the hall's current fragment, then that back returns the
 * fragment count to its earlier value. idle pumps the looper in 100 ms steps with short real
 * sleeps between them.
 */
package com.norrira.yallagames.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norrira.games.friends.SocialFragment;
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

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * The social tab's group search button opens the group chat module's search page on top of the
 * hall's fragment stack, and back closes it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void groupSearchPageShowsInTheFragmentStack() throws Exception {
        MainActivity hall = (MainActivity) HallStart.open(folder.newFolder(), Map.of());
        hall.findViewById(R.id.friend_item).performClick();
        idle(20);
        SocialFragment social = null;
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) { // the tabs are the hall's children
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                // Keeps the last SocialFragment seen across the children of every hall fragment.
                social = tab instanceof SocialFragment ? (SocialFragment) tab : social;
            }
        }
        // The hall's own stack size before the page opens, compared after back.
        int below = hall.getFragments().size();
        ViewUtils.resetFastClick();
        social.getView().findViewById(com.example.friends.R.id.fl_friend_group_search).performClick();
        idle(10);

        assertTrue(String.valueOf(hall.getCurrentFragment()), hall.getCurrentFragment() instanceof LudoSharedFragment);
        LudoSharedFragment page = (LudoSharedFragment) hall.getCurrentFragment();
        assertNotNull(page.getView());
        assertEquals(1, page.pageActions.size());

        // Back has to pop only the search page, which brings the count back to below.
        hall.onBackPressed();
        idle(5);
        assertEquals(below, hall.getFragments().size());
    }

    /**
     * Each step moves the looper clock 100 ms but sleeps only 50 ms, so looper time runs ahead of
     * real time. For example, idle(20) is 2 s of looper time in about 1 s.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
