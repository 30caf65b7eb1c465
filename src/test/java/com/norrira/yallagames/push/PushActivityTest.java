package com.norrira.yallagames.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norrira.games.common.dialog.WebDialog;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.manage.GameLoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.game.ServiceRegistry;
import localserver.LocalServer;

import java.io.File;
import java.time.Duration;

/**
 * With the hall up, tapping a web push (type 6) opens its url in the web page on top
 * of the hall, and the push activity itself closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PushActivityTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void webPushOpensItsPage() throws Exception {
        LocalServer.start(new File("src/test/resources/start/tourist"));
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // The user has allowed what the app asks for, so no permission page stands over the hall.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The program starts as from the launcher and runs on its own until the hall is up.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        waitFor(() -> ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MainFragment
                && GameLoginManager.getInstance().isConnected(), 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The tap on the notification: the intent PushService gives it.
        Intent tap = new Intent(app, PushActivity.class)
                .putExtra("type", 6)
                .putExtra("body", "{\"url\":\"https://example.com/cup\"}")
                .putExtra("time", System.currentTimeMillis())
                .putExtra("msg_id", "77")
                .putExtra("source_type", 3);
        ActivityController<PushActivity> push = Robolectric.buildActivity(PushActivity.class, tap).setup();
        waitFor(() -> ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof WebDialog, 10);

        assertTrue("the push activity closes", push.get().isFinishing());
        Fragment page = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        String url = page.getArguments().getString("url");
        // The page keeps the push's path; its host becomes the app's activity domain.
        assertTrue(url, url.endsWith("/cup"));
    }

    /** Idles the main looper (its clock follows real time) until the condition holds, at most the given seconds. */
    private static void waitFor(java.util.function.BooleanSupplier condition, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out on the top page " + ServiceRegistry.getInstance().getPreferences().getVisibleFragment(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
