/*
 * Runs the chat-platform login through YCSDKOpenKit.sendReq and turns the response into an auth
 * code or an error code for the ChatAuthCallback. The YCSDKCallbackManager made in the constructor
 * is handed to every request. It also receives every activity result through onActivityResult,
 * with no filtering by request code.
 */
package app.login.auth;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.peldaren.support.platform.YCSDKOpenKit;
import com.peldaren.support.platform.base.BaseResp;
import com.peldaren.support.platform.callback.YCSDKCallback;
import com.peldaren.support.platform.callback.YCSDKCallbackManager;
import com.peldaren.support.platform.callback.YCSDKCallbackManagerImpl;
import com.peldaren.support.platform.login.bean.AuthRequest;
import com.peldaren.support.platform.login.bean.AuthResponse;

import java.util.UUID;

import login.callback.ResultCallback;

public class ChatAuthHandler  extends AuthHandler{
    public ChatAuthCallback callback;
    public YCSDKCallbackManager callbackManager;

    public ChatAuthHandler(AppCompatActivity context) {
        activity = context;
        callbackManager=  new YCSDKCallbackManagerImpl();
    }

    @Override
    public void setCallback(ResultCallback callback) {
        if (callback instanceof ChatAuthCallback)
            this.callback = (ChatAuthCallback) callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void doLogin() {
        // Each request gets a fresh random UUID, and the scope string is split on commas into six
        // permission names.
        AuthRequest mAuthRequest = new AuthRequest(UUID.randomUUID().toString(), "public_profile,user_gender,user_country,user_birthday,user_friends,user_phone".split(","));
        YCSDKOpenKit.INSTANCE.sendReq(activity, mAuthRequest, new YCSDKCallback() {
            @Override
            public void onResult(@NonNull BaseResp baseResp) {

                // There are three outcomes: a null response gives onError(-1, ""), a successful
                // AuthResponse gives its auth code, and anything else gives the response's own
                // code with an empty message. Each outcome checks callback for null first.
                if (baseResp == null) {
                    if (null != callback) {
                        callback.onError(-1, "");
                    }

                } else if (baseResp instanceof AuthResponse && baseResp.isSuccess()) {

                    // The auth code may still be null or empty here; AuthHandlerFactory turns that
                    // case into an error.
                    String authCode = ((AuthResponse) baseResp).getAuthCode();

                    if (callback != null) {
                        callback.onSuccess(authCode);
                    }

                } else {

                    if (callback != null) {
                        callback.onError(baseResp.getCode(), "");
                    }

                }
            }
        }, callbackManager);
    }

    @Override
    public void release() {
        activity = null;
    }

    public interface ChatAuthCallback extends ResultCallback<String> {
        void onSuccess(String ycAuthCode);

        @Override
        void onError(int error, String message);
    }
}
