/*
 * A vertical layout that shows an account's email, lets the user ask for an emailed code for that
 * account id, and submits the typed code for confirmation. A verified login model is then handed
 * to a LoginHandler. The constructor runs initViews before any setter, so `email` is still null
 * there. Callers supply the account id, email, owning dialog and login handler through the
 * setters. Every request callback that updates the UI first checks that the dialog is set and
 * showing. A successful send starts a 60-second resend countdown on the code button, and detaching
 * the view cancels it and clears the captcha callbacks.
 */
package com.norrira.yallagames.login.verification;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountVerificationResultData;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.network.ApiService;

import account.verification.AccountVerificationChoiceDialog;
import account.verification.EmailVerificationDialog;

import app.game.ServiceRegistry;
import app.loginui.LoginErrorHandler;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

public class EmailVerificationView extends LinearLayout {
    public StrokeTextView confirmButton;
    public StrokeTextView codeButton;
    public TextView phoneNumberView;
    public LinearLayout areaCodeLayout;
    public EditText codeInput;
    public EmailVerificationDialog dialog;
    /**
     * Null until the first successful send and again after detach; the text watcher reads its
     * firstTick flag to tell whether a countdown is running.
     */
    public ResendCountdownTimer countDownTimer;
    public String email;
    public long accountId;
    public Context context;
    public LoginHandler loginChecker;

    public class ResendCountdownTimer extends CountDownTimer {

        /**
         * True before the first tick and again after onFinish, so true means no countdown is in
         * progress.
         */
        public boolean firstTick = true;

        public ResendCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The button is re-enabled only if the email field still has text;
            // onDetachedFromWindow also calls this directly to restore the idle state.
            if (!TextUtils.isEmpty(phoneNumberView.getText())) {
                ButtonStateHelper.setNormalButtonState(codeButton, true);
            } else {
                ButtonStateHelper.setNormalButtonState(codeButton, false);
            }
            codeButton.setText(getResources().getString(R.string.obtain));
            firstTick = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows "59s".
            codeButton.setText(millisUntilFinished / 1000 + "s");
            // The button state is switched off once per countdown rather than on every second's
            // tick.
            if (firstTick) {
                ButtonStateHelper.setNormalButtonState(codeButton, false);
                firstTick = false;
            }
        }


    }

    public EmailVerificationView(Context context) {
        this(context, null);
    }

    public EmailVerificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailVerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void getPhoneCode() {
        // With no handler or no login info, the request still goes out with an empty token.
        String accessToken = "";
        if (loginChecker != null && loginChecker.getLoginInfo() != null) {
            accessToken = loginChecker.getLoginInfo().getToken();
        }
        ApiClient.createPrimaryApi(ApiService.class).emailCodeObtainForAccountId(accountId, 6, accessToken)
                .enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onError(int code) {
                super.onError(code);
                // Results that arrive after the dialog has closed are dropped, so no toast or
                // timer starts for a dismissed screen.
                if (dialog == null || !dialog.isShowing()) return;
                //区分验证码错误
                if(code == 50000){
                    CaptchaVerifier.getInstance()
                            .setCallback(new CaptchaVerifier.CaptchaCallback() {
                                @Override
                                public void onVerified() {
                                    getPhoneCode();
                                }

                                @Override
                                public void onFailed() {

                                }
                            }).verifyDefault("" + accountId);
                    return;
                }
                // Any other error is logged, and the generic toast is shown only when
                // LoginErrorHandler did not already show a message.
                EventReporter.logFirebaseEvent(context, "Send_verify_code_fail");
                boolean handled = LoginErrorHandler.showErrorMessage(code);
                if (!handled) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
                }
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                if (dialog == null || !dialog.isShowing()) return;
                ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                if (dialog == null || !dialog.isShowing()) return;
                ToastUtil.showShort(getResources().getString(R.string.network_error));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (dialog == null || !dialog.isShowing()) return;
                // Any running timer is cancelled before replacement, so two timers never write the
                // button text at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // 60,000 ms counted in 1,000 ms ticks gives sixty ticks from "60s" down.
                countDownTimer = new ResendCountdownTimer(60 * 1000, 1000);
                countDownTimer.start();
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_send_code_success));
            }

        });
    }

    /**
     * Sends the code as typed, even if empty, together with the device id and model name. A failed
     * check shows the remaining attempts. A successful one closes both dialogs and passes the
     * returned model to the login handler. A null result is ignored.
     */
    public final void verifyCode(String code) {
        String deviceId = DeviceInfo2.loadDeviceId();
        String deviceName = DeviceInfo2.getDeviceModelName();
        ApiClient.createPrimaryApi(ApiService.class).emailCodeConfirmForAccountId(accountId,  6,code, deviceId, deviceName)
                .enqueue(new SimpleApiResultCallback<AccountVerificationResultData>() {
            @Override
            public void onSuccess(AccountVerificationResultData result) {
                super.onSuccess(result);
                if (dialog == null || !dialog.isShowing()) return;
                if (result == null) {
                    return;
                }
                if (!result.isVerifySuccess()) {
                    int attempts = result.getCanTryTime();
                    notifyAttemptsLeft(attempts);
                } else {
                    // The choice dialog is closed too, so the user is not left on the step that
                    // led here.
                    DialogManager.getInstance().dismissShownByClass(AccountVerificationChoiceDialog.class);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    LoginInfo model = result.getAccountModel();
                    if (model != null) {
                        if (loginChecker != null) {
                            loginChecker.setLoginInfo(model);
                            // proceedLogin runs only after setLoginInfo, so it sees the newly
                            // verified model.
                            loginChecker.proceedLogin();
                        }
                    }
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                if (dialog == null || !dialog.isShowing()) return;
                //区分验证码错误
                boolean handled = LoginErrorHandler.showErrorMessage(code);
                if (!handled) {
                    // When LoginErrorHandler does not handle code 323, it is shown like an
                    // exhausted attempt count, which also closes the verification dialog.
                    if (code == 323) {
                        notifyAttemptsLeft(0);
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                    }
                }
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                if (dialog == null || !dialog.isShowing()) return;
                ToastUtil.showShort(getResources().getString(R.string.network_error));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Closes the loading dialog that the confirm button's click handler opened.
                LoadingDialog.dismissLoading();
            }
        });
    }

    /**
     * Inflates into the activity from ServiceRegistry rather than this view's context and does
     * nothing if that activity is gone. Zero or fewer attempts shows the limit message and closes
     * the verification dialog. Otherwise "N1" in the message is replaced by the count, so 2 gives
     * the text with "2" in place of "N1".
     */
    public final void notifyAttemptsLeft(int attempts) {
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View container = LayoutInflater.from(activity).inflate(R.layout.verification_fail_view, null);
        TextView tv_result = container.findViewById(R.id.tv_result);
        if (attempts <= 0) {
            tv_result.setText(ResourceUtils.getString(R.string.verification_wrong_limit));
            dialog.dismiss();
        } else {
            tv_result.setText(ResourceUtils.getString(R.string.wrong_verification_more_attmpts).replace("N1", attempts + ""));
        }
        // The confirm listener is empty, and only the OK button shows because the yes button is
        // hidden.
        NoteDialog noteDialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
        noteDialog.setContentHeight(ScreenUtils.dpToPxApp(210.0F));

        noteDialog.setCustomView(container)
                .setNoButtonWidth(110)
                .setNoButtonHeight(45)
                .setNoText(ResourceUtils.getString(R.string.ok))
                .setYesText(ResourceUtils.getString(R.string.retry))
                .setShowYesButton(false).show();
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflates into this layout itself, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.email_verification_view, this, true);
        areaCodeLayout = findViewById(R.id.ll_area_code_sign_up);
        phoneNumberView = findViewById(R.id.et_phone_number_sign);
        codeInput = findViewById(R.id.et_verification_code_sign);
        // Arabic locales align the email text to the right, and all others to the left.
        if (LocaleUtils.isArabic()) {
            phoneNumberView.setGravity(Gravity.RIGHT | Gravity.CENTER);
        } else {
            phoneNumberView.setGravity(Gravity.LEFT | Gravity.CENTER);
        }
        phoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field turns the code button off. Non-empty text turns it back on only
                // when no countdown is running, so typing during a countdown leaves the button
                // off.
                if (TextUtils.isEmpty(phoneNumberView.getText())) {
                    if (codeButton.isClickable()) {
                        ButtonStateHelper.setNormalButtonState(codeButton, false);
                    }
                } else {
                    if (!codeButton.isClickable()) {
                        if (countDownTimer == null || countDownTimer.firstTick) {
                            ButtonStateHelper.setNormalButtonState(codeButton, true);
                        }
                    }
                }
            }
        });
        // This must be assigned before the setText below, because that call fires
        // afterTextChanged, which reads codeButton.
        codeButton = findViewById(R.id.bt_get_verification_code_sign);
        codeButton.setStrokeColor(getResources().getColor(R.color.yes_stroke_color));
        codeButton.setTextColor(getResources().getColor(R.color.yes_solid_color));
        codeButton.setBackgroundResource(R.drawable.bn_yes);
        confirmButton = findViewById(R.id.bt_sign_up_confirm);
        phoneNumberView.setText(email);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The loading indicator appears only when a dialog is attached, but the code is
                // submitted either way.
                if(dialog != null){
                    LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }
                verifyCode(codeInput.getText().toString());
            }
        });
        codeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                getPhoneCode();
            }
        });
        // Sets the starting state for an empty field, because the watcher only reacts to later
        // changes.
        if (TextUtils.isEmpty(phoneNumberView.getText())) {
            if (codeButton.isClickable()) {
                ButtonStateHelper.setNormalButtonState(codeButton, false);
            }
        }
        ButtonStateHelper.bindDefaultWatchers(confirmButton, codeInput);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending captcha result from calling getPhoneCode on a view that is off screen.
        CaptchaVerifier.getInstance()
                .clearCallbacks();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // CountDownTimer.cancel does not call onFinish, so it is called directly to restore
            // the button text and reset firstTick.
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * The field always exists after construction, so this updates the text and, through the
     * watcher, the code button's state.
     */
    public void setEmailText(String email) {
        this.email = email;
        if (phoneNumberView != null) {
            phoneNumberView.setText(email);
        }
    }

    /**
     * Every request callback is gated on this dialog being set and showing, so until this is
     * called no response changes the UI.
     */
    public void setDialog(EmailVerificationDialog dialog) {
        this.dialog = dialog;
    }

    public void setApiLoginChecker(LoginHandler l) {
        loginChecker = l;
    }
}
