/*
 * A Robolectric test that serves one owned room as the PersonalBar reply and opens the hall on my
 * rooms page through MyFragmentTest.openMyRooms. It waits until the room name view is shown with
 * the room's name, then checks the online count and that the create-my-room button is not shown.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.norrira.proto.PersonalBarReply;
import com.norrira.proto.PersonalBarReplyData;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MyFragmentOwnRoomTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * A user who owns a room sees it on my rooms page, as the room gateway's PersonalBar
     * lists it.
     */
    @Test
    public void myRoomsPageShowsMyRoom() throws Exception {
        File data = folder.newFolder();
        new File(data, "http/RpcRoomCenterService.RoomService").mkdirs();
        // The reply's online count of 12 is later expected as the text "12".
        Files.write(new File(data, "http/RpcRoomCenterService.RoomService/PersonalBar.bin").toPath(),
                PersonalBarReply.newBuilder().setCode(200).addData(PersonalBarReplyData.newBuilder()
                        .setBarId(8801).setBarName("Mona's room").setOnlineNum(12)).build().toByteArray());
        View decor = MyFragmentTest.openMyRooms(data).getWindow().getDecorView();
        // A one-element array lets the lambda keep the view it found, since Java lambdas cannot
        // assign local variables.
        TextView[] name = new TextView[1];
        // The view is looked up again each round, since the page may fill after it is shown.
        RoomOpen.waitFor(() -> (name[0] = decor.findViewById(R.id.tv_mine_room_name)) != null && name[0].isShown()
                && "Mona's room".contentEquals(name[0].getText()));
        assertTrue(HallStart.texts(decor), name[0] != null && name[0].isShown() && "Mona's room".contentEquals(name[0].getText()));
        assertTrue(HallStart.texts(decor), "12".contentEquals(((TextView) decor.findViewById(R.id.tv_mine_online_num)).getText()));
        // With a room listed, the create-my-room button must not be shown.
        assertFalse(decor.findViewById(R.id.iv_create_my_room).isShown());
    }
}
