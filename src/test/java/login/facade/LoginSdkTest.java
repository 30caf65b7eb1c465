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
import com.norrira.games.user.login.sdk.LoginType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppContextHolder;
import login.callback.AbstractLoginCallback;
import login2.LoginInitializer;

/**
 * J-LOGIN-SOCIAL: a third-party sign-in goes from LoginSdk through LoginActivity to the provider,
 * and the sign-in stand-in's refusal reaches the caller's callback without a login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkTest {

    @Test
    public void refusedSocialSignInReachesTheCallerWithoutLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        LoginInitializer.init(app);
        List<String> events = new ArrayList<>();
        LoginSdk.loginWithParams(LoginType.AUTH_BY_TWITTER, null, new AbstractLoginCallback() {
            @Override
            public void onProgress(String code, String message) {
                events.add("progress " + code);
            }

            @Override
            public void onFailure(String code, String message) {
                events.add("failure " + code);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(LoginActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.toString(), events.contains("progress -1"));
        assertFalse(events.contains("complete"));
        // LoginActivity took the pending callback, so a later login starts from an empty slot.
        assertNull(LoginSdk.getInstance().getCallback());
        assertNull(LoginSdk.getUserInfo());
    }
}
