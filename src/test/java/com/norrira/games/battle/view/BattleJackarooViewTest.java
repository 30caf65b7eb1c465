/*
 * Checks that the Jackaroo classic tile on the battle page ends on JackarooSingleMatchingFragment,
 * opened with the stake and game type from the team reply. The hall is opened on a reply folder
 * holding one successful team reply with op 11, the complex Jackaroo game type and a stake of
 * 2000. The test switches the battle page to its Jackaroo view, taps the classic tile and polls
 * the top fragment until it is the matching page.
 */
package com.norrira.games.battle.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.battle.jackaroo.single.JackarooSingleMatchingFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
 * On the battle page's Jackaroo page, the classic tile asks the hall for a quick team match
 * (op 11); the accepted match opens the single matching page at the stake and game type the server names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class BattleJackarooViewTest {

    /**
     * A fresh folder for the reply file in each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // Stops the local server that the hall opened on this test's data.
        LocalServer.stop();
    }

    @Test
    public void theClassicTileOpensTheSingleMatchAtTheServersStake() throws Exception {
        File data = folder.newFolder();
        File file = new File(data, "hall/" + HallProtobuf.Command.TEAM_VALUE + ".bin");
        file.getParentFile().mkdirs();
        // The stake of 2000 and JACKAROO_COMPLEX are the values the asserts below look for in the
        // page's arguments.
        Files.write(file.toPath(), HallProtobuf.TeamResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS)
                .setOp(11).setGameType(HallProtobuf.GameType.JACKAROO_COMPLEX).setGamePay(2000).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        BattleFragment battle = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class);

        // Selecting Jackaroo brings up jackarooView, which holds the classic tile; one second of
        // looper time lets the switch run.
        battle.getView().findViewById(R.id.ll_jackaroo_select).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        battle.jackarooView.findViewById(R.id.rl_content_jackaroo_classic).performClick();
        // top starts as null, which the instanceof check treats as not there yet.
        Fragment top = null;
        // Polls up to 150 rounds of 100 ms looper time plus 50 ms of real sleep, reading the last
        // fragment each time.
        for (int i = 0; i < 150 && !(top instanceof JackarooSingleMatchingFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
            top = pages.get(pages.size() - 1);
        }

        // The top page is printed when it is not the matching page.
        assertTrue(String.valueOf(top), top instanceof JackarooSingleMatchingFragment);
        assertEquals(2000, top.getArguments().getInt("money"));
        // JACKAROO_COMPLEX in the reply must arrive as the complex Jackaroo mode string.
        assertEquals(GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue(), top.getArguments().getString("gameType"));
    }
}
