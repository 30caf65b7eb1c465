package com.norrira.yallagames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.yallagames.manage.GameLoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The launcher activity shows the splash, which logs in as a tourist, logs in to the hall
 * socket (its frames packed and read by the packet codec) and opens the hall; its tab bar opens the
 * room, social and events pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class StartTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void touristLoginOpensTheHall() throws Exception {
        LocalServer.start(new File("src/test/resources/start/tourist"));

        List<String> reached = StartProgram.runStart(60, null);

        assertEquals("SplashFragment", reached.get(0));
        assertTrue(reached.toString(), reached.contains("MainFragment"));
        assertTrue(reached.toString(), reached.contains("BattleFragment"));
        assertTrue("hall socket login", GameLoginManager.getInstance().isConnected());

        for (int tab : new int[]{R.id.room_item, R.id.friend_item, R.id.events_item}) {
            StartProgram.started.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        List<String> screens = StartProgram.screens;
        assertTrue(screens.toString(), screens.contains("RoomFragment"));
        assertTrue(screens.toString(), screens.contains("SocialFragment"));
        assertEquals(screens.toString(), "EventsFragment", screens.get(screens.size() - 1));
    }
}
