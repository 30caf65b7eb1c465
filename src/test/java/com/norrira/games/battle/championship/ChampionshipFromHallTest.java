/*
 * Opens the hall on a data folder that holds one canned championship reply and an events list
 * answer, then walks through the events tab. It taps the tab, then the first event tile, waits for
 * that tile's web dialog, and calls straight into the dialog's JavaScript bridge. Each step waits
 * with the events tab helper until the next page or list appears, and one-element arrays carry the
 * fragments found out of the wait lambdas.
 */
package com.norrira.games.battle.championship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.events.EventsFragment;
import com.norrira.games.events.EventsTab;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.MainFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

/**
 * From the hall: an event page of the events tab asks for the Ludo championships page (as
 * its script does), which asks the hall socket for the list and shows the hall's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ChampionshipFromHallTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theEventPageOpensTheChampionshipsTheHallLists() throws Exception {
        File data = folder.newFolder();
        // A single championship, id 7, with one prize level and game id 10019, so it is not
        // dropped for having no levels.
        HallProtobuf.ChampionshipInfo.Builder info = HallProtobuf.ChampionshipInfo.newBuilder().setId(7).setBonusPool(700)
                .addLevelInfos(HallProtobuf.ChampionshipLevelInfo.newBuilder().setLevel(1).setNum(2));
        File reply = new File(data, "hall/" + HallProtobuf.Command.CHAMPIONSHIP_VALUE + ".bin");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), HallProtobuf.ChampionshipResponse.newBuilder().setOp(1)
                .addChampionshipItems(HallProtobuf.ChampionshipItem.newBuilder().setInfo(info)
                        .setChampionship(HallProtobuf.ChampionshipConfig.newBuilder().setGameid(10019).setPayMoney(500)))
                .build().toByteArray());
        // The event's show window is counted in seconds: it opened a minute ago and closes in an
        // hour, so the event is current when the tab loads.
        long now = System.currentTimeMillis() / 1000;
        // The image list is JSON written as an escaped string, because the event list carries its
        // banner and enter images as strings inside its own JSON.
        String images = "[{\\\"LanguageId\\\":1,\\\"ImageUrl\\\":\\\"http://img.example/en.png\\\"}]";
        String list = "{\"resultCode\":200,\"data\":[{\"id\":11,\"type\":7001,\"sort\":1,\"showStartTimeSpan\":" + (now - 60)
                + ",\"showEndTimeSpan\":" + (now + 3600) + ",\"activeUrl\":\"http://act.example/h5/event/index.html?id=5\""
                + ",\"isHasBanner\":true,\"bannerAddress\":\"" + images + "\",\"enterImageUrl\":\"" + images + "\"}]}";
        // The events list is given as the answer to the activity-models request.
        FragmentActivity hall = HallStart.open(data, Map.of("http/YallaGame/V2/Activity/ActivityModelsGet.json", list));

        hall.findViewById(R.id.events_item).performClick();
        EventsFragment events = ((MainFragment) hall.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName())).getEventsFragment();
        EventsTab.waitFor(() -> events.containerLayout.getChildCount() > 0);
        ViewUtils.resetFastClick();
        events.containerLayout.getChildAt(0).performClick();
        // A one-element array lets the lambda store the dialog it finds, since a lambda can only
        // capture effectively final locals.
        WebDialog[] page = new WebDialog[1];
        // Waits until the web dialog is found and its web view exists, because the bridge named
        // android is read from that view next and asked for the Ludo championship page.
        EventsTab.waitFor(() -> (page[0] = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(),
                WebDialog.class)) != null && page[0].webView != null);
        ((WebDialog.JsBridge) shadowOf(page[0].webView).getJavascriptInterface("android"))
                .showGamePage("{\"page\":\"ludo_championship\"}");
        ChampionshipFragment[] championships = new ChampionshipFragment[1];
        // Waits until the championship page is open and its list holds the canned reply's items.
        EventsTab.waitFor(() -> (championships[0] = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(),
                ChampionshipFragment.class)) != null && championships[0].championshipEntities != null
                && !championships[0].championshipEntities.isEmpty());

        assertEquals(7, championships[0].championshipEntities.get(0).getId());
    }
}
