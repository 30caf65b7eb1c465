package app.settings.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.login.LoginHomeFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.ServiceRegistry;
import app.session.UserManager;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * The settings' log-out button closes the settings and forgets the stored login,
 * so that the next start does not log in again on its own, and ends at the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SettingDialogLogoutTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void logOutForgetsTheLogin() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        assertNotNull(UserManager.getInstance().getLoginInfo());

        hall.findViewById(R.id.iv_setting).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SettingDialog settings = HallStart.showing(SettingDialog.class);
        assertNotNull(settings);
        settings.findViewById(R.id.bt_cancellation).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(settings.isShowing());
        // Neither in memory nor stored (the getter reads the stored login when none is in memory).
        assertNull(UserManager.getInstance().getLoginInfo());
        // The start data's login has type 2 (Facebook), for which logging out is offered and marked.
        assertEquals(true, Sputils.getValue("isOut", false));
        // and the hall gives way to the login page.
        assertEquals(LoginHomeFragment.class, ServiceRegistry.getInstance().getPreferences().getVisibleFragment().getClass());
    }
}
