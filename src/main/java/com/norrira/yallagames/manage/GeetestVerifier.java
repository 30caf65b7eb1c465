/*
 * Turns a server warning code into one boolean result for a VerifyCallback. dispatch chooses the
 * path from action: 302 waits for an id from ShumengIdManager, with an optional timer. 305 runs
 * the captcha through showCaptcha, and any other code reports false. After reporting, each path
 * clears listener, so the first result wins and any later one is dropped. setListener, and
 * setTimeout for 302, must be called before dispatch, because with no listener dispatch does
 * nothing.
 */
package com.norrira.yallagames.manage;

import android.os.Handler;

import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;

import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;

import tracking.CaptchaVerifier;
import tracking.ToastUtil;

import org.json.JSONObject;

/**
 * Handles server warning codes: 302 waits for the id callback (with an optional timeout),
 * 305 runs a captcha check, any other code fails at once.
 */
public class GeetestVerifier {

    /**
     * For code 302, true is passed both when the timer fires and when the id arrives; a passed or
     * recently verified captcha also passes true.
     */
    public interface VerifyCallback {
        void onResult(boolean isOverTime);
    }

    public int action;
    private VerifyCallback listener;
    /**
     * Milliseconds; zero or less means no timer, so code 302 waits only for the id callback.
     */
    public long timeout;
    private Handler handler = new MainHandler();

    public GeetestVerifier(int action) {
        this.action = action;
    }

    public void dispatch() {
        if (listener == null) return;

        if (action == 302) {
            if (timeout > 0L) {
                // Clears any earlier timer so that a repeated dispatch does not leave two timers
                // running.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            Logger2.infoWithDefaultTag("错误码获取ludoId超时。。。。");
                            try {
                                listener.onResult(true);
                                listener = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, timeout);
            }
            // Registered even when a timer is set. Whichever reports first clears listener, and
            // the arrival of the id also cancels the timer.
            ShumengIdManager.getInstance().registerIdCallback(new ShumengIdManager.IdCallback() {
                @Override
                public void onShumengIdReady(String shumengId) {
                    if (listener != null) {
                        try {
                            listener.onResult(true);
                            listener = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    handler.removeCallbacksAndMessages(null);
                }
            });
        } else if (action == 305) {
            showCaptcha();
        } else if (listener != null) {
            try {
                listener.onResult(false);
                listener = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTimeout(long timeoutMs) {
        this.timeout = timeoutMs;
    }

    public void setListener(VerifyCallback callback) {
        this.listener = callback;
    }

    public final void showCaptcha() {
        // A recent successful verification skips the captcha and reports true straight away.
        if (CaptchaVerifier.getInstance().isRecentlyVerified()) {
            if (listener != null) {
                try {
                    listener.onResult(true);
                    listener = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // The callback is installed before verifyWithFirstId starts, so the outcome of this
        // verification reaches this instance's listener.
        CaptchaVerifier.getInstance().setCallback(new CaptchaVerifier.CaptchaCallback() {
            @Override
            public void onFailed() {
                super.onFailed();
                if (listener != null) {
                    try {
                        listener.onResult(false);
                        listener = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The code is appended to the message, e.g. action 305 shows the loginfail text
                // followed by "(A305)".
                ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail)
                        + "(A" + action + ")");
            }

            @Override
            public void onPassed(String result) {
                super.onPassed(result);
                boolean success = true;
                try {
                    // Copies the snake_case fields into camelCase keys for the navigator.
                    // optString gives an empty string for a missing key, so only unparsable JSON
                    // sets success to false.
                    JSONObject inputJson = new JSONObject(result);
                    JSONObject outputJson = new JSONObject();
                    outputJson.put("genTime", inputJson.optString("gen_time"));
                    outputJson.put("passToken", inputJson.optString("pass_token"));
                    outputJson.put("captchaOutput", inputJson.optString("captcha_output"));
                    outputJson.put("lotNumber", inputJson.optString("lot_number"));
                    GameNavigator.getInstance().setGeeTestVerify(outputJson.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                }
                if (listener != null) {
                    try {
                        listener.onResult(success);
                        listener = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).verifyWithFirstId();
    }
}
