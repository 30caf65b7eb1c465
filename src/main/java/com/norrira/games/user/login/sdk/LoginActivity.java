/*
 * Runs a login flow inside this activity. onCreate reads the login type, the auth flags and
 * optional params from the launching intent, then hands off to one of two login back ends. If
 * LoginFacade's controller holds a listener, the controller runs login or authorize-only with it;
 * otherwise LoginSdk runs plain login, web auth or login with params, using the callback it held.
 * Activity results go to the controller only when it ran the login and always go to LoginSdk,
 * after which the activity finishes. onDestroy releases LoginSdk and, after a facade login, resets
 * LoginFacade.
 */
package com.norrira.games.user.login.sdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.skin.callback.ProgressCallback;
import login.callback.RequestListener;
import login.facade.LoginController;
import login.facade.LoginFacade;
import login.facade.LoginSdk;

public final class LoginActivity extends AppCompatActivity {

    /**
     * True when LoginFacade started this activity: its controller then gets the login and the
     * activity results.
     */
    public boolean facadeLogin;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // facadeLogin is set only on the controller branch of onCreate, so results from a LoginSdk
        // login never reach the controller.
        if (facadeLogin) {
            LoginFacade.getController().onActivityResult(requestCode, resultCode, data);
        }
        LoginSdk.getInstance().onActivityResult(requestCode, resultCode, data);
        // The activity finishes on the first result it receives, so each launch handles one
        // result.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to set orientation is swallowed so that the login still starts.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } catch (Exception e) {
            // ignore
        }
        LoginType it = (LoginType) getIntent().getSerializableExtra("login_style");
        // The callback is read before clearCallback below, so this reference survives the clear
        // and is passed to whichever LoginSdk call runs.
        ProgressCallback session = LoginSdk.getInstance().getCallback();
        boolean onlyAuth = getIntent().getBooleanExtra("only_auth", false);
        // onlyAuth is tested before webAuth on the LoginSdk path, so when both flags are set only
        // onlyAuth takes effect.
        boolean webAuth = getIntent().getBooleanExtra("web_auth", false);
        // clearCallback() runs before every one of the three login paths below.
        LoginSdk.getInstance().clearCallback();
        // params stays null when the intent carries no params extra, and null is passed on as is.
        HashMap<String, Object> params = null;
        if (getIntent().getSerializableExtra("params") != null) {
            params = (HashMap<String, Object>) getIntent().getSerializableExtra("params");
        }
        // A listener left by LoginFacade means LoginFacade started this activity.
        LoginController controller = LoginFacade.getController();
        RequestListener listener = controller.getCallback();
        if (listener != null) {
            facadeLogin = true;
            // Clearing the listener here means a later launch takes the LoginSdk path unless a new
            // listener has been set.
            controller.clearCallback();
            if (onlyAuth) {
                controller.authorize(this, it, params, listener);
            } else {
                controller.loginWithParams(this, it, params, listener);
            }
            // Returning here keeps the LoginSdk calls below from also running.
            return;
        }
        if (onlyAuth) {
            LoginSdk.getInstance().login(this, it, session);
        } else if (webAuth) {
            LoginSdk.getInstance().authWithParams(this, it, params, session);
        } else {
            LoginSdk.getInstance().loginWithParams(this, it, params, session);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginSdk.release();
        if (facadeLogin) {
            LoginFacade.reset();
        }
    }
}
