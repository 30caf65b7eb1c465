/*
 * Checks that the room's video bar opens a list showing the room's playlist. video() builds the
 * playlist entries that the test writes as the room socket's head 10113 answer under room/10000 of
 * the temporary data folder, before RoomOpen.enter opens the room. The test lays the room view out
 * until the list button is shown and clicks it. It then polls the activity's fragment manager for
 * the list dialog, tagged by its class's simple name, until the dialog's view lists the first
 * video's title. stopServer shuts the local server after each test.
 */
package com.norrira.ludochat.ui.dialog.youtube;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.Message10113;
import com.norrira.proto.YoutubePlaylist;
import com.norrira.proto.YoutubePlaylistOperate;
import com.norrira.proto.YoutubeUser;
import com.norrira.proto.YoutubeVideo;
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

import java.io.File;
import java.nio.file.Files;

/**
 * In a room where the host has opened watching together, a tap on the video bar's list button
 * opens the video list, which shows the videos of the room's playlist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class YouTubeVideoListDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static YoutubeVideo.Builder video(String id, String title) {
        // Every video shares the same duration of 125 and the same uploader; only the id and title
        // differ, and the titles are what the list checks look for.
        return YoutubeVideo.newBuilder().setId(id).setTitle(title).setDuration(125)
                .setUser(YoutubeUser.newBuilder().setId(7).setName("Host"));
    }

    @Test
    public void theVideoBarOpensTheRoomsPlaylist() throws Exception {
        File data = folder.newFolder();
        // The answer sits in the nested room/10000 folder, which must exist before Files.write can
        // create the file inside it.
        new File(data, "room/10000").mkdirs();
        // The host opens watching together as we come in.
        Files.write(new File(data, "room/10000/10113.bin").toPath(), Message10113.newBuilder().setCode(1000).setRound(1)
                .setOperate(YoutubePlaylistOperate.YoutubePlaylistCreate).setUser(YoutubeUser.newBuilder().setId(7).setName("Host"))
                .setPlaylist(YoutubePlaylist.newBuilder().setVideoId("v1").setStatus(1).setMaxVideoNum(5)
                        .addVideos(video("v1", "Sunset drive")).addVideos(video("v2", "Rainy cafe"))).build().toByteArray());
        LiveRoomFragment room = RoomOpen.enter(data);

        // A one-element array lets the polling lambda hand the found button out, as a lambda can
        // only read effectively final locals.
        View[] button = new View[1];
        RoomOpen.waitFor(() -> {
            // The view is measured and laid out again on every poll, at 720 by 1560, so views
            // added since the last poll also get a size and position before isShown is read.
            room.requireView().measure(0, 0);
            room.requireView().layout(0, 0, 720, 1560);
            button[0] = room.requireView().findViewById(R.id.ivVideoListAdd);
            return button[0] != null && button[0].isShown();
        });
        // On failure the message lists the texts on screen, gathered by HallStart.texts, to show
        // what the room displayed instead.
        assertNotNull(HallStart.texts(room.requireView()), button[0]);
        button[0].performClick();
        Fragment[] list = new Fragment[1];
        // The assignment inside the condition keeps the found fragment for the checks after the
        // wait, and the view check stops listed from running before the dialog has a view.
        RoomOpen.waitFor(() -> (list[0] = room.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(YouTubeVideoListDialog.class.getSimpleName())) != null
                && list[0].getView() != null && RoomOpen.listed(list[0].getView(), "Sunset drive") != null);
        assertNotNull(list[0]);
        assertNotNull(list[0].getView());
        String shown = HallStart.texts(list[0].requireView());
        // The playlist holds 2 videos with setMaxVideoNum(5), so the count is expected as 2/5; the
        // message shows every text if it is not.
        assertTrue(shown, shown.contains("2/5"));
        // Each row fills the list: the second video shows once the list scrolls to it.
        ((RecyclerView) list[0].requireView().findViewById(R.id.rvVideoList)).scrollToPosition(1);
        // The failure message is the text captured before the scroll, so it shows what the list
        // held while only the first rows were bound.
        assertNotNull(shown, RoomOpen.listed(list[0].requireView(), "Rainy cafe"));
    }
}
