/*
 * Collects a new password and binds a mobile number to the logged-in account, using the phone
 * number, area code and SMS code the caller sets beforehand. The submit click checks the password,
 * encodes it and passes it to bindMobile3. That method signs the request with the session token
 * and the current server time and sends it through the API service. On success, the session's
 * login info gets the new mobile and is saved again, and the navigator, if one is set, refreshes
 * the linked-account info view and shows it. Failures appear as toasts chosen by error code.
 */
package com.norrira.yallagames.ui.dialog.linkaccount;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.util2.ServerTimeUtils;
import app.util2.ViewNavigator;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import dialog.SimpleDialog;

public class LinkAccountPasswordView extends LinearLayout {
    public EditText passwordEditText;
    public StrokeTextView submitButton;

    public Context context;
    public ViewNavigator controller;
    /**
     * These fields are filled through the setters before submit and are sent unchanged in the bind
     * request; any that were never set are sent as null.
     */
    public String phoneNumber, areaCode, smsCode;
    /**
     * The default of 1 is replaced in bindMobile3 by the country from the user's basic info before
     * each request.
     */
    public int countryId = 1;

    public LinkAccountPasswordView(Context context) {
        this(context, null);
    }

    public LinkAccountPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkAccountPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_link_set_pwd, this);

        passwordEditText = findViewById(R.id.et_set_password);
        submitButton = findViewById(R.id.bt_set_pwd);

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // Leading and trailing spaces are trimmed, so input made only of spaces counts as
                // empty.
                String password = passwordEditText.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort(context.getResources().getString(R.string.pwd_empty));
                    return;
                }

                // The password needs at least 8 characters, one digit and one ASCII letter. For
                // example, "abc12345" passes, while "abcdefgh" (no digit) and "abc1234" (too
                // short) are rejected.
                if (password.length() < 8 || password.matches(".*[0-9].*") == false || password.matches(".*[a-zA-Z].*") == false) {
                    ToastUtil.showShort(context.getResources().getString(R.string.pwd_hint));
                    return;
                }

                // Only the encoded form goes on to the request.
                String pwd = CodeUtil.encode(password);

                bindMobile3(pwd);
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding clears focus from the password input.
        if (visibility == VISIBLE) {
            return;
        }
        passwordEditText.clearFocus();
    }

    public void setController(ViewNavigator controller) {
        this.controller = controller;
    }

    public void setDialog(SimpleDialog dialog) {}

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void bindMobile3(String password) {
        // Login type 2 becomes bind type 2 and login type 3 becomes bind type 3; any other login
        // type sends 0.
        int bindType = 0;
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // With no login info the method returns silently: no request is sent and no toast is
        // shown.
        if (loginInfo == null) {
            return;
        }
        if (loginInfo.getLoginType() == 2) {
            bindType = 2;
        } else if (loginInfo.getLoginType() == 3) {
            bindType = 3;
        }

        // The signature is built from this same token and time, and all three are sent together so
        // the values match.
        String time = ServerTimeUtils.currentServerTimeString();
        String token = UserManager.getInstance().getLoginInfo().getToken();
        countryId = UserManager.getInstance().getBasicInfo().getCountry();
        String signature = com.norrira.game.base.utils.CodeUtil.sign(token, time);
        ApiClient.createService(ApiService.class)
                .bindMobile(token,
                        time,
                        signature,
                        smsCode,
                        phoneNumber,
                        password,
                        areaCode,
                        countryId,
                        bindType)
                .enqueue(new BaseResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The login flag is stored encoded and written asynchronously through
                        // apply.
                        Sputils.putEncodedApply("isLogin", true);

                        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();

                        // If the login info has disappeared by the time the response arrives,
                        // nothing further happens: no success toast and no navigation.
                        if (loginInfo != null) {
                            LoginInfo.Mobile mobile = new LoginInfo.Mobile();
                            mobile.setMobile(phoneNumber);
                            mobile.setAreaCode(areaCode);
                            loginInfo.setMobile(mobile);
                            // Logging in again with the updated info saves the new mobile number
                            // into the session.
                            UserManager.getInstance().login(loginInfo);
                            EventReporter.reportRegistration(LinkAccountPasswordView.this.getContext());
                            ToastUtil.showShort(context.getResources().getText(R.string.bind_success));
                            if(controller != null){
                                // The info view is refreshed before it is pushed, so it shows the
                                // newly bound number as soon as it appears.
                                LinkedAccountInfoView linkedAccountInfoView = controller.findRegisteredView(LinkedAccountInfoView.class);
                                if(linkedAccountInfoView != null){
                                    linkedAccountInfoView.refreshLinkInfo();
                                }
                                controller.push(LinkedAccountInfoView.class);
                            }
                        }

                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        // Each listed code gets its own message. Any other code falls through to
                        // the generic bind_fail text, the same message used when the HTTP call
                        // itself fails.
                        if (code == 701) {
                            ToastUtil.showShort(context.getResources().getString(R.string.bind_fail3));
                        } else if (code == 702) {
                            ToastUtil.showShort(context.getResources().getString(R.string.bind_fail2));
                        } else if (code == 202) {
                            ToastUtil.showShort(context.getResources().getString(R.string.token_overdue));
                        }  else if (code == 204) {
                            ToastUtil.showShort(context.getResources().getString(R.string.parameter_error));
                        }  else if (code == 302) {
                            ToastUtil.showShort(context.getResources().getString(R.string.mobile_login_fail));
                        }  else if (code == 303) {
                            ToastUtil.showShort(context.getResources().getString(R.string.mobile_login_fail2));
                        } else if (code == 104) {
                            ToastUtil.showShort(context.getResources().getString(R.string.verification_code_not_exist));
                        } else if (code == 105) {
                            ToastUtil.showShort(context.getResources().getString(R.string.wrong_verification));
                        } else if (code == 106) {
                            ToastUtil.showShort(context.getResources().getString(R.string.ValidationCodeExpriess));
                        } else if (code == 107) {
                            ToastUtil.showShort(context.getResources().getString(R.string.verification_code_has_been_used));
                        } else if (code == 703) {
                            ToastUtil.showShort(context.getResources().getString(R.string.bind_fail4));
                        }  else if (code == 100301) {
                            ToastUtil.showShort(context.getResources().getString(R.string.password_wrong_too_many));
                        }
                        else {
                            ToastUtil.showShort(context.getResources().getString(R.string.bind_fail));
                        }
                    }

                    @Override
                    public void onHttpFail(int errorCode) {
                        super.onHttpFail(errorCode);
                        ToastUtil.showShort(context.getResources().getString(R.string.bind_fail));
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // Dismisses the loading dialog once the call returns, after the success or
                        // error handling.
                        LoadingDialog.dismissLoading();
                    }
                });
    }
}
