/*
 * One view of the account-deletion dialog, where the user enters a phone number with an area code,
 * requests an SMS code and confirms it before moving on to the final confirmation view. The
 * get-code button checks the number locally. requestPhoneCode then sends it with the chosen send
 * way, and SendCodeCallback handles the reply: a success starts a 60-second ResendCountDownTimer,
 * and server code 50000 starts a captcha followed by a retry. The confirm button calls
 * validateSmsCode, which on success hands the code to the registered DeleteAccountConfirmView and
 * pushes that view. The get-code button's enabled state is shared by the phone field's text
 * watcher and the countdown timer, and both read pendingDisable to tell whether a countdown is
 * running. setDialog must be called with the owning dialog, because navigation, the loading dialog
 * and most send-code result handling depend on dialog3 being non-null and showing.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.view.PhoneInputView;

import app.util2.DeviceInfo2;
import app.util2.KeyboardUtils;
import app.util2.ResourceUtils;
import app.util2.ViewNavigator;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

/**
 * 账号注销验证码确认视图
 */
public class DeleteAccountSmsConfirmView extends DeleteAccountView {

    public StrokeTextView getCodeButton;
    public StrokeTextView confirmButton;
    public PhoneInputView phoneInputView;
    public EditText verificationCodeEditText;
    /**
     * Context from the constructor, used when logging events.
     */
    public Context hostContext;
    public boolean bound;

    /**
     * Owning dialog, set through setDialog; navigation and the send-code results do nothing while
     * it is null.
     */
    public DeleteAccountDialog dialog3;
    /**
     * Current resend countdown; null until the first successful send, and replaced on each later
     * success.
     */
    public ResendCountDownTimer countDownTimer;

    public DeleteAccountSmsConfirmView(@NonNull Context context) {
        this(context, null);
    }

    public DeleteAccountSmsConfirmView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAccountSmsConfirmView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        initView();
    }

    /**
     * Counts down the resend wait on the get-code button; it is an inner class so it can reach
     * getCodeButton and phoneInputView.
     */
    public class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * True while no countdown is visibly running: the first tick sets it false and onFinish
         * sets it back to true, and the phone field's watcher reads it to decide whether it may
         * enable the button.
         */
        public boolean pendingDisable = true;

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated, so 59400 ms becomes "59s".
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
            // Disables the button once, on the first tick, rather than on every tick.
            if (pendingDisable) {
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                pendingDisable = false;
            }
        }

        @Override
        public void onFinish() {
            // After the wait the button is enabled only if a phone number is entered, which
            // matches the watcher's rule.
            if (!TextUtils.isEmpty(phoneInputView.getEditText().getText())) {
                ButtonStateHelper.setNormalButtonState(getCodeButton, true);
            } else {
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
            }
            getCodeButton.setText(getResources().getString(R.string.obtain));
            pendingDisable = true;
        }
    }


    private void initView() {
        final Context context = getContext();
        inflate(context, R.layout.view_delete_account_sms_confirm, this);
        phoneInputView =  findViewById(R.id.phone_input_view);
        // 显示发送方式
        phoneInputView.setShowSendWay();
        verificationCodeEditText =  findViewById(R.id.et_verification_code_sign);
        // Keeps the get-code button in step with the phone field: disabled when the field is
        // empty, and enabled again when it is non-empty unless a countdown is running. The watcher
        // reads getCodeButton, which is assigned further down, so it relies on no text change
        // happening before that assignment.
        phoneInputView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The isClickable checks in both branches stop the state call from repeating on
                // every keystroke.
                if (TextUtils.isEmpty(phoneInputView.getEditText().getText())) {
                    // 禁用获取验证码
                    if (getCodeButton.isClickable()) {
                        ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                    }
                } else {
                    // 启用获取验证码（如果不是倒计时中）
                    if (!getCodeButton.isClickable() && (countDownTimer == null || countDownTimer.pendingDisable)) {
                        ButtonStateHelper.setNormalButtonState(getCodeButton, true);
                    }
                }
            }
        });
         getCodeButton = findViewById(R.id.bt_get_verification_code_sign);
         getCodeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
         getCodeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
         getCodeButton.setBackgroundResource(R.drawable.bn_yes);
         confirmButton =  findViewById(R.id.btn_confirm);
        // Tapping the area-code part of the phone input opens DeleteAccountAreaListView on the
        // dialog's navigator; nothing happens before setDialog.
        phoneInputView.codeLayout.setOnClickListener(v ->{
            if(dialog3 != null)
            {
                ViewNavigator navigator = dialog3.getController();
                navigator.push(DeleteAccountAreaListView.class);
            }
        });
        confirmButton.setOnClickListener(v -> {
            SoundManager.playClick();
            // The phone is trimmed and passed through DeviceInfo2.passThrough before any check,
            // the same steps the get-code handler uses.
            String phone = phoneInputView.getEditText().getText().toString().trim();
            phone = DeviceInfo2.passThrough(phone);
            String verificationCode = verificationCodeEditText.getText().toString().trim();
            // The code is checked before the phone, so when both are empty only the missing-code
            // message appears.
            if (verificationCode.equals("")) {
                ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                return;
            }
            if (phone.equals("")) {
                ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                return;
            }
            // The loading dialog is shown only when a dialog is attached, while validateSmsCode
            // dismisses it in onResultReturn.
            if(dialog3 != null)
            {

                // 显示加载对话框
              LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(),ResourceUtils.getString(R.string.in_the_load));
                LoadingDialog.resumeLoading();
            }
            // 校验验证码
            validateSmsCode(phone, phoneInputView.getAreaCode(), verificationCode, 6);
        });
        // Confirm starts non-clickable; bindDefaultWatchers below receives it together with both
        // input fields.
        confirmButton.setClickable(false);
        getCodeButton.setOnClickListener(v -> {
            SoundManager.playClick();
            String phone = phoneInputView.getEditText().getText().toString().trim();
            phone = DeviceInfo2.passThrough(phone);
            // Local checks run in order: empty, shorter than 5 characters, then a fixed length for
            // some area codes. The first failure shows a toast and stops the request.
            if (phone.equals("")) {
                ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                return;
            } else if (phone.length() < 5) {
                ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                return;
            }
            String areaCode = phoneInputView.getAreaCode();
            // Area codes 966, 971 and 962 need exactly 9 digits; with 966, an 8-digit phone passes
            // the length-5 check but fails here.
            boolean standRuleFlag = (areaCode.equals("966") || areaCode.equals("971") || areaCode.equals("962")) && (phone.length() != 9);
            if (standRuleFlag) {
                ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                return;
            }
            // Area codes 974, 965, 968 and 973 need exactly 8 digits.
            standRuleFlag = (areaCode.equals("974") || areaCode.equals("965") ||
                    areaCode.equals("968") || areaCode.equals("973")) &&
                    (phone.length() != 8);
            if (standRuleFlag) {
                ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                return;
            }

            // Area code 86 needs 11 digits and 90 needs 10; any other area code only needs the
            // minimum of 5.
            standRuleFlag = areaCode.equals("86") &&
                    (phone.length() != 11);
            if (standRuleFlag) {
                ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                return;
            }
            standRuleFlag = areaCode.equals("90") &&
                    (phone.length() != 10);
            if (standRuleFlag) {
                ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                return;
            }
            // The event is logged only after every local check passes, just before the request is
            // sent.
            EventReporter.logFirebaseEvent(hostContext, "Send_verify_code");
            requestPhoneCode(phone, 6);
        });
        // Sets the initial get-code state, because the watcher reacts only to later edits.
        if (TextUtils.isEmpty(phoneInputView.getEditText().getText()) && getCodeButton.isClickable()) {
            ButtonStateHelper.setNormalButtonState(getCodeButton, false);
        }
        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneInputView.getEditText(), verificationCodeEditText);
    }


    /**
     * Handles the reply to a send-code request. It is static and holds the view, phone and type
     * explicitly so that RetryCallback can repeat the same request after a captcha.
     */
    private static class SendCodeCallback extends SimpleApiResultCallback<Object> {
        private final DeleteAccountSmsConfirmView view;
        private final String phone;
        private final int type;

        private SendCodeCallback(DeleteAccountSmsConfirmView view, String phone, int type) {
            this.view = view;
            this.phone = phone;
            this.type = type;
        }

        @Override
        public void onError(int noteType) {
            super.onError(noteType);
            // Errors are reported only while the dialog is attached and showing, so a late reply
            // after closing stays silent.
            if (view.dialog3 != null) {
                if (view.dialog3.isShowing()) {
                    EventReporter.logFirebaseEvent(view.hostContext,"Send_verify_code_fail");
                    // Each listed server code maps to its own string. 200 shows nothing, 50000
                    // starts a captcha, and unlisted codes get the generic failure message.
                    switch (noteType) {
                        case 310:
                            ToastUtil.showShort(view.getResources().getString(R.string.fail_phone_number));
                            break;
                        case 103:
                            ToastUtil.showShort(view.getResources().getString(R.string.verification_code1));
                            break;
                        case 101:
                            ToastUtil.showShort(view.getResources().getString(R.string.verification_code2));
                            break;
                        case 102:
                            ToastUtil.showShort(view.getResources().getString(R.string.verification_code3));
                            break;
                        case 106:
                            ToastUtil.showShort(view.getResources().getString(R.string.ValidationCodeExpriess));
                            break;
                        case 200:
                            // 200 时不提示
                            break;
                        case 113:
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));
                            break;
                        case 50000:
                            // 人机验证通过后重新请求验证码
                            CaptchaVerifier verifier = CaptchaVerifier.getInstance();
                            SendCodeCallback callback = this;
                            // The captcha key is the area code followed by the phone, so "86" and
                            // an 11-digit number give a 13-character string; on a pass,
                            // RetryCallback sends the request again with the same phone and type.
                            verifier.setCallback(new RetryCallback(callback)).verifyDefault(view.phoneInputView.getAreaCode() + phone);
                            break;
                        case 204:
                            ToastUtil.showShort(view.getResources().getString(R.string.parameter_error));
                            break;
                        case 302:
                            ToastUtil.showShort(view.getResources().getString(R.string.mobile_login_fail));
                            break;
                        case 303:
                            ToastUtil.showShort(view.getResources().getString(R.string.mobile_login_fail2));
                            break;
                        case 306:
                            ToastUtil.showShort(view.getResources().getString(R.string.message_sent));
                            break;
                        case 0:
                            ToastUtil.showShort(view.getResources().getString(R.string.unknow_error));
                            break;
                        default:
                            ToastUtil.showShort(view.getResources().getString(R.string.verification_code_fail));
                            break;
                    }
                }
            }
        }

        @Override
        public void onHttpFail(int code) {
            super.onHttpFail(code);
            if (view.dialog3 != null) {
                if (view.dialog3.isShowing()) {
                    ToastUtil.showShort(view.getResources().getString(R.string.verification_code_fail));
                }
            }
        }

        @Override
        public void onNetWorkFailed() {
            super.onNetWorkFailed();
            // Unlike the other failure paths, this toast does not check whether the dialog is
            // showing.
            ToastUtil.showShort(view.getResources().getString(R.string.network_error));
        }

        @Override
        public void onResultReturn() {
            super.onResultReturn();
            if (view.dialog3 != null) {
                view.dialog3.isShowing();
            }
        }

        @Override
        public void onSuccess(Object o) {
            super.onSuccess(o);

            if (view.dialog3 != null) {
                if (view.dialog3.isShowing()) {
                    // Any earlier countdown is cancelled first so that two timers never drive the
                    // button at once.
                    if (view.countDownTimer != null) {
                        view.countDownTimer.cancel();
                        view.countDownTimer = null;
                    }
                    // Starts a 60-second wait that ticks every second and updates the button label
                    // on each tick.
                    view.countDownTimer = view.new ResendCountDownTimer(60000,1000);
                    view.countDownTimer.start();
                    ToastUtil.showShort(view.getResources().getString(R.string.verification_code_successfully));
                }
            }
        }
    }

    /**
     * Passes the captcha result back to SendCodeCallback: a pass sends the code again with the
     * stored phone and type, and a failure does nothing.
     */
    private static class RetryCallback extends CaptchaVerifier.CaptchaCallback{
        private final SendCodeCallback sendCodeCallback;
        private RetryCallback(SendCodeCallback sendCodeCallback){
            this.sendCodeCallback = sendCodeCallback;
        }

        @Override
        public void onVerified() {
            SendCodeCallback callback = sendCodeCallback;
            // requestPhoneCode reads the area code and send way from the view again, so any
            // changes made during the captcha are used in the retry.
            callback.view.requestPhoneCode(callback.phone, callback.type);
        }
        @Override
        public void onFailed() {

        }
    }



    /**
     * Showing the view opens the keyboard on the phone field only when a country is already
     * selected; hiding it clears focus on both fields and hides the keyboard for each.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == VISIBLE){
            if(phoneInputView.hasCountrySelected()) {
                phoneInputView.getEditText().requestFocus();
                KeyboardUtils.showKeyboardForce(phoneInputView.getEditText(), getContext());
            }
        }else {
            phoneInputView.getEditText().clearFocus();
            verificationCodeEditText.clearFocus();
            KeyboardUtils.hideKeyboard(phoneInputView.getEditText(), getContext());
            KeyboardUtils.hideKeyboard(verificationCodeEditText, getContext());
        }
    }


    /**
     * Sends the code request with the current area code and send way; a new SendCodeCallback bound
     * to this phone and type receives the result.
     */
    private void requestPhoneCode(String phone, int codeType) {
        ApiService loginService = ApiClient.createPrimaryApi(ApiService.class);
        int codeSendWayType = phoneInputView.getSendWay();
        loginService.getPhoneCode(phoneInputView.getAreaCode(), phone, codeType, codeSendWayType).enqueue(new SendCodeCallback(this, phone, codeType));
    }

    /**
     * Asks the server to check the code. Errors 106, 107 and 105 get their own messages and any
     * other code gets the generic deletion-verification failure; onResultReturn dismisses the
     * loading dialog shown by the confirm button.
     */
    public final void validateSmsCode(String phone, String alreaCode, String smsCode, int type) {
        ApiService loginService = ApiClient.createPrimaryApi(ApiService.class);
        loginService.ValidateCodeConfirm(phone, alreaCode, smsCode, type)
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onError(int noteType) {
                        super.onError(noteType);
                        switch (noteType) {
                            case 106:
                                ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                                break;
                            case 107:
                                ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                                break;
                            case 105:
                                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                                break;
                            default:
                                ToastUtil.showShort(getResources().getString(R.string.delete_verification_failed));
                                break;
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        LoadingDialog.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (dialog3 != null) {
                            // 如果已关联dialog且显示中，进入确认注销视图
                            if (dialog3.isShowing()) {
                                ViewNavigator navigator = dialog3.getController();
                                // Only a DeleteAccountConfirmView already registered with the
                                // navigator is used: it receives the verified code before it is
                                // pushed, and without one nothing happens.
                                DeleteAccountConfirmView deleteAccountConfirmView = navigator.findRegisteredView(DeleteAccountConfirmView.class);
                                if (deleteAccountConfirmView != null) {
                                    deleteAccountConfirmView.setSmsCode(smsCode);
                                    navigator.push(DeleteAccountConfirmView.class);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void setDialog(DeleteAccountDialog dialog) {
        dialog3 = dialog;
    }

    public void setBind(boolean bind) {
        bound = bind;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CaptchaVerifier.getInstance().clearCallbacks();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
