/*
 * Opens the login screen with a canned EMailLogin reply, clicks the e-mail button, and fills the
 * dialog's LoginView before pressing login. It then polls the activity's fragments until a
 * MainFragment appears. Finally it checks that the session holds the token from the reply.
 */
package com.norrira.yallagames.login.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.LoginStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainFragment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.loginui.EmailLoginDialog;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * The login screen's e-mail button opens the e-mail login form; an accepted login
 * gives the session its token and opens the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LoginViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void anAcceptedLoginOpensTheHall() throws Exception {
        // The reply carries an id, the token tk6201 and one host entry; the final check reads that
        // token back from UserManager.
        String accepted = "{\"status\":0,\"data\":{\"id\":6201,\"token\":\"tk6201\",\"loginType\":4,\"zkModel\":{},"
                + "\"hostConfig\":[{\"type\":1,\"hostUrl\":\"wss://hall.tablehost.example\",\"version\":1,\"bizType\":1008}]}}";
        // The map key is the path, under the data folder, of the reply given to the e-mail login
        // request.
        LoginHomeFragment home = LoginStart.open(folder.newFolder(),
                Map.of("http/api/LudoAccountLoginRpcApiProxy/EMailLogin.json", accepted));

        home.getView().findViewById(R.id.ll_email).performClick();
        // idle runs everything already due without moving the clock; that is enough for the dialog
        // to be found below.
        shadowOf(Looper.getMainLooper()).idle();
        EmailLoginDialog dialog = HallStart.showing(EmailLoginDialog.class);
        assertNotNull(dialog);
        LoginView view = dialog.findViewById(R.id.login_view);
        // The fields are filled as a user would type them, and the button click then sends the
        // login.
        view.accountEdit.setText("player@mail.example");
        view.passwordEdit.getEditText().setText("secret1");
        view.loginButton.performClick();

        List<Fragment> shown = LoginStart.activity().getSupportFragmentManager().getFragments();
        // Each round moves the looper 100 ms and sleeps 100 ms of real time for the network reply,
        // so 300 rounds cap the wait at about 30 s. The list is read again after each round.
        for (int i = 0; i < 300 && shown.stream().noneMatch(MainFragment.class::isInstance); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            shown = LoginStart.activity().getSupportFragmentManager().getFragments();
        }
        // Checked before the hall assertion, so on a timeout the token check is the one that fails
        // first.
        assertEquals("tk6201", UserManager.getInstance().getAccessToken());
        assertTrue(shown.toString(), shown.stream().anyMatch(MainFragment.class::isInstance));
    }
}
