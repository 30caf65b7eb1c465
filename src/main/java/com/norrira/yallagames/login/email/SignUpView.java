/*
 * Runs the sign-up step of an email login dialog: it asks the server for a verification code, then
 * checks the entered code and hands over to a SetPasswordView. Pressing the get-code button calls
 * sendEmailCode. Its SendCodeCallback either starts a 60-second CodeCountDownTimer on the button
 * or, for error 50000, sends a captcha and resends the request once it passes. The countDownTimer
 * field is shared by that callback, the address field's TextWatcher and onDetachedFromWindow.
 * setDialog must be called before the view is shown or a code is verified, because both paths use
 * dialog without a null check.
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

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.CaptchaVerifier;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.loginui.LoginErrorHandler;
import app.loginui.EmailLoginDialog;

public class SignUpView extends LinearLayout {
    public LinearLayout areaCodeLayout;
    public EditText phoneEdit;
    public EditText codeEdit;
    /**
     * Stays null until the first successful send and is replaced on each later success. The
     * TextWatcher reads its firstTick to tell whether a countdown is running.
     */
    public CodeCountDownTimer countDownTimer;
    public StrokeTextView getCodeButton;
    public StrokeTextView confirmButton;
    public EmailLoginDialog dialog;
    /**
     * Copied into SetPasswordView after a successful verification. This view never reads it
     * otherwise.
     */
    public boolean bind;
    public Context context;

    public SignUpView(Context context) {
        this(context, null);
    }

    public SignUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Sends the entered value and code with type 3, the same type the get-code button requests.
     * onResultReturn dismisses the loading dialog that the confirm button shows before this call.
     */
    public final void verifyEmailCode(final String phoneNumber, final String smsCode) {
        final ApiService mService = ApiClient.createPrimaryApi(ApiService.class);
        mService.emailCodeConfirm(phoneNumber, smsCode, 3).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onResultReturn() {
                super.onResultReturn();
                LoadingDialog.dismissLoading();
            }


            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                ToastUtil.showShort(getResources().getString(R.string.network_error));
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (!LoginErrorHandler.showErrorMessage(errorCode))
                    ToastUtil.showShort(getResources().getString(R.string.verification_failed));
            }

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);

                // If no SetPasswordView is registered with the dialog's switcher, the result is
                // dropped and the user stays on this view. All values are set before push so the
                // pushed view already has them.
                SetPasswordView setPasswordView = dialog.getViewSwitcher().findRegisteredView(SetPasswordView.class);
                if (setPasswordView == null) return;
                setPasswordView.setBind(bind);
                setPasswordView.setFindPass(false);
                setPasswordView.setPhoneNumber(phoneNumber);
                setPasswordView.setSmsCode(smsCode);
                dialog.getViewSwitcher().push(SetPasswordView.class);
            }
        });
    }

    /**
     * Keeps the value and type it was sent with, so a captcha retry can repeat the same request.
     */
    public class SendCodeCallback extends SimpleApiResultCallback<Object> {
        public final String phoneNumber;
        public final int type;

        public SendCodeCallback(String phoneNumber, int type) {
            this.phoneNumber = phoneNumber;
            this.type = type;
        }

        @Override
        public void onNetWorkFailed() {
            super.onNetWorkFailed();
            ToastUtil.showShort(getResources().getString(R.string.network_error));
        }

        @Override
        public void onResultReturn() {
            super.onResultReturn();
        }

        @Override
        public void onSuccess(Object result) {
            super.onSuccess(result);
            // Cancelling the old timer first stops two timers from writing to the same button
            // label.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Ticks once a second for 60 seconds. Each tick shows the whole seconds left; for
            // example, 45,300 ms left gives 45300 / 1000 = 45, so the label reads "45s".
            countDownTimer = new CodeCountDownTimer(60000, 1000);
            countDownTimer.start();
            ToastUtil.showShort(ResourceUtils.getString(R.string.email_send_code_success));
        }

        @Override
        public void onError(int errorCode) {
            super.onError(errorCode);

            EventReporter.logFirebaseEvent(context, "Send_verify_code_fail");

            // The server asks for a captcha first; resend the code once it is passed
            if (errorCode == 50000) {
                // ResendCodeTask keeps this callback, and onVerified calls sendEmailCode with the
                // same value and type, which creates a fresh SendCodeCallback. The return skips
                // the generic failure toast.
                CaptchaVerifier.getInstance()
                        .setCallback(new SendCodeCallback.ResendCodeTask(this))
                        .verifyDefault(phoneNumber);
                return;
            }

            // The generic toast is shown only when LoginErrorHandler.showErrorMessage returns
            // false.
            if (!LoginErrorHandler.showErrorMessage(errorCode))
                ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
        }

        @Override
        public void onHttpFail(int errorCode) {
            super.onHttpFail(errorCode);
            ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
        }

        public class ResendCodeTask extends CaptchaVerifier.CaptchaCallback {
            private final SendCodeCallback sendCodeCallback;

            public ResendCodeTask(SendCodeCallback sendCodeCallback) {
                this.sendCodeCallback = sendCodeCallback;
            }

            @Override
            public void onVerified() {
                sendEmailCode(sendCodeCallback.phoneNumber, sendCodeCallback.type);
            }

            @Override
            public void onFailed() {

            }
        }
    }


    /**
     * Builds a new API instance for each request and gives each request its own SendCodeCallback.
     */
    public final void sendEmailCode(String phoneNumber, int type) {
        final ApiService mService = ApiClient.createPrimaryApi(ApiService.class);
        mService.emailCodeObtain(phoneNumber, type).enqueue(new SendCodeCallback(phoneNumber, type));
    }

    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * True before the first tick and set back to true in onFinish. The TextWatcher takes true
         * to mean that no countdown is blocking the button.
         */
        public boolean firstTick = true;

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
            // The button is disabled only once, on the first tick; later ticks just update the
            // label.
            if (firstTick) {
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                firstTick = false;
            }
        }

        @Override
        public void onFinish() {
            // The button is enabled again when the countdown ends only if the address field has
            // text.
            if (TextUtils.isEmpty(phoneEdit.getText()))
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
            else
                ButtonStateHelper.setNormalButtonState(getCodeButton, true);
            getCodeButton.setText(getResources().getString(R.string.obtain));
            firstTick = true;
        }
    }

    public final void initView() {
        setOrientation(VERTICAL);
        inflate(context, R.layout.email_sign_up_view, this);
        areaCodeLayout = findViewById(R.id.ll_area_code_sign_up);
        phoneEdit = findViewById(R.id.et_phone_number_sign);
        codeEdit = findViewById(R.id.et_verification_code_sign);
        // Arabic locales align the address text to the right, others to the left.
        if (LocaleUtils.isArabic()) {
            phoneEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            phoneEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        //为发送验证码添加内容监听
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables a clickable button. A disabled button is enabled again
                // only when no countdown is running (timer null or firstTick true), so typing
                // during a countdown leaves it disabled.
                if (TextUtils.isEmpty(phoneEdit.getText())) {
                    if (getCodeButton.isClickable())
                        ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                } else if (!getCodeButton.isClickable())
                    if (countDownTimer == null || countDownTimer.firstTick)
                        ButtonStateHelper.setNormalButtonState(getCodeButton, true);
            }
        });
        getCodeButton = findViewById(R.id.bt_get_verification_code_sign);
        getCodeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        getCodeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        getCodeButton.setBackgroundResource(R.drawable.bn_yes);

        confirmButton = findViewById(R.id.bt_sign_up_confirm);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("Sign_Confirm");
                String phoneNumber = phoneEdit.getText().toString().trim();
                String smsCode = codeEdit.getText().toString().trim();
                // The code is checked before the address, so when both are empty only the
                // empty-code message appears.
                if (smsCode.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                    return;
                }
                if (phoneNumber.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.enter_a_valid_email));
                    return;
                }
                // Without a dialog no loading indicator is shown, but verification still runs.
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getDialogActivity(), ResourceUtils.getString(R.string.in_the_load));
                }
                verifyEmailCode(phoneNumber, smsCode);
            }
        });

        getCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                String phoneNumber = phoneEdit.getText().toString().trim();
                EventReporter.logFirebaseEvent(context, "Send_verify_code");
                sendEmailCode(phoneNumber, 3);
            }
        });
        // Sets the starting state: an empty field leaves the get-code button disabled until the
        // watcher sees text.
        if (TextUtils.isEmpty(phoneEdit.getText())) {
            if (getCodeButton.isClickable())
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
        }
        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneEdit, codeEdit);
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setDialog(EmailLoginDialog dialog) {
        this.dialog = dialog;
    }

    //view对外切换接口
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // On show, sets the dialog header title, focuses the address field and opens the keyboard.
        // On hide, clears focus from both fields and closes the keyboard for each.
        if (visibility == VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.sign_up));
            phoneEdit.requestFocus();
            KeyboardUtils.showKeyboard(phoneEdit, getContext());
        } else {
            phoneEdit.clearFocus();
            codeEdit.clearFocus();
            KeyboardUtils.hideKeyboard(phoneEdit, getContext());
            KeyboardUtils.hideKeyboard(codeEdit, getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing captcha callbacks keeps a pending ResendCodeTask from sending a code after the
        // view is gone. Calling onFinish after cancel resets the button label, its enabled state
        // and firstTick. Setting the field to null makes the watcher treat the view as having no
        // countdown.
        CaptchaVerifier.getInstance().clearCallbacks();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

}
