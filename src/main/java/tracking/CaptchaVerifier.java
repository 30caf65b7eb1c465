/*
 * Drives a GTCaptcha4Client challenge and passes its outcome to registered CaptchaCallback
 * objects. Each verify entry point calls startVerify, which chooses a captcha id and then reuses,
 * rebuilds or re-initialises the shared client. It registers this object as the success, failure
 * and web-view listener and starts the challenge. The result arrives in onSuccess: when verifyData
 * is set, the token fields go to the server and onVerified fires only after a server success;
 * otherwise onPassed gets the raw result. The verifying and webViewShown flags and their
 * timestamps are set by these listeners and read by isRecentlyVerified.
 */
package tracking;

import android.text.TextUtils;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.norrira.games.base.R;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaVerifier implements GTCaptcha4Client.OnFailureListener, GTCaptcha4Client.OnSuccessListener, GTCaptcha4Client.OnWebViewShowListener {
    /**
     * Shared object created by getInstance; setCallback, clearCallbacks and startVerify return
     * this field rather than this, so their chains continue on the shared object.
     */
    public static CaptchaVerifier instance;

    public CaptchaVerifier(){
        callbacks = new ArrayList<>();
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs; onReset is
     * sent when setCallback replaces the callback.
     */
    public abstract static class CaptchaCallback {
        public void onVerified(){}

        public void onPassed(String captcha){}

        public void onFailed(){}

        public void onReset(){}
    }

    /**
     * Read by onSuccess: a non-empty value sends the result to the server, while an empty one (the
     * three id-specific entry points pass "") hands the raw result to onPassed.
     */
    public String verifyData;
    public List<CaptchaCallback> callbacks;
    public GTCaptcha4Client captchaClient;
    /**
     * Compared by identity with the current activity in startVerify; a cleared reference counts as
     * a different activity, so the client is rebuilt.
     */
    private WeakReference<Object> clientActivity;
    /**
     * Language code recorded by the last buildConfig; startVerify re-initialises the client when
     * the current code differs.
     */
    public String language;
    public String captchaId;

    public static CaptchaVerifier getInstance() {
        if (instance == null) {
            synchronized (CaptchaVerifier.class){
                if (instance == null){
                    instance = new CaptchaVerifier();
                }
            }
        }
        return instance;
    }

    public CaptchaVerifier verifyDefault(String verifyData) {
        return startVerify(verifyData, false, false, false);
    }

    public CaptchaVerifier verifyWithFirstId() {
        return startVerify("", false, true, false);
    }

    public CaptchaVerifier verifyWithSecondId() {
        return startVerify("", false, false, true);
    }

    public CaptchaVerifier verifyRoom() {
        return startVerify("", true, false, false);
    }

    public CaptchaVerifier verify(String verifyData, boolean isBannedPage) {
        return startVerify(verifyData, isBannedPage, false, false);
    }

    public boolean verifying = false;
    public long verifyStartTime = 0;
    public boolean webViewShown = false;
    public long webViewShowTime = 0;

    /**
     * True while a start less than 10 s old is still pending, or while a web view shown less than
     * one hour ago has not been closed by a success or failure. Math.abs also counts a timestamp
     * in the future: a start 5 s ahead gives -5000, abs 5000 < 10000, so true.
     */
    public boolean isRecentlyVerified() {
        long timeOffset = 0;
        if (verifying && verifyStartTime > 0) {
            timeOffset = (System.currentTimeMillis() - verifyStartTime);
            if (Math.abs(timeOffset) < 10000) {
                return true;
            }
        }
        // Once a window has passed, its flag is cleared so later calls skip the time check.
        verifying = false;
        if (webViewShown && webViewShowTime > 0) {
            timeOffset = (System.currentTimeMillis() - webViewShowTime);
            if (Math.abs(timeOffset) < 3600000) {
                return true;
            }
        }
        webViewShown = false;
        return false;
    }

    /**
     * Existing callbacks get onReset before being dropped, so only the new callback receives later
     * results.
     */
    public CaptchaVerifier setCallback(CaptchaCallback callback) {
        for (CaptchaCallback it : callbacks){
            it.onReset();
        }
        callbacks.clear();
        callbacks.add(callback);
        return instance;
    }

    public CaptchaVerifier clearCallbacks() {
        callbacks.clear();
        return instance;
    }

    public CaptchaVerifier startVerify(String verifyData, boolean isRoom, boolean isFirst, boolean isSecond) {
        // isRoom takes precedence over isFirst and isSecond: (true, true, false) selects the room
        // id.
        String id = isRoom
                ? ResourceUtils.getString(R.string.gt_room_id)
                : (isFirst
                ? "YOUR_CAPTCHA_ID_1"
                : isSecond
                ? "YOUR_CAPTCHA_ID_2"
                : ResourceUtils.getString(R.string.gt_id));

        Object activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (captchaClient != null && (clientActivity == null || clientActivity.get() != activity)) {
            // Callbacks are detached during cancel and restored afterwards, so any onFailure
            // delivered while cancel runs finds an empty list and reports nothing.
            ArrayList<CaptchaCallback> pending = new ArrayList<>(callbacks);
            callbacks.clear();
            captchaClient.cancel();
            callbacks.addAll(pending);
            captchaClient = null;
        }
        if (captchaClient == null) {
            // The client is bound to the activity that is current when it is created. Later calls
            // from the same activity reuse it.
            captchaClient = GTCaptcha4Client.getClient(ServiceRegistry.getInstance().getPreferences().getActivity())
                    .init(id, buildConfig());
            clientActivity = new WeakReference<>(activity);
            captchaId = id;
        } else {
            // The same detach, cancel and restore as above, here on the reused client, so a
            // challenge still running is stopped without notifying callers.
            ArrayList<CaptchaCallback> temp = new ArrayList<>(callbacks);
            callbacks.clear();
            captchaClient.cancel();
            callbacks.addAll(temp);
        }
        // A freshly built client already has the current language and id, so it skips this; a
        // reused client is re-initialised when the locale or the chosen id has changed since its
        // last init.
        if (!LocaleUtils.getCurrentLanguageCode().equals(language) || !id.equals(captchaId)) {
            captchaClient.init(id, buildConfig());
            captchaId = id;
        }

        captchaClient.addOnSuccessListener(this)
                .addOnWebViewShowListener(this)
                .addOnFailureListener(this)
                .verifyWithCaptcha();

        // Stored after the challenge starts; onSuccess reads it when the result comes back.
        this.verifyData = verifyData;
        verifying = true;
        verifyStartTime = System.currentTimeMillis();
        return instance;
    }

    /**
     * Also records the language it uses, which startVerify later compares; the timeout is 10000
     * ms, and touching outside the dialog cancels it.
     */
    public final GTCaptcha4Config buildConfig() {
        language = LocaleUtils.getCurrentLanguageCode();
        return new GTCaptcha4Config.Builder()
                .setLanguage(language)
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .build();
    }

    @Override
    public void onFailure(String s) {
        // Clears both flags, so isRecentlyVerified returns false immediately after a failure.
        webViewShown = false;
        verifying = false;
        for (CaptchaCallback item : callbacks) {
            item.onFailed();
        }
    }

    @Override
    public void onSuccess(boolean isSuccess, String s) {
        // verifying is always cleared, but webViewShown is cleared only for a successful,
        // non-empty result, so an unsuccessful result keeps the one-hour window open.
        verifying = false;
        if (isSuccess && !TextUtils.isEmpty(s)) {
            webViewShown = false;
            if (!TextUtils.isEmpty(verifyData)) {
                try {
                    LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(),
                            ResourceUtils.getString(R.string.in_the_load), true);
                    LoadingDialog.resumeLoading();
                    // The four token fields from the challenge result are sent along with the
                    // language index and verifyData.
                    JSONObject publicParameter = new JSONObject(s);
                    ApiClient.createPrimaryApi(Address.class)
                            .geeTestVerify(LocaleUtils.getLanguageIndex(),
                                    publicParameter.optString("lot_number"),
                                    publicParameter.optString("captcha_output"),
                                    publicParameter.optString("pass_token"),
                                    publicParameter.optString("gen_time"),
                                    verifyData)
                            .enqueue(new SimpleApiResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    super.onSuccess(data);
                                    // Notifies the callbacks registered when the response arrives,
                                    // which may differ from those registered when the request was
                                    // sent.
                                    for (CaptchaCallback item : callbacks) {
                                        item.onVerified();
                                    }
                                    LoadingDialog.dismissLoading();
                                }

                                @Override
                                public void onError(int errorCode) {
                                    super.onError(errorCode);
                                    LoadingDialog.dismissLoading();
                                }

                                @Override
                                public void onErrorWithTips(int errorCode, String errorMsg) {
                                    super.onErrorWithTips(errorCode, errorMsg);
                                    // A toast appears only for error code 112 with a non-empty
                                    // message; other codes just close the loading dialog.
                                    if (errorCode == 112 && !TextUtils.isEmpty(errorMsg)) {
                                        ToastUtil.showShort(errorMsg);
                                    }
                                    LoadingDialog.dismissLoading();
                                }

                                @Override
                                public void onHttpFail(int errorCode) {
                                    super.onHttpFail(errorCode);
                                    LoadingDialog.dismissLoading();
                                }

                                @Override
                                public void onNetWorkFailed() {
                                    super.onNetWorkFailed();
                                    LoadingDialog.dismissLoading();
                                }

                                @Override
                                public void onResultReturn() {
                                    super.onResultReturn();
                                    LoadingDialog.dismissLoading();
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Without verifyData, nothing is sent to the server and each callback receives the
                // raw result string.
                for (CaptchaCallback item : callbacks) {
                    item.onPassed(s);
                }
            }
        }
    }

    @Override
    public void onWebViewShow() {
        // Marks the challenge as visible and starts the one-hour window used by
        // isRecentlyVerified.
        webViewShown = true;
        webViewShowTime = System.currentTimeMillis();
        verifying = false;
    }
}
