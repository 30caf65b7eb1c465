/*
 * Stand-in for the Twitter Kit (twitter-core), which no registry serves. Twitter's sign-in service
 * can't be reached from here, so authorize fails at once (on the main thread), as the kit does when
 * the service is down, and the app goes on with its other sign-ins.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    /** Web (app-client) or app sign-in: both need the same unreachable service. */
    public void setUseAppClientAuth(boolean useAppClientAuth) {
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.failure(new TwitterException("Twitter sign-in is not available")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
