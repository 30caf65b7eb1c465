/*
 * Drives the hall in a Robolectric activity through the phone login failure path. The hall is
 * opened over a temporary folder with a canned MobileLogin reply of status 302. The test clicks
 * the settings button and then the phone entry, fills in the login view's phone and password
 * fields, and presses the login button. It then polls the main looper until a custom toast
 * carrying the mobile login failure text appears. Finally it checks that the dialog is still
 * showing and that the button can be clicked again. LocalServer is stopped after each test.
 */
package app.login.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.password.LoginView;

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

import app.settings.dialog.SettingDialog;
import localserver.LocalServer;

/**
 * The settings' phone entry in the hall opens the phone login dialog; a wrong
 * password (302) shows its message, keeps the dialog open and lets the user try again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PhoneLoginDialogTest {

    /**
     * Each test gets a fresh directory that JUnit deletes afterwards; a subfolder of it is handed
     * to HallStart.open.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        // The map pairs the MobileLogin request path with the body the hall gets back, so the
        // login call fails with status 302.
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/api/LudoAccountLoginRpcApiProxy/MobileLogin.json", "{\"status\":302}"));
        hall.findViewById(R.id.iv_setting).performClick();
        // Advances the main looper by a simulated second so the settings dialog is shown before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HallStart.showing(SettingDialog.class).findViewById(R.id.ff_login_phone).performClick();
        // Runs the posted work so the phone login dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();

        PhoneLoginDialog dialog = HallStart.showing(PhoneLoginDialog.class);
        assertNotNull(dialog);
        // The login form is reached through the dialog's controller, not by view id, and it must
        // be visible before its fields are filled.
        LoginView login = dialog.getController().findRegisteredView(LoginView.class);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.phoneInputView.getEditText().setText("5550123");
        login.passwordInput.getEditText().setText("secret77");
        View button = dialog.findViewById(R.id.bt_login);
        button.performClick();
        String message = hall.getString(R.string.mobile_login_fail);
        // Polls at most 200 times, each round advancing the looper 50 ms and sleeping 50 ms of
        // real time so the request can be answered, about 20 seconds in all; it stops as soon as a
        // custom toast with this text in tv_toast has been shown.
        for (int i = 0; i < 200 && !ShadowToast.showedCustomToast(message, com.norrira.games.base.R.id.tv_toast); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertTrue(ShadowToast.showedCustomToast(message, com.norrira.games.base.R.id.tv_toast));
        // After the refusal the dialog stays open and the button is still clickable, so the user
        // can try again.
        assertTrue(dialog.isShowing());
        assertTrue(button.isClickable());
    }
}
