/*
 * Drives a real room entry through RoomOpen and then through the room's own buttons, checking the
 * shared RoomHookController and RoomRepo singletons after each step. Closing the room page removes
 * the fragment and leaves a visible floating view while the room stays active. Closing the
 * floating view then ends the room. Both steps are awaited with RoomOpen.waitFor rather than
 * checked straight after the click.
 */
package app.room.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.room.RoomRepo;
import com.norrira.ludochat.R;
import com.norrira.ludochat.service.RoomStateStore;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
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
 * In a room entered from the hall, the top bar's close button shrinks the room into the
 * floating view, which shows the room's name while the room stays active; the floating view's close
 * button then quits the room, so that another room may be entered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomMiniTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void closingShrinksTheRoomAndTheFloatingViewQuitsIt() throws Exception {
        // The room gets a fresh data folder; its activity is kept as the hall for the fragment
        // check below.
        LiveRoomFragment room = RoomOpen.enter(folder.newFolder());
        FragmentActivity hall = room.requireActivity();
        room.requireView().findViewById(R.id.ivRoomTopClose).performClick();
        // The fragment does not leave at once, so the test waits for isAdded to turn false.
        RoomOpen.waitFor(() -> !room.isAdded());
        assertFalse(hall.getSupportFragmentManager().getFragments().contains(room));
        View floating = RoomHookController.INSTANCE.currentHookView();
        assertNotNull(floating);
        assertEquals(View.VISIBLE, floating.getVisibility());
        // The texts gathered by HallStart.texts serve as the failure message, showing what the
        // floating view displays.
        assertTrue(HallStart.texts(floating), HallStart.texts(floating).contains("Quiet Corner"));
        assertTrue(RoomHookController.INSTANCE.isRoomActive());
        // While the room is shrunk it still blocks entering another room.
        assertFalse(RoomRepo.INSTANCE.canEnterRoom());

        floating.findViewById(R.id.ivClose).performClick();
        // The floating view's ivClose button ends the room; waitFor returns once isRoomActive is
        // false.
        RoomOpen.waitFor(() -> !RoomHookController.INSTANCE.isRoomActive());
        assertFalse(RoomHookController.INSTANCE.isRoomActive());
        assertNull(RoomHookController.INSTANCE.currentHookView());
        // The quit resets the stored room id to 0.
        assertEquals(Long.valueOf(0L), RoomStateStore.INSTANCE.getRoomIdLive().getValue());
        assertTrue(RoomRepo.INSTANCE.canEnterRoom());
    }
}
