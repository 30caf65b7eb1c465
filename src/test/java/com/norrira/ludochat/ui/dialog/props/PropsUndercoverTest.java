/*
 * Checks that the props centre's undercover prop leads, through its set-up dialog, to an open
 * undercover game. The test writes the room socket's canned creation answer into the data folder's
 * room directory, serves the props centre's entry, enters the room and clicks the prop. The set-up
 * dialog's single start-or-end button is checked for its start label and then clicked. The test
 * waits until the game() helper finds an open game in GameManager whose values come from that
 * answer. stopServer shuts the local server after each test so the next one starts without it.
 */
package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.ludochat.R;
import com.norrira.ludochat.manager.GameManager;
import com.norrira.ludochat.model.game.Game;
import com.norrira.ludochat.model.game.UndercoverGame;
import com.norrira.ludochat.ui.dialog.CreateUndercoverGameDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.Message10110;
import com.norrira.proto.UndercoverOperate;
import com.norrira.proto.UndercoverUser;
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
 * In a room entered from the hall as its host, the props centre's undercover prop opens the
 * undercover set-up, whose start goes out over the room socket and opens the game that the room answers with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsUndercoverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theUndercoverPropStartsAGame() throws Exception {
        File data = folder.newFolder();
        // The answer file goes straight into this folder, so it is created first; Files.write
        // fails when the parent folder does not exist.
        new File(data, "room").mkdirs();
        // The room socket answers the game's creation (head 10110) with the game that this user created.
        Files.write(new File(data, "room/10110.bin").toPath(), Message10110.newBuilder().setCode(1000)
                .setOperate(UndercoverOperate.Create).setUuid("uc-1")
                .setStartUser(UndercoverUser.newBuilder().setUserid(100001).setUsername("Host")).build().toByteArray());
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(41)
                .setShopName("Undercover").setShopType(27));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        PropsCentre.open(room, "Undercover").performClick();
        // Polls the newest dialog until it is the undercover set-up, since another dialog may be
        // the latest one at first.
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CreateUndercoverGameDialog);
        CreateUndercoverGameDialog setUp = (CreateUndercoverGameDialog) ShadowDialog.getLatestDialog();
        assertTrue(setUp.isShowing());
        // No game runs yet, so the button offers the start.
        assertEquals(room.getString(R.string.C_1490_0003), setUp.getBinding().btnStartOrEnd.getText().toString());
        // The same button both starts and ends a game; with no game running, this click starts
        // one.
        setUp.getBinding().btnStartOrEnd.performClick();
        // The null check guards each poll until GameManager holds an undercover game, and isOpen
        // then waits for the answer to open it.
        RoomOpen.waitFor(() -> game() != null && game().isOpen());
        // "uc-1" and 100001 are the uuid and start user written into the answer; the start user's
        // id is read back as the game's creator id.
        assertEquals("uc-1", game().getUuid());
        assertEquals(100001L, game().getCreateByUid());
        // The set-up dialog is expected to be closed once the game has opened.
        assertFalse(setUp.isShowing());
    }

    private static UndercoverGame game() {
        // getGame takes a Kotlin class, so the Java class is converted with JvmClassMappingKt
        // before the lookup.
        return GameManager.INSTANCE.getGame(Game.GameType.GAME_UNDERCOVER,
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(UndercoverGame.class));
    }
}
