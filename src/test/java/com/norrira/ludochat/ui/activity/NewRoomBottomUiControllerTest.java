/*
 * The test enters a room through RoomOpen with an empty data folder. It opens the input, types a
 * line and sends it. It then waits until the chat list's texts contain that line.
 */
package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.RoomOpen;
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
 * In a room entered from the hall, a message typed into the room's bottom input and sent
 * comes back from the room socket and shows in the room's chat list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class NewRoomBottomUiControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aMessageTypedInTheRoomShowsInItsChatList() throws Exception {
        View room = RoomOpen.enter(folder.newFolder()).requireView();
        // Clicking the entry opens the input; idling the main looper runs the queued work so the
        // EditText is ready before typing.
        room.findViewById(R.id.chronometerStaticInputEnter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) room.findViewById(R.id.etInputMessage)).setText("hello room");
        room.findViewById(R.id.ivSend).performClick();
        // The wait repeats until the chat list's texts include the sent line.
        RoomOpen.waitFor(() -> HallStart.texts(room.findViewById(R.id.rvRoomChat)).contains("hello room"));
        String chat = HallStart.texts(room.findViewById(R.id.rvRoomChat));
        // The collected texts serve as the failure message.
        assertTrue(chat, chat.contains("hello room"));
    }
}
