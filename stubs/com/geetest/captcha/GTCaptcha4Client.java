// Replacement of the GeeTest captcha 4 SDK (GTCaptcha4Client), written from the project's calls: a local challenge in place
// of the captcha web page. The user must type the sum of two random numbers; a right answer yields a result in the captcha's
// JSON form (lot_number, captcha_output, pass_token, gen_time), which the app's server then checks; a wrong answer fails
// the check, and closing the dialog reports a cancel to the failure listener.
package com.geetest.captcha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.InputType;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

public class GTCaptcha4Client {
    private final Activity activity;
    private final SecureRandom random = new SecureRandom();
    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private OnWebViewShowListener onWebViewShowListener;
    private Dialog dialog;

    private GTCaptcha4Client(Activity activity) {
        this.activity = activity;
    }

    public static GTCaptcha4Client getClient(Activity activity) {
        return new GTCaptcha4Client(activity);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccessListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailureListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        onWebViewShowListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        if (activity == null || activity.isFinishing()) {
            fail("-14401", "no activity");
            return this;
        }
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        EditText answer = new EditText(activity);
        answer.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(a + " + " + b + " = ?")
                .setView(answer)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    boolean right = String.valueOf(a + b).equals(answer.getText().toString().trim());
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(right, right ? result() : "");
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> fail("-14460", "user cancel"))
                .setOnCancelListener(d -> fail("-14460", "user cancel"))
                .create();
        // Only this flag is read from the config in this stub; language and timeout are ignored,
        // unlike the GeeTest SDK, which uses them for the captcha page.
        dialog.setCanceledOnTouchOutside(config == null || config.isCanceledOnTouchOutside());
        dialog.show();
        // No web view exists in this stub, so the listener hears of the arithmetic dialog being
        // shown instead.
        if (onWebViewShowListener != null) {
            onWebViewShowListener.onWebViewShow();
        }
        return this;
    }

    private String result() {
        JSONObject json = new JSONObject();
        try {
            json.put("captcha_id", captchaId);
            json.put("lot_number", UUID.randomUUID().toString().replace("-", ""));
            json.put("captcha_output", UUID.randomUUID().toString());
            json.put("pass_token", UUID.randomUUID().toString().replace("-", ""));
            json.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private void fail(String code, String message) {
        if (onFailureListener == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        onFailureListener.onFailure(json.toString());
    }

    /** Closes the challenge; the failure listener hears of it as a cancel. */
    public void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog = null;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean isSuccess, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }
}
