package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookSdk;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.login.LoginHomeFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import event.MessageBus;

/**
 * J-APP-LOGOUT: when the hall kicks the user out (bus message 44, as the hall's out-game handler posts it),
 * the user is logged out and the login home page is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutEventHandlerTest {

    @Test
    public void aKickFromTheHallLogsOutAndOpensLoginHome() {
        // The packaged app's Facebook SDK starts from its own init provider with the app's id, neither of which this
        // build has; without it every logout throws at LoginManager.getInstance(). Started here without auto-init.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        List<Object[]> started = new ArrayList<>();
        CollectionView navigator = ServiceRegistry.getInstance().getPreferences();
        // The hall navigator, recording the pages it is asked to open; everything else answers the default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                CollectionView.class.getClassLoader(), new Class<?>[]{CollectionView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startPage")) {
                        started.add(args);
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0
                            : type == long.class ? (Object) 0L : null;
                }));
        LoginInfo user = new LoginInfo();
        user.setId(5107);
        user.setLoginType(LoginInfo.LOGIN_TYPE_PHONE);
        user.setToken("t");
        UserManager.getInstance().login(user);
        assertTrue(UserManager.getInstance().isLoggedIn());

        MessageBus.post(44);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceRegistry.getInstance().setPreferences(navigator);

        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(1, started.size());
        assertEquals(LoginHomeFragment.class, started.get(0)[0]);
    }
}
