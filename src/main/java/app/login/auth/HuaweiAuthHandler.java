/*
 * Wraps an HwLogin obtained from the SessionHub lobby view. doLogin launches its sign-in intent
 * with request code 6001, and onActivityResult parses the matching result into an AuthInfo for the
 * callback. release drops the activity.
 */
package app.login.auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.service.entity.HwLogin;

import app.core.SessionHub;

import login.callback.ResultCallback;

public class HuaweiAuthHandler extends AuthHandler {
    public HuaweiAuthCallback callback;
    public HwLogin huaweiLogin;

    public HuaweiAuthHandler(AppCompatActivity context) {
        activity = context;
        huaweiLogin = SessionHub.getInstance().getLobbyView().getHwLogin(context);
    }

    @Override
    public void setCallback(ResultCallback callback) {
        if (callback instanceof HuaweiAuthCallback)
            this.callback = (HuaweiAuthCallback) callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This code must equal the one doLogin passes to startActivityForResult; a null parse
        // result becomes onError(0, "").
        if (requestCode == 6001) {
            HwLogin.AuthInfo authInfo = huaweiLogin.parseAuthResultFromIntent(data);
            if (authInfo != null)
                callback.onSuccess(authInfo);
            else
                callback.onError(0, "");

        }
    }

    @Override
    public void doLogin() {
        // Nothing starts when the activity has been released or HwLogin returns no intent, and in
        // either case no callback is made.
        if (activity != null) {
            Intent signInIntent = huaweiLogin.getSignInIntent();
            if (signInIntent != null) {
                activity.startActivityForResult(signInIntent, 6001);
            }
        }
    }

    @Override
    public void release() {
        activity = null;
    }

    public interface HuaweiAuthCallback extends ResultCallback<HwLogin.AuthInfo> {
        @Override
        void onSuccess(HwLogin.AuthInfo data);

        @Override
        void onError(int error, String message);
    }
}
