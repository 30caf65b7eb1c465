/*
 * Lets the user choose a password at the end of an email flow and sends it to one of three
 * endpoints. The host sets phoneNumber, smsCode, bind, findPass, dialog and the success listener
 * through the setters. Each edit runs validatePassword, which recolours six requirement rows and
 * enables or disables the submit button. The click handler rechecks the text, shows loading,
 * encodes it with CodeUtil.encode and then binds the email, resets the password or registers an
 * account. Registration replies go to RegisterCallback, which can call registerEmail again through
 * RetryCallback.
 */
package com.norrira.yallagames.login.email;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.PwdEdiText;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.network.ApiService;

import java.util.regex.Pattern;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import app.loginui.EmailLoginDialog;

import app.game.ServiceRegistry;

import app.login2.SuccessCallback;

public class SetPasswordView extends LinearLayout {
    /**
     * Kept from the constructor and read through getViewContext for toasts and event logging.
     */
    public Context context;

    /**
     * Selects bindEmail on submit, but only while findPass is false.
     */
    public boolean bind;

    /**
     * Takes precedence over bind: when true, submit resets the password through setPasswords.
     */
    public boolean findPass;

    /**
     * The hosting dialog, used for the loading dialog's activity, for the header title in
     * setVisibility and for dismissal after success.
     */
    public EmailLoginDialog dialog;

    public PwdEdiText editText;

    public StrokeTextView submitButton;

    /**
     * Sent as the first argument to emailRegister, emailBind and emailResetPassword;
     * RegisterCallback also copies it into a returned LoginInfo that has no email.
     */
    public String phoneNumber;

    /**
     * The verification code sent with each of the three requests.
     */
    public String smsCode;

    /**
     * Told of success by bind, by reset and, through LoginSuccessListener, by registration; it may
     * be null, and each caller checks for that.
     */
    public SuccessCallback passwordLoginListener;

    /**
     * Reset to 0 by the submit handler and raised by each registerEmail call; RetryCallback stops
     * retrying once it reaches 4.
     */
    public int attemptCount; // 内存计数器，不持久保存

    // 使用数组存储所有条件图标和文字引用
    public ImageView[] requirementIcons = new ImageView[6];
    /**
     * Index i of both arrays is requirement row i+1 in the layout and follows the order of the six
     * conditions built in validatePassword.
     */
    public TextView[] requirementTexts = new TextView[6];

    // 颜色定义，便于统一管理
    public int validColor = Color.parseColor("#158260");      // Color A
    public int errorColor = Color.parseColor("#CC4141");      // Color B
    public int neutralColor = Color.parseColor("#666666");   // Color C
    public SetPasswordView(Context context) {
        this(context, null);
    }

    public SetPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and wired before any setter can be
     * called.
     */
    public SetPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Static accessors that RegisterCallback, RetryCallback and LoginSuccessListener use to reach
     * the view's state; callRegister is how a retry resends the registration.
     */
    public static void callRegister(SetPasswordView view, String password) {
        view.registerEmail(password);
    }

    public static EmailLoginDialog getDialog(SetPasswordView view) {
        return view.dialog;
    }

    public static PwdEdiText getPasswordEdit(SetPasswordView view) {
        return view.editText;
    }

    public static boolean isBind(SetPasswordView view) {
        return view.bind;
    }

    public static boolean isFindPass(SetPasswordView view) {
        return view.findPass;
    }

    public static SuccessCallback getPasswordLoginListener(SetPasswordView view) {
        return view.passwordLoginListener;
    }

    public static Context getViewContext(SetPasswordView view) {
        return view.context;
    }

    public static String getPhoneNumber(SetPasswordView view) {
        return view.phoneNumber;
    }

    public static void returnToLogin(SetPasswordView view) {
        view.callReturnToLogin();
    }

    public static boolean checkPassword(SetPasswordView view, String password) {
        return view.validatePassword(password);
    }

    /**
     * Inflates the layout into this view and wires the eye toggle, the input filter, the
     * requirement rows, the submit button and the text watcher.
     */
    public final void initViews() {
        setOrientation(VERTICAL);
        // Must run before every findViewById below, because the child views come from this layout.
        View.inflate(context, R.layout.dialog_phone_login_set_pwd, this);
        this.editText = findViewById(R.id.et_set_password1);

        findViewById(R.id.view_eyes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    editText.performToggle();
                }
            }
        });

        // Limits typing and pasting to the allowed characters and to 18 characters; see
        // PasswordInputFilter.
        editText.getEditText().setFilters(new InputFilter[]{new PasswordInputFilter()});

        // 初始化条件视图
        requirementIcons[0] = findViewById(R.id.iv_req_1);
        requirementIcons[1] = findViewById(R.id.iv_req_2);
        requirementIcons[2] = findViewById(R.id.iv_req_3);
        requirementIcons[3] = findViewById(R.id.iv_req_4);
        requirementIcons[4] = findViewById(R.id.iv_req_5);
        requirementIcons[5] = findViewById(R.id.iv_req_6);

        requirementTexts[0] = findViewById(R.id.tv_req_1);
        requirementTexts[1] = findViewById(R.id.tv_req_2);
        requirementTexts[2] = findViewById(R.id.tv_req_3);
        requirementTexts[3] = findViewById(R.id.tv_req_4);
        requirementTexts[4] = findViewById(R.id.tv_req_5);
        requirementTexts[5] = findViewById(R.id.tv_req_6);

        // Assigned after the requirement arrays are filled and before the closing
        // validatePassword("") call. That call indexes both arrays and hands submitButton to
        // ButtonStateHelper.
        submitButton = findViewById(R.id.bt_set_pwd);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 播放点击音效
                SoundManager.playClick();
                
                // 获取密码
                String password = editText.getEditText().getText().toString().trim();

                // 检查密码是否为空
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.pwd_empty));
                    return;
                }

                // 检查密码是否满足条件
                if (!validatePassword(password)) {
                    // Returns without a message because validatePassword has already marked the
                    // unmet rows and disabled the button.
                    return;
                }

                // Without a dialog there is no activity to host the loading view, so the request
                // goes out with no loading shown.
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getDialogActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }

                // Encoded only after validation, which must see the plain text; every request
                // below, and any retry, receives the encoded value.
                password = CodeUtil.encode(password);

                // bind with findPass false binds the email; findPass, whatever bind is, resets the
                // password; any other combination registers a new account.
                if (isBind(SetPasswordView.this) && !isFindPass(SetPasswordView.this))
                    bindEmail(password);
                else if (isFindPass(SetPasswordView.this))
                    setPasswords(password);
                else {
                    EventReporter.logFirebaseEvent(getViewContext(SetPasswordView.this), "Set_password");
                    // Starts the retry budget afresh for this submit; registerEmail raises it to 1
                    // before the first request goes out.
                    attemptCount = 0;
                    callRegister(SetPasswordView.this, password);
                }
            }
        });

        editText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Rechecks on every edit so that the rows and the button follow the text; the
                // returned result is not used here.
                validatePassword(value);
            }
        });

        // 初始化时验证一次密码（清空条件状态）
        validatePassword("");
    }

    public final void callReturnToLogin(){
        // Hands back to GameLoginManager's login screen, using the dialog's activity, so dialog
        // must already be set.
        GameLoginManager.getInstance().login(true, dialog.getDialogActivity());
    }
    /**
     * Sends one registration request; RegisterCallback handles the reply and may call this method
     * again through RetryCallback.
     */
    public final void registerEmail(String pwd) {
        // Counted per request, retries included, which is the value the limit in RetryCallback
        // compares against.
        attemptCount++; // 内存计数器，不持久保存
        // Maps the device's country code to a nationality record; cid stays 0 when no record
        // matches.
        NationalityData.DataBean bean = NationalityRepository.findByAreaCode(DeviceInfo2.getCountryCode(AppContextHolder.getContext()));
        int cid = 0;
        if (bean != null) {
            cid = bean.getId();
        }
        // pwd is the encoded password, and it is stored in RegisterCallback so that a retry can
        // resend it unchanged.
        ApiClient.createPrimaryApi(ApiService.class).emailRegister(phoneNumber, pwd, smsCode, cid, 2,
                DeviceInfo2.loadDeviceId(), ServiceRegistry.getInstance().getPreferences().getClientType(),
                LocaleUtils.getLanguageIndex(), DeviceInfo2.getIso3Country(AppContextHolder.getContext()),
                ProxyHostManager.getInstance().getHostJson(), GameNavigator.getInstance().buildRiskInfoJson(10), true).enqueue(new RegisterCallback(this, pwd));
    }

    /**
     * Binds the email to the account that is already logged in; on success the stored login info
     * is logged in again with login type 1.
     */
    public void bindEmail(String pwd) {
        // With nobody logged in there is no account to bind to, so the loading shown by submit is
        // closed and no request is made.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoadingDialog.dismissLoading();
            return;
        }
        ApiClient.createService(ApiService.class).emailBind(phoneNumber, pwd, smsCode).enqueue(new BaseResultCallback<Object>() {
            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                // Each listed code maps to its own message; any other code falls through to the
                // generic bind_fail text.
                if (errCode == 701) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.bind_fail3));

                } else if (errCode == 702) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.bind_fail2));

                } else if (errCode == 202) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.token_overdue));

                } else if (errCode == 204) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.parameter_error));

                } else if (errCode == 302) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.mobile_login_fail));

                } else if (errCode == 303) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.mobile_login_fail2));

                } else if (errCode == 104) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.verification_code_not_exist));

                } else if (errCode == 105) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.wrong_verification));

                } else if (errCode == 106) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.ValidationCodeExpriess));

                } else if (errCode == 107) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.verification_code_has_been_used));
                } else if (errCode == 703) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.bind_fail4));
                } else if (errCode == 100301) {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.password_wrong_too_many));
                } else {
                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.bind_fail));
                }
            }

            // HTTP failures get the generic bind_fail message, with none of the proxy refresh that
            // registration and reset perform.
            @Override
            public void onHttpFail(int statusCode) {
                super.onHttpFail(statusCode);
                ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.bind_fail));

            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Written before the login check below, so the flag is set even when that check
                // returns early.
                Sputils.putEncodedApply("isLogin", true);
                if (!UserManager.getInstance().isLoggedIn()) {
                    return;
                }
                LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
                userInfo.setLoginType(1);
                UserManager.getInstance().login(userInfo);
                

                // 上报注册事件
                EventReporter.reportRegistration(getContext());

                if (getPasswordLoginListener(SetPasswordView.this) != null) {
                    getPasswordLoginListener(SetPasswordView.this).onSuccess();
                }

                ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getText(R.string.bind_success));

                // 设置密码成功后重新登录
                Object fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof LoginHomeFragment) {
                    callReturnToLogin();

                } else {
                    GameLoginManager.getInstance().stopConnection();
                }

                getDialog(SetPasswordView.this).dismiss();
            }

            @Override
            public void onResultReturn() {
                // Bind closes the loading dialog only here; none of the other handlers above
                // dismisses it.
                super.onResultReturn();
                LoadingDialog.dismissLoading();
            }
        });
    }

    /**
     * 检测密码中是否包含连续数字
     * 示例: "123", "456", "789", "321", "654", "987"
     */
    public final boolean hasSequentialDigits(String password) {
        // Slides a three-character window over the text, and any window of three digits that rises
        // by one, falls by one or repeats counts as a match. "ab321x" matches at 3,2,1 and "1357"
        // does not. Strings under three characters have no window and return false.
        if (password.length() < 3) {
            return false;
        }

        // The bound length - 2 keeps i + 2 inside the string.
        for (int i = 0; i < password.length() - 2; i++) {
            char c1 = password.charAt(i);
            char c2 = password.charAt(i + 1);
            char c3 = password.charAt(i + 2);

            // 确保是数字
            if (Character.isDigit(c1) && Character.isDigit(c2) && Character.isDigit(c3)) {
                // Subtracting '0' turns an ASCII digit character into its value, 0 to 9.
                int n1 = c1 - '0';
                int n2 = c2 - '0';
                int n3 = c3 - '0';

                // 升序序列 (123, 456, 789)
                if (n2 == n1 + 1 && n3 == n2 + 1) {
                    return true;
                }

                // 降序序列 (321, 654, 987)
                if (n2 == n1 - 1 && n3 == n2 - 1) {
                    return true;
                }

                // 重复字符 (111, 222, 333等)
                if (n1 == n2 && n2 == n3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测密码是否包含常见弱密码
     */
    public final boolean isCommonPassword(String password) {
        // The text is lower-cased and each entry is matched as a substring anywhere in it, so
        // "Asdf#9x7Kq" is rejected because it contains "asd".
        String lowerPassword = password.toLowerCase();

        // 常见弱密码列表
        String[] commonPasswords = {
                "password", "qwerty", "abc123", "123456", "12345678",
                "111111", "gamehub123", "iloveyou", "admin", "welcome",
                "qwe", "asd", "zxc"
        };

        for (String common : commonPasswords) {
            if (lowerPassword.contains(common)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 验证密码强度并更新UI
     *
     * @param password 当前输入的密码
     * @return 是否完全满足条件
     */
    public final boolean validatePassword(String password) {
        // A null password fails without touching the rows or the button.
        if (password == null) {
            return false;
        }

        // 检查各条件
        boolean condition1 = password.length() >= 8; // 至少8字符
        // matches() has to cover the whole string, so each lookahead is followed by .* to consume
        // it.
        boolean condition2 = Pattern.compile("(?=.*[a-z])(?=.*[A-Z]).*").matcher(password).matches(); // 大小写
        boolean condition3 = Pattern.compile("(?=.*[0-9]).*").matcher(password).matches(); // 数字
        // Any character other than an ASCII letter or digit counts as special; the input filter
        // limits which of these can be entered.
        boolean condition4 = Pattern.compile("(?=.*[^a-zA-Z0-9]).*").matcher(password).matches(); // 特殊字符
        boolean condition5 = !hasSequentialDigits(password); // 不包含连续数字
        boolean condition6 = !isCommonPassword(password); // 不是常见弱密码

        // Worked example: "Abcdef1!" meets all six conditions, while "Abc12345!" fails condition5
        // on "123" and condition6 because it contains "abc123".
        boolean[] conditions = {condition1, condition2, condition3, condition4, condition5, condition6};
        boolean allValid = true;

        // 遍历条件更新图标与颜色
        for (int i = 0; i < 6; i++) {
            // Empty text shows every row as neutral even though conditions 5 and 6 hold for "",
            // because hasText is false; allValid is still false because condition1 fails.
            updateRequirement(i, conditions[i], password.length() > 0);
            // The loop keeps going after a failure so that every row is redrawn.
            if (!conditions[i]) {
                allValid = false;
            }
        }

        // 更新提交按钮状态
        ButtonStateHelper.setBigButtonState(submitButton, allValid);

        return allValid;
    }

    /**
     * 更新单个条件的UI
     *
     * @param index   条件索引 (0-5)
     * @param isValid 是否满足条件
     * @param hasText 是否有文本输入（区分"空"和"错误"状态）
     */
    public final void updateRequirement(int index, boolean isValid, boolean hasText) {
        // hasText separates not-yet-typed from typed-but-failing: only typed text can show the
        // error icon and colour.
        if (hasText) {
            if (isValid) {
                // 状态A: 有效
                requirementIcons[index].setImageResource(R.drawable.tips_password_yes_ic);
                requirementTexts[index].setTextColor(validColor);
            } else {
                // 状态B: 错误
                requirementIcons[index].setImageResource(R.drawable.tips_password_no_ic);
                requirementTexts[index].setTextColor(errorColor);
            }
        } else {
            // 状态C: 空（未输入）
            requirementIcons[index].setImageResource(R.drawable.tips_password_start_ic);
            requirementTexts[index].setTextColor(neutralColor);
        }
    }

    /**
     * These values are read only when a request is built, so the host may set them at any time
     * before the user submits.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setDialog(EmailLoginDialog dialog) {
        this.dialog = dialog;
    }

    public void setFindPass(boolean findPass) {
        this.findPass = findPass;
    }

    public void setPasswordLoginListener(SuccessCallback passwordLoginListener) {
        this.passwordLoginListener = passwordLoginListener;
    }

    /**
     * 重置密码
     *
     * @param password
     */
    public void setPasswords(String password) {
        // Resets the password for the account identified by phoneNumber and smsCode, then logs in
        // with the returned LoginInfo.
        ApiClient.createPrimaryApi(ApiService.class)
                .emailResetPassword(phoneNumber, smsCode, password)
                .enqueue(
                        new SimpleApiResultCallback<LoginInfo>() {

                            @Override
                            public void onSuccess(LoginInfo userInfo) {
                                super.onSuccess(userInfo);
                                LoadingDialog.dismissLoading();

                                // Forgot Password 成功
                                EventReporter.logFirebaseEvent(getViewContext(SetPasswordView.this), "Forgot_password_success");

                                ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.password_reset_successfully));

                                // The dialog is dismissed before the login starts, and the
                                // listener is told of success only from LoginHandler's onComplete.
                                if (dialog != null)
                                    dialog.dismiss();

                                // 使用LoginHandler处理登录
                                new com.norrira.yallagames.manage.LoginHandler(userInfo)
                                        .setCallback(new com.norrira.yallagames.manage.LoginHandler.LoginCallback() {
                                            @Override
                                            public void onComplete() {
                                                if (getPasswordLoginListener(SetPasswordView.this) != null) {
                                                    getPasswordLoginListener(SetPasswordView.this).onSuccess();
                                                }
                                            }
                                        })
                                        .proceedLogin();
                            }

                            // HTTP and network failures only refresh the proxy list and close the
                            // loading view; the user gets no message on these paths.
                            @Override
                            public void onHttpFail(int httpCode) {
                                super.onHttpFail(httpCode);
                                // 刷新代理线路
                                ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                    @Override
                                    public void onResult(boolean connected) {

                                        LoadingDialog.dismissLoading();

                                    }
                                });
                            }

                            @Override
                            public void onError(int errCode) {
                                super.onError(errCode);
                                LoadingDialog.dismissLoading();
                                // Only this code gets a message; any other error just closes the
                                // loading view.
                                if (errCode == 100301) {
                                    ToastUtil.showShort(getViewContext(SetPasswordView.this).getResources().getString(R.string.password_wrong_too_many));
                                }
                            }

                            @Override
                            public void onNetWorkFailed() {
                                super.onNetWorkFailed();
                                // 刷新代理线路
                                ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                    @Override
                                    public void onResult(boolean connected) {

                                        LoadingDialog.dismissLoading();
                                    }
                                });
                            }

                            @Override
                            public void onResultReturn() {
                                super.onResultReturn();

                            }
                        });
    }

    /**
     * dialog must be set before the view is made visible, because its header is read here. Showing
     * the view forces the keyboard up on the field, and hiding it takes the keyboard down.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.set_pwd));
            editText.getEditText().requestFocus();
            KeyboardUtils.showKeyboardForce(editText.getEditText(), getContext());

        } else {
            editText.getEditText().clearFocus();
            KeyboardUtils.hideKeyboard(editText.getEditText(), getContext());
        }
    }

    /**
     * Rejects any insertion that would break the 18-character cap or that contains a character
     * outside allowed. Returning "" drops the inserted text, and returning null keeps it
     * unchanged.
     */
    public class PasswordInputFilter implements InputFilter {
        /**
         * Letters, digits and ASCII punctuation only; space is not in the set, so it is also
         * refused inside longer pasted text.
         */
        public String allowed = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~`!@#$%^&*()-_=+[]{}\\|;:'\",.<>/?";

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The cap checks the text already present and the result. A paste that would take the
            // text past 18 characters is refused, at 18 every insertion is refused, and typing over
            // a selection only deletes it.
            if (dest != null && (dest.length() >= 18
                    || dest.length() - (dend - dstart) + (end - start) > 18)) {
                return "";
            }
            // A single typed space is dropped here, before the allowed scan.
            if (source != null && source.equals(" ")) {
                return "";
            }

            // An empty source is a deletion, which is let through unchanged.
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            // 只允许 allowed 中的字符
            for (int i = start; i < end; i++) {
                // One disallowed character rejects the whole inserted chunk, so pasting "pass
                // word" or "pässword" inserts nothing.
                if (allowed.indexOf(source.charAt(i)) < 0) {
                    return "";
                }
            }
            return null;
        }
    }

}
