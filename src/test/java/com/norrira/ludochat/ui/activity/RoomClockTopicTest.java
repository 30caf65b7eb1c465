/*
 * Scripts the room socket through files in the data folder and drives three floating views. Files
 * under a folder named for a request head are pushed after that request, while files directly
 * under room/ answer requests of their own head. Each reply is therefore written just before the
 * tap that sends its request, and it overwrites the previous reply. LocalServer records the
 * requests in send order, so the test reads them back by index. The stopwatch steps must finish
 * first, because their reply file is replaced twice. The topic is pushed only after the
 * countdown's start request.
 */
package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.Message10052;
import com.norrira.proto.Message10053;
import com.norrira.proto.Message10105;
import com.norrira.proto.RoomTopicRequest;
import com.norrira.proto.RoomTopicTag;
import com.norrira.proto.StopwatchCtlRequest;
import com.norrira.proto.TimerCtlRequest;
import com.norrira.proto.UserModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * In a room entered from the hall, the stopwatch and the countdown that the room opens for the user
 * show, and their buttons start and close them over the room socket; the room's topic shows with its tag, and its
 * close ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomClockTopicTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * Writes the message's bytes at the given path, and Files.write fails if the parent folder
     * does not yet exist.
     */
    private static void write(File data, String path, com.google.protobuf.MessageLite message) throws Exception {
        Files.write(new File(data, path).toPath(), message.toByteArray());
    }

    /**
     * Every stopwatch message carries the same user id. Only the control state and the time value
     * change between the entry push (0, 0) and the two replies (1, 5000 and 3, 0).
     */
    private static Message10053 stopwatch(int ctlState, long timeSite) {
        return Message10053.newBuilder().setCode(1000).setCtlState(ctlState).setTimeSite(timeSite)
                .setUser(UserModel.newBuilder().setUserid(100001)).build();
    }

    /**
     * Both clock views use the chronometer id, so one helper reads either of them.
     */
    private static String time(View clock) {
        return ((TextView) clock.findViewById(R.id.chronometer)).getText().toString();
    }

    @Test
    public void theClocksRunFromTheirButtonsAndTheTopicCloses() throws Exception {
        File data = folder.newFolder();
        new File(data, "room/10000").mkdirs();
        // As the host comes in, the room opens the host's stopwatch and a 90 s countdown.
        write(data, "room/10000/10052.bin", Message10052.newBuilder().setCode(1000).setTimerValueSet(90)
                .setUser(UserModel.newBuilder().setUserid(100001)).build());
        write(data, "room/10000/10053.bin", stopwatch(0, 0));
        RoomLayoutRoomBinding room = RoomOpen.enter(data, 1).getRoomBinding();

        View watch = room.stopwatchView;
        RoomOpen.waitFor(() -> watch.getVisibility() == View.VISIBLE && time(watch).equals("00:00.00"));
        assertEquals("00:00.00", time(watch));
        // The reply is written before the tap. A time of 5000 puts the watch at 00:05, and the
        // wait below checks that it keeps running on to 00:06.
        write(data, "room/10053.bin", stopwatch(1, 5000));
        watch.findViewById(R.id.iv_operator).performClick();
        RoomOpen.waitFor(() -> time(watch).startsWith("00:05"));
        // Index 0 is the first recorded stopwatch request, the start; index 1, checked after the
        // close tap, is the close with state 3.
        assertEquals(1, StopwatchCtlRequest.parseFrom(LocalServer.roomRequests(10053).get(0)).getCtlState());
        assertTrue(time(watch), time(watch).startsWith("00:05"));
        RoomOpen.waitFor(() -> time(watch).startsWith("00:06"));
        assertTrue(time(watch), time(watch).startsWith("00:06"));
        write(data, "room/10053.bin", stopwatch(3, 0));
        watch.findViewById(R.id.iv_close).performClick();
        RoomOpen.waitFor(() -> watch.getVisibility() != View.VISIBLE);
        assertEquals(3, StopwatchCtlRequest.parseFrom(LocalServer.roomRequests(10053).get(1)).getCtlState());
        assertEquals(View.GONE, watch.getVisibility());

        View countdown = room.countdownView;
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The 90 set in the entry push shows as 01:30, that is 90 seconds as minutes and seconds,
        // before the countdown is started.
        assertEquals("01:30", time(countdown));
        // After the countdown's start, another user opens a topic.
        new File(data, "room/10052").mkdirs();
        // Placed under room/10052, this message is pushed only after the countdown's start
        // request, which the tap below sends.
        write(data, "room/10052/10105.bin", Message10105.newBuilder().setCode(1000).setOperate(1).setSerial(1)
                .setUserid(7).setTopic("Favourite films").setTag(RoomTopicTag.newBuilder().setEnName("Movies")
                        .setArName("Movies")).build());
        countdown.findViewById(R.id.iv_operator).performClick();
        RoomOpen.waitFor(() -> !LocalServer.roomRequests(10052).isEmpty());
        TimerCtlRequest start = TimerCtlRequest.parseFrom(LocalServer.roomRequests(10052).get(0));
        assertEquals(1, start.getCtlState());
        assertEquals(90, start.getTimerValueSet());

        View topic = room.roomTopicFloatingView;
        RoomOpen.waitFor(() -> topic.getVisibility() == View.VISIBLE);
        String shown = HallStart.texts(topic);
        assertTrue(shown, topic.getVisibility() == View.VISIBLE && shown.contains("Favourite films") && shown.contains("Movies"));
        write(data, "room/10105.bin", Message10105.newBuilder().setCode(1000).setOperate(2).setSerial(1).build());
        topic.findViewById(R.id.ivClose).performClick();
        // Closing the topic first asks for confirmation, and the confirm button in the latest
        // dialog sends the end request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        RoomOpen.waitFor(() -> topic.getVisibility() != View.VISIBLE);
        List<byte[]> ends = LocalServer.roomRequests(10105);
        // The last recorded topic request must carry operate 2, matching the end reply written
        // above.
        assertEquals(2, RoomTopicRequest.parseFrom(ends.get(ends.size() - 1)).getOperate());
        assertTrue(topic.getVisibility() != View.VISIBLE);
    }
}
