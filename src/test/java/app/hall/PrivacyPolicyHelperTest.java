package app.hall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.user.data.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

import java.time.Duration;

/**
 * The agreed privacy versions are kept per player on the device: the first check
 * stores the server's version without asking, a player new to the device gets an entry beside the
 * others' without asking, and agreeing replaces only that player's version.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyHelperTest {

    private static final String AGREED = "sp_last_local_privacy_info";

    @Before
    public void logIn() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(42);
        login.setToken("t42");
        UserManager.getInstance().login(login);
    }

    /** Checks the server's version 3 (off the main thread, as the app does) until the stored list changes. */
    private String check(String stored) throws InterruptedException {
        Sputils.putEncodedApply(AGREED, stored);
        PrivacyPolicyHelper.checkPrivacyVersion("3");
        for (int i = 0; i < 300 && stored.equals(Sputils.getValue(AGREED, "")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return (String) Sputils.getValue(AGREED, "");
    }

    @Test
    public void theFirstCheckStoresTheVersion() throws Exception {
        assertEquals("[{\"idx\":42,\"privacyVersion\":\"3\"}]", check(""));
    }

    @Test
    public void aPlayerNewToTheDeviceIsAddedBesideTheOthers() throws Exception {
        String agreed = check("[{\"idx\":7,\"privacyVersion\":\"2\"}]");
        assertEquals("[{\"idx\":7,\"privacyVersion\":\"2\"},{\"idx\":42,\"privacyVersion\":\"3\"}]", agreed);
    }

    @Test
    public void agreeingReplacesOnlyThatPlayersVersion() {
        Sputils.putEncodedApply(AGREED, "[{\"idx\":7,\"privacyVersion\":\"2\"},{\"idx\":42,\"privacyVersion\":\"2\"}]");
        PrivacyPolicyHelper.saveLocalPrivacyInfo(42, "3");
        assertEquals("[{\"idx\":7,\"privacyVersion\":\"2\"},{\"idx\":42,\"privacyVersion\":\"3\"}]",
                Sputils.getValue(AGREED, ""));
    }
}
