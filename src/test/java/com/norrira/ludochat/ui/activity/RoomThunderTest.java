package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.Message10096;
import com.norrira.proto.MicBombRequest;
import com.norrira.proto.UserModel;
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

/**
 * In a room entered from the hall, a thunder push (head 10096) with the user holding the bomb on
 * seat 1 shows the transfer button and the bomb on seat 1; the tap passes the bomb on (MicBombRequest operate 2 with
 * the round), and the room's answer, another holder on seat 2, hides the button and moves the bomb to seat 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomThunderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static byte[] thunder(long holder, int seat, int round) {
        return Message10096.newBuilder().setCode(1000).setUuid("bomb-1").setStatus(2).setUserid(holder)
                .setMicnum(seat).setRound(round).setLefttime(10).setGameLeftTime(60).build().toByteArray();
    }

    @Test
    public void theHolderPassesTheBombOn() throws Exception {
        File data = folder.newFolder();
        new File(data, "room/10049").mkdirs();
        // The room's game state, pulled once the login has succeeded, is followed by the running game; the transfer
        // is answered with the bomb on seat 2.
        Files.write(new File(data, "room/10049/10096.bin").toPath(), thunder(100001, 1, 3));
        Files.write(new File(data, "room/10096.bin").toPath(), thunder(100002, 2, 4));
        View room = RoomOpen.enter(data, UserModel.newBuilder().setUserid(100001).setHasmic(1).build(),
                UserModel.newBuilder().setUserid(100002).setHasmic(2).build()).requireView();
        View control = room.findViewById(R.id.thunderControlView);
        RecyclerView seats = room.findViewById(R.id.rvRoomMic);
        View bomb1 = seats.getChildAt(0).findViewById(R.id.micThunderView);
        View bomb2 = seats.getChildAt(1).findViewById(R.id.micThunderView);
        RoomOpen.waitFor(() -> control.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bomb1.getVisibility());
        assertEquals(View.GONE, bomb2.getVisibility());

        control.performClick();
        RoomOpen.waitFor(() -> bomb2.getVisibility() == View.VISIBLE);
        MicBombRequest sent = MicBombRequest.parseFrom(LocalServer.roomRequests(10096).get(0));
        assertEquals(2, sent.getOperate());
        assertEquals(3, sent.getRound());
        assertEquals(View.GONE, control.getVisibility());
        assertEquals(View.GONE, bomb1.getVisibility());
    }
}
