/*
 * Checks that the chat page's enter-room button follows the friend into the room that the lookup
 * names. openChat writes the local server's data files: a gzipped friend list holding Salma, and a
 * room-lookup reply whose code the caller picks. It then starts the hall and taps through the
 * social tab to her chat. The test waits for the button to show, taps it, and reads the room model
 * from the room page's arguments. openChat and top are package-visible static methods that
 * ChatFriendInNoRoomTest reuses, and @After stops the local server after each test.
 */
package com.norrira.games.friends;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.friends.R;
import com.google.protobuf.ByteString;
import com.norrira.ludochat.model.RoomLoginModel;
import com.norrira.ludochat.service.RoomView2Impl;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.RoomComInquireUserInRoomReply;
import com.norrira.proto.RoomComUserInRoomItemReply;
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

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * The chat page with a friend asks the room gateway which room the friend is in; while the lookup
 * names one (code 1100), its enter-room button shows and follows the friend into that room, which the built
 * code opens under the room's idx as its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ChatFollowRoomTest {

    /**
     * Gives each test its own directory, deleted once the test ends, so one test's server files
     * never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit runs this after each test, whether it passed or failed, so the next test can start a
     * server over its own files.
     */
    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theChatsEnterRoomButtonFollowsTheFriendIntoTheRoomTheLookupNames() throws Exception {
        FragmentActivity hall = openChat(folder, 1100);
        // A one-element array, because a lambda may capture only effectively final locals; the
        // wait predicate stores the top fragment here so the test can use it once the wait ends.
        Fragment[] page = new Fragment[1];
        // The chat being on top is not enough: the button shows only after the lookup reply
        // arrives, so the wait also checks its visibility.
        RoomOpen.waitFor(() -> (page[0] = top(hall)) instanceof ChatFragment
                && ((ChatFragment) page[0]).enterRoomButton.getVisibility() == View.VISIBLE);
        // As before the chat button's tap in openChat, the fast-click guard is cleared so this tap
        // is not dropped as too soon after the last one.
        ViewUtils.resetFastClick();
        ((ChatFragment) page[0]).enterRoomButton.performClick();
        RoomOpen.waitFor(() -> (page[0] = top(hall)) instanceof LiveRoomFragment);

        // The room page receives its room as a parcelable under LIVE_ROOM_BUNDLE_KEY; the
        // assertions below read it back from there.
        RoomLoginModel room = page[0].requireArguments().getParcelable(RoomView2Impl.LIVE_ROOM_BUNDLE_KEY);
        // 8080 is the idx that openChat set, not the room id 4242, so this proves the page is
        // opened under the idx.
        assertEquals(8080, room.getId());
        assertEquals("Salma's corner", room.getName());
    }

    /** Starts the hall with Salma as a friend whom the room lookup answers with the given code, and opens her chat. */
    static FragmentActivity openChat(TemporaryFolder folder, int inquireCode) throws Exception {
        // A new subfolder of the rule's directory becomes the data root that HallStart.open serves
        // from.
        File data = folder.newFolder();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Try-with-resources closes the gzip stream before zipped is read below; closing writes
        // the gzip trailer, and reading earlier would give a cut-off archive.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(HallProtobuf.FriendList.newBuilder().addPlayerList(HallProtobuf.PlayerShowInfo.newBuilder()
                    .setIdx(555).setNikeName("Salma").setLevel(3)).build().toByteArray());
        }
        // Files.write does not create parent directories, so hall/ must exist first.
        new File(data, "hall").mkdirs();
        // The file is named by the FRIEND_LIST command number, and the gzipped list goes into the
        // response's zip list data field.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.FRIEND_LIST_VALUE + ".bin").toPath(),
                HallProtobuf.FriendListResponseV1.newBuilder()
                        .setZipListData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        // The directory mirrors the request path, which ChatFriendInNoRoomTest checks as "POST
        // /api.RoomCommunal/GetInquireUserInRoom".
        new File(data, "http/api.RoomCommunal").mkdirs();
        RoomComUserInRoomItemReply.Builder item = RoomComUserInRoomItemReply.newBuilder().setRoomInquireCode(inquireCode);
        // Only code 1100 gets a room id, idx and name; for another code, such as the 1200 that
        // ChatFriendInNoRoomTest passes, the item carries the code alone.
        if (inquireCode == 1100) {
            item.setRoomId(4242).setRoomIdx(8080).setRoomName("Salma's corner");
        }
        // The item is wrapped in a reply with outer code 200, and the per-user code stays inside
        // the item.
        Files.write(new File(data, "http/api.RoomCommunal/GetInquireUserInRoom.bin").toPath(),
                RoomComInquireUserInRoomReply.newBuilder().setCode(200).setData(item).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        SocialFragment[] social = new SocialFragment[1];
        // The social tab is built after the tap, and its view must exist before findViewById can
        // be called on it, so both conditions are polled.
        RoomOpen.waitFor(() -> (social[0] = social(hall)) != null && social[0].getView() != null);
        social[0].getView().findViewById(R.id.ll_game_friend).performClick();
        // gameFriendView is filled in after the friend page opens; the wait needs both it and its
        // chat button before the tap.
        RoomOpen.waitFor(() -> social[0].gameFriendView != null
                && social[0].gameFriendView.findViewById(R.id.chat_btn) != null);
        ViewUtils.resetFastClick(); // the tab's tap was just now; a player's next tap comes later
        social[0].gameFriendView.findViewById(R.id.chat_btn).performClick();
        // This returns once the chat is on top, but the room lookup may still be in flight, so
        // callers wait again for its effect.
        RoomOpen.waitFor(() -> top(hall) instanceof ChatFragment);
        return hall;
    }

    /**
     * The tabs sit in the child managers of the hall's fragments, so each child list is searched.
     * The first SocialFragment found is returned, or null while the tab is not yet built, which
     * lets a wait loop retry.
     */
    private static SocialFragment social(FragmentActivity hall) {
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) { // the tabs are the hall's children
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                if (tab instanceof SocialFragment) {
                    return (SocialFragment) tab;
                }
            }
        }
        return null;
    }

    /**
     * The last entry in the support manager's list is taken as the page on top. An empty list
     * makes get(-1) throw IndexOutOfBoundsException.
     */
    static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
