/*
 * A Robolectric test that serves a recommended-room list with one room, plus a room login reply
 * for that room under room/. It opens the hall, taps the room tab and polls through listed for the
 * row showing "Listed name", then taps that row. It then polls the fragment manager's last
 * fragment until it is a LiveRoomFragment showing "Quiet Corner", the name from the login reply
 * rather than the listed one. Last it shrinks the room's floating web view and then closes it,
 * checking the view's visibility after each step.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.view.SafeWebFloatingView;
import com.norrira.proto.Message10000;
import com.norrira.proto.RoomHandleListDetailReply;
import com.norrira.proto.RoomHandleListReply;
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
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * In the hall's room tab, a tap on a room of its first list opens the room screen,
 * which logs in to the room and shows the name that the room's login gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LiveRoomFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void enteringARoomFromTheHallOpensTheRoomScreen() throws Exception {
        File data = folder.newFolder();
        // Holds the replies for the room connection, next to the http/ replies.
        new File(data, "room").mkdirs();
        new File(data, "http/rpcroomlist.RoomList").mkdirs();
        // The listed room carries a room server address, so tapping it leads to a room login.
        Files.write(new File(data, "http/rpcroomlist.RoomList/RpcRoomRecommendList.bin").toPath(),
                RoomHandleListReply.newBuilder().setCode(200).addData(RoomHandleListDetailReply.newBuilder()
                        .setBarId(4242).setBarName("Listed name").setRoomServerIp("ws://room.example")).build().toByteArray());
        // The login reply is stored under the number of its Message10000 type. Its room id 4242
        // matches the listed bar id, and its room name differs from the listed one.
        Files.write(new File(data, "room/10000.bin").toPath(), Message10000.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001))
                .setRoom(RoomView.newBuilder().setRoomid(4242).setName("Quiet Corner")).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView.ViewHolder room = null;
        // At most 150 rounds of 100 ms looper time and 50 ms real sleep each.
        for (int i = 0; i < 150 && room == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            room = listed(hall.getWindow().getDecorView(), "Listed name");
        }
        assertNotNull(HallStart.texts(hall.getWindow().getDecorView()), room);
        ViewUtils.resetFastClick(); // the tab's tap was just now; a player's next tap comes later
        // The row's whole item view is tapped, not a text inside it.
        room.itemView.performClick();
        Fragment page = null;
        for (int i = 0; i < 150 && !(page instanceof LiveRoomFragment && page.getView() != null
                && HallStart.texts(page.getView()).contains("Quiet Corner")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            // The last added fragment is taken as the page on top; an empty list makes get throw.
            page = fragments.get(fragments.size() - 1);
        }
        // If the polling ran out, this names the class that was on top instead.
        assertEquals(LiveRoomFragment.class, page.getClass());
        assertNotNull(page.getView());
        String shown = HallStart.texts(page.getView());
        assertTrue(shown, shown.contains("Quiet Corner"));

        // The room's web page shrunk into its floating button: the button shows while the page's address is kept.
        SafeWebFloatingView floating = ((LiveRoomFragment) page).getSafeWebFloatingView();
        // Shrinking takes the page's address; the button must then be VISIBLE.
        floating.shrinkSafeWebDialog("https://example.com/event");
        // Idling runs the visibility changes posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, floating.getVisibility());
        floating.closeSafeWebDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing hides the button as GONE, not INVISIBLE.
        assertEquals(View.GONE, floating.getVisibility());
    }

    /** The row of a room list under the view that shows the given text, or null. */
    private static RecyclerView.ViewHolder listed(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // measure(0, 0) passes UNSPECIFIED specs of size 0 for both sides, and the layout at
            // 1000 by 2000 lets the list attach its rows.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // Only rows the list has attached are scanned.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (HallStart.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildViewHolder(list.getChildAt(i));
                }
            }
        }
        // A RecyclerView without a matching row is still searched further, so lists nested inside
        // it are also found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView.ViewHolder found = listed(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
