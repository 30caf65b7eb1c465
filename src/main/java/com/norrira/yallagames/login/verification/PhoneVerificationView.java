/*
 * Drives a phone-number verification step: it shows the area code, flag and number, requests an
 * SMS code for the account, and submits the code the user types. getPhoneCode and verifyCode both
 * send the accountId set by the owner, and each of their callbacks that reacts to an outcome first
 * checks that the owning PhoneVerificationDialog is still showing, so without setDialog those
 * callbacks return early. A successful request starts a 60-second VerifyCountdownTimer whose
 * firstTick flag, together with the phone-number watcher, decides when the get-code button may be
 * enabled again. A successful check closes the dialogs and hands the returned login info to the
 * LoginHandler, while a failed check opens a note dialog with the tries left.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountVerificationResultData;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.network.ApiService;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.CaptchaVerifier;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import account.verification.AccountVerificationChoiceDialog;
import account.verification.PhoneVerificationDialog;

import app.game.ServiceRegistry;

/**
 * 1、手机号为空时获取验证码按钮不可点击
 * 2、验证码倒计时重发 设置可点状态 ：60s 内disable
 * 3、根据验证码获取结果提示
 */
public class PhoneVerificationView extends LinearLayout {

    public EditText verificationCodeInput;
    public ImageView countryFlag;
    public StrokeTextView confirmButton, getCodeButton;

    public TextView codeSignTextView, phoneNumberView;
    /**
     * Stored by setAreaCodeAndId and setPhoneNumberTxt; the requests identify the user by
     * accountId, not by these strings.
     */
    public String areaCode, phoneNumber;
    /**
     * Sent with both SMS requests and used as the captcha key, so it must be set before either
     * button is pressed.
     */
    public long accountId;

    /**
     * Gate for the network callbacks: once this dialog is null or hidden, late results are dropped
     * instead of showing toasts or starting a timer.
     */
    public PhoneVerificationDialog dialog;

    /**
     * Null until the first successful code request; replaced on each later success so only one
     * countdown drives the button.
     */
    public VerifyCountdownTimer countdownTimer;

    /**
     * Supplies the access token for the code request and receives the account model after a
     * successful check.
     */
    public LoginHandler loginChecker;

    public Context context;

    public PhoneVerificationView(Context context) {
        this(context, null);
    }

    public PhoneVerificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneVerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflates into this LinearLayout itself, so every findViewById below searches the
        // inflated children.
        inflate(context, R.layout.view_phone_verification, this);
        countryFlag = findViewById(R.id.iv_country_sign);
        codeSignTextView = findViewById(R.id.tv_code_sign);
        phoneNumberView = findViewById(R.id.et_phone_number_sign);
        // Arabic text is laid out from the right, so the number aligns right in that locale and
        // left otherwise.
        if (LocaleUtils.isArabic()) {
            phoneNumberView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            phoneNumberView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        verificationCodeInput = findViewById(R.id.et_verification_code_sign);
        // This watcher reads getCodeButton, which is only assigned further down; it works because
        // the number text is not changed until initView has finished.
        phoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty number turns the get-code button off; the isClickable check skips
                // redundant calls.
                if (TextUtils.isEmpty(phoneNumberView.getText())) {
                    if (getCodeButton.isClickable()) {
                        ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                    }
                } else if (!getCodeButton.isClickable() && (countdownTimer == null || countdownTimer.firstTick)) {
                    ButtonStateHelper.setNormalButtonState(getCodeButton, true);
                }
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
                String sth = verificationCodeInput.getText().toString();
                verifyCode(sth);
            }
        });
        getCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                getPhoneCode();
            }
        });

        // The freshly inflated number field starts empty, so the get-code button starts off until
        // setPhoneNumberTxt fills it.
        if (TextUtils.isEmpty(phoneNumberView.getText()) && getCodeButton.isClickable()) {
            ButtonStateHelper.setNormalButtonState(getCodeButton, false);
        }

        ButtonStateHelper.bindDefaultWatchers(confirmButton, verificationCodeInput);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending captcha callbacks so a captcha passed after detach does not call
        // getPhoneCode on this view.
        CaptchaVerifier.getInstance().clearCallbacks(); // 清理所有回调
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // Puts the button back in its idle state so a later attach starts clean.
            countdownTimer.onFinish();
            countdownTimer = null;
        }
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode() {
        // Stays empty when no LoginHandler or login info is set; the request is still sent with
        // the empty token.
        String accessToken = "";
        if (loginChecker != null && loginChecker.getLoginInfo() != null) {
            accessToken = loginChecker.getLoginInfo().getToken();
        }

        ApiClient.createPrimaryApi(ApiService.class).smsCodeJudAddForAccountId(accountId, 8, DeviceInfo2.loadDeviceId(), DeviceInfo2.getDeviceModelName(), accessToken).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                // 60000 ms total with a tick each 1000 ms; any older timer is cancelled first so
                // two countdowns never write the button text.
                countdownTimer = new VerifyCountdownTimer(60000, 1000);
                countdownTimer.start();
                ToastUtil.showShort(getResources().getString(R.string.verification_code_successfully));
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                ToastUtil.showShort(getResources().getString(R.string.network_error));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                // Logged for every error code that reaches here, before the code-specific toast is
                // chosen.
                EventReporter.logFirebaseEvent(getContext(), "Send_verify_code_fail");
                // Each listed server code maps to its own string; codes not listed fall to the
                // generic failure text.
                switch (code) {
                    case 103:
                        ToastUtil.showShort(getResources().getString(R.string.verification_code1));
                        break;
                    case 102:
                        ToastUtil.showShort(getResources().getString(R.string.verification_code3));
                        break;
                    case 101:
                        ToastUtil.showShort(getResources().getString(R.string.verification_code2));
                        break;
                    case 106://验证码过期
                        ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                        break;
                    case 310:
                        ToastUtil.showShort(getResources().getString(R.string.fail_phone_number));
                        break;
                    case 113:
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));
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
                    case 50000://需要人机验证，通过后重新获取验证码
                        // Registers a one-shot retry: passing the captcha calls getPhoneCode again
                        // with the same accountId, while a failed captcha does nothing.
                        CaptchaVerifier.getInstance().setCallback(new CaptchaVerifier.CaptchaCallback() {
                            @Override
                            public void onVerified() {
                                getPhoneCode();
                            }

                            @Override
                            public void onFailed() {
                            }
                        }).verifyDefault(accountId + "");
                        break;
                    case 0:
                        ToastUtil.showShort(getResources().getString(R.string.unknow_error));
                        break;
                    default:
                        ToastUtil.showShort(getResources().getString(R.string.verification_code_fail));
                        break;
                }
            }
        });
    }

    /**
     * 验证输入的验证码
     *
     * @param code 用户输入的验证码
     */
    public final void verifyCode(String code) {
        // Unlike getPhoneCode, this request carries no access token; the account is identified by
        // accountId plus the device id and model.
        ApiClient.createPrimaryApi(ApiService.class).smsCodeJudgmentForAccountId(accountId, code, 8, DeviceInfo2.loadDeviceId(), DeviceInfo2.getDeviceModelName()).enqueue(new SimpleApiResultCallback<AccountVerificationResultData>() {
            @Override
            public void onSuccess(AccountVerificationResultData data) {
                super.onSuccess(data);

                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                // A null body counts as neither success nor failure, so nothing is shown.
                if (data != null) {
                    boolean suc = data.isVerifySuccess();
                    // A rejected code with tries left, e.g. getCanTryTime 2, opens the fail dialog
                    // saying 2 attempts remain; 0 closes the verification dialog there.
                    if (!suc) {
                        int num = data.getCanTryTime();
                        showFailDialog(num);
                    } else {
                        // On success both the choice dialog and this verification dialog are
                        // closed before login continues.
                        DialogManager.getInstance().dismissShownByClass(AccountVerificationChoiceDialog.class);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        LoginInfo info = data.getAccountModel();
                        // Without an account model or a LoginHandler the dialogs still close but
                        // login does not proceed.
                        if (info == null || loginChecker == null) {
                            return;
                        }
                        // The info must be stored before proceedLogin so the handler continues
                        // with the verified account.
                        loginChecker.setLoginInfo(info);
                        loginChecker.proceedLogin();
                    }
                }
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();

                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                ToastUtil.showShort(getResources().getString(R.string.network_error));
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Runs without the dialog check, so the loading indicator is dismissed even when
                // the dialog has already closed.
                LoadingDialog.dismissLoading();
            }


            @Override
            public void onError(int code) {
                super.onError(code);
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                // 105*	验证码错误
                // 106	验证码已过期
                // 107	验证码已被使用
                if (code == 106) {
                    ToastUtil.showShort(getResources().getString(R.string.ValidationCodeExpriess));
                } else if (code == 107) {
                    ToastUtil.showShort(getResources().getString(R.string.verification_code_has_been_used));
                } else if (code == 105) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                } else if (code == 323) {
                    // 验证失败次数超限
                    showFailDialog(0);
                } else {
                    EventReporter.logFirebaseEvent(getContext(), "Send_code_fail");
                    ToastUtil.showShort(getResources().getString(R.string.verification_failed));
                }
            }
        });

    }

    /**
     * 显示验证失败弹框
     *
     * @param num 剩余尝试次数，0 次时关闭验证页面
     */
    public final void showFailDialog(int num) {
        // Uses the activity from ServiceRegistry rather than this view's context; with no live
        // activity the failure is silently not shown.
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.verification_fail_view, null);
        TextView resultText = view.findViewById(R.id.tv_result);
        boolean retry;
        // Zero or a negative count means no tries are left, which is also the path used for server
        // code 323.
        if (num <= 0) {
            resultText.setText(ResourceUtils.getString(R.string.verification_wrong_limit));
            retry = false;
        } else {
            retry = true;
            // The N1 placeholder in the string is replaced by the count, e.g. num 3 puts "3" in
            // its place.
            resultText.setText(ResourceUtils.getString(R.string.wrong_verification_more_attmpts).replace("N1", "" + num));
        }
        // The choice dialog is closed in both branches; only the no-tries branch also closes the
        // verification dialog.
        DialogManager.getInstance().dismissShownByClass(AccountVerificationChoiceDialog.class);
        if (!retry) {
            //没有重试次数，直接关闭验证页面
            dialog.dismiss();
        }

        // The confirm listener is empty, and the yes button is hidden below, so the only action is
        // the OK button that closes the note.
        NoteDialog baseDialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
        // Content height 210 dp is converted to pixels; the retry text is set but not shown
        // because setShowYesButton is false.
        baseDialog.setContentHeight(ScreenUtils.dpToPxApp(210.0F)).setCustomView(view).setNoButtonWidth(110).setNoButtonHeight(45).setNoText(ResourceUtils.getString(R.string.ok)).setYesText(ResourceUtils.getString(R.string.retry)).setShowYesButton(false).show();
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setDialog(PhoneVerificationDialog dialog) {
        this.dialog = dialog;
    }

    public void setAreaCodeAndId(String code, int flagId) {
        this.areaCode = code;
        // Prefixes the plus sign, e.g. code "966" shows as "+966".
        codeSignTextView.setText("+" + areaCode);
        NationalityData.DataBean bean = NationalityRepository.findById(flagId);
        // The flag image is loaded only when NationalityRepository knows the id; otherwise the
        // previous image stays.
        if (bean != null) {
            ImageLoader.loadContextDrawable(context, bean.getFlagUrl()).into(countryFlag);
        }
    }

    public void setPhoneNumberTxt(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        // Setting the text fires the number watcher, which enables the get-code button when the
        // number is non-empty and no countdown is running.
        if (phoneNumberView != null) {
            phoneNumberView.setText(phoneNumber);
        }
    }

    public void setApiLoginChecker(LoginHandler loginChecker) {
        this.loginChecker = loginChecker;
    }

    /**
     * Inner class, so it reads getCodeButton and phoneNumberView of the enclosing view directly.
     */
    public class VerifyCountdownTimer extends CountDownTimer {
        /**
         * True while idle (before the first tick and after finish); the number watcher uses it to
         * tell a running countdown from an idle one.
         */
        public boolean firstTick = true;


        public VerifyCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 45300 ms left shows "45s".
            getCodeButton.setText((millisUntilFinished / 1000) + "s");
            if (firstTick) {
                // The button is turned off only once per countdown, on the first tick, instead of
                // on every second.
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
                firstTick = false;
            }
        }

        @Override
        public void onFinish() {
            // When time runs out the button is enabled only if a number is present, matching the
            // watcher's empty-number rule.
            if (TextUtils.isEmpty(phoneNumberView.getText())) {
                ButtonStateHelper.setNormalButtonState(getCodeButton, false);
            } else {
                ButtonStateHelper.setNormalButtonState(getCodeButton, true);
            }
            getCodeButton.setText(getResources().getString(R.string.obtain));
            // Marks the timer idle again so the number watcher may re-enable the button;
            // onDetachedFromWindow relies on this same reset.
            firstTick = true;
        }
    }

}
