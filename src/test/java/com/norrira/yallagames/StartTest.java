package com.norrira.yallagames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.io.File;
import java.util.List;

/**
 * J-APP-LAUNCH, J-APP-INIT, J-APP-SPLASH, J-LOGIN-TOURIST, J-HALL-MAIN: the launcher activity shows
 * the splash, which logs in as a tourist and opens the hall with its tab pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi")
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
    }
}
