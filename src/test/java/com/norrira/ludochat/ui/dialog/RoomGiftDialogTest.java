package com.norrira.ludochat.ui.dialog;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.ludochat.AccountManager;
import com.norrira.proto.DiamondView;
import com.norrira.proto.GiftView;
import com.norrira.proto.Message10002;
import com.norrira.proto.Message10008;
import com.norrira.proto.Message10037;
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
 * In a room entered from the hall, the bottom bar's gift button opens the gift panel with the
 * gateway's gift list and the room's other user as the receiver; a gift picked there and sent goes out over
 * the room socket, whose broadcast of it shows in the room's chat list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomGiftDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aGiftPickedInTheGiftPanelIsSent() throws Exception {
        File data = folder.newFolder();
        File gifts = new File(data, "http/RpcShopCenterService.ShopCenterService/GetTagPropConfigList.bin");
        gifts.getParentFile().mkdirs();
        Files.write(gifts.toPath(), TagPropConfigListReply.newBuilder().setCode(200).addData(TagPropConfigDataReply.newBuilder()
                .setTagEnName("Classic").addPropConfs(TagPropConfigListDetailReply.newBuilder()
                        .setPropId(7).setName("Rose").setPrice(1))).build().toByteArray());
        // Another user is in the room's user list; the room socket answers a diamond gift's send (head 10008)
        // with its broadcast, which the room shows as a gift line in its chat.
        new File(data, "room").mkdirs();
        Files.write(new File(data, "room/10002.bin").toPath(), Message10002.newBuilder().setCode(1000)
                .addUsers(UserModel.newBuilder().setUserid(100002).setName("Guest")).build().toByteArray());
        Files.write(new File(data, "room/10008.bin").toPath(), Message10008.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100001).setName("Rose giver"))
                .setTouser(UserModel.newBuilder().setUserid(100002).setName("Guest"))
                .setDiamondview(DiamondView.newBuilder().setId(7).setName("Rose").setPrice(1).setNum(1))
                .setRoom(RoomView.newBuilder().setRoomid(4242)).build().toByteArray());
        // A third user's gift reaches the room right after its login; it carries that sender's balance, not mine.
        new File(data, "room/10000").mkdirs();
        Files.write(new File(data, "room/10000/10037.bin").toPath(), Message10037.newBuilder().setCode(1000)
                .setUser(UserModel.newBuilder().setUserid(100003).setName("Lily"))
                .setGift(GiftView.newBuilder().setId(7).setName("Rose").setPrice(1))
                .setNum(1).setBalance(777777).setMsgid("g1").build().toByteArray());
        LiveRoomFragment room = RoomOpen.enter(data);
        RoomOpen.waitFor(() -> HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)).contains("Lily"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HallStart.texts(room.requireView()), HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)).contains("Lily"));
        assertNotEquals(Long.valueOf(777777), AccountManager.INSTANCE.getSelfGoldLive().getValue());
        room.requireView().findViewById(R.id.ivGift).performClick();
        RoomGiftDialog dialog = room.getUiControllerMediator().findController(NewRoomBottomUiController.class).getRoomGiftDialog();
        RoomOpen.waitFor(() -> dialog.isShowing() && dialog.getContainer().findViewById(R.id.giftView) != null);
        dialog.getContainer().findViewById(R.id.giftView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HallStart.texts(dialog.getContainer()), HallStart.texts(dialog.getContainer()).contains("Guest"));
        dialog.getContainer().findViewById(R.id.tvSend).performClick();
        RoomOpen.waitFor(() -> HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)).contains("Rose giver"));
        String chat = HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat));
        assertTrue(chat, chat.contains("Rose giver") && chat.contains("Guest"));
    }
}
