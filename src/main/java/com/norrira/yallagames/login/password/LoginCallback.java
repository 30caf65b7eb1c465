/*
 * Handles the server reply to one password-login request sent by LoginView.doLogin, keeping that
 * request's view, phone, password and area code for follow-up steps. On success it clears the
 * loading dialog, asks the user to confirm a rebind when the dialog is in bind mode, then hands
 * the LoginInfo to LoginHandler. On error it reports the failure, starts a captcha check for code
 * 230 or shows a code-specific toast; on HTTP or network failure it refreshes the proxy host list
 * and lets a listener class show the message. The helper listeners reach back into this instance
 * through its public fields and proceedLogin.
 */
package com.norrira.yallagames.login.password;

import android.app.Activity;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.manage.LoginHandler;

import java.util.HashMap;
import java.util.Map;

import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import tracking.ButtonStateHelper;
import tracking.CaptchaVerifier;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class LoginCallback extends SimpleApiResultCallback<LoginInfo> {

    /**
     * Kept so retries and listeners reuse the exact inputs of this request; password holds the
     * text before CodeUtil.encode, because doLogin encodes it again on each call.
     */
    public final LoginView loginView;
    public final String phone;
    public final String password;
    public final String areaCode;

    public LoginCallback(LoginView loginView, String phone, String password, String areaCode) {
        this.loginView = loginView;
        this.phone = phone;
        this.password = password;
        this.areaCode = areaCode;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        super.onSuccess(loginInfo);
        LoadingDialog.dismissLoading();
        // The button is enabled again before the rebind prompt appears, so it is usable whatever
        // the user then chooses.
        ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(loginView), true);

        // When the dialog was opened to bind this account, the user confirms first. If no live activity can
        // show the prompt, the login continues without asking.
        if (loginView.dialog != null && loginView.dialog.isBind()) {
            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (activity != null && !activity.isFinishing()) {
                new NoteDialog(activity, new RebindConfirmListener(this, loginInfo))
                        .setNoListener(new CancelListener(this))
                        .setContentText(ResourceUtils.getString(R.string.re_bind_mo_tip))
                        .setContentHeight(ScreenUtils.dpToPx(AppContextHolder.getContext(), 220.0F))
                        .show();
            } else {
                continueLogin(loginInfo);
            }
        } else {
            continueLogin(loginInfo);
        }
    }

    /**
     * Static bridge that lets RebindConfirmListener reach the private continueLogin after the user
     * confirms.
     */
    public static void proceedLogin(LoginCallback callback, LoginInfo loginInfo) {
        callback.continueLogin(loginInfo);
    }

    private void notifySuccess() {
        if (LoginView.getPasswordLoginListener(loginView) != null) {
            LoginView.getPasswordLoginListener(loginView).onSuccess();
        }
    }

    /**
     * Closes the dialog before LoginHandler runs; bind mode is then taken from the dialog's
     * isBind, and is false when no dialog is set.
     */
    private void continueLogin(LoginInfo loginInfo) {
        if (LoginView.getDialog(loginView) != null) {
            LoginView.getDialog(loginView).dismiss();
        }

        new LoginHandler(loginInfo)
                .setBindMode(LoginView.getDialog(loginView) != null && LoginView.getDialog(loginView).isBind())
                .setCallback(this::notifySuccess)
                .proceedLogin();
    }


    @Override
    public void onError(int code) {
        super.onError(code);
        LoadingDialog.dismissLoading();
        Map<String, String> params = new HashMap<>();
        params.put("errorCode", code + "");
        EventReporter.reportEvent("LoginFail", params);

        // For 230 the button stays disabled while the captcha runs; CaptchaCallback enables it
        // again on failure or an unreadable result.
        if (code != 230) {
            ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(loginView), true);
        }

        // 230 asks for a captcha check before retrying the login
        if (code == 230) {
            // When the verifier reports a recent verification, no second challenge starts and the
            // attempt ends with the plain failure toast.
            if (!CaptchaVerifier.getInstance().isRecentlyVerified()) {
                CaptchaVerifier.getInstance()
                        .setCallback(new CaptchaCallback(this))
                        .verifyWithSecondId();
            } else {
                ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(loginView), true);
                ToastUtil.showShort(loginView.getResources().getString(R.string.loginfail));
            }
            return;
        }

        // Each listed code maps to its own message; for example 305 shows the generic failure text
        // with the suffix (A305). An unlisted code such as 500 falls to default and shows no
        // toast, although the event was reported and the button re-enabled above.
        switch (code) {
            case 310:
                ToastUtil.showShort(loginView.getResources().getString(R.string.fail_phone_number));
                break;
            case 302:
                ToastUtil.showShort(loginView.getResources().getString(R.string.mobile_login_fail));
                break;
            case 303:
                ToastUtil.showShort(loginView.getResources().getString(R.string.mobile_login_fail2));
                break;
            case 304:
                ToastUtil.showShort(loginView.getResources().getString(R.string.mobile_login_fail3));
                break;
            case 305:
                ToastUtil.showShort(loginView.getResources().getString(R.string.loginfail) + "(A305)");
                break;
            case 306:
                ToastUtil.showShort(loginView.getResources().getString(R.string.mobile_login_fail4));
                break;
            case 307:
                // 307 also files a separate event before its toast.
                EventReporter.reportEvent("Log_PassWord_Error", null);
                ToastUtil.showShort(loginView.getResources().getString(R.string.login_fail1));
                break;
            case 333:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_118));
                break;
            case 100301:
                ToastUtil.showShort(loginView.getResources().getString(R.string.password_wrong_too_many));
                break;
            case 104:
                ToastUtil.showShort(loginView.getResources().getString(R.string.verification_code_not_exist));
                break;
            case 105:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_not_right));
                break;
            case 106:
                ToastUtil.showShort(loginView.getResources().getString(R.string.ValidationCodeExpriess));
                break;
            case 107:
                ToastUtil.showShort(loginView.getResources().getString(R.string.verification_code_has_been_used));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpFail(int errorCode) {
        super.onHttpFail(errorCode);
        ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(loginView), true);
        // The HTTP code travels into LoginErrorListener, which picks the message after the host
        // refresh finishes; the loading dialog is dismissed there, not here.
        ProxyHostManager.getInstance().refreshHostList(new LoginErrorListener(this, errorCode));
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        ButtonStateHelper.setBigButtonState(LoginView.getLoginButton(loginView), true);
        // NetworkErrorListener dismisses the loading dialog once the host list refresh reports
        // back.
        ProxyHostManager.getInstance().refreshHostList(new NetworkErrorListener(this));
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
    }
}
