/*
 * Opens the login screen through LoginStart with no extra replies, unticks the terms agreement,
 * and taps the e-mail button. The test then checks for the terms toast and that no e-mail dialog
 * is showing. agreementSelected is read straight from the fragment, and the Sputils key isSelect
 * is read to see the stored choice.
 */
package com.norrira.yallagames.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.LoginStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import app.loginui.EmailLoginDialog;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * On the login screen that the start ends on, with the terms agreement unticked a login
 * button only asks the user to accept the terms and opens no login; the choice is kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LoginHomeFragmentTest {

    /**
     * Fresh data folder for LoginStart on each run, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void noLoginStartsWithoutTheAgreement() throws Exception {
        LoginHomeFragment home = LoginStart.open(folder.newFolder(), Map.of());
        // The agreement starts ticked, so the single click below unticks it.
        assertTrue(home.agreementSelected);

        home.getView().findViewById(R.id.iv_select).performClick();
        assertFalse(home.agreementSelected);
        // The default true means that reading false proves the click stored the value, rather than
        // leaving it absent.
        assertEquals(false, Sputils.getValue("isSelect", true));
        home.getView().findViewById(R.id.ll_email).performClick();
        // 100 ms of looper time lets posted work such as the toast run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Matches the custom toast by its text and by the id of the view inside it that holds the
        // text.
        assertTrue(ShadowToast.showedCustomToast(home.getString(R.string.service_accept),
                com.norrira.games.base.R.id.tv_toast));
        // Null means no EmailLoginDialog is showing.
        assertNull(HallStart.showing(EmailLoginDialog.class));
    }
}
