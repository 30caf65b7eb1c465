/*
 * Opens the hall through HallStart, with a local server answering the activity list request with
 * one event of type 7001. The test taps the events tab and then its first entry, and waits until a
 * WebDialog whose web view exists is the top fragment. It checks the loaded url, then calls the
 * JavaScript interface registered as "android" directly, idling the main looper before each
 * visibility check. The local server is stopped after the test.
 */
package com.norrira.games.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.events.EventsFragment;
import com.norrira.games.events.EventsTab;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.MainFragment;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

/**
 * The events tab's entry of a web event opens its activity page as a WebDialog page in the hall, which loads the url
 * with the language added, and the page's script drives the dialog through the "android" bridge (here: hiding
 * and showing the close button).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class WebDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theEntryOpensTheActivityPageAndItsScriptDrivesTheDialog() throws Exception {
        // Show times are in seconds. A window from now - 60 to now + 3600 keeps the event showing
        // whenever the test runs.
        long now = System.currentTimeMillis() / 1000;
        // The image lists are JSON text held inside a JSON string value, which is why the quotes
        // are escaped twice; bannerAddress and enterImageUrl both carry this text.
        String images = "[{\\\"LanguageId\\\":1,\\\"ImageUrl\\\":\\\"http://img.example/en.png\\\"}]";
        String list = "{\"resultCode\":200,\"data\":[{\"id\":11,\"type\":7001,\"sort\":1,\"showStartTimeSpan\":" + (now - 60)
                + ",\"showEndTimeSpan\":" + (now + 3600) + ",\"activeUrl\":\"http://act.example/h5/event/index.html?id=5\""
                + ",\"isHasBanner\":true,\"bannerAddress\":\"" + images + "\",\"enterImageUrl\":\"" + images + "\"}]}";
        // Each map key is a request path the local server answers, and its value is the response
        // body.
        FragmentActivity hall = HallStart.open(folder.newFolder(),
                Map.of("http/YallaGame/V2/Activity/ActivityModelsGet.json", list));
        hall.findViewById(R.id.events_item).performClick();
        MainFragment main = (MainFragment) hall.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        EventsFragment events = main.getEventsFragment();
        // The entries appear only after the list response has been handled, so the test waits
        // until the container has a child.
        EventsTab.waitFor(() -> events.containerLayout.getChildCount() > 0);

        // Resets ViewUtils' fast-click state before the second tap, which comes right after the
        // tab tap.
        ViewUtils.resetFastClick();
        events.containerLayout.getChildAt(0).performClick();
        // A one-element array lets the lambda hand out the fragment it found, because locals
        // captured by a lambda must be effectively final.
        Fragment[] top = new Fragment[1];
        EventsTab.waitFor(() -> {
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            top[0] = fragments.get(fragments.size() - 1);
            // The test waits for both conditions, so that the url and bridge checks below have a
            // web view to inspect.
            return top[0] instanceof WebDialog && ((WebDialog) top[0]).webView != null;
        });
        assertTrue(String.valueOf(top[0]), top[0] instanceof WebDialog);
        WebDialog page = (WebDialog) top[0];
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        // The event's path and query must be kept and a lang parameter added; only the presence of
        // lang= is checked, not its value.
        assertTrue(loaded, loaded.contains("/h5/event/index.html?id=5") && loaded.contains("lang="));

        // The bridge's switchCloseIcon takes a JSON string: type 2 should hide the close icon and
        // type 1 show it again.
        Object bridge = shadowOf(page.webView).getJavascriptInterface("android");
        assertTrue(String.valueOf(bridge), bridge instanceof WebDialog.JsBridge);
        ((WebDialog.JsBridge) bridge).switchCloseIcon("{\"type\":2}");
        // idle() runs any work the bridge queued on the main looper before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.closeIcon.getVisibility());
        ((WebDialog.JsBridge) bridge).switchCloseIcon("{\"type\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.closeIcon.getVisibility());
    }
}
