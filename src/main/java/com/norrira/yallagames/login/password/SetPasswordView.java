/*
 * Custom view for the set-password step of phone login, serving three flows chosen on submit:
 * binding a phone to the logged-in account, resetting a forgotten password, or registering. An
 * input filter limits what can be typed, and every text change reruns six strength checks that
 * recolor the requirement rows and enable or disable the submit button. On submit the password is
 * checked again, encoded with CodeUtil and sent by the chosen request. The phone number, SMS code,
 * area code, country id and host dialog come from setters that must be called first. Register
 * results are handled by SetPasswordView$RegisterCallback and its helper classes.
 */
package com.norrira.yallagames.login.password;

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
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.network.ApiService;

import app.login.dialog.PhoneLoginDialog;
import app.login2.SuccessCallback;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

public class SetPasswordView extends LinearLayout {
    /**
     * Kept for the register callback, which logs events with it.
     */
    Context context;
    PwdEdiText pwdEdit;
    private String phoneNumber;
    private String smsCode;
    private String areaCode;
    private boolean findPass;
    private boolean bind;
    /**
     * Sent with register requests; the bind flow replaces it with the logged-in user's country
     * before sending.
     */
    private int countryId = 1;
    /**
     * Host dialog. Showing this view, finishing a bind and finishing a register all dereference it
     * without a null check, so setDialog should come first.
     */
    PhoneLoginDialog dialog;
    /**
     * Count of register requests since the last submit tap, which the verification handler reads
     * to cap automatic retries.
     */
    int retryCount;
    /**
     * Notified after a successful bind, reset or register; it may be null.
     */
    SuccessCallback passwordLoginListener;
    // 密码要求状态
    private ImageView[] requirementIcons = new ImageView[6];
    /**
     * Six rows, icons above and texts here, one per rule in checkPassword and in the same index
     * order.
     */
    private TextView[] requirementTexts = new TextView[6];
    private int colorValid = Color.parseColor("#158260"); // 绿色
    private int colorInvalid = Color.parseColor("#CC4141"); // 红色
    private int colorDefault = Color.parseColor("#666666"); // 默认灰色
    // 提交按钮
    private StrokeTextView submitButton;

    public SetPasswordView(Context context) {
        this(context, null);
    }

    public SetPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void updateAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // This keeps the keyboard and field focus in step with the view: showing it also sets the
        // dialog title, and hiding it drops focus.
        if (visibility == View.VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.set_pwd));
            pwdEdit.getEditText().requestFocus();
            KeyboardUtils.showKeyboardForce(pwdEdit.getEditText(), getContext());
        } else {
            pwdEdit.getEditText().clearFocus();
            KeyboardUtils.hideKeyboard(pwdEdit.getEditText(), getContext());
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Everything found below comes from this layout. passwordFilter and the arrays are already
        // assigned at this point because field initializers run before the constructor body calls
        // initView.
        inflate(context, R.layout.dialog_phone_login_set_pwd, this);
        pwdEdit = findViewById(R.id.et_set_password1);
        
        // 眼睛图标点击事件
        findViewById(R.id.view_eyes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwdEdit != null) pwdEdit.performToggle();
            }
        });
        
        // 设置密码输入过滤器
        pwdEdit.getEditText().setFilters(new InputFilter[]{passwordFilter});
        
        // 初始化密码要求图标与文字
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
        
        // 获取提交按钮
        submitButton = findViewById(R.id.bt_set_pwd);

        // 设置按钮点击事件
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                String password = pwdEdit.getEditText().getText().toString().trim();
                
                // 检查密码是否为空
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.pwd_empty));
                    return;
                }

                // 校验密码
                if (!checkPassword(password)) {
                    // A failing password stops here without a toast; the rows just updated by
                    // checkPassword show which rule failed.
                    return;
                }
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getHostActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }

                // All three flows receive the encoded form rather than the raw text.
                String passwordEncode = CodeUtil.encode(password);
                // findPass takes precedence over bind: binding runs only when findPass is false,
                // and registering runs when both are false.
                if (bind && !findPass) {
                    //绑定手机
                    bindMobile2(passwordEncode);
                } else if (findPass) {
                    //找回密码
                    setPasswords(passwordEncode);
                } else {
                    //注册
                    EventReporter.logFirebaseEvent(getContext(), "Set_password");
                    // Resetting here gives each tap a fresh retry budget for the verification
                    // handler.
                    retryCount=0;
                    requestRegister(passwordEncode);
                }
            }
        });

        // 添加TextWatcher实时校验
        pwdEdit.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword(s.toString());
            }
        });
        // Puts every row into the neutral state and sets the button for an empty field, which
        // fails the length rule.
        checkPassword("");
    }

    private void returnLoginHomeNow() {
        GameLoginManager.getInstance().login(true, dialog.getHostActivity());
    }
    /**
     * 绑定手机号
     */
    public void bindMobile2(String password) {
        // Binding needs the current session token, so without a login this only closes the spinner
        // and returns.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoadingDialog.dismissLoading();
            return;
        }
        final  String unixTime = ServerTimeUtils.currentServerTimeString();
        final String  token = UserManager.getInstance().getLoginInfo().getToken();
        // The request is signed from the token and the current server time string, and both are
        // sent alongside the signature.
        final String sign = CodeUtil.sign(token,unixTime);
        // This overrides any value from setCountryId with the logged-in user's country.
        countryId = UserManager.getInstance().getBasicInfo().getCountry();
        ApiService service = ApiClient.createService(ApiService.class);
        service.bindMobile(token, unixTime, sign, smsCode, phoneNumber, password, areaCode, countryId, 0).enqueue(new BaseResultCallback<Object>() {

            @Override
            public void onError(int errCode) {
                super.onError(errCode);
                // Each known code gets its own string; anything unlisted shows the generic bind
                // failure.
                if (errCode==701) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.bind_fail3));
                } else if (errCode==702) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.bind_fail2));
                } else if (errCode==202) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.token_overdue));
                } else if (errCode==204) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.parameter_error));
                } else if (errCode==302) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.mobile_login_fail));
                } else if (errCode==303) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.mobile_login_fail2));
                } else if (errCode==104) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.verification_code_not_exist));
                } else if(errCode==105){
                    ToastUtil.showShort(getContext().getResources().getString(R.string.wrong_verification));
                } else if(errCode==106){
                    ToastUtil.showShort(getContext().getResources().getString(R.string.ValidationCodeExpriess));
                } else if (errCode==107) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.verification_code_has_been_used));
                } else if (errCode==703) {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.bind_fail4));
                } else if (errCode == 100301) {
                    ToastUtil.showShort(
                            getContext().getResources().getString(R.string.password_wrong_too_many));
                } else {
                    ToastUtil.showShort(getContext().getResources().getString(R.string.bind_fail));
                }
            }

            @Override
            public void onHttpFail(int errCode) {
                super.onHttpFail(errCode);
                ToastUtil.showShort(getContext().getResources().getString(R.string.bind_fail));
            }

            @Override
            public void onSuccess(Object mobile) {
                super.onSuccess(mobile);
                // The flag is stored before the login check below, so it is written even if the
                // session has ended in the meantime.
                Sputils.putEncodedApply("isLogin",true);
                if (!UserManager.getInstance().isLoggedIn()){
                    return;
                }

                // The stored login info is marked with login type 1 and saved again through
                // UserManager.login.
                LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                loginInfo.setLoginType(1);
                UserManager.getInstance().login(loginInfo);

                EventReporter.reportRegistration(getContext());
                if (passwordLoginListener != null) passwordLoginListener.onSuccess();
                ToastUtil.showShort(getContext().getResources().getText(R.string.bind_success));
                //当前页面为登录首页时返回登录流程，否则停止连接
                if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment) {
                    returnLoginHomeNow();
                } else {
                    GameLoginManager.getInstance().stopConnection();
                }
                dialog.dismiss();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // After a request has been sent, this is the only place the bind flow closes the
                // spinner.
                LoadingDialog.dismissLoading();
            }
        });
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPasswordLoginListener(SuccessCallback passwordLoginListener) {
        this.passwordLoginListener = passwordLoginListener;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setPasswords(final String password) {
        // Uses the primary API and takes the phone number, SMS code and area code from the
        // setters; the caller has already encoded the password argument.
        ApiClient.createPrimaryApi(ApiService.class).SetPwd(phoneNumber, smsCode, areaCode, password).enqueue(new SimpleApiResultCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                super.onSuccess(loginInfo);
                LoadingDialog.dismissLoading();
                // The phone details are rebuilt from this view's fields and attached to the
                // returned info before login. A null response skips the attachment but still goes
                // to LoginHandler.
                LoginInfo.Mobile mobile = new LoginInfo.Mobile();
                mobile.setMobile(phoneNumber);
                mobile.setNationalId(countryId);
                mobile.setAreaCode(areaCode);
                if (loginInfo != null) {
                    loginInfo.setMobile(mobile);
                }
                EventReporter.logFirebaseEvent(getContext(), "Forgot_password_success");
                ToastUtil.showShort(getContext().getResources().getString(R.string.password_reset_successfully));
                // 设置成功后直接登录
                new LoginHandler(loginInfo)
                        .setCallback(new LoginHandler.LoginCallback() {
                            @Override
                            public void onComplete() {
                                if (passwordLoginListener != null) passwordLoginListener.onSuccess();
                            }
                        })
                        .proceedLogin();
                // The dialog closes as soon as proceedLogin returns, whether or not onComplete has
                // fired yet.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                // The spinner stays up until the proxy host refresh reports back, whatever its
                // result.
                ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                    @Override
                    public void onResult(boolean result) {
                        LoadingDialog.dismissLoading();
                    }
                });
            }

            @Override
            public void onHttpFail(int httpCode) {
                super.onHttpFail(httpCode);
                ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                    @Override
                    public void onResult(boolean result) {
                        LoadingDialog.dismissLoading();
                    }
                });
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                LoadingDialog.dismissLoading();
                // Only this code produces a message; other server errors just close the spinner.
                if (code == 100301) {
                    ToastUtil.showShort(
                            getContext().getResources().getString(R.string.password_wrong_too_many));
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }
        });
    }

    void requestRegister(String pass) {
        // The count goes up before sending, so the first request after a tap leaves it at 1.
        retryCount++;
        // A stored device id is preferred; an empty stored value falls back to
        // DeviceInfo2.loadDeviceId.
        String userId = (String) Sputils.getValue("deviceId", "");
        if ("".equals(userId)) {
            userId = DeviceInfo2.loadDeviceId();
        }
        int channelId = ServiceRegistry.getInstance().getPreferences().getClientType();
        int langIdx = LocaleUtils.getLanguageIndex();
        // Each call builds a new RegisterCallback bound to pass, so every retry gets its own
        // callback chain.
        ApiClient.createPrimaryApi(ApiService.class).phoneRegister(phoneNumber, pass,
                smsCode, areaCode, countryId, 2,
                userId, channelId, langIdx,
                DeviceInfo2.getIso3Country(AppContextHolder.getContext()),
                ProxyHostManager.getInstance().getHostJson(),
                GameNavigator.getInstance().buildRiskInfoJson(1),true).enqueue(new SetPasswordView$RegisterCallback(this, pass));
    }

    public void setFindPass(boolean findPass) {
        this.findPass = findPass;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setDialog(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 过滤输入的内容，注册和修改密码界面限制密码输入长度在18位及以内
     * 限制密码输入特殊字符，以及字母大小写
     */
    InputFilter passwordFilter=new InputFilter(){
        // Whitelist of accepted characters: ASCII letters, digits and the listed punctuation.
        // Space is not in it.
        String filtercontent="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~`!@#$%^&*()-_=+[]{}\\|;:'\",.<>/?";
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole insertion is rejected when the field already holds 18 characters, or when
            // the result would exceed 18 counting replaced text. For example, with 15 characters,
            // 2 selected and 6 pasted, 15 - 2 + 6 = 19, so nothing is inserted.
            if (dest != null && (dest.length() >= 18
                    || dest.length() - (dend - dstart) + (end - start) > 18)) {
                return "";
            } else {
                // A lone space is dropped at once; spaces inside longer input fail the whitelist
                // below anyway.
                if (source != null && source.equals(" ")) {
                    return "";
                } else {
                    if(!TextUtils.isEmpty(source)) {
                        for (int i = start; i < end; i++) {
                            // One character outside the whitelist discards the whole chunk, so
                            // pasting "abcé1" inserts nothing.
                            if(filtercontent.indexOf(source.charAt(i)) < 0){
                                return "";
                            }
                        }
                    }
                }
            }
            // Returning null keeps the source unchanged, which is the InputFilter convention for
            // accepting it.
            return null;

        }
    };

    /**
     * With isEntering false, as for an empty field, the row shows the start icon in grey whatever
     * isValid says.
     */
    private void updateRequirement(int index, boolean isValid, boolean isEntering) {
        if (isEntering) {
            if (isValid) {
                requirementIcons[index].setImageResource(R.drawable.tips_password_yes_ic);
                requirementTexts[index].setTextColor(colorValid);
            } else {
                requirementIcons[index].setImageResource(R.drawable.tips_password_no_ic);
                requirementTexts[index].setTextColor(colorInvalid);
            }
        } else {
            requirementIcons[index].setImageResource(R.drawable.tips_password_start_ic);
            requirementTexts[index].setTextColor(colorDefault);
        }
    }

    /**
     * 检查是否含有三位相同、递增或递减的连续数字
     */
    private boolean hasSequentialDigits(String pwd) {
        // Slides a three-character window, and only all-digit windows count. Digit character codes
        // are consecutive, so "a789" matches as ascending, "x321" as descending and "555" as
        // repeated, while "7a89" does not match.
        if (pwd.length() < 3) return false;
        for (int i = 0; i < pwd.length() - 2; i++) {
            char a = pwd.charAt(i);
            char b = pwd.charAt(i + 1);
            char c = pwd.charAt(i + 2);
            if (Character.isDigit(a) && Character.isDigit(b) && Character.isDigit(c)) {
                if ((a == b && b == c) ||
                    (b == a + 1 && c == b + 1) ||
                    (b == a - 1 && c == b - 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 常见不安全密码黑名单
    private static final String[] COMMON_PASSWORDS = new String[] {
        "password", "qwerty", "abc123", "123456", "12345678", "111111", "norrira123", "iloveyou", "admin", "welcome", "qwe", "asd", "zxc"
    };

    private boolean isCommonPassword(String pwd) {
        // Matching ignores case and works by substring, so "MyQwerty!9" fails because it contains
        // "qwerty".
        String lower = pwd.toLowerCase();
        for (String bad : COMMON_PASSWORDS) {
            if (lower.contains(bad)) return true;
        }
        return false;
    }

    private boolean checkPassword(String rawPassword) {
        // A null input returns false without touching the rows or the button.
        if (rawPassword == null) return false;
        String pwd = rawPassword;
        boolean[] results = new boolean[6];
        results[0] = pwd.length() >= 8; // 至少8位
        // matches() must cover the whole string, so each pattern ends in .* after lookaheads that
        // only assert presence. This rule needs both a lowercase and an uppercase letter anywhere
        // in the string.
        results[1] = java.util.regex.Pattern.compile("(?=.*[a-z])(?=.*[A-Z]).*").matcher(pwd).matches(); // 大小写
        results[2] = java.util.regex.Pattern.compile("(?=.*[0-9]).*").matcher(pwd).matches(); // 数字
        // Any character that is not an ASCII letter or digit counts as special; with the input
        // filter in place, that means one of the whitelisted punctuation marks.
        results[3] = java.util.regex.Pattern.compile("(?=.*[^a-zA-Z0-9]).*").matcher(pwd).matches(); // 特殊字符
        results[4] = !hasSequentialDigits(pwd); // 无连续数字
        results[5] = !isCommonPassword(pwd);    // 不含常见弱口令
        boolean allValid = true;
        for (int i = 0; i < results.length; i++) {
            // Every rule updates its row without stopping at the first failure. All six must pass
            // for the button state and the return value to be true.
            updateRequirement(i, results[i], pwd.length() > 0);
            if (!results[i]) {
                allValid = false;
            }
        }
        ButtonStateHelper.setBigButtonState(submitButton, allValid);
        return allValid;
    }
}
