/*
 * Provides the phone sign-up step inside a PhoneLoginDialog, with a phone input, a code field, a
 * get-code button and a confirm button. The get-code button checks the number's length for its
 * area code and calls sendPhoneCode, whose SendCodeCallback either starts a ResendTimer or, for
 * one error code, runs a captcha before resending. The confirm button calls verifyCode, which on
 * success copies the number, code and area code into the dialog's registered SetPasswordView and
 * pushes it. The view shares its public fields with SendCodeCallback, and setDialog must be called
 * before any click, the country picker or setVisibility(VISIBLE), because all of them use dialog.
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

public class SignUpView extends LinearLayout {
    public Context context;
    public PhoneInputView phoneInput;
    public EditText codeInput;
    public StrokeTextView codeButton;
    public StrokeTextView confirmButton;
    /**
     * Written by SendCodeCallback on each successful send; null until the first code is sent.
     */
    public ResendTimer countDownTimer;
    /**
     * Chooses the task type sent to both endpoints (5 when true, 1 when false) and is passed on to
     * SetPasswordView.
     */
    public boolean bind;
    public PhoneLoginDialog dialog;

    public SignUpView(Context context) {
        this(context, null);
    }

    public SignUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Drives the get-code button during the resend wait by disabling it, showing the seconds left,
     * and restoring it at the end.
     */
    public class ResendTimer extends CountDownTimer {
        /**
         * Starts true so the first tick disables the button just once; the phone field's text
         * watcher reads it so that typing during a countdown does not re-enable the button.
         */
        public boolean finished = true;

        public ResendTimer(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button only if a phone number is present, matching the rule the text
            // watcher applies.
            if (TextUtils.isEmpty(phoneInput.getEditText().getText())) {
                ButtonStateHelper.setNormalButtonState(codeButton, false);
            } else {
                ButtonStateHelper.setNormalButtonState(codeButton, true);
            }

            codeButton.setText(getResources().getString(R.string.obtain));
            finished = true;
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            // Integer division truncates, so 42500 ms left shows "42s".
            codeButton.setText(millisUntilFinished / 1000 + "s");
            if (finished) {
                ButtonStateHelper.setNormalButtonState(codeButton, false);
                finished = false;
            }
        }
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.dialog_phone_sign_up, this);
        phoneInput = findViewById(R.id.phone_input_view);
        phoneInput.setShowSendWay();
        codeInput = findViewById(R.id.et_verification_code_sign);
        phoneInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Toggles the get-code button only when its clickable state differs from the
                // wanted one, and never re-enables it while a countdown is running.
                if (TextUtils.isEmpty(phoneInput.getEditText().getText())) {
                    if (codeButton.isClickable()) {
                        ButtonStateHelper.setNormalButtonState(codeButton, false);
                    }
                } else {
                    if (!codeButton.isClickable() && (countDownTimer == null || countDownTimer.finished)) {
                        ButtonStateHelper.setNormalButtonState(codeButton, true);
                    }
                }
            }
        });
        codeButton = findViewById(R.id.bt_get_verification_code_sign);
        codeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        codeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        codeButton.setBackgroundResource(R.drawable.bn_yes);
        confirmButton = findViewById(R.id.bt_sign_up_confirm);
        // Opens the country picker on the dialog's controller stack.
        phoneInput.codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(context, "Sign_country");
                dialog.getController().push(CommonCountrySelectView.class);
            }
        });
        //confirm
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("Sign_Confirm");
                String phoneNumber = phoneInput.getEditText().getText().toString().trim();
                // Area code and country id are passed to SetPasswordView before the empty checks
                // below, so they are updated even when the click returns early.
                SetPasswordView setPasswordView = dialog.getController().findRegisteredView(SetPasswordView.class);
                setPasswordView.updateAreaCode(phoneInput.getAreaCode());
                setPasswordView.setCountryId(phoneInput.getNationalityId());
                // The passThrough result replaces the trimmed input, and it is what is checked and
                // sent.
                phoneNumber = DeviceInfo2.passThrough(
                        phoneNumber
                );

                String verificationCode = codeInput.getText().toString().trim();
                // An empty code is reported before an empty number, so with both empty only the
                // code message appears.
                if (verificationCode.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                    return;
                }

                if (phoneNumber.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }

                // The loading dialog opened here is dismissed in verifyCode's onResultReturn.
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getHostActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }

                verifyCode(phoneNumber, phoneInput.getAreaCode(), verificationCode,
                        bind ? 5 : 1);
            }
        });
        //the button can't be clicked by default
        confirmButton.setClickable(false);
        //get code
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SoundManager.playClick();
                // Checks are ordered from empty input, to shorter than five characters, to the
                // exact length for known area codes. Area codes not listed below only need the
                // five-character minimum.
                String phoneNumber = phoneInput.getEditText().getText().toString().trim();
                phoneNumber = DeviceInfo2.passThrough(
                        phoneNumber
                );
                // The attempt is tracked with area code and number before any validation, so
                // rejected numbers are reported as well.
                EventReporter.trackEventType1(10061, phoneInput.getAreaCode()+"-"+phoneNumber);

                if (phoneNumber.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }

                //judge false-phone number
                if (phoneNumber.length() < 5) {
                    ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                    return;
                }

                // For example, area code 966 with an eight-digit number fails here, while area
                // code 44 with the same number passes.
                String areaCode = phoneInput.getAreaCode();
                if (areaCode.equals("966")
                        || areaCode.equals("971")
                        || areaCode.equals("962")) {
                    if (!(phoneNumber.length() == 9)) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }

                if (areaCode.equals("974")
                        || areaCode.equals("965")
                        || areaCode.equals("968")
                        || areaCode.equals("973")) {
                    if (!(phoneNumber.length() == 8)) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }

                if (areaCode.equals("86")) {
                    if (!(phoneNumber.length() == 11)) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                if (areaCode.equals("90")) {
                    if (!(phoneNumber.length() == 10)) {
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        return;
                    }
                }
                //请求服务器验证码
                EventReporter.logFirebaseEvent(context, "Send_verify_code");
                sendPhoneCode(phoneNumber, !bind ? 1 : 5);
            }
        });

        // Sets the initial state: the get-code button starts disabled when the phone field is
        // empty.
        if (TextUtils.isEmpty(phoneInput.getEditText().getText()) && codeButton.isClickable()) {
            ButtonStateHelper.setNormalButtonState(codeButton, false);
        }

        // Lets ButtonStateHelper's default watchers drive the confirm button from the phone and
        // code fields, since the button starts unclickable.
        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneInput.getEditText(), codeInput);
    }

    /**
     * Area code and send way are read from the input at call time, so a captcha retry uses
     * whatever is selected then, but the stored number and task type.
     */
    public final void sendPhoneCode(final String number, final int taskType) {
        final String areaCode = phoneInput.getAreaCode();
        int phoneType = phoneInput.getSendWay();
        ApiClient.createPrimaryApi(ApiService.class)
                .getPhoneCode(areaCode, number, taskType, phoneType)
                .enqueue(new SendCodeCallback(this, number, taskType));
    }


    /**
     * taskType must be the same value used when sending the code, 1 or 5 depending on bind.
     */
    public final void verifyCode(String phoneNumber, String countryCode, String phoneCode, int taskType) {
        ApiClient.createPrimaryApi(ApiService.class)
                .ValidateCodeConfirm(phoneNumber, countryCode, phoneCode, taskType)
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);

                        // 105, 106 and 107 get specific messages; every other code logs an event
                        // and shows the generic failure.
                        if (errorCode == 106) {
                            ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                        } else if (errorCode == 107) {
                            ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                        } else if (errorCode == 105) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                        } else {
                            EventReporter.logFirebaseEvent(context, "Send_code_fail");
                            ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                        }
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        ToastUtil.showShort(getResources().getString(R.string.network_error));
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // Closes the loading dialog opened by the confirm click.
                        LoadingDialog.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);

                        SetPasswordView setPasswordView = dialog.getController().findRegisteredView(SetPasswordView.class);
                        // If no SetPasswordView is registered, the flow stops here without
                        // navigating.
                        if (setPasswordView == null) {
                            return;
                        }
                        setPasswordView.setBind(bind);
                        // Marks the next step as sign-up or bind, not password recovery.
                        setPasswordView.setFindPass(false);
                        setPasswordView.setPhoneNumber(phoneNumber);
                        setPasswordView.setSmsCode(phoneCode);
                        setPasswordView.setAreaCode(countryCode);

                        dialog.getController().push(SetPasswordView.class);
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the callbacks registered on the shared CaptchaVerifier, such as the
        // ResendCodeCallback that holds this view.
        CaptchaVerifier.getInstance().clearCallbacks();
    }

    public void setBind(final boolean bind) {
        this.bind = bind;
    }

    public void setDialog(PhoneLoginDialog phoneLogin) {
        this.dialog = phoneLogin;
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        // When shown, it sets the dialog title and opens the keyboard on the phone field only
        // after a country is chosen. When hidden, it clears focus and hides the keyboard for both
        // fields.
        if(visibility == VISIBLE){
            dialog.header.setTitleText(ResourceUtils.getString(R.string.sign_up));
            if(phoneInput.hasCountrySelected()) {
                phoneInput.getEditText().requestFocus();
                KeyboardUtils.showKeyboardForce(phoneInput.getEditText(), getContext());
            }

        }else{
            phoneInput.getEditText().clearFocus();
            codeInput.clearFocus();
            KeyboardUtils.hideKeyboard(phoneInput.getEditText(), getContext());
            KeyboardUtils.hideKeyboard(codeInput, getContext());
        }
    }

}
