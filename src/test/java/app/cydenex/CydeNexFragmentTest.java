/*
 * Opens the online-time reward box through EventsTab with one JSON reply for
 * DayRewardReceivedLastTime and checks what the box shows after a recent claim. The reply gives
 * lastReceivedTimeSpan in seconds, but the presenter's lastReceivedTime is compared in
 * milliseconds. So waitFor polls until the presenter holds the seconds value times 1000. The
 * countdown text is matched by a pattern, not an exact time, because the clock keeps running
 * between the reply and the read.
 */
package app.cydenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norrira.games.events.EventsTab;
import com.norrira.yallagames.ShadowBoundServices;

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
 * The events tab's online-time reward box asks the server when the reward was last claimed;
 * a claim two minutes ago shows the countdown to the next one, not the box's claim state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class CydeNexFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aRecentClaimShowsTheCountdown() throws Exception {
        // This gives whole seconds two minutes back. For example, a current time of 1000000500 s
        // gives 1000000380, and the presenter is then expected to hold 1000000380000.
        long lastClaim = System.currentTimeMillis() / 1000 - 120;
        CydeNexFragment box = EventsTab.open(folder.newFolder(), 2005, CydeNexFragment.class,
                Map.of("http/api/LudoOnlineActivityRpcApiProxy/DayRewardReceivedLastTime.json",
                        "{\"status\":0,\"data\":{\"lastReceivedTimeSpan\":" + lastClaim
                                + ",\"isAutoReceived\":false,\"adOpen\":false}}"));
        EventsTab.waitFor(() -> box.getPresenter().lastReceivedTime == lastClaim * 1000L);
        assertEquals(lastClaim * 1000L, box.getPresenter().lastReceivedTime);
        // Three signs together show the claim is not due again: the countdown is shown, the claim
        // layout is hidden, and isAvailable is false.
        assertEquals(View.VISIBLE, box.timeCountLayout.getVisibility());
        assertEquals(View.GONE, box.timeCountReceiveLayout.getVisibility());
        assertFalse(box.isAvailable());
        String left = box.timeCountText.getText().toString();
        // The pattern allows only hour 00 or 01 with any minutes and seconds, and 00:00:00 is
        // excluded. So the box must show a non-zero countdown of under two hours.
        assertTrue(left, left.matches("0[01]:[0-5][0-9]:[0-5][0-9]") && !left.equals("00:00:00"));
    }
}
