/*
 * Writes an out-game push with reason OUT_REASON_1 as the hall's push file, opens the hall through
 * HallStart, and polls until UserManager no longer reports a logged-in user. After an extra second
 * of looper time, it checks that the user is logged out and that the registry's preferences view
 * shows LoginHomeFragment as its visible fragment.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.LoginHomeFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.ServiceRegistry;
import app.session.UserManager;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * When the hall gateway pushes a kick-out (out-game, reason 1) to the open hall, the user is
 * logged out and the login home page is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LogoutEventHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aKickFromTheHallLogsOutAndOpensLoginHome() throws Exception {
        File root = folder.newFolder();
        // The file name is the OUT_GAME command's numeric value, taken from the protobuf enum.
        File push = new File(root, "tyr/513/" + HallProtobuf.Command.OUT_GAME_VALUE + ".bin");
        push.getParentFile().mkdirs();
        Files.write(push.toPath(), HallProtobuf.OutGameResponse.newBuilder()
                .setReason(HallProtobuf.OutReason.OUT_REASON_1).build().toByteArray());
        HallStart.open(root, Map.of());

        // Up to 600 rounds of 100 ms looper time and 50 ms sleep, ending as soon as the user is
        // logged out.
        for (int i = 0; i < 600 && UserManager.getInstance().isLoggedIn(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Logout ends the loop; a further second of looper time lets queued work such as the page
        // change run before the visible page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(LoginHomeFragment.class, ServiceRegistry.getInstance().getPreferences().getVisibleFragment().getClass());
    }
}
