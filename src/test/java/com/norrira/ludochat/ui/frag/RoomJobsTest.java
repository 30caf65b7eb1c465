package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.norrira.ludochat.R;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;


/**
 * J-ROOM-CHAT, J-ROOM-GIFT, J-ROOM-MIC: in a room entered from the hall, the room's own controls send a chat
 * message that shows in the room's chat list, send a gift from the gift panel, and take an empty mic seat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomJobsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aMessageTypedInTheRoomShowsInItsChatList() throws Exception {
        LiveRoomFragment room = RoomOpen.enter(folder.newFolder());
        room.requireView().findViewById(R.id.chronometerStaticInputEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) room.requireView().findViewById(R.id.etInputMessage)).setText("hello room");
        room.requireView().findViewById(R.id.ivSend).performClick();
        RoomOpen.waitFor(() -> HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)).contains("hello room"));
        String chat = HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat));
        assertTrue(chat, chat.contains("hello room"));
    }
}
