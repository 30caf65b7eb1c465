/*
 * Checks that a gift sent from a room's gift panel ends up playing on a visible gift runway naming
 * both sender and receiver. The test writes canned protobuf replies into a temporary folder,
 * enters the room with RoomOpen, opens the gift dialog through the bottom controller, picks the
 * listed gift and taps send. It then walks the room's view tree with playing until a shown runway
 * turns up.
 */
package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.dialog.RoomGiftDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.ludochat.view.runway.GiftRunwayView;
import com.norrira.proto.DiamondView;
import com.norrira.proto.Message10002;
import com.norrira.proto.Message10008;
import com.norrira.proto.RoomView;
import com.norrira.proto.TagPropConfigDataReply;
import com.norrira.proto.TagPropConfigListDetailReply;
import com.norrira.proto.TagPropConfigListReply;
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

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;

/**
 * A gift sent from the gift panel of a room entered from the hall comes back in the
 * room socket's broadcast and plays on a gift runway of the room screen, with the sender and the gift.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomRunwayUiControllerTest {

    /**
     * A new folder for each test holds the canned replies, so no reply file carries over from one
     * test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stopped after each test so that no server or its replies outlive the test.
        LocalServer.stop();
    }

    @Test
    public void aSentGiftPlaysOnTheRunway() throws Exception {
        File data = folder.newFolder();
        // The reply is stored under an "http" folder, at a path built from the RPC service and
        // method name. Its one "Classic" tab holds prop 7 "Rose" at price 1, which is the gift the
        // dialog later offers as giftView.
        File gifts = new File(data, "http/RpcShopCenterService.ShopCenterService/GetTagPropConfigList.bin");
        // Files.write does not create missing folders and would throw, so the parent folders are
        // made first.
        gifts.getParentFile().mkdirs();
        Files.write(gifts.toPath(), TagPropConfigListReply.newBuilder().setCode(200).addData(TagPropConfigDataReply.newBuilder()
                .setTagEnName("Classic").addPropConfs(TagPropConfigListDetailReply.newBuilder()
                        .setPropId(7).setName("Rose").setPrice(1))).build().toByteArray());
        new File(data, "room").mkdirs();
        // The user list names Guest (100002), the same user that the 10008 reply below names as
        // the receiver.
        Files.write(new File(data, "room/10002.bin").toPath(), Message10002.newBuilder().setCode(1000)
                .addUsers(UserModel.newBuilder().setUserid(100002).setName("Guest")).build().toByteArray());
        // The gift broadcast echoes the send: sender "Rose giver" 100001, receiver Guest, diamond
        // id 7 matching prop 7, in room 4242. The final assertion looks for both names on the
        // runway.
        Files.write(new File(data, "room/10008.bin").toPath(), Message10008.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001).setName("Rose giver"))
                .setTouser(UserModel.newBuilder().setUserid(100002).setName("Guest"))
                .setDiamondview(DiamondView.newBuilder().setId(7).setName("Rose").setPrice(1).setNum(1))
                .setRoom(RoomView.newBuilder().setRoomid(4242)).build().toByteArray());
        LiveRoomFragment room = RoomOpen.enter(data);
        room.requireView().findViewById(R.id.ivGift).performClick();
        RoomGiftDialog dialog = room.getUiControllerMediator().findController(NewRoomBottomUiController.class).getRoomGiftDialog();
        // Both checks are needed, because the dialog can be showing before its gift list is
        // filled, and clicking a giftView that is not there yet would fail.
        RoomOpen.waitFor(() -> dialog.isShowing() && dialog.getContainer().findViewById(R.id.giftView) != null);
        dialog.getContainer().findViewById(R.id.giftView).performClick();
        // Runs the work the gift selection posted to the main thread before the send button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getContainer().findViewById(R.id.tvSend).performClick();
        // A one-slot array, because the lambda can only capture effectively final locals; each
        // poll stores what it found.
        GiftRunwayView[] runway = new GiftRunwayView[1];
        RoomOpen.waitFor(() -> (runway[0] = playing(room.requireView())) != null);
        assertNotNull("no gift runway shows", runway[0]);
        String shown = HallStart.texts(runway[0]);
        // The runway's texts are the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(shown, shown.contains("Rose giver") && shown.contains("Guest"));
    }

    /** The gift runway under the view that is shown, or null. */
    private static GiftRunwayView playing(View view) {
        // A depth-first search that returns the first visible runway in child order. Only the
        // view's own visibility is checked, not its parents'.
        if (view instanceof GiftRunwayView && view.getVisibility() == View.VISIBLE) {
            return (GiftRunwayView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GiftRunwayView found = playing(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a view that is not a group, or for a group with no shown runway anywhere
        // below it.
        return null;
    }
}
