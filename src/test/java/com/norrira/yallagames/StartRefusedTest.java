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
 * When the server refuses the tourist login, the start ends on the login
 * screen (a JVM of its own: the app keeps its login in static state).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class StartRefusedTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void refusedLoginEndsOnTheLoginScreen() throws Exception {
        LocalServer.start(new File("src/test/resources/start/refused"));

        List<String> reached = StartProgram.runStart(60, null);

        assertEquals("SplashFragment", reached.get(0));
        assertTrue(reached.toString(), reached.contains("LoginHomeFragment"));
        assertTrue(reached.toString(), !reached.contains("MainFragment"));
    }
}
