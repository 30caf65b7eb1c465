/*
 * Drives the hall against a local server that answers requests from a map of file paths to bodies,
 * then checks what the events tab builds from the event-list answer. The test composes that answer
 * by string concatenation, starts the hall with it through HallStart.open, taps the events tab,
 * and idles the main looper until the banner pager has a page. Only then does it assert on the
 * banner and on the tile container. The After method stops the local server so that a later test
 * can start its own.
 */
package com.norrira.games.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.MainFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * The hall's events tab shows the server's event list: a banner for the event that has
 * one, and an entry tile for each event, the local sign-in kind as its sign-in card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class EventsFragmentTest {

    /**
     * Each test gets a fresh folder, which HallStart.open is given as the data folder for the
     * served answers.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theEventsTabShowsTheServersBannersAndTiles() throws Exception {
        // Epoch seconds. The show window built from it runs from 60 s before now to 3600 s after,
        // so both events are current whenever the test runs.
        long now = System.currentTimeMillis() / 1000;
        String window = ",\"showStartTimeSpan\":" + (now - 60) + ",\"showEndTimeSpan\":" + (now + 3600);
        // The image list is JSON text nested inside a JSON string, hence the escaped quotes;
        // bannerAddress and enterImageUrl each carry this one-element list.
        String images = "[{\\\"LanguageId\\\":1,\\\"ImageUrl\\\":\\\"http://img.example/en.png\\\"}]";
        // Event 11 (sort 1) has the banner and an entry image; event 12 (sort 2) is flagged local
        // and has neither. The checks on child 0 and child 1 below rely on this order.
        String list = "{\"resultCode\":200,\"data\":[{\"id\":11,\"type\":7001,\"sort\":1" + window
                + ",\"activeUrl\":\"http://web.example/e\",\"isHasBanner\":true,\"bannerAddress\":\"" + images + "\",\"enterImageUrl\":\""
                + images + "\"},{\"id\":12,\"type\":2003,\"sort\":2,\"isLocal\":true" + window + "}]}";
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/YallaGame/V2/Activity/ActivityModelsGet.json", list));

        hall.findViewById(com.norrira.yallagames.R.id.events_item).performClick();
        MainFragment main = (MainFragment) hall.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        EventsFragment events = main.getEventsFragment();
        // The list arrives asynchronously, so this polls for up to 100 rounds (about 10 s of
        // looper time) and stops as soon as the banner pager holds a page.
        for (int i = 0; i < 100 && events.bannerPager.viewPager.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The tap must have moved the main pager to the events fragment.
        assertEquals(events, main.pagerAdapter.getItem(main.viewPager.getCurrentItem()));
        assertEquals(View.VISIBLE, events.bannerPager.getVisibility());
        assertTrue(events.bannerPager.viewPager.getChildAt(0) instanceof ImageView);
        // One tile per listed event, so two.
        assertEquals(2, events.containerLayout.getChildCount());
        assertTrue(events.containerLayout.getChildAt(0).findViewById(R.id.iv_dynamic) instanceof ImageView);
        assertTrue(events.containerLayout.getChildAt(1).findViewById(R.id.rl_sign_receive) != null);
    }
}
