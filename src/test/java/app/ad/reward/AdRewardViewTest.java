/*
 * Opens the events tab with LocalServer answering the ad-reward info RPC with three rewards, of
 * which only the first is claimed. The test checks that the entry shows and is available, then
 * taps it and checks that the reward list shows three rows, the claimed count and a tappable watch
 * button.
 */
package app.ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norrira.games.events.EventsTab;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

/**
 * The events tab shows the ad-reward entry, marked while one of the server's rewards is
 * unclaimed; tapping it opens the reward list with the claimed count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class AdRewardViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theEntryIsMarkedAndOpensTheRewardList() throws Exception {
        // One reward claimed and two unclaimed give the " 1/3" count and an available entry.
        String rewards = "{\"status\":0,\"data\":{\"adOpen\":true,\"adId\":\"reward-unit\",\"rewardInfos\":["
                + "{\"watchCount\":1,\"isReceived\":true},{\"watchCount\":2,\"isReceived\":false},"
                + "{\"watchCount\":3,\"isReceived\":false}]}}";
        AdRewardView entry = EventsTab.open(folder.newFolder(), 2005, AdRewardView.class,
                Map.of("http/api/LudoVideoAdRpcApiProxy/GetAdvertiseRewardInfo.json", rewards));
        assertEquals(View.VISIBLE, entry.rewardLayout.getVisibility());
        assertTrue(entry.isAvailable());

        entry.rootView.performClick();
        RewardAdDialog[] list = new RewardAdDialog[1];
        // The one-slot array lets the lambda hand back the dialog it found. The wait lasts until
        // the adapter holds all three rewards.
        EventsTab.waitFor(() -> (list[0] = HallStart.showing(RewardAdDialog.class)) != null
                && list[0].rewardAdapter != null && list[0].rewardAdapter.getItemCount() == 3);
        // The message lists the shown dialogs, so a failure shows what opened instead.
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), list[0]);
        assertEquals(3, list[0].rewardAdapter.getItemCount());
        // The count reads claimed over total: one of three.
        assertTrue(list[0].timesText.getText().toString(), list[0].timesText.getText().toString().endsWith(" 1/3"));
        assertTrue(list[0].findViewById(R.id.ll_watch).isClickable());
    }
}
