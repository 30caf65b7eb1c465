/*
 * Covers the dice path. A reply for the room socket's roll and a props centre that holds a Dice
 * prop with one Classic die are stored, the room is entered and the Dice tile is tapped. The die
 * is then tapped in the dialog that lists it, and the test passes once the roller's name shows in
 * the room chat and the dice dialog has closed.
 */
package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.Message10043;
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

/**
 * In a room entered from the hall as its host, the props centre's dice prop opens the dice
 * dialog with its dice; a tapped die is rolled over the room socket, and the roll that the room answers with
 * shows in the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsDiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs even after a failed test, so the local server is stopped every time.
     */
    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theDicePropRollsADieInTheRoom() throws Exception {
        File data = folder.newFolder();
        // Socket replies go under room, named by head number, apart from the http replies.
        new File(data, "room").mkdirs();
        // The room socket answers the roll (head 10043) with the die that this user rolled.
        Files.write(new File(data, "room/10043.bin").toPath(), Message10043.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001).setName("Dice roller")).setDiceType(1)
                .addDiceValues(5).build().toByteArray());
        // The one prop, Dice, has shopType 4 and a single child, the die to tap; PropsCentre.serve
        // also marks each prop used and writes the banner list.
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(41).setShopName("Dice")
                .setShopType(4).addChildren(GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(42)
                        .setShopSubClass(1).setShopName("Classic die").setShopType(4)));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        // open returns the Dice tile once the props centre lists it; tapping that tile opens the
        // dice dialog.
        PropsCentre.open(room, "Dice").performClick();
        // The dice dialog is the latest dialog, and the wait also needs the die to be listed in
        // its window, not just the dialog to show.
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && RoomOpen.listed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Classic die") != null);
        View die = RoomOpen.listed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Classic die");
        assertTrue(HallStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), die != null);
        // The tap goes to the row's image, not to the row itself.
        die.findViewById(R.id.img).performClick();
        // Dice roller is the user name in the stored 10043 reply, so it appears in the chat only
        // once the room's answer to the roll has been handled.
        RoomOpen.waitFor(() -> HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)).contains("Dice roller"));
        String chat = HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat));
        assertTrue(chat, chat.contains("Dice roller"));
        // The dice dialog has closed once the die was rolled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
