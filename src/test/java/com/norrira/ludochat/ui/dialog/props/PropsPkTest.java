package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.ludochat.model.game.PKGame;
import com.norrira.ludochat.manager.GameManager;
import com.norrira.ludochat.model.game.Game;
import com.norrira.ludochat.ui.dialog.CreatePKDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.Message10093;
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
 * In a room entered from the hall as its host, the bottom bar's props button opens the props
 * centre with the gateway's props; its PK prop opens the PK set-up, whose start goes out over the room socket
 * and opens the PK that the room answers with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsPkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void thePkPropOpensThePkSetUp() throws Exception {
        File data = folder.newFolder();
        new File(data, "room").mkdirs();
        // The room socket answers the PK's start (head 10093) with the PK that this user opened.
        Files.write(new File(data, "room/10093.bin").toPath(), Message10093.newBuilder().setCode(1000).setStatus(1)
                .setUserid(100001).setUsername("Host").setPkid("pk-1").setLefttime(300).build().toByteArray());
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(31).setShopName("PK").setShopType(18));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        PropsCentre.open(room, "PK").performClick();
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CreatePKDialog);
        CreatePKDialog setUp = (CreatePKDialog) ShadowDialog.getLatestDialog();
        assertTrue(setUp.isShowing());
        setUp.getBinding().rb5.performClick();
        setUp.getBinding().tvStart.performClick();
        RoomOpen.waitFor(() -> pk() != null && pk().isOpen());
        assertEquals("pk-1", pk().getPkid());
        assertFalse(setUp.isShowing());
    }

    private static PKGame pk() {
        return GameManager.INSTANCE.getGame(Game.GameType.GAME_PK, kotlin.jvm.JvmClassMappingKt.getKotlinClass(PKGame.class));
    }
}
