/*
 * Signs in through a HwLogin object from the service registry's preferences: performLogin launches
 * its sign-in intent with request code 6001, and onActivityResult parses the matching result into
 * an AuthInfo for the HuaweiCallback.
 */
package app.login;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.game.ServiceRegistry;
import app.skin.callback.ErrorSuccessCallback;

import com.norrira.games.service.entity.HwLogin;

/**
  * 描述     华为登录 Provider
  */
public class HuaweiLoginProvider extends AbstractLoginProvider {

    public HwLogin huaweiLogin;
    public HuaweiCallback callback;



    public HuaweiLoginProvider(AppCompatActivity activity) {
        this.activity = activity;
        this.huaweiLogin = ServiceRegistry.getInstance().getPreferences().getHwLogin(activity);
    }

    @Override
    public void setLoginCallback(ErrorSuccessCallback callback) {
        if (callback instanceof  HuaweiCallback) {
            this.callback = (HuaweiCallback) callback;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 6001: 登录授权请求码
        if (requestCode == 6001) {
            // The request code checked here must match the one passed to startActivityForResult in
            // performLogin; other results are ignored, and a null parse result becomes onError
            // with code 0 and an empty message.
            HwLogin.AuthInfo huaweiAuthInfo = huaweiLogin.parseAuthResultFromIntent(data);
            if (huaweiAuthInfo != null) {
               callback.onSuccess(huaweiAuthInfo);
            }
            else {
                callback.onError(0,"");
            }


        }
    }

    @Override
    public void performLogin() {
        // Nothing is started when the activity has been detached or HwLogin returns no intent, so
        // no callback fires in either case.
        if (activity != null) {
            Intent intent = huaweiLogin.getSignInIntent();
            if (intent != null) {
                activity.startActivityForResult(intent, 6001);
            }
        }
    }

    @Override
    public void detachActivity() {
        activity = null;
    }

    public interface HuaweiCallback extends ErrorSuccessCallback<HwLogin.AuthInfo> {
            @Override
            void onSuccess(HwLogin.AuthInfo huaweiAuthInfo);
            @Override
            void onError(int errorCode, String errorMsg);
    }

}
