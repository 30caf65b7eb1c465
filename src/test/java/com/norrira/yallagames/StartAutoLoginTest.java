/*
 * Seeds the session with a login parsed from the tourist folder's recorded login reply, then
 * starts LocalServer on the refused folder and runs the start through StartProgram.runStart.
 * runStart returns the fragment names in the order they showed their views. The assertions check
 * that the hall appeared and the login screen never did.
 */
package com.norrira.yallagames;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.norrira.games.user.data.LoginInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.session.UserManager;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * With the login kept from an earlier run, the start logs in with it and opens the
 * hall, although the server would refuse a tourist login now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class StartAutoLoginTest {

    /**
     * LocalServer is static state shared with the other start tests, so it is stopped after each
     * test, even when an assertion has failed.
     */
    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void keptLoginOpensTheHall() throws Exception {
        String reply = new String(Files.readAllBytes(new File(
                "src/test/resources/start/tourist/http/api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin.json").toPath()));
        // Only the reply's data object is turned into a LoginInfo; the envelope around it is
        // dropped.
        LoginInfo kept = new Gson().fromJson(JsonParser.parseString(reply).getAsJsonObject().get("data"), LoginInfo.class);
        UserManager.getInstance().login(kept);
        LocalServer.start(new File("src/test/resources/start/refused"));

        // The start gets 60 s at most. The null folder means no screenshots are written.
        List<String> reached = StartProgram.runStart(60, null);

        // The list is the failure message, so a failure shows the whole path the start took.
        assertTrue(reached.toString(), reached.contains("MainFragment"));
        assertFalse(reached.toString(), reached.contains("LoginHomeFragment"));
    }
}
