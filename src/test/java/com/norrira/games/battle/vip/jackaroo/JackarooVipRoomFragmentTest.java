/*
 * Runs three checks on the Jackaroo VIP rooms. The hall's VIP tile opens a room list showing a
 * listed room's seated player, the Ludo filter dialog keeps a saved two-player choice under the
 * duel mode, and the VIP game option view shows 5000 as the master mode stake. The first test
 * turns on the Jackaroo switch and the VIP room flag in both the login and the currency refresh
 * replies, then writes a room list reply whose rooms field is gzip-compressed room list data. It
 * opens the hall and polls the top page's texts until the host's nickname appears. The other two
 * tests set static filter values or build a view directly on a bare TempActivity.
 */
package com.norrira.games.battle.vip.jackaroo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.norrira.match.integrate.athenaviproomservice.proto.GetRoomListResponse;
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.RoomListData;
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.TempActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.FormatUtils;
import app.util2.ViewUtils;
import battle.vip.host.LudoFilterDialog;
import com.norrira.games.battle.vip.view.VipModeFilterView;
import com.norrira.games.battle.vip.view.VipPlayerFilterView;
import com.norrira.games.battle.vip.view.VipRoomGameOptionView;
import com.norrira.games.service.entity.GameTypeConstant;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * With Jackaroo switched on by the hall login, the battle page's Jackaroo VIP tile opens
 * the VIP room list, which shows the rooms that the hall gateway lists, with their seated players.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class JackarooVipRoomFragmentTest {

    /**
     * A fresh folder for the reply files in each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the local server that the hall opened on this test's data.
        LocalServer.stop();
    }

    /**
     * Writes the bytes to a path under the data folder, creating the parent folders first.
     */
    private static void write(File data, String path, byte[] bytes) throws Exception {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /**
     * One round: 100 ms of looper time, then 50 ms of real sleep for other threads.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    @Test
    public void theVipTileOpensTheListedRooms() throws Exception {
        File data = folder.newFolder();
        // The switches are set in the login reply and again in the currency refresh reply, so the
        // two replies agree.
        write(data, "hall/" + HallProtobuf.Command.LOGIN_VALUE + ".bin", HallProtobuf.LoginResponse.newBuilder()
                .setJackarooSwitch(1).setOpenJackarooVipRoom(true).build().toByteArray());
        write(data, "hall/" + HallProtobuf.Command.FLUSH_CURRENCY_VALUE + ".bin", HallProtobuf.FlushCurrencyResponse
                .newBuilder().setJackarooSwitch(1).setOpenJackarooVipRoom(true).build().toByteArray());
        // The rooms field carries the room list data gzip-compressed; try-with-resources closes
        // the gzip stream, which finishes the data before its bytes are read below.
        ByteArrayOutputStream rooms = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(rooms)) {
            // One room with four seats; its createIdx of 88 equals the user id of its only player,
            // the host.
            gzip.write(RoomListData.newBuilder().addRooms(VipRoomInfo.newBuilder().setRoomId(2).setRoomStatus(1)
                    .setGameId(10023).setCreateIdx(88).setMaxPlayerNum(4)
                    .addPlayerInfo(PlayerInfo.newBuilder().setUserId(88).setNickName("Host Amira"))).build().toByteArray());
        }
        // The list reply is stored under tyr with the success status and the compressed rooms as
        // bytes.
        write(data, "tyr/508.bin", GetRoomListResponse.newBuilder().setStatus(VipStatus.VIP_STATUS_EXECUTE_SUCCESS)
                .setRooms(ByteString.copyFrom(rooms.toByteArray())).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        // Switches to Jackaroo; the VIP tile must then be on screen.
        hall.findViewById(R.id.ll_jackaroo_select).performClick();
        idle();
        View tile = hall.findViewById(R.id.rl_content_jackaroo_vip);
        assertTrue(tile.isShown());
        ViewUtils.resetFastClick(); // a player's second tap comes later than the first
        tile.performClick();
        Fragment page = null;
        String shown = "";
        // Polls up to 150 rounds until the host's nickname is among the top page's texts; a page
        // whose view is not built yet reads as empty.
        for (int i = 0; i < 150 && !shown.contains("Host Amira"); i++) {
            idle();
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
            shown = page.getView() == null ? "" : HallStart.texts(page.getView());
        }
        // The page showing the name must be the VIP room list itself.
        assertEquals(JackarooVipRoomFragment.class, page.getClass());
        assertTrue(shown, shown.contains("Host Amira"));
    }

    @Test
    public void reopeningTheFilterKeepsADuelPlayerChoice() throws Exception {
        // The filter selections are static fields, so they are set before the dialog is built:
        // duel mode here, with the player count on the next line.
        VipModeFilterView.selectedValue = GameTypeConstant.LudoMode.DUEL.getId();
        VipPlayerFilterView.selectedValue = 2; // a two-player choice saved by an earlier search
        new LudoFilterDialog(Robolectric.setupActivity(TempActivity.class)).show();
        idle();
        // Showing the dialog must leave the two-player choice in place.
        assertEquals(2, VipPlayerFilterView.selectedValue);
    }

    @Test
    public void theGameOptionViewShowsTheMasterStake() {
        // Built directly on a bare activity, outside the hall.
        VipRoomGameOptionView view = new VipRoomGameOptionView(Robolectric.setupActivity(TempActivity.class));
        view.setPlayModeType(GameTypeConstant.LudoMode.MASTER.getValue());
        // The master mode's stake must read as 5000 in the count format that FormatUtils gives.
        assertEquals(FormatUtils.formatCount(5000), view.moneyText.getText().toString());
    }
}
