/*
 * Continues a login after LoginCallback met the captcha requirement. When the captcha passes, the
 * verifier's JSON is copied into the camelCase keys the login request expects, and the login is
 * resent with the saved email and password. When the captcha fails or the JSON cannot be parsed,
 * only the login button is turned back on.
 */
package com.norrira.yallagames.login.email;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.LoadingDialog;

import org.json.JSONObject;

public class LoginCaptchaCallback extends CaptchaVerifier.CaptchaCallback {
    public final LoginCallback callback;

    public LoginCaptchaCallback(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ButtonStateHelper.setBigButtonState(callback.loginView.loginButton, true);
    }

    @Override
    public void onPassed(String info) {
        super.onPassed(info);
        try {
            JSONObject jsonObject = new JSONObject(info);
            JSONObject json = new JSONObject();
            // optString returns an empty string for a missing key, so the request is still sent.
            json.put("genTime", jsonObject.optString("gen_time"));
            json.put("passToken", jsonObject.optString("pass_token"));
            json.put("captchaOutput", jsonObject.optString("captcha_output"));
            json.put("lotNumber", jsonObject.optString("lot_number"));
            // Brings back the spinner that LoginCallback.onError dismissed before the captcha.
            LoadingDialog.resumeLoading();
            callback.loginView.loginFromView(callback.email, callback.password, json);
        } catch (Exception e) {
            e.printStackTrace();
            ButtonStateHelper.setBigButtonState(callback.loginView.loginButton, true);
        }
    }
}
