/*
 * Runs the forgot-password step of a phone login dialog. The user enters a phone number with an
 * area code, asks for a verification code, and then submits that code for checking. On success it
 * fills in the registered SetPasswordView and pushes it onto the dialog's controller. The code
 * button's state is driven by a text watcher on the phone field and by a 60-second
 * CodeCountDownTimer, and the two share the timer's shouldResetUi flag. Sends go through
 * sendPhoneCodeFor and SendCodeCallback, where error 50000 opens a captcha whose success repeats
 * the same send. setDialog must be called before the view is made visible or any button is tapped,
 * because setVisibility, country selection and validation success all use dialog.
 */
package com.norrira.yallagames.login.password;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.view.CommonCountrySelectView;
import com.norrira.yallagames.ui.view.PhoneInputView;

import app.util2.DeviceInfo2;
import app.util2.KeyboardUtils;
import app.util2.ResourceUtils;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.login.dialog.PhoneLoginDialog;

/**
 * Vertical LinearLayout that inflates dialog_phone_forgot_pwd into itself and keeps references to
 * the phone input, code field and both buttons.
 */
public class FindPasswordView extends LinearLayout {

    public PhoneInputView phoneInputView;
    public EditText codeEditText;
    public StrokeTextView confirmButton;

    /**
     * Null until the first successful send. It is replaced on each later success and set back to
     * null on detach, and the phone text watcher reads its shouldResetUi flag.
     */
    public CodeCountDownTimer countDownTimer;

    public Context context;
    /**
     * Written only by setPhoneNumber. Both click handlers read the number from the input field
     * into local variables instead.
     */
    public String phoneNumber;
    public StrokeTextView codeButton;

    /**
     * Supplies the navigation controller, the header and the host activity for the loading dialog.
     */
    public PhoneLoginDialog dialog;

    public void setDialog(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Drives the code button during a countdown: it greys the button out on the first tick and
     * restores it when the countdown finishes.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        /**
         * True while no countdown is in progress, which means before the first tick or after
         * onFinish. The phone text watcher re-enables the code button only when this is true, and
         * onTick uses it so the grey styling is applied once.
         */
        public boolean shouldResetUi = true;


        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 59,400 ms left shows as "59s".
            codeButton.setText((millisUntilFinished / 1000) + "s");
            // Only the first tick makes the button unclickable and grey; every later tick just
            // updates the seconds text.
            if (shouldResetUi == true) {
                codeButton.setClickable(false);
                codeButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
                codeButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
                codeButton.setBackgroundResource(R.drawable.btn_gray);
                shouldResetUi = false;
            }
        }

        @Override
        public void onFinish() {
            // Resetting the flag lets the text watcher manage the button again, and the button
            // comes back enabled only if the phone field has text.
            shouldResetUi = true;
            if (TextUtils.isEmpty(phoneInputView.getEditText().getText())) {
                ButtonStateHelper.setNormalButtonState(codeButton, false);
            } else {
                ButtonStateHelper.setNormalButtonState(codeButton, true);
            }
            codeButton.setText(getResources().getString(R.string.obtain));
        }
    }

    public FindPasswordView(Context context) {
        this(context, null);
    }

    public FindPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only the three-argument constructor does the setup; the other two delegate to it.
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.dialog_phone_forgot_pwd, this);
        phoneInputView = (PhoneInputView) findViewById(R.id.phone_input_view);
        phoneInputView.setShowSendWay();
        codeEditText = (EditText) findViewById(R.id.et_verification_code);
        codeButton = (StrokeTextView) findViewById(R.id.bt_get_verification_code_forgot);

        // Keeps the code button's enabled state matched to whether the phone field is empty,
        // changing it only when the current clickable state differs.
        phoneInputView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(phoneInputView.getEditText().getText())) {
                    if (codeButton.isClickable()) {
                        ButtonStateHelper.setNormalButtonState(codeButton, false);
                    }
                } else {
                    // During a countdown shouldResetUi is false, so typing a number does not
                    // re-enable the greyed button until onFinish runs.
                    if (!codeButton.isClickable()
                            && (countDownTimer == null || countDownTimer.shouldResetUi)) {
                        ButtonStateHelper.setNormalButtonState(codeButton, true);
                    }
                }
            }
        });
        // Starts the code button in the enabled style; the check after the listeners disables it
        // again if the phone field starts empty.
        codeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        codeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        codeButton.setBackgroundResource(R.drawable.bn_yes);

        confirmButton = (StrokeTextView) findViewById(R.id.bt_forget_confirm);
        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneInputView.getEditText(), codeEditText);

        // Tapping the area-code part of the input pushes the country selection screen onto the
        // dialog's controller.
        phoneInputView.codeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dialog.getController().push(CommonCountrySelectView.class);
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The code is checked before the phone, so when both are empty the user sees the
                // verification-empty message.
                String phoneNumber = DeviceInfo2.passThrough(phoneInputView.getEditText().getText().toString().trim());
                String verCode = codeEditText.getText().toString().trim();
                if (verCode.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                    return;
                }

                if (phoneNumber.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }
                // The loading dialog is shown only when a dialog has been set, and validateCode's
                // onResultReturn dismisses it.
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getHostActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }
                // Uses code type 3, the same type this view sends when requesting the code.
                validateCode(phoneNumber, phoneInputView.getAreaCode(), verCode, 3);
            }

        });
        // The confirm button starts unclickable.
        confirmButton.setClickable(false);

        codeButton.setOnClickListener(new OnClickListener() {
            // Counter held per listener. Every click after the first logs the resend event, even
            // when the checks below reject the number.
            public int clickCount = 0;

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (clickCount > 0) {
                    EventReporter.logFirebaseEvent("Forgot_PassWord_Recend");
                }
                clickCount++;
                String phoneNumber = DeviceInfo2.passThrough(phoneInputView.getEditText().getText().toString().trim());
                // The tracking event is sent before any validation, so it fires for empty or
                // rejected numbers too.
                EventReporter.trackEventType1(10060, phoneNumber == null ? "" : phoneNumber);
                String countryId = phoneInputView.getAreaCode();
                if (phoneNumber.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }
                // Every number needs at least 5 characters, and then some area codes require an
                // exact length. For example, 966 with 10 digits is rejected, while 90 with 10
                // digits passes and is sent.
                if (phoneNumber.length() < 5) {
                    ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                    return;
                }

                // Some area codes require a fixed number length
                if (countryId.equals("966") || countryId.equals("971") || countryId.equals("962")) {
                    if (phoneNumber.length() != 9) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if (countryId.equals("974") || countryId.equals("965") || countryId.equals("968") || countryId.equals("973")) {
                    if (phoneNumber.length() != 8) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if (countryId.equals("86")) {
                    if (phoneNumber.length() != 11) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if (countryId.equals("90")) {
                    if (phoneNumber.length() != 10) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                sendPhoneCodeFor(phoneNumber, 3);
            }

        });

        // Final sync after setup: if the phone field is empty, the code button is disabled.
        if (TextUtils.isEmpty(phoneInputView.getEditText().getText()) && codeButton.isClickable()) {
            ButtonStateHelper.setNormalButtonState(codeButton, false);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears captcha callbacks so a captcha finishing later does not trigger a send.
        // CountDownTimer.cancel does not call onFinish, so onFinish is called by hand to restore
        // the button and reset the flag.
        CaptchaVerifier.getInstance().clearCallbacks();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // When shown, sets the header title and focuses the phone field with the keyboard only if
        // a country is selected. When hidden, clears focus on both fields and hides the keyboard
        // for each.
        if (visibility == View.VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.forgot_password));
            if (phoneInputView.hasCountrySelected()) {
                phoneInputView.getEditText().requestFocus();
                KeyboardUtils.showKeyboardForce(phoneInputView.getEditText(), getContext());
            }
        } else {
            phoneInputView.getEditText().clearFocus();
            codeEditText.clearFocus();
            KeyboardUtils.hideKeyboard(phoneInputView.getEditText(), getContext());
            KeyboardUtils.hideKeyboard(codeEditText, getContext());

        }
    }

    /**
     * Reads the area code and send way at call time. The callback keeps the phone and code type so
     * a captcha retry can repeat exactly this request.
     */
    public final void sendPhoneCodeFor(final String phoneNumber, final int codeType) {
        ApiService verificationApi = ApiClient.createPrimaryApi(ApiService.class);
        verificationApi.
                getPhoneCode(phoneInputView.getAreaCode(), phoneNumber, codeType,
                        phoneInputView.getSendWay())
                .enqueue(new SendCodeCallback(phoneNumber, codeType));
    }

    /**
     * Takes the area code as an argument from the confirm handler, and the success path passes
     * that value on.
     */
    public final void validateCode(final String phone, final String areaCode, final String smsCode, final int codeType) {
        ApiService verificationApi = ApiClient.createPrimaryApi(ApiService.class);
        verificationApi.
                ValidateCodeConfirm(phone, areaCode, smsCode, codeType)
                .enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Dismisses the loading dialog that the confirm handler showed.
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);

                // Maps error codes to toasts. Only 105 also logs an event, and any code not listed
                // gets the generic verification-failed message.
                if (errorCode == 106) {
                    ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                } else if (errorCode == 107) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                } else if (errorCode == 105) {
                    EventReporter.logFirebaseEvent( "Forgot_PassWord_Code_Fail"  );
                    ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                } else if (errorCode == 100301) {
                    ToastUtil.showShort(getResources().getString(R.string.password_wrong_too_many));
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                }

            }

            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // If no SetPasswordView is registered with the controller, the dialog is
                // dismissed. Otherwise it is set to find-password mode with the phone, nationality
                // id, SMS code and area code before being pushed.
                SetPasswordView setPassWordViewController = dialog.getController().findRegisteredView(SetPasswordView.class);
                if (setPassWordViewController == null) {
                    dialog.dismiss();
                    return;
                }
                setPassWordViewController.setBind(false);
                setPassWordViewController.setFindPass(true);
                setPassWordViewController.setPhoneNumber(phone);
                setPassWordViewController.setCountryId(phoneInputView.getNationalityId());
                setPassWordViewController.setSmsCode(smsCode);
                setPassWordViewController.setAreaCode(areaCode);
                dialog.getController().push(SetPasswordView.class);
            }
        });
    }

    /**
     * Stores the number only; nothing in this view reads the field back.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Handles the result of a code send. Success starts the countdown, errors become toasts, and
     * error 50000 starts a captcha that calls back into sendPhoneCodeFor.
     */
    public class SendCodeCallback extends SimpleApiResultCallback {

        private final String phone;
        private final int codeType;

        public SendCodeCallback(String phone, int codeType) {
            this.phone = phone;
            this.codeType = codeType;
        }

        @Override
        public void onSuccess(Object response) {
            super.onSuccess(response);

            // Send way 1 records an extra event and flushes pending events straight away.
            if (phoneInputView.getSendWay() == 1) {
                EventReporter.trackEventCode(10275);
                EventReporter.flushPendingEvents();
            }

            // Any running timer is cancelled before a new 60-second, 1-second-tick timer starts,
            // so two timers never write to the button at once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
            countDownTimer.start();
            ToastUtil.showShort(getResources().getString(R.string.verification_code_successfully));
        }

        @Override
        public void onResultReturn() {
            super.onResultReturn();
        }

        @Override
        public void onError(int errorCode) {
            super.onError(errorCode);
            // Maps the error code to a toast. Code 0 shows the unknown-error message, 50000 starts
            // a captcha, and unlisted codes show the generic send-failure message.
            switch (errorCode) {
                case 0:
                    ToastUtil.showShort(getResources().getString(R.string.unknow_error));
                    break;
                // The captcha key joins the area code and phone, e.g. "966" + "512345678" becomes
                // "966512345678".
                case 50000: {
                    // Captcha required; the code is requested again once it passes
                    CaptchaVerifier.getInstance()
                            .setCallback(new VerifyCallback())
                            .verifyDefault(phoneInputView.getAreaCode() + phone);
                    break;
                }
                case 101:
                    EventReporter.logFirebaseEvent( "Forgot_PassWord_Send_Fail"  );
                    ToastUtil.showShort(getResources().getString(R.string.verification_code2));
                    break;
                case 102:
                    ToastUtil.showShort(getResources().getString(R.string.verification_code3));
                    break;
                case 103:
                    ToastUtil.showShort(getResources().getString(R.string.verification_code1));
                    break;
                case 113:
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));
                    break;
                case 109:
                    ToastUtil.showShort(ResourceUtils.getString(R.string.account_is_deactivated));
                    break;
                case 204:
                    ToastUtil.showShort(getResources().getString(R.string.parameter_error));
                    break;
                case 302:
                    ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail));
                    break;
                case 303:
                    ToastUtil.showShort(getResources().getString(R.string.mobile_login_fail2));
                    break;
                case 306:
                    ToastUtil.showShort(getResources().getString(R.string.message_sent));
                    break;
                case 310:
                    ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                    break;
                case 106:
                    ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                    break;
                default:
                    ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
            }
        }

        @Override
        public void onHttpFail(int errorCode) {
            super.onHttpFail(errorCode);
            ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));

        }

        @Override
        public void onNetWorkFailed() {
            super.onNetWorkFailed();
            ToastUtil.showShort(getResources().getString(R.string.network_error));

        }

        /**
         * A passed captcha re-sends with the stored phone and code type, and a 50000 reply would
         * start another captcha round. onFailed does nothing, so no countdown starts and the user
         * can tap again.
         */
        private class VerifyCallback extends CaptchaVerifier.CaptchaCallback {
            @Override
            public void onVerified() {
                sendPhoneCodeFor(phone, codeType);
            }

            @Override
            public void onFailed() {

            }
        }
    }
}
