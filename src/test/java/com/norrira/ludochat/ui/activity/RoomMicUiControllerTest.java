package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.model.RoomIdentity;
import com.norrira.ludochat.service.RoomStateStore;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.Message10009;
import com.norrira.proto.Message10026;
import com.norrira.proto.UserModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;

/**
 * In a room entered from the hall, a guest's tap on an empty mic seat offers to join the room;
 * once joined, a tap on the seat takes the mic and the player shows on that seat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomMicUiControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aGuestJoinsAndTakesAnEmptySeat() throws Exception {
        File data = folder.newFolder();
        new File(data, "room").mkdirs();
        // The room socket accepts the join (head 10026) and puts the player on the second seat (head 10009).
        Files.write(new File(data, "room/10026.bin").toPath(), Message10026.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001)).build().toByteArray());
        Files.write(new File(data, "room/10009.bin").toPath(), Message10009.newBuilder().setCode(1000).setMicorder(2)
                .setUser(UserModel.newBuilder().setUserid(100001).setName("Seated me")).build().toByteArray());
        View room = RoomOpen.enter(data).requireView();
        // The system shows the window (Robolectric leaves its visibility GONE); the player grants the microphone.
        room.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecyclerView seats = room.findViewById(R.id.rvRoomMic);
        View seat = seats.getChildAt(1);

        seat.findViewById(R.id.room_mic_item_head).performClick();
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog join = ShadowDialog.getLatestDialog();
        join.findViewById(R.id.tvDialogConfirm).performClick();
        RoomOpen.waitFor(() -> RoomIdentity.INSTANCE.isMember(RoomStateStore.INSTANCE.getRankLive().getValue()));
        long joined = System.currentTimeMillis(); // the seat ignores a second tap within 700 ms
        RoomOpen.waitFor(() -> System.currentTimeMillis() - joined > 800);
        seat.findViewById(R.id.room_mic_item_head).performClick();
        RoomOpen.waitFor(() -> HallStart.texts(seat).contains("Seated me"));
        assertTrue(HallStart.texts(seats), HallStart.texts(seat).contains("Seated me"));
    }
}
