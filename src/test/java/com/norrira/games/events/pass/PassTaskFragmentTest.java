/*
 * Serves two pass answers built from the same pass fields. One answers the entrance's check; the
 * other carries the page's primary info with three levels paying 41, 42 and 43 coins. The test
 * polls the main fragment until the battle page shows the pass entrance, then taps it. It then
 * polls the top fragment's level list, laying the list out at a large size each round and reading
 * its texts until level 2's coins appear. It ends by asserting the page's type and that 41 is
 * listed before 42.
 */
package com.norrira.games.events.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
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
import java.util.List;
import java.util.Map;

/**
 * The battle pass entrance, shown on the battle page while the pass server reports a
 * running pass, opens the pass page, which lists the pass's levels with their rewards (the last
 * level is the page's closing reward).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PassTaskFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * One level entry with a single reward group holding one reward of rewardType 1 and the given
     * count; for example, level(2, 42) pays 42.
     */
    private static String level(int level, int coins) {
        return "{\"level\":" + level + ",\"rewardsCount\":1,\"rewards\":[{\"type\":0,\"reward\":[{\"rewardType\":1,"
                + "\"rewardCount\":" + coins + "}]}]}";
    }

    @Test
    public void theEntranceOpensThePassWithItsLevels() throws Exception {
        // Fields shared by both answers, so the entrance and the page see the same pass.
        String pass = "\"battlePassExpireTimeSpan\":864000000,\"experienceScore\":30,\"nextExperienceScore\":100";
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/YallaGame/V2/BattlePass/GetBattlePassRedHot.json", "{\"resultCode\":200,\"data\":{" + pass + "}}",
                "http/YallaGame/V2/BattlePass/GetBattlePassPrimaryInfo.json", "{\"resultCode\":200,\"data\":{" + pass
                        + ",\"level\":1,\"battlePassLevelRewardList\":[" + level(1, 41) + "," + level(2, 42) + ","
                        + level(3, 43) + "]}}"));

        View entrance = null;
        // Up to 100 rounds. The battle fragment may not exist yet or may not show the entrance, so
        // its field is read again each round.
        for (int i = 0; i < 100 && (entrance == null || !entrance.isShown()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (Fragment fragment : hall.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MainFragment) {
                    entrance = ((MainFragment) fragment).getBattleFragment().passEntranceView;
                }
            }
        }
        assertTrue(entrance != null && entrance.isShown());
        entrance.performClick();
        Fragment page = null;
        String shown = "";
        // The spaces on both sides keep 42 from matching as part of a longer number such as 142 or
        // 420.
        for (int i = 0; i < 150 && !shown.contains(" 42 "); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
            RecyclerView levels = page.getView() == null ? null : page.getView().findViewById(R.id.rcv_task);
            if (levels != null) {
                // measure(0, 0) is UNSPECIFIED in both directions. The layout at 1000 by 4000 px
                // then gives the RecyclerView room to bind rows past the first screen.
                levels.measure(0, 0);
                levels.layout(0, 0, 1000, 4000); // room for every level, as a player scrolls
                shown = HallStart.texts(levels);
            }
        }
        assertEquals(PassTaskFragment.class, page.getClass());
        // 41 must be present and come before 42, so levels 1 and 2 appear in order; level 3's 43
        // is not checked.
        assertTrue(shown, shown.indexOf(" 41 ") >= 0 && shown.indexOf(" 41 ") < shown.indexOf(" 42 "));
    }
}
