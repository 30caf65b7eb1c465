package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.ludochat.service.RoomStateStore;
import com.norrira.ludochat.R;
import android.app.Dialog;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.Message10085;
import com.norrira.proto.UserModel;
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

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;

/**
 * In a room entered from the hall as its host, the props centre's lottery prop opens the lottery
 * set-up; its save, with a kind and a number of winners picked, goes out over the room socket, and the room's
 * answer shows as the lottery's line in the room chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsLotteryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theLotteryPropCreatesALottery() throws Exception {
        File data = folder.newFolder();
        new File(data, "room").mkdirs();
        // The room socket answers the lottery's creation (head 10085) with the draw of 3 winners.
        Files.write(new File(data, "room/10085.bin").toPath(), Message10085.newBuilder().setCode(1000).setTotal(3)
                .setUserType(2).setUser(UserModel.newBuilder().setUserid(100001).setName("Host")).build().toByteArray());
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(33)
                .setShopName("Lottery").setShopType(15));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        PropsCentre.open(room, "Lottery").performClick();
        // LotteryCreateDialog shows its page in a dialog of its own.
        RoomOpen.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rvLotteryOption) != null);
        Dialog setUp = ShadowDialog.getLatestDialog();
        assertTrue(setUp.isShowing());
        pick(setUp.findViewById(R.id.rvLotteryOption), 1);
        pick(setUp.findViewById(R.id.rvLotteryNumOption), 2);
        setUp.findViewById(R.id.tvSave).performClick();
        RoomOpen.waitFor(() -> RoomStateStore.INSTANCE.getChatMessages().stream().anyMatch(m -> m.getType() == 23));
        assertEquals(3, RoomStateStore.INSTANCE.getChatMessages().stream().filter(m -> m.getType() == 23).findFirst()
                .get().getLotteryMessage().getTotal());
        assertFalse(setUp.isShowing());
    }

    private static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
