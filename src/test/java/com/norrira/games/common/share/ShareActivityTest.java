/*
 * Taps the settings icon in the opened hall, then the share entry of the SettingDialog that shows.
 * It reads the intent this starts: it must target ShareActivity with the int extra "target" set to
 * 1. It then builds ShareActivity from that intent and checks that it starts the Facebook SDK's
 * FacebookActivity. Each step idles the main looper for a second so that posted work can finish.
 */
package com.norrira.games.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.dialog.SettingDialog;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * The settings' share entry opens the share page for Facebook with the game's link, and the page
 * hands the link to the Facebook share dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ShareActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theSettingsShareOpensTheFacebookShare() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The manifest's INTERNET permission, granted at install on a device.
        shadowOf(hall.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        hall.findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HallStart.showing(SettingDialog.class).findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // getNextStartedActivity takes the first intent the shadow has recorded and returns null
        // if no activity was started.
        Intent opened = shadowOf(hall).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ShareActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from one that is set.
        assertEquals(1, opened.getIntExtra("target", -1));
        // setup() runs create, start and resume, so the page's own start code runs with the intent
        // it received.
        ShareActivity page = Robolectric.buildActivity(ShareActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The activity the share page starts is checked by its component's class name.
        Intent facebook = shadowOf(page).getNextStartedActivity();
        assertNotNull(facebook);
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
    }
}
