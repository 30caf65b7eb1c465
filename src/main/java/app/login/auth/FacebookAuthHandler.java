/*
 * Runs Facebook login through LoginManager. The constructor registers a FacebookCallback on a
 * fresh CallbackManager, and doLogin either reuses a valid current token or starts a read or
 * publish permission login. onActivityResult must pass every result to the CallbackManager for the
 * registered callback to fire. release unregisters that callback, so a released handler stops
 * receiving results.
 */
package app.login.auth;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

import login.callback.ResultCallback;

public class FacebookAuthHandler extends AuthHandler {
    /**
     * The read permissions are filled once in the static block, and both lists are shared by all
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
    public FacebookAuthCallback callback;

    public FacebookAuthHandler(AppCompatActivity context) {
        activity = context;
        callbackManager = CallbackManager.Factory.create();
        FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken token = loginResult.getAccessToken();
                callback.onSuccess(token);
            }

            @Override
            public void onCancel() {
                callback.onCancel2();
            }

            @Override
            public void onError(FacebookException error) {
                // On an authorization error, any current token is logged out first, so the next
                // doLogin starts a fresh login instead of reusing that token.
                if (error instanceof FacebookAuthorizationException) { // 授权出错
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut(); // 退出登陆
                    }
                }

                // A null error yields a null message, and the code is -1 in every case.
                String msg = error == null ? null : error.getMessage();
                callback.onError(-1, msg);
            }
        };

        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

    @Override
    public void setCallback(ResultCallback callback) {
        if (callback instanceof FacebookAuthCallback)
            this.callback = (FacebookAuthCallback) callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void doLogin() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A live, unexpired token skips the login screen: success is reported at once and the
        // activity is finished.
        if (accessToken == null || accessToken.isExpired()) {
            if (activity != null) {
                // Publish permissions are used when the factory set publishRequested from the
                // login state's isLoggedIn.
                if (isPublishRequested()) {
                    LoginManager.getInstance().logInWithPublishPermissions(activity, publishPermissions);
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions);
                }
            }
        } else {
            callback.onSuccess(accessToken);
            if (activity != null)
                activity.finish();
        }
    }

    @Override
    public void release() {
        activity = null;
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }


    public interface FacebookAuthCallback extends ResultCallback<AccessToken> {
        void onCancel2();
    }
}
