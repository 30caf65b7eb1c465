/*
 * Writes one pending friend request from Sami into the hall's friend-add list file and starts the
 * hall on it. The test then opens the social tab's message page and checks that the request row
 * shows. Tapping the row must open FriendAddRequestDialog, which lists Sami and uses the tab's
 * presenter as its callback. The idle helper moves the main looper forward in 100 ms steps with
 * short real sleeps.
 */
package com.norrira.games.friends.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.friends.R;
import com.norrira.games.friends.SocialFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.friends.dialog.FriendAddRequestDialog;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * The hall's social tab asks the hall for pending friend requests; its message page shows their row,
 * and a tap opens them in the friend request dialog, which answers to the tab's presenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class AllMsgViewTest {

    /**
     * A fresh directory per test holds the hall's data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stops the server after each test, even a failing one.
     */
    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void pendingRequestsOpenInTheRequestDialog() throws Exception {
        File data = folder.newFolder();
        // The file is named by the FRIEND_ADDMSG_LIST command number and read as that command's
        // response.
        File requests = new File(data, "hall/" + HallProtobuf.Command.FRIEND_ADDMSG_LIST_VALUE + ".bin");
        requests.getParentFile().mkdirs();
        // One request from idx 7, carrying a player with nickname "Sami", which the last assertion
        // expects.
        Files.write(requests.toPath(), HallProtobuf.FriendAddListResponse.newBuilder().addMsgList(
                HallProtobuf.AddFriendMsgResponse.newBuilder().setFromidx(7).setPlayer(
                        HallProtobuf.PlayerShowInfo.newBuilder().setIdx(7).setNikeName("Sami"))).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        idle(20);
        SocialFragment social = null;
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) { // the tabs are the hall's children
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                social = tab instanceof SocialFragment ? (SocialFragment) tab : social;
            }
        }
        ViewUtils.resetFastClick();
        social.getView().findViewById(R.id.ll_message).performClick();
        idle(30);
        AllMsgView view = social.allMsgView;
        // The row shows only because the fixture holds a pending request.
        assertEquals(View.VISIBLE, view.titleBinding.rlFriendInvite.getVisibility());
        ViewUtils.resetFastClick();
        view.titleBinding.rlFriendInvite.performClick();
        idle(5);

        FriendAddRequestDialog dialog = HallStart.showing(FriendAddRequestDialog.class);
        assertTrue(dialog.isShowing());
        // The dialog must answer to the tab's own presenter, not to some other callback.
        assertEquals(social.getPresenter(), dialog.callback);
        assertEquals(View.VISIBLE, dialog.friendsListView.getVisibility());
        assertEquals("Sami", dialog.adapter.getData().get(0).getNaickName());
    }

    /**
     * Each step advances the main looper 100 ms and sleeps 50 ms of real time, so idle(30) covers
     * 3 s simulated.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
