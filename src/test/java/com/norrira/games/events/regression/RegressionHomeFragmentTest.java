/*
 * Two checks on the returning-player event. The first serves the return info, the task list and an
 * empty goods list, then waits until the battle page shows the regression entrance and taps it. It
 * then waits until the top fragment is a RegressionHomeFragment whose task view holds its final
 * task, and checks the one day task and the 5000 final reward. The second check needs no server.
 * It wires a shop skin holder and its preview listener by hand, puts them in the playing state,
 * and calls the download listener's onError with an empty file.
 */
package com.norrira.games.events.regression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.EventsTab;
import com.norrira.games.events.entity.RegressionShopData;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.MainFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.signin.RegressionShopDialog;
import app.signin.SkinPreviewClickListener;
import app.signin.SvgaDownloadListener;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.util.List;
import java.util.Map;

/**
 * While the server keeps the returning-player event open for the account, the battle page
 * shows its entrance, and a tap opens the event's home page, which loads the event's daily tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RegressionHomeFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * The last fragment in the manager's list, which the waits treat as the page in front.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void theEntranceOpensTheEventWithItsTasks() throws Exception {
        // Milliseconds here, unlike the events tests. currentTime and endReturnTime are epoch ms,
        // and the end lies 86400000 ms, one day, ahead.
        long now = System.currentTimeMillis();
        // The task list has two groups. The first holds day 1's task (3 needed, 1 done) with a 500
        // reward; the second has only the day 7 reward of 5000. The assertions expect the first in
        // taskList and the second as finalTask.
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/PlayerReturnTaskService/getPlayerReturnInfo.json", "{\"status\":0,\"currentTime\":" + now
                        + ",\"endReturnTime\":" + (now + 86400000L) + ",\"popStatus\":0}",
                "http/api/PlayerReturnTaskService/getPlayerReturnTaskList.json", "{\"status\":0,\"currentDays\":1,"
                        + "\"playerReturnTaskList\":[{\"playerReturnTaskList\":[{\"days\":1,\"id\":5,\"count\":3,"
                        + "\"currentCount\":1}],\"playerReturnReward\":[{\"days\":1,\"rewardType\":1,\"rewardCount\":500}]},"
                        + "{\"playerReturnReward\":[{\"days\":7,\"rewardType\":1,\"rewardCount\":5000}]}]}",
                "http/api/PlayerReturnMall/SelectGoodsList.json", "{\"status\":0,\"retCurrency\":0,\"goodsConfig\":[]}"));
        MainFragment main = (MainFragment) hall.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        // The null check is needed because the entrance view may not be built yet when the wait
        // begins.
        EventsTab.waitFor(() -> main.getBattleFragment().regressionEntranceView != null
                && main.getBattleFragment().regressionEntranceView.isShown());
        View entrance = main.getBattleFragment().regressionEntranceView;
        assertTrue(entrance != null && entrance.isShown());

        // Clears the fast-click guard so that the taps made during start do not cause this tap to
        // be dropped.
        ViewUtils.resetFastClick();
        entrance.performClick();
        // Waiting for finalTask, and not only for the page, lets the task request finish before
        // its results are read.
        EventsTab.waitFor(() -> top(hall) instanceof RegressionHomeFragment
                && ((RegressionHomeFragment) top(hall)).taskView.finalTask != null);
        // The top fragment's string is the failure message, so a failure names the page that is in
        // front instead.
        assertTrue(String.valueOf(top(hall)), top(hall) instanceof RegressionHomeFragment);
        RegressionHomeFragment page = (RegressionHomeFragment) top(hall);
        assertEquals(1, page.taskView.taskList.size());
        assertEquals(5000, page.taskView.finalTask.getPlayerReturnReward().get(0).getRewardCount());
    }

    @Test
    public void aShopSkinWhoseCachedEffectFailsToDecodeCanBeTappedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Built with an empty list and null callbacks. Its image views are set next because no
        // layout is inflated for it.
        RegressionShopDialog.SkinItemHolder holder = new RegressionShopDialog.SkinItemHolder(new FrameLayout(context), List.of(), null, null);
        holder.loadingImage = new ImageView(context);
        holder.staticImage = new ImageView(context);
        holder.svgaImage = new LudoSVGAView(context);
        SkinPreviewClickListener preview = new SkinPreviewClickListener(holder, new RegressionShopData(), holder.itemView);
        // As a tap on an animated skin leaves the page while its cached file is decoded.
        holder.staticImage.setVisibility(View.GONE);
        holder.svgaImage.setVisibility(View.VISIBLE);
        preview.svgaPlaying = true;

        // A newly created, empty file. onError is called directly, as when decoding the cached
        // effect fails.
        new SvgaDownloadListener(preview, folder.newFile("skin.svga")).onError();

        // Clearing the playing flag is what lets the skin be tapped again.
        assertFalse(preview.svgaPlaying);
        assertEquals(View.VISIBLE, holder.staticImage.getVisibility());
        assertEquals(View.GONE, holder.svgaImage.getVisibility());
    }
}
