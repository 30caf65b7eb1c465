/*
 * Starts an authorization request through YCSDKOpenKit and turns its response into a ChatCallback
 * result. The constructor builds the callback manager that sendReq is given, and onActivityResult
 * forwards results into that same manager, so the response can reach the anonymous YCSDKCallback
 * in performLogin. The callback set by setLoginCallback must be in place before performLogin for
 * results to be delivered.
 */
package app.login;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.skin.callback.ErrorSuccessCallback;

import com.peldaren.support.platform.YCSDKOpenKit;
import com.peldaren.support.platform.base.BaseResp;
import com.peldaren.support.platform.callback.YCSDKCallback;
import com.peldaren.support.platform.callback.YCSDKCallbackManager;
import com.peldaren.support.platform.callback.YCSDKCallbackManagerImpl;
import com.peldaren.support.platform.login.bean.AuthRequest;
import com.peldaren.support.platform.login.bean.AuthResponse;

import java.util.UUID;

public class ChatLoginProvider extends AbstractLoginProvider{
    public YCSDKCallbackManager callbackManager;
    public ChatCallback callback;

    public ChatLoginProvider(AppCompatActivity activity) {
        this.activity = activity;
        callbackManager = new YCSDKCallbackManagerImpl();
    }

    @Override
    public void setLoginCallback(ErrorSuccessCallback callback) {
        // Callbacks of any other type are ignored, and the previous one stays in place.
        if (callback instanceof ChatCallback) {
            this.callback = (ChatCallback) callback;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void performLogin() {
        // Each request carries a fresh random UUID string and the comma-separated scope list,
        // split into an array of six entries.
        YCSDKOpenKit.INSTANCE.sendReq(activity, new AuthRequest(UUID.randomUUID().toString(),"public_profile,user_gender,user_country,user_birthday,user_friends,user_phone".split(",")), new YCSDKCallback() {
            @Override
            public void onResult(@NonNull BaseResp resp) {
                if (resp == null) {
                    if (callback != null) {
                        callback.onError(-1,"");
                    }
                    return;
                }
                // Only a successful AuthResponse yields onSuccess, with its auth code passed as
                // the string argument; any other response reports its own code with an empty
                // message.
                if (resp instanceof AuthResponse && resp.isSuccess()) {
                    String authCode = ((AuthResponse) resp).getAuthCode();
                    if (callback != null) {
                        callback.onSuccess(authCode);
                    }
                }else {
                    if (callback != null) {
                        callback.onError(resp.getCode(),"");
                    }
                }

            }
        },callbackManager);
    }

    @Override
    public void detachActivity() {
        activity = null;
    }

    public interface ChatCallback extends ErrorSuccessCallback<String> {
        void onSuccess(String userId);
        @Override
        void onError(int errorCode,String errorMsg);
    }
}
