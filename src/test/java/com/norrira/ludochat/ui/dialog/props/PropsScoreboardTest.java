/*
 * Checks that the props centre's scoreboard prop leads, through its set-up dialog, to a running
 * scoreboard game. The test writes the room socket's canned answer under the data folder's room
 * directory, serves the props centre's entry, enters the room and clicks the prop. It then waits
 * for the set-up dialog, taps its start, and polls until the scoreboard() helper finds the game in
 * GameManager with state 1. stopServer shuts the local server after each test so the next one
 * starts without it.
 */
package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.ludochat.model.game.GiftScoreboardGame;
import com.norrira.ludochat.manager.GameManager;
import com.norrira.ludochat.model.game.Game;
import com.norrira.ludochat.ui.dialog.GiftScoreboardDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.Message10088;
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

/**
 * In a room entered from the hall as its host, the props centre's gift scoreboard prop opens the
 * scoreboard set-up, whose start goes out over the room socket and opens the scoreboard that the room answers with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsScoreboardTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theScoreboardPropStartsAScoreboard() throws Exception {
        File data = folder.newFolder();
        // The room directory must exist before the answer file is written into it; Files.write
        // throws if the parent folder is missing.
        new File(data, "room").mkdirs();
        // The room socket answers the scoreboard's start (head 10088) with the running scoreboard.
        Files.write(new File(data, "room/10088.bin").toPath(), Message10088.newBuilder().setCode(1000).setStatus(1)
                .setUserid(100001).setUsername("Host").setLefttime(600).build().toByteArray());
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(32)
                .setShopName("Scoreboard").setShopType(16));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        PropsCentre.open(room, "Scoreboard").performClick();
        // getLatestDialog returns the newest dialog shown, so the instanceof check keeps polling
        // past any other dialog until the set-up one appears.
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftScoreboardDialog);
        GiftScoreboardDialog setUp = (GiftScoreboardDialog) ShadowDialog.getLatestDialog();
        assertTrue(setUp.isShowing());
        setUp.getBinding().tvStart.performClick();
        // The null check comes first on every poll because GameManager may hold no scoreboard yet
        // when polling starts.
        RoomOpen.waitFor(() -> scoreboard() != null && scoreboard().getState() == 1);
        // 100001 is the user id written into the canned answer, read back from the running game.
        assertEquals(100001L, scoreboard().getUserID());
        // Closing the set-up dialog is expected once the room's answer has opened the scoreboard.
        assertFalse(setUp.isShowing());
    }

    private static GiftScoreboardGame scoreboard() {
        // getGame takes a Kotlin class, so the Java class is converted with JvmClassMappingKt
        // before the lookup.
        return GameManager.INSTANCE.getGame(Game.GameType.GAME_SCOREBOARD, kotlin.jvm.JvmClassMappingKt.getKotlinClass(GiftScoreboardGame.class));
    }
}
