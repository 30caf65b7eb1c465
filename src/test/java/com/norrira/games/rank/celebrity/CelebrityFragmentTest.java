/*
 * Two tests. The first starts the hall with three JSON replies keyed by request path, taps the
 * hall-of-fame entry, and polls the top fragment until both ranked names appear in order. The
 * second starts LocalServer itself and shows a CelebrityRecordDialog for player 901. It waits for
 * the first of three record pages, then swaps the reply file for text that is not JSON and checks
 * that the load-more footer returns to the idle state.
 */
package com.norrira.games.rank.celebrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.TempActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.rank.ui.CelebrityRecordDialog;
import app.util2.ViewUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The events page's hall-of-fame entry, listed by the events server, opens the
 * celebrity rank list, which shows the players that the fame server ranks, in rank order. A
 * player's fame record loads page by page, and a page that fails to load ends the loading footer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class CelebrityFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theFameEntryOpensTheRankedPlayers() throws Exception {
        // Seconds since the epoch. The entry is shown from an hour ago until a day from now, so it
        // counts as current.
        long now = System.currentTimeMillis() / 1000;
        // This is a JSON array carried inside a JSON string, so its quotes are escaped once for
        // Java and once for the outer JSON.
        String image = "[{\\\"LanguageId\\\":1,\\\"ImageUrl\\\":\\\"http://127.0.0.1/fame.png\\\"}]";
        // Each key is the path a request is answered from: the events list, the fame ranking
        // (Nadia rank 1, Omar rank 2), and an empty history.
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/YallaGame/V2/Activity/ActivityModelsGet.json", "{\"resultCode\":200,\"data\":[{\"id\":61,"
                        + "\"type\":6001,\"showStartTimeSpan\":" + (now - 3600) + ",\"showEndTimeSpan\":" + (now + 86400)
                        + ",\"enterImageUrl\":\"" + image + "\"}]}",
                "http/api/FameService/FameRanking.json", "{\"isEnabled\":1,\"rankType\":1,\"endTime\":" + (now + 86400)
                        + ",\"rank\":[{\"rank\":1,\"userId\":901,\"name\":\"Famous Nadia\",\"fameScore\":900},"
                        + "{\"rank\":2,\"userId\":902,\"name\":\"Famous Omar\",\"fameScore\":800}]}",
                "http/api/FameService/FameHistoricalNew.json", "{\"history\":[]}"));

        View entry = hall.findViewById(R.id.fl_event_celebrity);
        assertTrue(entry.isShown());
        ViewUtils.resetFastClick(); // the start's taps were just now; a player's tap comes later
        entry.performClick();
        Fragment page = null;
        String shown = "";
        // Same polling as the rank list: up to 150 rounds of 100 ms looper time plus 50 ms real
        // time, ending once "Famous Omar" appears.
        for (int i = 0; i < 150 && !shown.contains("Famous Omar"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
            shown = page.getView() == null ? "" : HallStart.texts(page.getView());
        }
        assertEquals(CelebrityFragment.class, page.getClass());
        // Nadia must be present and come before Omar; a missing Omar gives -1 and fails the check.
        assertTrue(shown, shown.indexOf("Famous Nadia") >= 0 && shown.indexOf("Famous Nadia") < shown.indexOf("Famous Omar"));
    }

    @Test
    public void aFailedLaterRecordPageStopsTheLoadingFooter() throws Exception {
        File data = folder.newFolder();
        // The record reply is a file under the data folder, so the test can change the answer
        // between pages.
        File records = new File(data, "http/api/FameService/FameRecord.json");
        records.getParentFile().mkdirs();
        // Page 1 of 3, so more pages remain and loading more stays allowed.
        Files.writeString(records.toPath(), "{\"page\":1,\"totalPage\":3,\"record\":[{\"activityNameEn\":\"Spring Cup\","
                + "\"activityRank\":4,\"fixedScore\":30,\"extraScore\":5,\"time\":1700000000000}]}");
        // No HallStart here, so the server is started directly over the data folder.
        LocalServer.start(data);
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        Player player = new Player();
        player.setIdx(901);
        CelebrityRecordDialog dialog = new CelebrityRecordDialog(activity, player, 2026, 0);
        dialog.show();
        // Waits until the first page's records reach the dialog.
        for (int i = 0; i < 100 && dialog.records.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The first page holds exactly one record.
        assertEquals(1, dialog.records.size());

        // The next page's request fails: the server answers with a page that is not JSON.
        Files.writeString(records.toPath(), "busy");
        // autoLoadMore must report that it started loading; otherwise no second request is made
        // and the wait below proves nothing.
        assertTrue(dialog.refreshLayout.autoLoadMore());
        // Polls until the layout leaves its loading state. The assert that follows fails if the
        // footer is still loading after 100 rounds.
        for (int i = 0; i < 100 && dialog.refreshLayout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(RefreshState.None, dialog.refreshLayout.getState());
    }
}
