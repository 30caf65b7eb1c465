/*
 * Builds the forgot-password page of the email login dialog: the user enters an address, requests
 * a code, then confirms it. The get-code button calls requestEmailCode, whose SendCodeCallback
 * starts a 60-second CodeCountDownTimer on success or, on error 50000, runs a captcha whose
 * RetryCodeTask repeats the same request. The confirm button calls verifyEmailCode, which on
 * success hands the address and code to the registered SetPasswordView and pushes it. The text
 * watcher, the timer and onFinish share the get-code button state through pendingGrayStyle, and
 * setDialog must be called before the view is shown or a code is confirmed.
 */
package com.norrira.yallagames.login.email;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.loginui.EmailLoginDialog;
import app.loginui.LoginErrorHandler;

public class FindPasswordView extends LinearLayout {

    /**
     * Kept from the constructor so initView can inflate the layout with it.
     */
    public Context context;

    public LinearLayout areaCodeLayout;
    public EditText phoneEditText;
    public EditText codeEditText;
    public StrokeTextView confirmButton;
    public StrokeTextView getCodeButton;
    /**
     * Null until the first successful send. Each later success replaces it, and detaching sets it
     * back to null.
     */
    public CodeCountDownTimer countDownTimer;
    public String phoneNumber;
    /**
     * Owning dialog, which supplies the header title, the activity for the loading indicator and
     * the view switcher. It is dereferenced without a check in setVisibility and in the verify
     * success path.
     */
    public EmailLoginDialog dialog;

    public FindPasswordView(Context context) {
        this(context, null);
    }

    public FindPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs inside the constructor, so every child field is assigned before any setter or
     * listener can touch it.
     */
    public FindPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setDialog(EmailLoginDialog dialog) {
        this.dialog = dialog;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Showing the page retitles the header and forces the keyboard onto the address field.
        // Hiding it clears focus from both fields and hides the keyboard so it does not stay over
        // the next page.
        if (visibility == VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.forgot_password));
            phoneEditText.requestFocus();
            KeyboardUtils.showKeyboardForce(phoneEditText, this.getContext());
        } else {
            phoneEditText.clearFocus();
            codeEditText.clearFocus();
            KeyboardUtils.hideKeyboard(phoneEditText, this.getContext());
            KeyboardUtils.hideKeyboard(codeEditText, this.getContext());
        }
    }

    public final void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated into this view itself, which is why the findViewById calls below
        // resolve against this.
        inflate(context, R.layout.view_email_forgot_pwd, this);
        areaCodeLayout = findViewById(R.id.ll_area_code_fogot);
        phoneEditText = findViewById(R.id.et_phone_number_forgot);
        codeEditText = findViewById(R.id.et_verification_code);
        // Arabic locales align the address text to the right, and all other locales to the left.
        if (LocaleUtils.isArabic()) {
            phoneEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            phoneEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        getCodeButton = findViewById(R.id.bt_get_verification_code_forgot);

        // Keeps the get-code button enabled only while the field has text and no countdown is
        // running.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(phoneEditText.getText())) {
                    // The isClickable check skips re-applying a state the button already has.
                    if (getCodeButton.isClickable()) {
                        //设置获取验证码状态不可用
                        ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                    }
                } else {
                    // pendingGrayStyle is true before the first tick and after onFinish, so typing
                    // during a countdown never re-enables the button. For example, after the first
                    // tick it is false, and a non-empty edit leaves the button gray.
                    if (!getCodeButton.isClickable() && (countDownTimer == null || countDownTimer.pendingGrayStyle)) {
                        //设置获取验证码状态可用
                        ButtonStateHelper.setNormalButtonState(getCodeButton, true);
                    }
                }
            }
        });

        // Starts in the enabled style. The check at the end of initView grays it out when the
        // field starts empty.
        getCodeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        getCodeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        getCodeButton.setBackgroundResource(R.drawable.bn_yes);

        // 确认按钮
        confirmButton = findViewById(R.id.bt_forget_confirm);
        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneEditText, codeEditText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                String phone = phoneEditText.getText().toString().trim();
                String code = codeEditText.getText().toString().trim();

                // The code is checked before the address, so with both fields empty only the
                // code-empty message appears.
                if (code.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                    return;
                }
                if (phone.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }
                // The loading indicator is shown only when a dialog is attached. verifyEmailCode's
                // onResultReturn dismisses it.
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getDialogActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }
                verifyEmailCode(phone, code);
            }
        });

        getCodeButton.setOnClickListener(new View.OnClickListener() {
            // Counter scoped to this listener instance. The first click is not logged, and every
            // later click reports a resend event.
            int clickCount = 0;

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (clickCount > 0) {
                    // 忘记密码 重复获取验证码
                    EventReporter.logFirebaseEvent("Forgot_PassWord_Recend");
                }
                clickCount++;
                String phone = phoneEditText.getText().toString().trim();
                // The same type value, 4, is passed to emailCodeConfirm in verifyEmailCode.
                requestEmailCode(phone, 4);
            }
        });

        // The watcher fires only on edits, so the empty starting field is handled once here.
        if (TextUtils.isEmpty(phoneEditText.getText())) {
            if (getCodeButton.isClickable()) {
                //设置获取验证码状态不可用
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
            }
        }
    }


    /**
     * 检查验证码
     */
    public final void verifyEmailCode(String phone, String code) {
        // Posts the address, the code and type 4 asynchronously. The outcome is reported only
        // through the callback overrides below.
        ApiClient.createPrimaryApi(ApiService.class)
                .emailCodeConfirm(phone, code, 4)
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // When no SetPasswordView is registered with the switcher, the dialog is
                        // closed instead of advancing.
                        SetPasswordView setPasswordView = dialog.getViewSwitcher().findRegisteredView(SetPasswordView.class);
                        if (setPasswordView != null) {
                            // The flags, the verified address and the code are handed over before
                            // push, so the next page has them when it appears.
                            setPasswordView.setBind(false);
                            setPasswordView.setFindPass(true);
                            setPasswordView.setPhoneNumber(phone);
                            setPasswordView.setSmsCode(code);
                            dialog.getViewSwitcher().push(SetPasswordView.class);
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // Closes the loading indicator opened by the confirm click.
                        LoadingDialog.dismissLoading();
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        ToastUtil.showShort(getResources().getString((R.string.network_error)));
                    }

                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        // The generic failure toast appears only when LoginErrorHandler returns
                        // false for this code.
                        if (!LoginErrorHandler.showErrorMessage(errorCode)) {
                            ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                        }
                    }
                });
    }

    /**
     * 请求邮箱验证码
     */
    public final void requestEmailCode(String email, int type) {
        // A new SendCodeCallback holding this view and both arguments is created per request, so a
        // captcha retry can reissue the same call.
        ApiClient.createPrimaryApi(ApiService.class)
                .emailCodeObtain(email, type)
                .enqueue(new SendCodeCallback(this, email, type));
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops captcha callbacks so a pending RetryCodeTask cannot send a request from a detached
        // view.
        CaptchaVerifier.getInstance().clearCallbacks();
        if (countDownTimer != null) {
            // cancel alone does not invoke onFinish, so onFinish is called by hand to restore the
            // button label and state. Clearing the field then lets the next send start a fresh
            // timer.
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }


    /**
     * Declared as an inner class so it can reach getCodeButton and phoneEditText. pendingGrayStyle
     * is true whenever the gray countdown style is not applied.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public boolean pendingGrayStyle;

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.pendingGrayStyle = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds. For example, 59400 ms gives 59, so the label
            // reads "59s".
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
            // The gray style and disabled click are applied once, on the first tick, and the flag
            // then blocks the watcher.
            if (pendingGrayStyle) {
                getCodeButton.setClickable(false);
                getCodeButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
                getCodeButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
                getCodeButton.setBackgroundResource(R.drawable.btn_gray);
                pendingGrayStyle = false;
            }
        }

        @Override
        public void onFinish() {
            // Resetting the flag first lets the watcher re-enable the button on later edits.
            pendingGrayStyle = true;
            if (TextUtils.isEmpty(phoneEditText.getText())) {
                //设置获取验证码状态不可用
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
            } else {
                //设置获取验证码状态可用
                ButtonStateHelper.setNormalButtonState(getCodeButton, true);
            }
            getCodeButton.setText(getResources().getString(R.string.obtain));
        }
    }

    /**
     * A static nested class that reaches the view through an explicit owner reference instead of
     * an implicit outer instance.
     */
    private static class SendCodeCallback extends SimpleApiResultCallback<Object> {
        private final FindPasswordView owner;
        private final String phone;
        final int type;

        public SendCodeCallback(FindPasswordView owner, String phone, int type) {
            super();
            this.owner = owner;
            this.phone = phone;
            this.type = type;
        }

        @Override
        public void onSuccess(Object data) {
            super.onSuccess(data);
            // Any running timer is cancelled first so that two timers never write the label at
            // once.
            if (owner.countDownTimer != null) {
                owner.countDownTimer.cancel();
                owner.countDownTimer = null;
            }
            // 60 * 1000 ms at a 1000 ms interval counts down about one minute in one-second steps.
            owner.countDownTimer = owner.new CodeCountDownTimer(60 * 1000, 1000);
            owner.countDownTimer.start();
            ToastUtil.showShort(ResourceUtils.getString(R.string.email_send_code_success));
        }

        @Override
        public void onResultReturn() {
            super.onResultReturn();
        }

        @Override
        public void onNetWorkFailed() {
            super.onNetWorkFailed();
            ToastUtil.showShort(owner.getResources().getString((R.string.network_error)));
        }

        @Override
        public void onError(int errorCode) {
            super.onError(errorCode);
            // Error 50000 starts captcha verification for the same address. On success,
            // RetryCodeTask calls requestEmailCode again, which makes a fresh callback, so a
            // repeated 50000 starts another captcha.
            if (errorCode == 50000) {
                // 需要验证码
                CaptchaVerifier.getInstance()
                        .setCallback(new RetryCodeTask(this))
                        .verifyDefault(phone);
            } else {
                if (!LoginErrorHandler.showErrorMessage(errorCode)) {
                    ToastUtil.showShort(owner.getResources().getString(R.string.verification_code_fail));
                }
            }
        }

        @Override
        public void onHttpFail(int errorCode) {
            super.onHttpFail(errorCode);
            // HTTP-level failures always show the code failure toast, without consulting
            // LoginErrorHandler.
            ToastUtil.showShort(owner.getResources().getString(R.string.verification_code_fail));
        }

        /**
         * Holds the failed callback only to read its owner, address and type when the captcha
         * passes.
         */
        static class RetryCodeTask extends CaptchaVerifier.CaptchaCallback {

            private final SendCodeCallback callback;

            public RetryCodeTask(SendCodeCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onVerified() {
                callback.owner.requestEmailCode(callback.phone, callback.type);
            }

            /**
             * A failed captcha sends no request and leaves the button as it was.
             */
            @Override
            public void onFailed() {
            }
        }
    }
}
