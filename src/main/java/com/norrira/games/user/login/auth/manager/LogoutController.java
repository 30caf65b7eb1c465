/*
 * Sends one logout request through the CallbackDispatcher, using the request's params with its
 * message as the URL. On success it clears the saved user and dispatches a status change with no
 * user, so listeners fire only if a user was cached. Results and failures reach the caller through
 * LogoutListener.
 */
package com.norrira.games.user.login.auth.manager;

import app.skin.callback.AuthCallback;
import app.skin.callback.ParamRequester;

import app.service.ServiceLocator;

import net.melsatia.CallbackDispatcher;

import login.model.LoginInfo2;
import login.model.LoginRequest;

public class LogoutController implements AuthCallback {
    public LoginRequest params;
    public ParamRequester client;
    public LogoutListener listener;

    /**
     * A null request leaves params null, which turns execute into a no-op.
     */
    public LogoutController(LoginRequest request) {
        if (request == null) {
            return;
        }
        client = new CallbackDispatcher(ServiceLocator.getRequester());
        params = request;
    }

    public void setListener(LogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthSuccess(String result) {
        LoginInfo2 info = new LoginInfo2();
        LoginResultManager helper = LoginResultManager.INSTANCE;
        helper.clearUser();
        // Unlike the login path, this info carries no login type.
        info.setHandled(false);
        info.setOperateSuccess(true);
        info.setOperateType(params.getOperateType());
        helper.dispatchLoginStatusChangeListener(info);
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onAuthFailure(String errorCode, String message) {
        if (listener != null) {
            listener.onFailure(errorCode, message);
        }
    }

    public void execute() {
        if (params == null) {
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        // Because this controller is the callback, the reply arrives in onAuthSuccess or
        // onAuthFailure.
        client.request(params.getParams(), params.getMessage(), this);
    }

    public interface LogoutListener {
        void onFailure(String errorCode, String errorMessage);

        void onComplete();

        void onStart();
    }
}
