/*
 * Authorizes through the Twitter SDK's TwitterAuthClient and passes the session result to a
 * TwitterCallback. The constructor creates the client and one SDK callback that relays success and
 * failure; performLogin hands that callback to authorize, and onActivityResult forwards only
 * results whose request code matches the client's. setWebAuth chooses between app and web
 * authorization.
 */
package app.login;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.skin.callback.ErrorSuccessCallback;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
  * 描述     登录提供者
  */
public class TwitterLoginProvider extends AbstractLoginProvider {
    public TwitterAuthClient authClient;
    public Callback<TwitterSession> authCallback;
    public boolean webAuth;
    public TwitterCallback callback;

    public TwitterLoginProvider( AppCompatActivity activity) {
        this.activity = activity;
        authClient = new TwitterAuthClient();
        authCallback = new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException exception) {
                // A null exception produces no callback; otherwise the error code is always -1
                // with the exception's message.
                if (null != exception) {
                    callback.onError(-1,exception.getMessage());
                }
            }

            @Override
            public void success(Result<TwitterSession> result) {
                callback.onSuccess(result);

            }
        };
    }

    @Override
    public void setLoginCallback(ErrorSuccessCallback callback) {
        if (callback instanceof TwitterCallback) {
            this.callback = (TwitterCallback) callback;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Filtering on the client's own request code keeps results meant for other screens out of
        // the auth client.
        if (requestCode == authClient.getRequestCode()) {
            authClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void performLogin() {
        if (activity != null) {
            authClient.authorize(activity, authCallback);
        }
    }

    @Override
    public void detachActivity() {
        activity = null;
    }

    public void setWebAuth(boolean webAuth) {
        this.webAuth = webAuth;
        // The SDK flag is the inverse: webAuth true turns app-client auth off, false turns it on.
        this.authClient.setUseAppClientAuth(!webAuth);
    }

    public interface TwitterCallback extends ErrorSuccessCallback<Result<TwitterSession>>{
        @Override
        void onSuccess(Result<TwitterSession> result);
        @Override
        void onError(int errorCode, String errorMsg);
    }

}
