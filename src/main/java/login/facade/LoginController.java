/*
 * Holds one AuthManager, built in the constructor with this controller, and passes init, login,
 * authorize, reset, activity-result and destroy calls to it unchanged. It also keeps the shared
 * listener slot, the Application and an initialized flag. LoginFacade writes those three fields
 * directly; the only one this class changes is the callback, which clearCallback empties.
 */
package login.facade;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.user.login.auth.manager.AuthManager;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import login.callback.RequestListener;
import login.config.LoginSdk;

public class LoginController {

    public AuthManager authManager;

    /**
     * Single listener slot: each LoginFacade start call overwrites it, and clearCallback empties
     * it.
     */
    public RequestListener callback;

    public boolean initialized;
    public Application application;

    public LoginController() {
        this.authManager = new AuthManager(this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        authManager.onActivityResult(requestCode, resultCode, data);
    }

    public void clearCallback() {
        this.callback = null;
    }

    public RequestListener getCallback() {
        return callback;
    }

    /**
     * The listener goes straight to the manager and is not stored in callback, unlike the
     * LoginFacade start paths.
     */
    public void login(final AppCompatActivity activity, final LoginType loginType, final RequestListener listener) {
        authManager.login(activity, loginType, listener);
    }

    public void reset() {
        authManager.reset();
    }

    /**
     * Sets neither initialized nor application; LoginFacade.initialize sets both around this call.
     */
    public void init(Application application, LoginSdk loginSdk) {
        authManager.init(application, loginSdk);
    }

    public Object getUserInfo() {
        return authManager.getUserInfo();
    }

    public void loginWithParams(final AppCompatActivity activity,
                                final LoginType loginType,
                                final Map<String, Object> params,
                                final RequestListener listener) {
        authManager.loginWithParams(activity, loginType, params, listener);

    }

    public void authorize(final AppCompatActivity activity,
                          final LoginType loginType,
                          final Map<String, Object> params,
                          final RequestListener listener) {
        authManager.authorize(activity, loginType, params, listener);
    }

    public void destroy() {
        authManager.destroy();
    }
}
