/*
 * Drives Twitter sign-in through TwitterAuthClient. doLogin calls authorize with the adapter
 * callback built in the constructor, and that adapter forwards session results and failures to the
 * TwitterAuthCallback set later by setCallback. The activity's results must be passed to
 * onActivityResult so that the client can complete the flow.
 */
package app.login.auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import login.callback.ResultCallback;

public class TwitterAuthHandler extends AuthHandler {
    public TwitterAuthCallback callback;
    public boolean twitterPublish;
    public TwitterAuthClient authClient;
    public Callback<TwitterSession> twitterCallback;

    public TwitterAuthHandler(AppCompatActivity context) {
        activity = context;
        authClient = new TwitterAuthClient();
        twitterCallback = new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException e) {
                // A null exception is dropped; any other becomes onError with code -1 and the
                // exception message.
                if(e!=null) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void success(Result<TwitterSession> result) {
                callback.onSuccess(result);
            }
        };
    }

    @Override
    public void setCallback(ResultCallback callback) {
        if (callback instanceof TwitterAuthCallback)
            this.callback = (TwitterAuthCallback) callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any request code other than the client's own are ignored.
        if (requestCode == authClient.getRequestCode()) {
            authClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void doLogin() {
        // After release the activity is null and this call does nothing.
        if (activity != null) {
            authClient.authorize(activity, twitterCallback);
        }

    }



    @Override
    public void release() {
        activity = null;
    }

    public void setTwitterPublish(boolean twitterPublish) {
        this.twitterPublish = twitterPublish;
        // The flag is inverted: twitterPublish true disables app-client auth and false enables it.
        authClient.setUseAppClientAuth(!twitterPublish);
    }


    public interface TwitterAuthCallback extends ResultCallback<Result<TwitterSession>> {
        @Override
        void onSuccess(Result<TwitterSession> data);

        @Override
        void onError(int error, String message);
    }

}
