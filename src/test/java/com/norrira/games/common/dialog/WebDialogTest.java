package com.norrira.games.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-EVT-WEB: an activity page opens as a WebDialog page in the hall, loads its url with the language added, and
 * the page's script drives the dialog through the "android" bridge (here: hiding and showing the close button).
 */
@RunWith(RobolectricTestRunner.class)
public class WebDialogTest {

    private Object[] started;
    private ActivityController<TempActivity> screen;

    @After
    public void stop() {
        if (screen != null) {
            screen.destroy();
        }
        // Back to the app's own hall view for the tests that follow in this JVM.
        ServiceRegistry.getInstance().setPreferences(GameNavigator.getInstance());
    }

    @Test
    public void theActivityPageOpensAndItsScriptDrivesTheDialog() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        screen = Robolectric.buildActivity(TempActivity.class).setup();
        TempActivity activity = screen.get();
        // In place of the hall's CollectionView: it hands out the activity and keeps the page it is asked to start.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("startPage")) {
                        started = args;
                    }
                    return method.getName().matches("getActivity|getHostActivity") ? activity
                            : method.getReturnType() == boolean.class ? false
                            : method.getReturnType() == int.class ? 0
                            : method.getReturnType() == String.class ? "" : null;
                }));

        WebDialog.openUrlDialog("https://act.example.com/h5/event/index.html?id=5", 1004,
                WebDialog.WebType.BANNER_ACTIVITIES, false);
        assertEquals(WebDialog.class, started[0]);
        Bundle bundle = (Bundle) started[1];
        assertEquals("BANNER_ACTIVITIES", bundle.getString("type"));
        assertTrue(bundle.getString("url"), bundle.getString("url").endsWith("/h5/event/index.html?id=5"));

        WebDialog page = new WebDialog();
        page.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/h5/event/index.html?id=5&lang="));
        assertEquals(WebDialog.WebType.BANNER_ACTIVITIES, page.getWebType());

        Object bridge = shadowOf(page.webView).getJavascriptInterface("android");
        assertTrue(String.valueOf(bridge), bridge instanceof WebDialog.JsBridge);
        ((WebDialog.JsBridge) bridge).switchCloseIcon("{\"type\":2}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.closeIcon.getVisibility());
        ((WebDialog.JsBridge) bridge).switchCloseIcon("{\"type\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.closeIcon.getVisibility());
    }
}
