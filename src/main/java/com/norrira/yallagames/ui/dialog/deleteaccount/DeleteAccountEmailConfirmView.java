/*
 * Runs the email step of account deletion. The user enters an address and a verification code,
 * asks the server to send the code, and then submits both for confirmation. requestCode passes its
 * reply to ObtainCodeCallback, which starts a CodeCountDownTimer on success. The timer's firstTick
 * flag and the address field's text watcher together decide when the obtain button is enabled. On
 * success, confirmCode gives the code to the registered DeleteAccountConfirmView and pushes that
 * view onto the dialog's controller. The dialog must be supplied through setDialog first, because
 * both success paths do nothing while it is null or not showing.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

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

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.game.ServiceRegistry;
import app.loginui.LoginErrorHandler;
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

public class DeleteAccountEmailConfirmView extends DeleteAccountView {
    public EditText phoneEditText;
    public EditText verificationCodeEditText;
    public boolean bind;
    public StrokeTextView confirmButton;
    public DeleteAccountDialog dialog;
    public StrokeTextView obtainCodeButton;
    /**
     * Null until the first successful code request. Each later success replaces it with a new
     * timer instead of restarting the old one, and it is cancelled when the view detaches.
     */
    public CodeCountDownTimer countDownTimer;
    public Context context;
    public LinearLayout areaCodeLayout;

    public DeleteAccountEmailConfirmView(@NonNull Context context) {
        this(context, null);
    }

    public DeleteAccountEmailConfirmView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAccountEmailConfirmView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * These static forwarders and accessors let ObtainCodeCallback and ResendCodeTask read and
     * replace this view's fields and repeat a request.
     */
    public static void requestCodeFor(DeleteAccountEmailConfirmView view, String email, int codeType) {
        view.requestCode(email, codeType);
    }

    public static StrokeTextView getObtainCodeButton(DeleteAccountEmailConfirmView view) {
        return view.obtainCodeButton;
    }

    public static DeleteAccountDialog getDialog(DeleteAccountEmailConfirmView view) {
        return view.dialog;
    }

    public static EditText getVerificationCodeEditText(DeleteAccountEmailConfirmView view) {
        return view.verificationCodeEditText;
    }

    public static EditText getPhoneEditText(DeleteAccountEmailConfirmView view) {
        return view.phoneEditText;
    }

    public static CodeCountDownTimer getCountDownTimer(DeleteAccountEmailConfirmView view) {
        return view.countDownTimer;
    }

    public static Context getViewContext(DeleteAccountEmailConfirmView view) {
        return view.context;
    }

    public static void setCountDownTimer(DeleteAccountEmailConfirmView view, CodeCountDownTimer timer) {
        view.countDownTimer = timer;
    }

    public static void confirmCodeFor(DeleteAccountEmailConfirmView view, String email, String code) {
        view.confirmCode(email, code);
    }

    private void initViews() {
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        inflate(getContext(), R.layout.view_delete_account_email_confirm, this);

        areaCodeLayout = findViewById(R.id.ll_area_code_sign_up);
        phoneEditText = findViewById(R.id.et_phone_number_sign);
        // Right alignment for Arabic makes typed text start on the reading side of the field.
        if (LocaleUtils.isArabic()) {
            phoneEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            phoneEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        verificationCodeEditText = findViewById(R.id.et_verification_code_sign);
        // The watcher reads obtainCodeButton only when the text changes, so it can be attached
        // before that field is looked up further down.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, after a successful request the first tick sets firstTick to false,
                // so editing the address during the countdown leaves the button disabled. onFinish
                // sets firstTick back to true so editing can enable the button again.
                if (TextUtils.isEmpty(phoneEditText.getText())) {
                    if (obtainCodeButton.isClickable()) {
                        ButtonStateHelper.setNormalButtonState(obtainCodeButton, false);
                    }
                } else if (!obtainCodeButton.isClickable()) {
                    // Only re-enable when no countdown is running
                    if (countDownTimer == null || countDownTimer.firstTick) {
                        ButtonStateHelper.setNormalButtonState(obtainCodeButton,  true);
                    }
                }
            }
        });

        obtainCodeButton = findViewById(R.id.bt_get_verification_code_sign);
        obtainCodeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        obtainCodeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        obtainCodeButton.setBackgroundResource(R.drawable.bn_yes);

        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The code is checked before the address, so when both are empty only the
                // empty-code message appears.
                String phoneNumber = phoneEditText.getText().toString().trim();
                String verificationCode = verificationCodeEditText.getText().toString().trim();
                if (verificationCode.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_empty));
                    return;
                }

                if (phoneNumber.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.enter_a_valid_email));
                    return;
                }

                // The loading indicator is shown only when a dialog is attached. It is dismissed
                // in confirmCode's onResultReturn.
                if (dialog != null) {
                    LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }
                confirmCode(phoneNumber, verificationCode);
            }
        });

        obtainCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                String phoneNumber = phoneEditText.getText().toString().trim();
                EventReporter.logFirebaseEvent(context, "Send_verify_code");
                // The same code type 5 is sent by confirmCode. ObtainCodeCallback keeps it so that
                // a request repeated after a captcha uses the same value.
                requestCode(phoneNumber, 5);
            }
        });

        // Applies the watcher's empty-field rule once at start-up, because the watcher only runs
        // on later edits.
        if (TextUtils.isEmpty(phoneEditText.getText()) && obtainCodeButton.isClickable()) {
            ButtonStateHelper.setNormalButtonState(obtainCodeButton, false);
        }

        ButtonStateHelper.bindDefaultWatchers(confirmButton, phoneEditText, verificationCodeEditText);
    }

    /**
     * Sends the entered address, the code and type 5 to the confirm endpoint. The reply is handled
     * asynchronously by the callback below.
     */
    public final void confirmCode(final String phoneNumber, final String verificationCode) {
        ApiClient.createPrimaryApi(ApiService.class)
            .emailCodeConfirm(phoneNumber, verificationCode, 5)
            .enqueue(new SimpleApiResultCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    super.onSuccess(result);
                    // Nothing moves forward if the dialog was closed before the reply arrived or
                    // if no DeleteAccountConfirmView is registered with its controller.
                    if (dialog != null && dialog.isShowing()) {
                        DeleteAccountConfirmView view = dialog.getController().findRegisteredView(DeleteAccountConfirmView.class);
                        if (view != null) {
                            view.setEmailCode(verificationCode);
                            dialog.getController().push(DeleteAccountConfirmView.class);
                        }
                    }
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                    // Dismisses the loading indicator that the confirm button showed.
                    LoadingDialog.dismissLoading();
                }

                @Override
                public void onError(int code) {
                    super.onError(code);
                    // The generic failure toast appears only when showErrorMessage returns false
                    // for this code.
                    if (!LoginErrorHandler.showErrorMessage(code)) {
                        ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                    }
                }
            });
    }

    /**
     * Both the obtain button and ResendCodeTask call this, the latter after a passed captcha. Each
     * call creates a new ObtainCodeCallback holding the address and type.
     */
    public final void requestCode(String phoneNumber, int codeType) {
        ApiClient.createPrimaryApi(ApiService.class)
                .emailCodeObtain(phoneNumber, codeType)
                .enqueue(new ObtainCodeCallback(this, phoneNumber, codeType));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending captcha callbacks so that a captcha finished after detach does not send a
        // request on behalf of this view.
        CaptchaVerifier.getInstance().clearCallbacks();
        if (countDownTimer != null) {
            // Stops the countdown so that onTick and onFinish no longer update the button.
            countDownTimer.cancel();
        }
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    @Override
    public void setDialog(DeleteAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Showing the view focuses the address field and forces the keyboard open. Hiding it
        // clears focus from both fields and closes the keyboard for each.
        if (visibility == View.VISIBLE) {
            phoneEditText.requestFocus();
            KeyboardUtils.showKeyboardForce(phoneEditText, getContext());
        } else {
            phoneEditText.clearFocus();
            verificationCodeEditText.clearFocus();
            KeyboardUtils.hideKeyboard(phoneEditText, getContext());
            KeyboardUtils.hideKeyboard(verificationCodeEditText, getContext());
        }
    }

    /**
     * An inner class, so each instance is tied to one view and is created from outside as view.new
     * CodeCountDownTimer.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * True before the first tick and again after onFinish. False only while a countdown is
         * running.
         */
        public boolean firstTick = true;
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {
            // The remaining time is shown as whole seconds by integer division, so 59500 ms left
            // displays "59s".
            obtainCodeButton.setText((l / 1000) + "s");
            if (firstTick) {
                // The button is disabled only on the first tick, so later ticks change just the
                // text.
                ButtonStateHelper.setNormalButtonState(obtainCodeButton, false);
                firstTick = false;
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled only if an address is present, and
            // its label returns to the obtain text.
            if (TextUtils.isEmpty(phoneEditText.getText())) {
                ButtonStateHelper.setNormalButtonState(obtainCodeButton, false);
            } else {
                ButtonStateHelper.setNormalButtonState(obtainCodeButton, true);
            }
            obtainCodeButton.setText(getResources().getString(R.string.obtain));
            firstTick = true;
        }
    }
}
