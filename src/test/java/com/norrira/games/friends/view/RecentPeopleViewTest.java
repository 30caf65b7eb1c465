/*
 * Writes a recent-players list holding Omar, plus a friend-add reply that the hall reads as a
 * refusal. The test then opens the social tab's recent page and waits for Omar's row. It taps that
 * row's add button and waits for a toast whose text holds the already-friends tip. The told and
 * social helpers return an empty or null result rather than failing, so the waits can poll them.
 */
package com.norrira.games.friends.view;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.friends.R;
import com.norrira.games.friends.SocialFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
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
import org.robolectric.shadows.ShadowToast;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * The social tab's recent page lists the players the hall names as recent; the add button of
 * one sends the friend request, and the hall's refusal as already friends (code 600) shows its tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RecentPeopleViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void addingARecentPlayerShowsTheHallsAnswer() throws Exception {
        File data = folder.newFolder();
        new File(data, "hall").mkdirs();
        // The file is named by the PLAYER_RECENT command number and lists Omar, idx 77, level 2.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.PLAYER_RECENT_VALUE + ".bin").toPath(),
                HallProtobuf.PlayerRecentResponse.newBuilder().addPlayerList(HallProtobuf.PlayerShowInfo.newBuilder()
                        .setIdx(77).setNikeName("Omar").setLevel(2)).build().toByteArray());
        // The server's code field as it sends it: field 1, varint 600.
        ByteArrayOutputStream refused = new ByteArrayOutputStream();
        // FAILED with target idx 77 is serialized first, and the code bytes are appended after it.
        HallProtobuf.AddFriendMsgResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED).setToidx(77)
                .build().writeTo(refused);
        // Protobuf parsing keeps the last occurrence of a singular field, so bytes appended after
        // the message still reach the parsed result.
        refused.write(new byte[]{0x08, (byte) 0xd8, 0x04});
        Files.write(new File(data, "hall/" + HallProtobuf.Command.FRIEND_ADD_MSG_VALUE + ".bin").toPath(),
                refused.toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        // The wait's lambda does not keep its result, so the tab is looked up again on the next
        // line.
        RoomOpen.waitFor(() -> social(hall) != null);
        SocialFragment social = social(hall);
        ViewUtils.resetFastClick();
        social.getView().findViewById(R.id.ll_recent).performClick();
        View[] row = new View[1];
        // The row is stored in a one-element array from inside the lambda; RoomOpen.listed finds
        // it by the text "Omar".
        RoomOpen.waitFor(() -> (row[0] = RoomOpen.listed(social.getView(), "Omar")) != null);
        // If the row is missing, every text of the social view becomes the failure message.
        assertNotNull(HallStart.texts(social.getView()), row[0]);
        row[0].findViewById(R.id.btn_add).performClick();
        // The tip comes from resources, so the check follows the string's current translation.
        String tip = ResourceUtils.getString(R.string.had_friends);
        RoomOpen.waitFor(() -> told().contains(tip));
        assertTrue(told(), told().contains(tip));
    }

    /** The texts of the latest toast. */
    private static String told() {
        // Gives "" before any toast exists, so the callers' contains check is false and does not
        // throw.
        return ShadowToast.getLatestToast() == null ? "" : HallStart.texts(ShadowToast.getLatestToast().getView());
    }

    /**
     * A tab is returned only once its view exists, since the caller calls findViewById on it right
     * away.
     */
    private static SocialFragment social(FragmentActivity hall) {
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) { // the tabs are the hall's children
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                if (tab instanceof SocialFragment && tab.getView() != null) {
                    return (SocialFragment) tab;
                }
            }
        }
        return null;
    }
}
