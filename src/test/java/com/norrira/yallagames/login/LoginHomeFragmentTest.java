package com.norrira.yallagames.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.R;
import com.norrira.yallagames.main.TempActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-LOGIN-HOME: with the terms agreement unticked on the login screen a login button only asks the user to
 * accept the terms and opens no login; the choice is kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeFragmentTest {

    @Test
    public void noLoginStartsWithoutTheAgreement() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        TempActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's view: it hands out the test's activity, every other answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        // The device is online (the host's network has no capabilities until they are given).
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        LoginHomeFragment home = new LoginHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.agreementSelected);

        home.getView().findViewById(R.id.iv_select).performClick();
        assertFalse(home.agreementSelected);
        assertEquals(false, Sputils.getValue("isSelect", true));
        home.getView().findViewById(R.id.fl_hw).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.service_accept),
                com.norrira.games.base.R.id.tv_toast));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
