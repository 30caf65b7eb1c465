/*
 * Handles the reply to an email-and-password login request started by LoginView.loginFromView. On
 * success it dismisses the spinner, re-enables the button and passes the LoginInfo to
 * processLoginInfo, sometimes only after the user confirms a NoteDialog through
 * RebindConfirmListener. An error code either starts a captcha through LoginCaptchaCallback, which
 * calls loginFromView again, or ends in a failure toast and a LoginFail event. HTTP and network
 * failures refresh the proxy host list first and leave the message to LoginErrorListener or
 * NetworkErrorListener. The stored email and password let captcha retries resend the same
 * credentials.
 */
package com.norrira.yallagames.login.email;

import android.app.Activity;
import android.text.TextUtils;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.manage.LoginHandler;

import java.util.HashMap;
import java.util.Map;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.AppContextHolder;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.CaptchaVerifier;
import tracking.LoadingDialog;
import tracking.ToastUtil;

import app.loginui.LoginErrorHandler;

import app.game.ServiceRegistry;

public class LoginCallback extends SimpleApiResultCallback<LoginInfo> {
    public final LoginView loginView;
    /**
     * Used to fill in LoginInfo when the server returns no email, and resent on a captcha retry.
     */
    public final String email;
    /**
     * Kept as typed, because loginFromView encodes the password again on every retry.
     */
    public final String password;

    public LoginCallback(LoginView view, String email, String password) {
        loginView = view;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onSuccess(LoginInfo data) {
        super.onSuccess(data);
        LoadingDialog.dismissLoading();
        ButtonStateHelper.setBigButtonState(loginView.loginButton, true);
        // When the dialog was opened to bind this account and an activity is usable, login waits for the
        // user to confirm in NoteDialog. With no usable activity, login goes straight on.
        if (loginView.dialog != null && loginView.dialog.isBindRequired()) {
            // The activity comes from shared preferences and may be null or already finishing.
            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (activity != null && !activity.isFinishing()) {
                // RebindConfirmListener keeps this callback and data, so the login can finish
                // later from onConfirm.
                new NoteDialog(activity, new RebindConfirmListener(this, data))
                        .setNoListener(new DialogCancelListener(this))
                        .setContentText(ResourceUtils.getString(R.string.re_bind_mo_tip))
                        .setContentHeight(ScreenUtils.dpToPx(AppContextHolder.getContext(), 220.0F)).show();
                return;
            }
            processLoginInfo(data);
            return;
        }
        processLoginInfo(data);
    }

    @Override
    public void onError(int code) {
        super.onError(code);
        // Code 230 asks for a captcha. If one passed recently, the spinner is dismissed and the
        // button enabled so the user can retry. Otherwise the spinner is dismissed and
        // LoginCaptchaCallback repeats the login.
        if (code == 230) {
            // No new captcha here: the spinner goes away and the login only runs again when the
            // user presses the button.
            if (CaptchaVerifier.getInstance().isRecentlyVerified()) {
                ButtonStateHelper.setBigButtonState(loginView.loginButton, true);
                LoadingDialog.dismissLoading();
                return;
            }
            // The button stays disabled on this path until LoginCaptchaCallback reports a failure
            // or resends the request.
            CaptchaVerifier.getInstance().setCallback(new LoginCaptchaCallback(this)).verifyWithSecondId();
            LoadingDialog.dismissLoading();
        } else {
            ButtonStateHelper.setBigButtonState(loginView.loginButton, true);
            LoadingDialog.dismissLoading();
            Map<String, String> params = new HashMap<>();
            // The code is sent as text, for example 401 becomes "401".
            params.put("errorCode", code + "");
            EventReporter.reportEvent("LoginFail", params);
            // A false return means the handler showed nothing for this code, so a generic toast
            // follows, for example code 5 gives the fail text plus "(A5)".
            if (!LoginErrorHandler.showErrorMessage(code)) {
                ToastUtil.showShort(loginView.getResources().getString(R.string.loginfail) + "(A" + code + ")");
            }
        }
    }

    @Override
    public void onHttpFail(int code) {
        super.onHttpFail(code);
        ButtonStateHelper.setBigButtonState(loginView.loginButton, true);
        // The spinner stays up here and LoginErrorListener dismisses it once the host refresh
        // calls back.
        ProxyHostManager.getInstance().refreshHostList(new LoginErrorListener(this, code));
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        ButtonStateHelper.setBigButtonState(loginView.loginButton, true);
        // As with HTTP failures, NetworkErrorListener shows the message and dismisses the spinner
        // after the refresh.
        ProxyHostManager.getInstance().refreshHostList(new NetworkErrorListener(this));
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
    }

    /**
     * Passed to LoginHandler as its completion callback; the listener on the view is optional.
     */
    public final void notifyPasswordLoginSuccess() {
        if (loginView.passwordLoginListener != null) {
            loginView.passwordLoginListener.onSuccess();
        }
    }

    public final void processLoginInfo(LoginInfo data) {
        // Only a non-null result with an empty email is patched; null data goes on to LoginHandler
        // unchanged.
        if (data != null && TextUtils.isEmpty(data.getEmail())) {
            data.setEmail(email);
        }
        // The dialog is dismissed first, but the bind flag below is still read from the same
        // dialog object.
        if (loginView.dialog != null) {
            loginView.dialog.dismiss();
        }
        new LoginHandler(data)
                .setBindMode(loginView.dialog != null && loginView.dialog.isBindRequired())
                .setCallback(this::notifyPasswordLoginSuccess)
                .proceedLogin();
    }
}
