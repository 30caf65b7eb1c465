/*
 * Wraps a HonorLogin created through the SessionHub lobby view. doLogin asks it to start the
 * operation, and onActivityResult parses a result with request code 6001 into an AccountInfo for
 * the callback. release drops the activity reference.
 */
package app.login.auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.service.entity.HonorLogin;

import app.core.SessionHub;

import login.callback.ResultCallback;

public class HonorAuthHandler extends AuthHandler {
    public HonorAuthCallback callback;
    public HonorLogin honorLogin;

    public HonorAuthHandler(AppCompatActivity context) {
        activity = context;
        honorLogin = SessionHub.getInstance().getLobbyView().getHonorLogin(context);
    }

    @Override
    public void setCallback(ResultCallback callback) {
        if (callback instanceof HonorAuthCallback)
            this.callback = (HonorAuthCallback) callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 6001 is handled; a result that parses to null is reported as
        // onError(0, "").
        if (requestCode == 6001) {
            HonorLogin.AccountInfo authInfo = honorLogin.parseAuthResultFromIntent(data);
            if (authInfo != null)
                callback.onSuccess(authInfo);
            else
                callback.onError(0, "");

        }
    }

    @Override
    public void doLogin() {
       // Passes null to onOperateLogin, leaving HonorLogin to run the login flow.
       honorLogin.onOperateLogin(null);
    }

    @Override
    public void release() {
        activity = null;
    }

    public interface HonorAuthCallback extends ResultCallback<HonorLogin.AccountInfo> {
        void onSuccess(HonorLogin.AccountInfo info);

        @Override
        void onError(int error, String message);
    }


}
