/*
 * Starts the hall with three served answers: an event list holding event 51, league info with one
 * league and its round-1 prizes, and the user's state for season 4. The test finds the league
 * entry on the events page, resets the fast-click guard and taps it. It then idles the looper and
 * reads the top fragment's texts, repeating until the prize count 365 shows. Last, it checks the
 * fragment's type and the texts it shows.
 */
package com.norrira.games.events.events.associate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import java.util.List;
import java.util.Map;

/**
 * The events page's league entry, listed by the events server, opens the league
 * page, which shows the league the server offers with the rewards of its first round.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class AssociateFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theLeagueEntryOpensTheLeagueWithItsRoundRewards() throws Exception {
        // Epoch seconds. The event shows from an hour ago to a day ahead, and the league's start
        // and end times span the same day.
        long now = System.currentTimeMillis() / 1000;
        // Escaped because the image list is JSON text inside the enterImageUrl string.
        String image = "[{\\\"LanguageId\\\":1,\\\"ImageUrl\\\":\\\"http://127.0.0.1/league.png\\\"}]";
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/YallaGame/V2/Activity/ActivityModelsGet.json", "{\"resultCode\":200,\"data\":[{\"id\":51,"
                        + "\"type\":5019,\"showStartTimeSpan\":" + (now - 3600) + ",\"showEndTimeSpan\":" + (now + 86400)
                        + ",\"enterImageUrl\":\"" + image + "\"}]}",
                "http/api/LeagueConfigFacadeService/GetLeagueInfo.json", "{\"seasonNameA\":\"Season One\",\"seasonNameE\":\"Season One\",\"startTime\":" + now
                        + ",\"endTime\":" + (now + 86400) + ",\"infos\":[{"
                        + "\"leagueId\":31,\"seasonId\":4,\"admissionPrice\":500,\"nameE\":\"Domino League\",\"prizeCollect\":"
                        + "[{\"round\":1,\"list\":[{\"prizeType\":1,\"prizeCount\":777},{\"prizeType\":0,\"prizeCount\":365}]}]}]}",
                "http/api/LeagueFacadeService/GetLeagueUserState.json",
                "{\"userState\":{\"seasonId\":4,\"state\":0},\"userMaxPrize\":{\"isShow\":false}}"));

        View entry = hall.findViewById(R.id.event_domino_associate);
        // The entry is already visible when HallStart.open returns, so no wait comes before the
        // tap.
        assertTrue(entry.isShown());
        ViewUtils.resetFastClick(); // the start's taps were just now; a player's tap comes later
        entry.performClick();
        Fragment page = null;
        String shown = "";
        // Up to 150 rounds. Each round takes the last fragment again, because the league page is
        // added asynchronously and the top one may still be a hall page.
        for (int i = 0; i < 150 && !shown.contains("365"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
            // A fragment whose view is not built yet yields empty text, which keeps the loop
            // going.
            shown = page.getView() == null ? "" : HallStart.texts(page.getView());
        }
        assertEquals(AssociateFragment.class, page.getClass());
        // Passing needs the league name and both round-1 counts, 777 and 365. The loop above
        // waited for 365 only.
        assertTrue(shown, shown.contains("Domino League") && shown.contains("777|") && shown.contains("365|"));
    }
}
