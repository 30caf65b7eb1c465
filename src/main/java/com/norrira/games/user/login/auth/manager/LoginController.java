/*
 * Runs one third-party login: the constructor asks LoginProviderFactory for a provider session
 * that reports back through this object's ResultCallback methods, and start() opens it once a
 * listener is set. A verified provider result goes to the listener. Unless the request is web
 * auth, that result is also merged with the request parameters and posted through the
 * CallbackDispatcher to the login URL, and the reply comes back in onAuthSuccess or onAuthFailure.
 * A successful reply stores or clears the saved user in LoginResultManager and broadcasts a
 * LoginInfo2 status change. The caller hears every outcome only through LoginListener, so clearing
 * the listener silences it.
 */
package com.norrira.games.user.login.auth.manager;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.HashMap;
import java.util.Map;

import app.skin.callback.ActivityCallbacks;
import app.skin.callback.AuthCallback;
import app.skin.callback.ParamRequester;
import app.skin.callback.ResultCallback;
import app.skin.callback.StringParser;

import app.login.LoginProviderFactory;

import app.service.ServiceLocator;

import net.melsatia.CallbackDispatcher;

import login.model.LoginInfo2;
import login.model.LoginRequest;
import login.model.LoginState;
import login.model.LoginUserInfo;

public class LoginController implements ResultCallback<LoginUserInfo>, AuthCallback {

    public ParamRequester client;
    public LoginListener listener;
    public ActivityCallbacks session;
    public LoginRequest params;

    /**
     * With a null context or request the constructor returns early and leaves params and session
     * null, so start() and onActivityResult later do nothing.
     */
    public LoginController(AppCompatActivity context, LoginRequest params) {
        if (context == null || params == null) {
            return;
        }
        this.params = params;
        client = new CallbackDispatcher(ServiceLocator.getRequester());
        session = LoginProviderFactory.createLoginProvider(context, buildRequest(params), this);
        // Only the Google provider is given the user-info service as its pay callback.
        if (this.params.getLoginType() == LoginType.AUTH_BY_GOOGLE) {
            session.setPayCallback(ServiceLocator.getUserInfoService());
        }
    }

    public void release() {
        if (session != null) {
            session.onDestroy();
        }
    }

    @Override
    public void onSuccess(LoginUserInfo result) {
        if (listener == null) {
            return;
        }
        // Unverified results are reported as a provider error with code 0.
        if (!result.isVerified()) {
            listener.onAuthError(0, "Login result not verified");
            return;
        }

        listener.onLoginSuccess(result);
        // Without web auth the provider result is sent on to the server
        if (!params.isWebAuth()) {
            listener.onStart();
            // Because this controller is passed as the callback, the server reply lands in
            // onAuthSuccess or onAuthFailure below.
            client.request(mergeParams(params, result), ServiceLocator.getLoginUrl(params.getLoginType(), params.getOperateType()), this);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        if (listener != null) {
            listener.onAuthError(errorCode, message);
        }
    }

    /**
     * Provider progress reports are forwarded to the listener's onFailure, which LoginManager
     * turns into a warning.
     */
    @Override
    public void onProgress(int errorCode, String message) {
        if (listener != null) {
            listener.onFailure(errorCode, message);
        }
    }

    @Override
    public void onAuthSuccess(String result) {
        LoginInfo2 info = new LoginInfo2();
        // Every operate type except LOGINOUT stores the raw reply and parses it into user info.
        // Without a parser the user info stays null, which the dispatch treats as a sign-out when
        // a user was cached.
        if (params.getOperateType() != OperateType.LOGINOUT) {
            info.setHandled(true);
            LoginResultManager.INSTANCE.saveUser(result);
            StringParser parser = ServiceLocator.getParser();
            info.setUserInfo(parser == null ? null : parser.parse(result));
        } else {
            LoginResultManager.INSTANCE.clearUser();
            info.setHandled(false);
        }
        info.setLoginType(params.getLoginType());
        info.setOperateSuccess(true);
        info.setOperateType(params.getOperateType());
        // The dispatch runs before onComplete, so status listeners already see the new user when
        // the caller is told the operation ended.
        LoginResultManager.INSTANCE.dispatchLoginStatusChangeListener(info);
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onAuthFailure(String code, String message) {
        // A code that is null or not a decimal integer falls back to 0: "401" reports 401, while
        // "E12" reports 0.
        int authCode = 0;
        try {
            authCode = Integer.valueOf(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onErrorCode(authCode, message);
        }
    }

    /**
     * When only one side exists, that map is returned as is and not copied; a new empty map is
     * made only when both are null.
     */
    public final Map<String, Object> mergeParams(LoginRequest request, LoginUserInfo user) {
        Map<String, Object> results = new HashMap<>();
        Map<String, Object> userParam = request.getParams();
        Map<String, Object> authParam = ServiceLocator.buildParams(request.getLoginType(), request.getOperateType(), user);
        if (userParam == null && authParam == null) {
            return results;
        }
        if (userParam == null) {
            return authParam;
        }
        if (authParam == null) {
            return userParam;
        }
        // Request parameters override the ones built from the provider result
        authParam.putAll(userParam);
        return authParam;
    }

    public final LoginState buildRequest(LoginRequest request) {
        LoginState result = new LoginState();
        result.setLoginType(request.getLoginType());
        // webAuth is carried as loggedIn and silent as guest.
        result.setLoggedIn(request.isWebAuth());
        result.setGuest(request.isSilent());
        return result;
    }


    /**
     * The session opens only when both a listener and params are present, so setListener must come
     * first; otherwise the call is dropped without notice.
     */
    public void start() {
        if (listener != null && params != null) {
            if (session != null) {
                session.onCreate();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (session != null) {
            session.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Later provider or server callbacks then find no listener and are ignored, while the session
     * stays open until release.
     */
    public void clearListener() {
        listener = null;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public interface LoginListener {
        void onErrorCode(int errorCode, String message);

        void onLoginSuccess(LoginUserInfo loginUserInfo);

        void onFailure(int errorCode, String message);

        void onAuthError(int errorCode, String message);

        void onComplete();

        void onStart();
    }
}
