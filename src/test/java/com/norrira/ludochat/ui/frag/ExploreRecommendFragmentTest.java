/*
 * A Robolectric test that serves a RoomHandleListReply with two rooms as the RpcRoomRecommendList
 * reply, opens the hall through HallStart on that folder, taps the room tab and waits until a list
 * row shows the second room. row lays the whole window out at 1000 by 2000 pixels before each
 * search, so the list has room to create its rows. find then walks the view tree depth first and
 * returns the first direct child of a RecyclerView whose texts contain the wanted string.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.proto.RoomHandleListDetailReply;
import com.norrira.proto.RoomHandleListReply;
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

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * The hall's room tab lists the rooms that the room gateway recommends, one row each
 * with the room's name and its online count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ExploreRecommendFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Runs after each test, so the next test can start the server on its own folder.
        LocalServer.stop();
    }

    @Test
    public void theRoomTabListsTheRecommendedRooms() throws Exception {
        // A fresh subfolder; its http/ tree holds the served replies.
        File data = folder.newFolder();
        new File(data, "http/rpcroomlist.RoomList").mkdirs();
        Files.write(new File(data, "http/rpcroomlist.RoomList/RpcRoomRecommendList.bin").toPath(),
                RoomHandleListReply.newBuilder().setCode(200)
                        .addData(RoomHandleListDetailReply.newBuilder().setBarId(4242).setBarName("Quiet Corner").setOnlineNum(17))
                        .addData(RoomHandleListDetailReply.newBuilder().setBarId(4343).setBarName("Loud Hall").setOnlineNum(230))
                        .build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        View decor = hall.getWindow().getDecorView();
        // Only the second room is waited for; both rows are then looked up again.
        RoomOpen.waitFor(() -> row(decor, "Loud Hall") != null);

        View first = row(decor, "Quiet Corner");
        View second = row(decor, "Loud Hall");
        // The message is the window's texts, so a failure shows what was on screen.
        assertNotNull(HallStart.texts(decor), first);
        assertNotNull(HallStart.texts(decor), second);
        // Each row must show its own online count: 17 in the first row, 230 in the second.
        assertTrue(HallStart.texts(first), HallStart.texts(first).contains("17"));
        assertTrue(HallStart.texts(second), HallStart.texts(second).contains("230"));
    }

    /** The row of a list under the view that shows the given text, or null; the hall is laid out at a fixed size. */
    private static View row(View decor, String text) {
        // EXACTLY specs force 1000 by 2000 whatever the window's size, and the layout must follow
        // the measure before rows can be found.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1000, 2000);
        return find(decor, text);
    }

    private static View find(View view, String text) {
        // A match must be a direct child of a RecyclerView, so the whole row is returned rather
        // than the text view inside it.
        if (view.getParent() instanceof RecyclerView && HallStart.texts(view).contains(text)) {
            return view;
        }
        // Children are searched in index order, and the first match found depth first wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
