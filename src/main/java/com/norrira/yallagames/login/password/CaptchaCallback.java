/*
 * Receives the outcome of the captcha check that LoginCallback starts on error 230 and, on a pass,
 * retries the same password login with the captcha data attached. It reads the view, phone,
 * password and area code from the LoginCallback it holds, so the retry uses exactly the first
 * attempt's inputs.
 */
package com.norrira.yallagames.login.password;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.LoadingDialog;

import org.json.JSONObject;

/**
 * Callback for captcha verification.
 */
public class CaptchaCallback extends CaptchaVerifier.CaptchaCallback {
    public final LoginCallback callback;

    public CaptchaCallback(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPassed(String result) {
        super.onPassed(result);
        try {
            JSONObject json = new JSONObject(result);
            // Renames the verifier's snake_case fields to the camelCase keys sent as extraInfo; a
            // missing field becomes an empty string through optString.
            JSONObject captchaInfo = new JSONObject();
            captchaInfo.put("genTime", json.optString("gen_time"));
            captchaInfo.put("passToken", json.optString("pass_token"));
            captchaInfo.put("captchaOutput", json.optString("captcha_output"));
            captchaInfo.put("lotNumber", json.optString("lot_number"));
            LoadingDialog.resumeLoading();
            LoginView.performLogin(callback.loginView, callback.phone, callback.password, callback.areaCode, captchaInfo);
        } catch (Exception e) {
            e.printStackTrace();
            // A result that is not valid JSON lands here and only re-enables the login button, so
            // no retry is sent.
            ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(callback.loginView), true);
        }
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(callback.loginView), true);
    }
}
