/*
 * Holds one login at a time: start resets any previous one, stores the listener and asks
 * AuthHandlerFactory for a handler for the login type, whose StatusCallback drives the rest. init
 * must run before a login reaches requestLogin, which takes the parameters, path, requester and
 * converter from loginSdk. The listener field marks the current login: reset clears it and the
 * callbacks check it before reporting. The host activity must forward onActivityResult, which goes
 * to the current handler.
 */
package com.norrira.games.user.login.auth.manager;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.HashMap;
import java.util.Map;

import app.login.auth.AuthHandler;
import app.login.auth.AuthHandlerFactory;
import login.callback.Converter;
import login.callback.MessageCallback;
import login.callback.RequestListener;
import login.callback.StatusCallback;
import login.config.LoginSdk;
import login.facade.LoginController;
import login.listener.LoginParamsListener;
import login.model.LoginParams;
import login.model.LoginState;
import login.wrapper.LoginCallbackAdapter;

/**
 * Runs the logins that login.facade.LoginFacade starts. One provider handler from
 * AuthHandlerFactory is active at a time. An authorize hands the provider result to a
 * LoginParamsListener and stops there; a login posts it, with the LoginSdk's parameters for the
 * login type, to the LoginSdk's path for that type, keeps the reply parsed by the LoginSdk's
 * converter as the user info and reports onComplete. Provider cancels reach onCancelled, every
 * other failure onFailed.
 */
public class AuthManager {

    public final LoginController controller;
    public Application application;
    /**
     * null until init; requestLogin then fails with "login is not initialized".
     */
    public LoginSdk loginSdk;
    public AuthHandler handler;
    /**
     * The current login's listener; null before the first login and after reset.
     */
    public RequestListener listener;
    /**
     * The last reply parsed by requestLogin; reset keeps it, and only destroy clears it.
     */
    public Object userInfo;

    public AuthManager(LoginController controller) {
        this.controller = controller;
    }

    public void init(Application application, LoginSdk loginSdk) {
        this.application = application;
        this.loginSdk = loginSdk;
    }

    public void login(AppCompatActivity activity, LoginType loginType, RequestListener listener) {
        // With no extra parameters only the LoginSdk's parameters for the type are posted.
        start(activity, loginType, null, false, listener);
    }

    public void loginWithParams(AppCompatActivity activity, LoginType loginType, Map<String, Object> params,
                                RequestListener listener) {
        start(activity, loginType, params, false, listener);
    }

    public void authorize(AppCompatActivity activity, LoginType loginType, Map<String, Object> params,
                          RequestListener listener) {
        start(activity, loginType, params, true, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (handler != null) {
            // Results arriving while no login runs are dropped.
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Object getUserInfo() {
        return userInfo;
    }

    /**
     * Ends the running provider login; its later results reach no listener.
     */
    public void reset() {
        listener = null;
        if (handler != null) {
            // The handler is told to log out and dropped, so onActivityResult no longer reaches
            // it.
            handler.onLogout();
            handler = null;
        }
    }

    public void destroy() {
        reset();
        userInfo = null;
    }

    public final void start(AppCompatActivity activity, final LoginType loginType, final Map<String, Object> extra,
                            final boolean authOnly, RequestListener requestListener) {
        // Any running login is ended before the new one starts.
        reset();
        listener = requestListener;
        LoginState state = new LoginState();
        state.setLoginType(loginType);
        handler = AuthHandlerFactory.createAuthHandler(activity, state, new StatusCallback<LoginParams>() {
            @Override
            public void onSuccess(LoginParams data) {
                // No listener means reset ran after this login started, so the result is dropped.
                if (listener == null) {
                    return;
                }
                if (authOnly) {
                    // Only a LoginParamsListener receives the provider result; any other listener
                    // hears nothing more after onStart.
                    if (listener instanceof LoginParamsListener) {
                        ((LoginParamsListener) listener).onParamsReady(data);
                    }
                    return;
                }
                requestLogin(loginType, data, extra);
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    // The numeric code is passed on as text; -1 becomes "-1".
                    listener.onFailed(String.valueOf(code), msg);
                }
            }

            @Override
            public void onCode(int code, String codeCb) {
                if (listener != null) {
                    listener.onCancelled(String.valueOf(code), codeCb);
                }
            }
        });
        // The factory returned no handler for this type; the failure has an empty code and onStart
        // is never called.
        if (handler == null) {
            if (listener != null) {
                listener.onFailed("", "unsupported login type " + loginType);
            }
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        // onStart is reported before onLogin, so the listener hears of the start before any
        // result.
        handler.onLogin();
    }

    public final void requestLogin(LoginType loginType, LoginParams params, Map<String, Object> extra) {
        if (loginSdk == null) {
            listener.onFailed("", "login is not initialized");
            return;
        }
        // The LoginSdk's parameters go in first and the caller's extras after, so an extra with
        // the same key wins over the LoginSdk's value.
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> typeParams = loginSdk.getParams(loginType, OperateType.LOGIN, params);
        if (typeParams != null) {
            data.putAll(typeParams);
        }
        if (extra != null) {
            data.putAll(extra);
        }
        // Captured so the reply can tell whether this login is still current; a later start or
        // reset changes the field.
        final RequestListener requestListener = listener;
        new LoginCallbackAdapter(loginSdk.getRequester()).submit(data, loginSdk.getKey(loginType, OperateType.LOGIN),
                new MessageCallback() {
                    @Override
                    public void onMessage(String msg) {
                        Converter converter = loginSdk.getConverter();
                        // Without a converter the raw reply string becomes the user info; it is
                        // stored before the check below, so it is set even when the login is no
                        // longer current.
                        userInfo = converter == null ? msg : converter.parse(msg);
                        if (listener == requestListener) {
                            requestListener.onComplete();
                        }
                    }

                    @Override
                    public void onMessageDetail(String msg, String detail) {
                        // The reply's msg and detail are passed as the failure code and message.
                        if (listener == requestListener) {
                            requestListener.onFailed(msg, detail);
                        }
                    }
                });
    }
}
