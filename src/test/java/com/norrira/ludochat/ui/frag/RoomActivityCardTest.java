/*
 * Checks the room's activity card end to end. It writes two gateway replies into a fresh data
 * folder, enters the room as its host through RoomOpen, waits for the card in the chat list, taps
 * it and waits for the activity page to bind. Both replies describe the same activity, id 31 and
 * "Quiz night", so the card found by its text and the page opened from it agree. The after-step
 * stops the local server whether the test passed or failed.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrira.ludochat.R;
import com.norrira.proto.ActivityNoticeBasicOutputRly;
import com.norrira.proto.ActivityNoticeParticularsOutputRly;
import com.norrira.proto.ActivityNoticeParticularsReply;
import com.norrira.proto.GetActivityNoticeCardReply;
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

import java.io.File;
import java.nio.file.Files;

/**
 * In a room entered from the hall, the room's activity (the gateway's activity card) shows in
 * the room chat; a tap on its card opens the activity page, which loads the activity from the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomActivityCardTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theRoomsActivityCardOpensTheActivityPage() throws Exception {
        File data = folder.newFolder();
        // The folder is named by the service, and each .bin in it holds one method's reply as
        // serialized protobuf bytes.
        File notice = new File(data, "http/rpcroomnoticeactivity.RoomNoticeActivity");
        // Files.write does not create parent folders, so the folder must exist first.
        notice.mkdirs();
        Files.write(new File(notice, "GetActivityNoticeCardOutput.bin").toPath(), GetActivityNoticeCardReply.newBuilder()
                .setCode(200).setData(ActivityNoticeBasicOutputRly.newBuilder().setFid(31).setFUserID(100002)
                        .setFDesc("Quiz night").setFSubscribeNum(12)).build().toByteArray());
        // Only this reply carries the room name "Tea room", so the page can show it only after its
        // own request; its 12 subscribers must show as "12".
        Files.write(new File(notice, "GetRoomActivityNoticeParticulars.bin").toPath(), ActivityNoticeParticularsReply
                .newBuilder().setCode(200).setData(ActivityNoticeParticularsOutputRly.newBuilder().setActivityNoticeBasic(
                        ActivityNoticeBasicOutputRly.newBuilder().setFid(31).setFRoomName("Tea room").setFRoomXID(4077)
                                .setFDesc("Quiz night").setFSubscribeNum(12))).build().toByteArray());
        // Position 1 makes the entering user the room's host, as RoomOpen documents; no one is
        // seated.
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        // A one-slot array is used because the lambda may only capture effectively final locals
        // but must hand out the item it finds.
        View[] card = new View[1];
        // The room asks for its activity card a few seconds after the room opens.
        RoomOpen.waitFor(() -> (card[0] = RoomOpen.listed(room.requireView().findViewById(R.id.rvRoomChat), "Quiz night")) != null);
        // waitFor returns after 15 s without failing, so this assert is what fails when no card
        // shows, and it reports the chat's texts as its message.
        assertNotNull(HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)), card[0]);
        ViewUtils.resetFastClick();
        card[0].findViewById(R.id.cardView).performClick();
        Fragment[] page = new Fragment[1];
        // Checking the bound room name, and not just that the fragment exists, waits until the
        // particulars reply has reached the page's views.
        RoomOpen.waitFor(() -> {
            page[0] = room.requireActivity().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ActivityDetailFragment).findFirst().orElse(null);
            return page[0] != null && page[0].getView() != null
                    && "Tea room".contentEquals(((TextView) page[0].requireView().findViewById(R.id.tvRoomName)).getText());
        });
        assertNotNull(page[0]);
        assertEquals("Tea room", ((TextView) page[0].requireView().findViewById(R.id.tvRoomName)).getText().toString());
        assertEquals("12", ((TextView) page[0].requireView().findViewById(R.id.tvNum)).getText().toString());
    }
}
