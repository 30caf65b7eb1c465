/*
 * Drives the login screen under Robolectric. LoginStart opens the home fragment over a temporary
 * folder, and a click on the platform sign-in button must start LoginActivity. That activity is
 * then built with the same intent and run, and the main looper runs for a second. The test then
 * checks that the refusal reached the screen as a custom toast carrying its error code, and that
 * neither LoginSdk nor UserManager holds a user afterwards. LocalServer is stopped after each
 * test.
 */
package login.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.norrira.games.user.login.sdk.LoginActivity;
import com.norrira.yallagames.LoginStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.LoginHomeFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.session.UserManager;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * The login screen's platform sign-in button goes through LoginSdk and LoginActivity
 * to the provider; the sign-in stand-in's refusal comes back to the login screen as its message,
 * with no login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LoginSdkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void refusedSocialSignInComesBackWithoutLogin() throws Exception {
        LoginHomeFragment home = LoginStart.open(folder.newFolder(), Map.of());
        Application app = RuntimeEnvironment.getApplication();
        // Drains Robolectric's record of started activities so that the next
        // getNextStartedActivity after the click returns the one the click started, not one left
        // over from opening the screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // The start's own activities are behind us.
        }

        home.getView().findViewById(R.id.fl_chat).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch a started activity by itself; building LoginActivity with
        // the captured intent and calling setup runs it through create, start and resume.
        Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Advancing the main looper clock by one second also runs delayed main-thread work that
        // the sign-in flow posted, before anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The expected text is the screen's failure string with its "xxxxx" placeholder replaced
        // by -2002, so any other code or wording makes the toast check fail.
        String refused = home.getString(R.string.fail_login_norrira_chat).replace("xxxxx", "-2002");
        // showedCustomToast looks for a custom toast whose view holds this text in the TextView
        // with id tv_toast.
        assertTrue(ShadowToast.showedCustomToast(refused, com.norrira.games.base.R.id.tv_toast));
        assertNull(LoginSdk.getUserInfo());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
