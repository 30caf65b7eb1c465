package com.norrira.yallagames.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * When the hall opens, a privacy version from the server that differs from the one
 * the player agreed to shows the privacy agreement, and agreeing stores the new version
 * (the app asks for it under V4 of the path that it names with V2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PrivacyAgreeDialogTest {

    private static final String AGREED = "sp_last_local_privacy_info";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aNewVersionIsShownAndAgreedTo() throws Exception {
        // The tourist (idx 100001) agreed to version 7; the server has version 8. Notifications
        // are allowed already: the hall's permission prompt would take the agreement with it
        // when it closes (the agreement binds to the fragment on top, the prompt's).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Sputils.putEncodedApply(AGREED, "[{\"idx\":100001,\"privacyVersion\":\"7\"}]");
        HallStart.open(folder.newFolder(), Map.of("http/YallaGame/V4/SundryInfo/GetPrivacyVersion.json",
                "{\"resultCode\":200,\"data\":\"8\"}"));
        for (int i = 0; i < 150 && HallStart.showing(PrivacyAgreeDialog.class) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        PrivacyAgreeDialog dialog = HallStart.showing(PrivacyAgreeDialog.class);
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), dialog);
        dialog.findViewById(R.id.bt_agree_yes).performClick();
        assertFalse(dialog.isShowing());
        String agreed = (String) Sputils.getValue(AGREED, "");
        assertTrue(agreed, agreed.contains("\"privacyVersion\":\"8\""));
        assertFalse(agreed, agreed.contains("\"7\""));
    }
}
