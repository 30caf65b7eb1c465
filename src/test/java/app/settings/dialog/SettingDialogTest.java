/*
 * Opens the hall with HallStart, taps the settings button, finds the shown SettingDialog through
 * HallStart.showing and then taps three of its entries. The music switch is checked through the
 * stored "music" value. Each page entry is checked with assertPageOpened, which takes the last
 * fragment of the hall's support fragment manager and expects it to have the given simple name and
 * a web view that was asked to load a URL.
 */
package app.settings.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The hall header's settings button opens the
 * settings (whichever dialog the hall shows on top), whose music switch turns the music off, whose
 * support entry opens the help center page and whose account entry opens the account center page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SettingDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHallOpensTheSettingsAndTheirPages() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());

        hall.findViewById(R.id.iv_setting).performClick();
        // One second of looper time lets the dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SettingDialog settings = HallStart.showing(SettingDialog.class);
        // On failure the message lists the shown dialogs.
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), settings);
        settings.findViewById(R.id.iv_music).performClick();
        // With a default of true, the check also fails if the switch stored no value at all.
        assertEquals(false, Sputils.getValue("music", true));

        settings.findViewById(R.id.tv_facebook_faq).performClick();
        // Each page is checked right after its own tap, since the later tap puts another fragment
        // on top.
        assertPageOpened(hall, "HelpCenterFragment");
        settings.findViewById(R.id.btn_link).performClick();
        assertPageOpened(hall, "AccountCenterFragment");
    }

    /** The named fragment is on top of the hall and its web view was given a page to load. */
    private static void assertPageOpened(FragmentActivity hall, String name) {
        // One second of looper time lets the fragment transaction and its view creation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on top.
        Fragment top = fragments.get(fragments.size() - 1);
        // The fragment list is the failure message, so a failure shows what is on top instead.
        assertEquals(fragments.toString(), name, top.getClass().getSimpleName());
        WebView page = findWebView(top.getView());
        assertNotNull(name + " has no web view", page);
        // The shadow's last loaded URL is non-null only once loadUrl has been called on this web
        // view.
        assertNotNull(name + " loaded no page", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Searches depth-first and returns the first WebView found, or null if there is none; a null
     * view, as from a fragment without one, also gives null because instanceof fails on null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
