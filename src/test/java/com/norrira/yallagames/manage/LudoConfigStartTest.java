/*
 * Opens the hall through HallStart with canned JSON for the two config endpoints, keyed by request
 * path. The start's own config sync therefore sees type 1 at version 5 and gets back a tips list.
 * The test idles the main looper for up to 100 rounds until the stored version for type 1 reads 5,
 * then checks that both the version and the tips text were kept in preferences.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.time.Duration;
import java.util.Map;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the program's start: the hall syncs the server's configs, and a newer one is taken and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LudoConfigStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theHallTakesANewerConfig() throws Exception {
        HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoSundryRpcApiProxy/GetConfigNamesAndVersion.json",
                "{\"status\":0,\"data\":[{\"configType\":1,\"version\":5}]}",
                "http/api/LudoSundryRpcApiProxy/GetCommonConfig.json",
                "{\"status\":0,\"data\":[{\"tips\":\"hello from the hall\"}]}"));

        // Each round advances the looper clock 100 ms and sleeps 50 ms, about 5 s of wall time in
        // all; -1 is the default while nothing is stored.
        for (int i = 0; i < 100 && (int) Sputils.getValue("ludo_config_version_1", -1) != 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // 5 matches the canned version list, so the stored value comes from this run's sync.
        assertEquals(5, (int) Sputils.getValue("ludo_config_version_1", -1));
        assertTrue(String.valueOf(Sputils.getValue("tips_config", "")).contains("hello from the hall"));
    }
}
