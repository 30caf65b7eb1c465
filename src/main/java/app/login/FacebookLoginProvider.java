/*
 * Runs a login through the Facebook SDK's LoginManager and reports the access token through a
 * FacebookLoginCallback. The constructor registers one FacebookCallback on a new CallbackManager;
 * onActivityResult feeds that manager, which dispatches to the callback, and detachActivity
 * unregisters it. performLogin skips the login dialog when a current, unexpired token exists.
 */
package app.login;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.skin.callback.ErrorSuccessCallback;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class FacebookLoginProvider extends AbstractLoginProvider {


    /**
     * Permissions requested in read mode, filled once by the static block below and shared by all
     * instances.
     */
    public static final List<String> readPermissions = new ArrayList<>();
    public static final ArrayList<String> publishPermissions = new ArrayList<>();

    static {
        readPermissions.add("public_profile");
        readPermissions.add("user_friends");
        readPermissions.add("email");
    }

    public CallbackManager callbackManager;

    public FacebookLoginCallback callback;

    public FacebookLoginProvider(AppCompatActivity activity) {
        this.activity = activity;
        this.callbackManager = CallbackManager.Factory.create();
        FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                callback.onSuccess(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                callback.onLoginCancelled();
            }

            @Override
            public void onError(FacebookException error) {
                // On an authorization failure an existing current token is logged out, so the next
                // performLogin does not reuse it and goes to the login dialog instead.
                if (error instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }

                }
                // Errors are always reported with code -1; the message is null when no exception
                // was given.
                callback.onError(-1,error == null ? null : error.getMessage());
            }
        };

        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);


    }

    @Override
    public void setLoginCallback(ErrorSuccessCallback callback) {
        if (callback instanceof FacebookLoginCallback) {
            this.callback = (FacebookLoginCallback) callback;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void performLogin() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // A valid cached token is returned straight away and the host activity is finished,
        // because no login screen is started whose result it would wait for.
        if (token != null && !token.isExpired()) {
            callback.onSuccess(token);
            if (activity != null) {
                activity.finish();
            }
        }else {
            if (activity != null) {
                // publishMode, set by the factory from the login state, picks publish permissions;
                // otherwise read permissions are asked for. Without an activity nothing is
                // started.
                if (getPublishMode()) {
                    LoginManager.getInstance().logInWithPublishPermissions(activity, publishPermissions);
                }else {
                    LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions);
                }
            }
        }
    }

    @Override
    public void detachActivity() {
        activity = null;
        LoginManager.getInstance().unregisterCallback(callbackManager);

    }

    public interface FacebookLoginCallback extends ErrorSuccessCallback<AccessToken> {
        void onLoginCancelled();
    }
}
