/*
 * Checks the comeback reward from the hall's red point reply. The reply turns on the red dot with
 * regress type 1, a reward url "back/gift" and a countdown of 600. The test selects the room tab,
 * waits until tabState reads 1, moves to the social tab for two seconds of looper time and returns
 * to the room tab. It then waits for a RoomRegressRewardView in the window and a WebDialog on top.
 * It checks that the view is visible and that the dialog's url argument holds the reward path.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.common.dialog.WebDialog;
import com.norrira.ludochat.view.regress.RoomRegressRewardView;
import com.norrira.proto.RegressActivityReply;
import com.norrira.proto.RoomHallPointItemReply;
import com.norrira.proto.RoomHallPointReply;
import com.norrira.yallagames.GameNavigator;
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

import app.game.ServiceRegistry;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The hall's red point from the room gateway, when it brings the comeback reward (the new type),
 * marks the room tab and, on the room tab's next show, shows the reward on the tab and opens the reward's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomRegressRewardTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theHallsRedPointShowsTheComebackRewardOnTheRoomTab() throws Exception {
        File data = folder.newFolder();
        // Files.write does not create folders, so the service folder is made first.
        new File(data, "http/api.RoomHall").mkdirs();
        Files.write(new File(data, "http/api.RoomHall/GetHallRedPointByUser.bin").toPath(), RoomHallPointReply.newBuilder()
                .setCode(200).setData(RoomHallPointItemReply.newBuilder().setIsShowRedDot(true).setRegressActType(1)
                        .setRegressAct(RegressActivityReply.newBuilder().setRegressActUrl("back/gift").setRegressActCountdown(600)))
                .build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        // The room tab's first show must have settled before the test leaves it, so that the later
        // return counts as a next show.
        RoomOpen.waitFor(() -> ((GameNavigator) ServiceRegistry.getInstance().getPreferences()).tabState == 1);
        ViewUtils.resetFastClick();
        hall.findViewById(R.id.friend_item).performClick();
        // Twenty rounds of 100 ms advance looper time by 2 s, without the real sleeps that waitFor
        // adds.
        for (int i = 0; i < 20; i++) { // the social tab shows a while before the player comes back
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ViewUtils.resetFastClick();
        hall.findViewById(R.id.room_item).performClick();
        View decor = hall.getWindow().getDecorView();
        Fragment[] page = new Fragment[1];
        // By short-circuit, page[0] is set only once the reward view exists; the top fragment must
        // then be the WebDialog.
        RoomOpen.waitFor(() -> reward(decor) != null && (page[0] = top(hall)) instanceof WebDialog);

        assertTrue(HallStart.texts(decor), reward(decor) != null && reward(decor).getVisibility() == View.VISIBLE);
        // The check uses contains, since the argument may hold more than the relative path.
        String url = page[0].requireArguments().getString("url");
        assertTrue(url, url.contains("back/gift"));
    }

    /**
     * Returns the last fragment in the manager's list; an empty list throws.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Searches depth-first, the root included, for the first reward view; returns null when there
     * is none.
     */
    private static RoomRegressRewardView reward(View view) {
        if (view instanceof RoomRegressRewardView) {
            return (RoomRegressRewardView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RoomRegressRewardView found = reward(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
