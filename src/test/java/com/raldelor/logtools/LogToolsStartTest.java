package com.raldelor.logtools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.util2.Logger2;
import localserver.LocalServer;

/**
 * From the start, the lines that the app's code hands to LogTools (here the room gateway client's
 * request log) reach the Android log only while the app's log switch (Logger2) is on: the hall's room
 * gateway login goes unlogged, and once the switch is on, the room tab's list request is logged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LogToolsStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
        Logger2.enabled = false;
    }

    private static boolean logged(String path) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DomainSwitch")) {
            if (item.type == Log.ERROR && item.msg.contains("127.0.0.1") && item.msg.endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void gatewayRequestsAreLoggedOnlyWhileTheSwitchIsOn() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        List<String> requests = LocalServer.requests();
        assertTrue(requests.toString(), requests.contains("POST /rpcroomhandlelist.RoomHandleList/LudoRoomLogin"));
        assertFalse(logged("/rpcroomhandlelist.RoomHandleList/LudoRoomLogin"));

        Logger2.enabled = true;
        hall.findViewById(R.id.room_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(logged("/rpcroomlist.RoomList/RpcRoomRecommendList"));
    }
}
