package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.AccountManager;
import com.norrira.ludochat.R;
import com.norrira.ludochat.model.RoomChatModel;
import com.norrira.ludochat.service.RoomStateStore;
import com.norrira.ludochat.ui.dialog.RedPacketSendDialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.GiftPacketConfig;
import com.norrira.proto.GiftPacketDetail;
import com.norrira.proto.GiftPacketGift;
import com.norrira.proto.GiftPacketOperate;
import com.norrira.proto.GiftPacketRequest;
import com.norrira.proto.GiftPacketUser;
import com.norrira.proto.Message10112;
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

import app.shop.fastpay.FastPayDialog;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * In a room entered from the hall as its host, the props centre's red packet entry asks the room
 * for its red packet configs and opens the send screen with them; a send of the chosen config, open type and
 * target goes out over the room socket (unless the diamond balance is below its cost: then the recharge prompt
 * opens), and the room's broadcast of the packet shows it in the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsRedPacketTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static GiftPacketConfig config(long id, int amount, int giftId) {
        return GiftPacketConfig.newBuilder().setId(id).setAmount(amount)
                .addGifts(GiftPacketGift.newBuilder().setId(giftId).setNum(2).setEnName("Rose")).build();
    }

    @Test
    public void theRedPacketEntrySendsTheChosenPacket() throws Exception {
        File data = folder.newFolder();
        new File(data, "room/10112").mkdirs();
        // The room answers the config list (head 10112, GiftPacketList) with two configs.
        Files.write(new File(data, "room/10112.bin").toPath(), Message10112.newBuilder().setCode(1000)
                .setOperate(GiftPacketOperate.GiftPacketList).addConfigs(config(7, 100, 1)).addConfigs(config(9, 300, 2))
                .build().toByteArray());
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(50)
                .setShopName("Red packet").setShopType(30));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        PropsCentre.open(room, "Red packet").performClick();
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedPacketSendDialog);
        Dialog send = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(send), send instanceof RedPacketSendDialog && send.isShowing());
        assertEquals(1, LocalServer.roomRequests(10112).size());
        assertEquals(GiftPacketOperate.GiftPacketList, GiftPacketRequest.parseFrom(LocalServer.roomRequests(10112).get(0)).getOperate());
        RecyclerView configs = send.findViewById(R.id.rvConfigList);
        RoomOpen.waitFor(() -> configs.getAdapter() != null && configs.getAdapter().getItemCount() == 2);
        assertEquals(2, configs.getAdapter().getItemCount());

        // The room broadcasts a sent packet (GiftPacketSend) after the next red packet request.
        Files.write(new File(data, "room/10112/10112.bin").toPath(), Message10112.newBuilder().setCode(1000)
                .setOperate(GiftPacketOperate.GiftPacketSend).setPacket(GiftPacketDetail.newBuilder().setId(555).setType(1)
                        .setMember(1).setAmount(300).setTotalNum(5).setUser(GiftPacketUser.newBuilder().setId(100001).setName("Host")))
                .build().toByteArray());
        pick(configs, 1);
        send.findViewById(R.id.tvOptionsImmediately).performClick();
        send.findViewById(R.id.tvTargetMember).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Below the second config's cost, the recharge prompt (the room's quick top-up) opens and nothing is sent.
        AccountManager.INSTANCE.getSelfDiamondLive().setValue(299L);
        send.findViewById(R.id.tvBtnSend).performClick();
        RoomOpen.waitFor(() -> HallStart.showing(FastPayDialog.class) != null);
        FastPayDialog topUp = HallStart.showing(FastPayDialog.class);
        assertNotNull(topUp);
        topUp.dismiss();
        Thread.sleep(700);
        assertEquals(1, LocalServer.roomRequests(10112).size());

        AccountManager.INSTANCE.getSelfDiamondLive().setValue(1000L);
        send.findViewById(R.id.tvBtnSend).performClick();
        RoomOpen.waitFor(() -> LocalServer.roomRequests(10112).size() == 2);
        GiftPacketRequest sent = GiftPacketRequest.parseFrom(LocalServer.roomRequests(10112).get(1));
        assertEquals(GiftPacketOperate.GiftPacketSend, sent.getOperate());
        assertEquals(9, sent.getPacketId());
        assertEquals(300, sent.getAmount());
        assertEquals(1, sent.getType());
        assertEquals(1, sent.getMember());
        assertFalse(send.isShowing());

        // The broadcast shows the packet in the room: its line in the room chat and the room's list of packets.
        RoomOpen.waitFor(() -> redPacketLines().size() == 1);
        assertEquals(555L, redPacketLines().get(0).getCommonMessage().getRedPacketChat().getPacketId());
        assertEquals(555L, room.getRoomVM().getRedPacketManager().getRedPacketsState().getValue().get(0).getId());
    }

    private static List<RoomChatModel> redPacketLines() {
        return RoomStateStore.INSTANCE.getChatMessages().stream().filter(m -> m.getType() == 28).toList();
    }

    private static void pick(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
