package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrira.ludochat.R;
import com.norrira.ludochat.manager.GameManager;
import com.norrira.ludochat.model.game.Game;
import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog;
import com.norrira.ludochat.ui.dialog.BirthdayPartyDialog;
import com.norrira.ludochat.ui.dialog.CreateInterviewDialog;
import com.norrira.ludochat.ui.dialog.CreateTopicDialog;
import com.norrira.ludochat.ui.dialog.SingingCreateDialog;
import com.norrira.ludochat.ui.dialog.youtube.YoutubeVideoGameDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.ludochat.view.h5.RoomWebViewWrapper;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.Message10105;
import com.norrira.proto.Message10113;
import com.norrira.proto.RoomTopicTag;
import com.norrira.proto.YoutubePlaylist;
import com.norrira.proto.YoutubePlaylistOperate;
import com.norrira.proto.YoutubeUser;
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
import java.time.Duration;

/**
 * In a room entered from the hall as its host, the props centre's music, singing, birthday
 * party, interview, event notice and topic props open their screens (the topic's once the room answers its
 * query), the rocket chest its page in the room's game panel, and the YouTube video prop opens the video game's start dialog, whose start goes out over the room
 * socket and opens the video game that the room answers with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsFunCentreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static GetRoomPropGroupCenterListReplyDataChildren.Builder prop(int id, String name, int type) {
        return GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(id).setShopName(name).setShopType(type);
    }

    @Test
    public void theFunCentrePropsOpenTheirScreens() throws Exception {
        File data = folder.newFolder();
        new File(data, "room").mkdirs();
        // The topic query (head 10105) is answered with the topics to choose from.
        Files.write(new File(data, "room/10105.bin").toPath(), Message10105.newBuilder().setCode(1000).setOperate(3)
                .setTimes(3).addTags(RoomTopicTag.newBuilder().setId(1).setEnName("Travel")).build().toByteArray());
        // The video game's start (head 10113) is answered with the opened game.
        Files.write(new File(data, "room/10113.bin").toPath(), Message10113.newBuilder().setCode(1000).setRound(1)
                .setOperate(YoutubePlaylistOperate.YoutubePlaylistCreate).setUser(YoutubeUser.newBuilder().setId(100001).setName("Host"))
                .setPlaylist(YoutubePlaylist.newBuilder().setStatus(1).setMaxVideoNum(5)).build().toByteArray());
        PropsCentre.serve(data, prop(41, "Music", 24), prop(42, "Singing", 31), prop(43, "Birthday", 33),
                prop(44, "Interview", 34), prop(45, "Events", 14), prop(46, "Topic", 26), prop(47, "Video", 32),
                prop(48, "Rocket", 21).setLinkUrl("http://" + System.getProperty("server.http") + "/h5/rocket.html"));
        LiveRoomFragment room = RoomOpen.enter(data, 1);

        // The music player stands on a dialog of its own (a PageDialog's).
        tap(room, "Music");
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_music_player) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_music_player));
        ShadowDialog.getLatestDialog().dismiss();
        opens(room, "Singing", SingingCreateDialog.class);
        opens(room, "Birthday", BirthdayPartyDialog.class);
        opens(room, "Interview", CreateInterviewDialog.class);
        opens(room, "Topic", CreateTopicDialog.class);

        tap(room, "Events");
        Fragment[] events = new Fragment[1];
        RoomOpen.waitFor(() -> (events[0] = room.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(ActivityPreviewListDialog.class.getSimpleName())) != null && events[0].getView() != null);
        assertNotNull(events[0]);
        ((ActivityPreviewListDialog) events[0]).dismiss();

        YoutubeVideoGameDialog video = (YoutubeVideoGameDialog) opens(room, "Video", YoutubeVideoGameDialog.class);
        String shown = HallStart.texts(video.getBinding().getRoot());
        assertTrue(shown, shown.contains(room.getString(R.string.C_1510_0005)));
        assertFalse(GameManager.INSTANCE.isGameTypeEnabled(Game.GameType.GAME_YOUTUBE_VIDEO));
        video.getBinding().btnYoutubeVideoStartOrEnd.performClick();
        RoomOpen.waitFor(() -> GameManager.INSTANCE.isGameTypeEnabled(Game.GameType.GAME_YOUTUBE_VIDEO));
        assertTrue(GameManager.INSTANCE.isGameTypeEnabled(Game.GameType.GAME_YOUTUBE_VIDEO));
        assertFalse(video.isShowing());

        // The rocket chest's page opens in the room's game panel.
        tap(room, "Rocket");
        RoomWebViewWrapper panel = room.requireView().findViewById(R.id.roomWebViewWrapper);
        RoomOpen.waitFor(() -> shadowOf(panel.getBind().roomWebGame).getLastLoadedUrl() != null);
        String page = shadowOf(panel.getBind().roomWebGame).getLastLoadedUrl();
        assertTrue(page, page != null && page.contains("/h5/rocket.html"));
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /** Taps the prop in the props centre, once the room's buttons take a tap again (600 ms after the last). */
    private static void tap(LiveRoomFragment room, String prop) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Thread.sleep(700);
        PropsCentre.open(room, prop).performClick();
    }

    /** Taps the prop in the props centre; its screen shows, and is closed again unless it is returned for more. */
    private static Dialog opens(LiveRoomFragment room, String prop, Class<? extends Dialog> screen) throws Exception {
        tap(room, prop);
        RoomOpen.waitFor(() -> screen.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(prop + ": " + dialog, screen.isInstance(dialog) && dialog.isShowing());
        if (screen != YoutubeVideoGameDialog.class) {
            dialog.dismiss();
        }
        return dialog;
    }
}
