/*
 * Wraps a HonorLogin object taken from the service registry's preferences: performLogin asks it to
 * start the login, and onActivityResult parses the returned intent into an account info for the
 * HonorCallback.
 */
package app.login;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.game.ServiceRegistry;
import app.skin.callback.ErrorSuccessCallback;

import com.norrira.games.service.entity.HonorLogin;

/**
 * 描述   荣耀登录管理类
 */
public class HonorLoginProvider extends AbstractLoginProvider {

    public HonorLogin honorLogin;
    public HonorCallback callback;

    public HonorLoginProvider(AppCompatActivity activity) {
        this.activity = activity;
        this.honorLogin = ServiceRegistry.getInstance().getPreferences().getHonorLogin(activity);
    }

    @Override
    public void setLoginCallback(ErrorSuccessCallback callback) {
        if (callback instanceof HonorCallback) {
            this.callback = (HonorCallback) callback;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 6001: 登录授权请求码
        if (requestCode == 6001) {
            // Results with other request codes are ignored. A null parse result becomes onError
            // with code 0 and an empty message.
            HonorLogin.AccountInfo accountInfo = honorLogin.parseAuthResultFromIntent(data);
            if (accountInfo != null) {
                callback.onSuccess(accountInfo);
            }else {
                callback.onError(0,"");
            }
        }
    }

    @Override
    public void performLogin() {
        // Passes null to onOperateLogin; the activity field is not used here, so this call does
        // not depend on detachActivity having run or not.
        honorLogin.onOperateLogin(null);
    }

    @Override
    public void detachActivity() {
        activity = null;
    }

    public interface HonorCallback extends ErrorSuccessCallback<HonorLogin.AccountInfo> {
        void onSuccess(HonorLogin.AccountInfo honorAccountInfo);
        @Override
        void onError(int errorCode, String errorMsg);
    }

}
