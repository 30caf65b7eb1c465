/*
 * Opens the hall with a version check reply naming version 9.9.9 and the title Faster dice. It
 * then polls for the upgrade dialog for up to 100 steps of 100 ms looper time. HallStart.texts
 * collects the dialog window's text, which must contain both values, and a back press must leave
 * the dialog showing.
 */
package com.norrira.yallagames.ui.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * When the server's version check at the hall's start names a newer version, the hall
 * shows the upgrade prompt with its version and title, and a back press does not close it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class VersionUpgradeDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aNewerVersionAtTheHallsStartShowsTheForcedUpgrade() throws Exception {
        HallStart.open(folder.newFolder(), Map.of("http/YallaGame/V2/SundryInfo/VersionUpdate.json",
                "{\"resultCode\":200,\"data\":{\"version\":\"9.9.9\",\"title\":\"Faster dice\"}}"));
        VersionUpgradeDialog dialog = null;
        // Unlike the polling loops in the other hall tests, this one advances only looper time and
        // never sleeps.
        for (int i = 0; i < 100 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dialog = HallStart.showing(VersionUpgradeDialog.class);
        }
        assertNotNull(dialog);
        // The text is gathered from the whole decor view, so it does not matter which view shows
        // the version or the title.
        String shown = HallStart.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("9.9.9") && shown.contains("Faster dice"));
        // onBackPressed is called directly on the dialog rather than through a key event.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
