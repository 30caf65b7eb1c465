package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.BannerListReplyData;
import com.norrira.proto.GetBannerListReply;
import com.norrira.proto.GetRoomPropGroupCenterListReplyData;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.RoomPropGroupCenterDataReply;
import com.norrira.proto.RoomPropGroupCenterReply;
import com.norrira.yallagames.HallStart;

import org.robolectric.shadows.ShadowDialog;

import app.util2.ViewUtils;

import java.io.File;
import java.nio.file.Files;

/**
 * For tests of the jobs that the room's props centre opens: the gateway's props centre (one group of the given
 * props, with the banner list that the centre waits for) and the tap on the room's props button.
 */
public final class PropsCentre {

    private PropsCentre() {
    }

    /** Writes the gateway's answers: the props centre holds one group of the given props. */
    public static void serve(File data, GetRoomPropGroupCenterListReplyDataChildren.Builder... props) throws Exception {
        File centre = new File(data, "http/RpcRoomCenterService.RoomService/GetRoomPropGroupCenterModel.bin");
        centre.getParentFile().mkdirs();
        GetRoomPropGroupCenterListReplyData.Builder group = GetRoomPropGroupCenterListReplyData.newBuilder()
                .setParentId(1).setParentEnName("Room games");
        for (GetRoomPropGroupCenterListReplyDataChildren.Builder prop : props) {
            group.addChildren(prop.setIsUsed(true));
        }
        Files.write(centre.toPath(), RoomPropGroupCenterReply.newBuilder().setCode(200).setData(
                RoomPropGroupCenterDataReply.newBuilder().addData(group)).build().toByteArray());
        File banners = new File(data, "http/RpcShopCenterService.ShopCenterService/ShopGetBannerList.bin");
        banners.getParentFile().mkdirs();
        Files.write(banners.toPath(), GetBannerListReply.newBuilder().setCode(200).addData(
                BannerListReplyData.newBuilder().setId(1).setTitle("Week gifts")).build().toByteArray());
    }

    /** Taps the room's props button; returns the tile of the given prop once the props centre lists it. */
    public static View open(LiveRoomFragment room, String prop) throws Exception {
        room.requireView().findViewById(R.id.ivProp).performClick();
        View[] tile = new View[1];
        // The props stand in a grid under their group's title: the tile is looked up in the grid once it lists it.
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GarraRexDialog
                && RoomOpen.listed(((GarraRexDialog) ShadowDialog.getLatestDialog()).getBinding().getRoot(), prop) != null
                && (tile[0] = RoomOpen.listed(((GarraRexDialog) ShadowDialog.getLatestDialog()).getBinding().getRoot()
                        .findViewById(R.id.rv_fun_center_item), prop)) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof GarraRexDialog);
        assertNotNull(HallStart.texts(((GarraRexDialog) dialog).getBinding().getRoot()), tile[0]);
        ViewUtils.resetFastClick();
        return tile[0];
    }
}
