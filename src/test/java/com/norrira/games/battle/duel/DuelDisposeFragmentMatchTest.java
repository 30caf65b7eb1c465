package com.norrira.games.battle.duel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import app.dialog.DuelModeGuideDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
 * From the hall: the game hub's config (its server keys read by the hub's own names) puts the
 * Ludo duel game on the arcade page; its tile opens the duel page with the first-play guide, and once that is
 * closed, the start button matches through the hall socket and hands over to the game page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class DuelDisposeFragmentMatchTest {

    /** The hub config answer: one featured game, the given game id and mode. */
    public static Map<String, String> hub(int gameId, int mode) {
        String config = "{\"FeaturedGames\":[{\"FGameId\":" + gameId + ",\"FGameMode\":" + mode + ",\"FEnName\":\"Game\"}]}";
        return Map.of("http/api/LudoSundryRpcApiProxy/GetConfigNamesAndVersion.json",
                "{\"status\":0,\"data\":[{\"configType\":17,\"configName\":\"game_hub\",\"version\":1}]}",
                "http/api/LudoSundryRpcApiProxy/GetCommonConfig.json",
                "{\"status\":0,\"data\":\"" + config.replace("\"", "\\\"") + "\"}");
    }

    /** Answers the hall socket's match request and starts the game from it. */
    public static void matchStarts(File data) throws Exception {
        File started = new File(data, "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + "/"
                + HallProtobuf.Command.MATCH_GAME_START_VALUE + ".bin");
        started.getParentFile().mkdirs();
        Files.write(new File(data, "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + ".bin").toPath(),
                HallProtobuf.MatchGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS).build().toByteArray());
        Files.write(started.toPath(), HallProtobuf.MatchGameStartResponse.newBuilder().setGameId(1).setRoomid(5150L)
                .setToken("room-tok").setHost("game.invalid").setPort(9300).build().toByteArray());
    }

    /** Opens the arcade tab and taps the hub's top game once it is shown. */
    public static void tapTopHubGame(FragmentActivity hall) throws InterruptedException {
        hall.findViewById(com.norrira.yallagames.R.id.mini_game_item).performClick();
        View top = null;
        for (int i = 0; i < 100 && (top == null || !top.isShown()); i++) {
            idle(100);
            top = hall.findViewById("top_game_view".hashCode());
        }
        assertNotNull(top);
        idle(1100);
        top.performClick();
        idle(1000);
    }

    /** The names of the pages opened from now until the game page opens, in order. */
    public static List<String> pagesUntilTheGame(FragmentActivity hall) throws InterruptedException {
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < 100 && !pages.contains("GameFragment"); i++) {
            idle(100);
            for (Fragment page : hall.getSupportFragmentManager().getFragments()) {
                if (!pages.contains(page.getClass().getSimpleName())) {
                    pages.add(page.getClass().getSimpleName());
                }
            }
        }
        return pages;
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHubsDuelTileOpensTheDuelPageWhoseStartMatches() throws Exception {
        File data = folder.newFolder();
        matchStarts(data);
        FragmentActivity hall = HallStart.open(data, hub(10019, 5));

        tapTopHubGame(hall);
        DuelDisposeFragment duel = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(),
                DuelDisposeFragment.class);
        assertNotNull(duel);
        DuelModeGuideDialog guide = HallStart.showing(DuelModeGuideDialog.class);
        assertNotNull(guide);
        guide.onBackPressed();
        idle(1100);
        duel.getView().findViewById(R.id.bt_ludo).performClick();
        List<String> pages = pagesUntilTheGame(hall);

        assertEquals(pages.toString(), "MatchGameFragment", pages.get(pages.size() - 2));
        assertEquals(pages.toString(), "GameFragment", pages.get(pages.size() - 1));
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
