/*
 * A Robolectric test that serves a QuickCreateRoom reply and a room login reply for room 8801,
 * then opens the hall on my rooms page. It taps the create-my-room button once it is shown and
 * waits until the fragment manager's last fragment is a LiveRoomFragment showing the room's name.
 * openMyRooms is shared with MyFragmentOwnRoomTest: it opens the hall, taps the room tab, waits
 * for the shown room_title_related text, climbs to the nearest ancestor with a click listener and
 * taps it. shown returns the first visible text view, found depth first, whose text equals the
 * given string.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.proto.Message10000;
import com.norrira.proto.QuickCreateRoomReply;
import com.norrira.proto.QuickCreateRoomReplyData;
import com.norrira.proto.RoomView;
import com.norrira.proto.UserModel;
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

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * In the hall's room tab, on my rooms page, a tap on "create my room" creates my room
 * through the room gateway and enters it: the room screen logs in and shows my new room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MyFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void createMyRoomEntersTheNewRoom() throws Exception {
        File data = folder.newFolder();
        new File(data, "room").mkdirs();
        new File(data, "http/RpcRoomCenterService.RoomService").mkdirs();
        // This reply gives the room id and level as strings. The login reply below gives room id
        // 8801 as a number, and both name the same room.
        Files.write(new File(data, "http/RpcRoomCenterService.RoomService/QuickCreateRoom.bin").toPath(),
                QuickCreateRoomReply.newBuilder().setCode(200).setData(QuickCreateRoomReplyData.newBuilder()
                        .setRoomid("8801").setName("Mona's room").setRoomserverip("ws://room.example").setLevel("1"))
                        .build().toByteArray());
        Files.write(new File(data, "room/10000.bin").toPath(), Message10000.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001))
                .setRoom(RoomView.newBuilder().setRoomid(8801).setName("Mona's room")).build().toByteArray());
        FragmentActivity hall = openMyRooms(data);
        View decor = hall.getWindow().getDecorView();
        View[] create = new View[1];
        // Both the view and its shown state are awaited, since the button may be in the tree
        // before it is shown.
        RoomOpen.waitFor(() -> (create[0] = decor.findViewById(R.id.iv_create_my_room)) != null && create[0].isShown());
        assertTrue(HallStart.texts(decor), create[0] != null && create[0].isShown());
        // openMyRooms has just tapped the tab, so the fast-click guard is cleared before this tap.
        ViewUtils.resetFastClick();
        create[0].performClick();

        Fragment[] page = new Fragment[1];
        RoomOpen.waitFor(() -> {
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            // The last added fragment is taken as the page on top; an empty list makes get throw.
            page[0] = fragments.get(fragments.size() - 1);
            return page[0] instanceof LiveRoomFragment && page[0].getView() != null
                    && HallStart.texts(page[0].getView()).contains("Mona's room");
        });
        // String.valueOf names whatever fragment was on top, or prints "null".
        assertTrue(String.valueOf(page[0]), page[0] instanceof LiveRoomFragment);
        assertTrue(HallStart.texts(page[0].requireView()), HallStart.texts(page[0].requireView()).contains("Mona's room"));
    }

    /** The hall opened on the room tab's my rooms page. */
    static FragmentActivity openMyRooms(File data) throws Exception {
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        View decor = hall.getWindow().getDecorView();
        // The title is read through the hall, so it is in the same language as the shown tab.
        String mine = hall.getString(R.string.room_title_related);
        // waitFor keeps no result, so the tab is looked up once more below.
        RoomOpen.waitFor(() -> shown(decor, mine) != null);
        View tab = shown(decor, mine);
        assertNotNull(HallStart.texts(decor), tab);
        // The title's text view may have no listener; if no ancestor has one, the cast throws once
        // getParent reaches a parent that is not a View.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        ViewUtils.resetFastClick();
        tab.performClick();
        // Returns right after the tap; callers wait for the page's contents themselves.
        return hall;
    }

    /** The shown text view with the given text under the view, or null. */
    private static View shown(View view, String text) {
        // contentEquals compares the characters only, and isShown skips text views that are hidden
        // or sit under a hidden ancestor.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
