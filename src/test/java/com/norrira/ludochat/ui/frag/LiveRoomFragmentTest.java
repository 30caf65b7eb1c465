package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.service.entity.RoomParam;
import com.norrira.proto.Message10000;
import com.norrira.proto.RoomView;
import com.norrira.proto.UserModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.ServiceRegistry;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * J-ROOM-ENTER: from the hall's room tab, entering a room as its room list does opens the room
 * screen, which logs in to the room and shows the name that the room's login gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LiveRoomFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void enteringARoomFromTheHallOpensTheRoomScreen() throws Exception {
        File data = folder.newFolder();
        FragmentActivity hall = HallStart.open(data, Map.of());
        Message10000 login = Message10000.newBuilder().setCode(1000).setUser(UserModel.newBuilder().setUserid(100001))
                .setRoom(RoomView.newBuilder().setRoomid(4242).setName("Quiet Corner")).build();
        new File(data, "room").mkdirs();
        Files.write(new File(data, "room/10000.bin").toPath(), login.toByteArray());
        hall.findViewById(R.id.room_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ServiceRegistry.getInstance().getRoomView().enterWithParam(
                RoomParam.newBuilder(4242L, 1, "").setIp("ws://room.example").roomName("Listed name").build());
        Fragment page = null;
        for (int i = 0; i < 150 && !(page instanceof LiveRoomFragment && page.getView() != null
                && HallStart.texts(page.getView()).contains("Quiet Corner")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
        }
        assertEquals(LiveRoomFragment.class, page.getClass());
        assertNotNull(page.getView());
        String shown = HallStart.texts(page.getView());
        assertTrue(shown, shown.contains("Quiet Corner"));
    }
}
