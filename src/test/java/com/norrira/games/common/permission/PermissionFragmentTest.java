/*
 * Opens the hall with no server responses and idles the main looper for a second. It then checks
 * three effects of the start's notification request: the "request_notification" preference is
 * true, no PermissionFragment is left in the fragment manager, and the last permission request
 * asked for exactly POST_NOTIFICATIONS.
 */
package com.norrira.games.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the program's start: the hall asks once for the notification permission through PermissionFragment;
 * the user's answer (declined) reaches the hall, which keeps that it asked, and the fragment leaves the stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PermissionFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theHallsNotificationRequestIsAnsweredOnce() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // Robolectric does not grant a requested permission unless the test grants it, so this
        // second of looper time lets the request and its denial play out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The default of false means a true result can only come from the hall having stored the
        // flag.
        assertEquals(true, Sputils.getValue("request_notification", false));
        for (Fragment fragment : hall.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.toString(), fragment instanceof PermissionFragment);
        }
        // Comparing the whole array's string shows that exactly one permission was asked for, and
        // no other.
        assertEquals("[android.permission.POST_NOTIFICATIONS]",
                Arrays.toString(shadowOf(hall).getLastRequestedPermission().requestedPermissions));
    }
}
