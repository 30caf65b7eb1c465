/*
 * Posts one update request and, on success, stores the returned user string and broadcasts the
 * parsed user through LoginResultManager, the same success handling LoginController uses. A
 * LOGINOUT operate type clears the stored user instead. Outcomes reach the caller through
 * UpdateListener, and setListener must come before execute for onStart to be seen.
 */
package com.norrira.games.user.login.auth.manager;

import com.norrira.games.user.login.bean.OperateType;

import app.skin.callback.AuthCallback;
import app.skin.callback.ParamRequester;
import app.skin.callback.StringParser;

import app.service.ServiceLocator;

import net.melsatia.CallbackDispatcher;

import login.model.LoginInfo2;
import login.model.LoginRequest;

public class UpdateController implements AuthCallback {

    public ParamRequester client;
    public LoginRequest params;
    public UpdateListener listener;

    public UpdateController(LoginRequest request) {
        if (request == null) {
            return;
        }
        client = new CallbackDispatcher(ServiceLocator.getRequester());
        params = request;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthSuccess(String result) {
        LoginInfo2 info = new LoginInfo2();
        // For any other operate type the reply is saved raw and parsed; a null parser gives a null
        // user, which the dispatch reports as a sign-out if a user was cached.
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
        LoginResultManager.INSTANCE.dispatchLoginStatusChangeListener(info);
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

    /**
     * Nothing happens, not even onStart, when the constructor got a null request.
     */
    public void execute() {
        if (params == null) {
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        client.request(params.getParams(), params.getMessage(), this);
    }

    public interface UpdateListener {
        void onFailure(String errorCode, String errorMessage);

        void onComplete();

        void onStart();
    }
}
