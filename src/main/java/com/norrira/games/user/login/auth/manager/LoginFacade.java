/*
 * Builds a LoginRequest for each public login entry and hands it to the LoginManager singleton,
 * which owns the single active login. release, releaseCallback and activity results pass straight
 * through to that manager. Each builder method returns without doing anything when no LoginEntry
 * config was given. init should run first so that LoginResultManager has an Application for its
 * preferences.
 */
package com.norrira.games.user.login.auth.manager;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import app.skin.callback.ProgressCallback;

import app.service.ServiceLocator;

import login.facade.LoginEntry;
import login.controller.LoginController;
import login.model.LoginRequest;

public class LoginFacade<T> {

    public LoginEntry config;

    public LoginFacade(LoginEntry config) {
        this.config = config;
    }


    /**
     * Builds the same request as loginWithParams except that the silent flag is left unset.
     * webAuth false means the provider result is posted to the login URL stored as the message.
     */
    public void loginWithParamsSilently(
            AppCompatActivity context,
            LoginType type,
            Map<String, Object> params,
            ProgressCallback progressCallback){
        if(config == null){
            return;
        }
        LoginRequest loginParams = new LoginRequest();
        loginParams.setLoginType(type);
        loginParams.setParams(params);
        loginParams.setOperateType(OperateType.LOGIN);
        loginParams.setMessage(ServiceLocator.getLoginUrl(type,OperateType.LOGIN));
        loginParams.setWebAuth(false);
        LoginManager.INSTANCE.login(context,loginParams,progressCallback);

    }

    public void loginWithParams(
            AppCompatActivity context,
            LoginType type,
            Map<String, Object> params,
            ProgressCallback progressCallback) {

        if(config == null){
            return;
        }
        LoginRequest loginParams = new LoginRequest();
        loginParams.setLoginType(type);
        loginParams.setParams(params);
        loginParams.setOperateType(OperateType.LOGIN);
        loginParams.setMessage(ServiceLocator.getLoginUrl(type,OperateType.LOGIN));
        loginParams.setWebAuth(false);
        // Silent is passed to the provider as the guest flag in LoginController.buildRequest.
        loginParams.setSilent(true);
        LoginManager.INSTANCE.login(context,loginParams,progressCallback);
    }

    public void login(
            AppCompatActivity context,
            LoginType type,
            ProgressCallback progressCallback) {
        if(config == null){
            return;
        }
        LoginRequest loginParams = new LoginRequest();
        loginParams.setLoginType(type);
        loginParams.setOperateType(OperateType.LOGIN);
        // With webAuth true no params or message are set, since LoginController then skips the
        // server request and the provider's user reaches a LoginUserCallback directly.
        loginParams.setWebAuth(true);

        LoginManager.INSTANCE.login(context,loginParams,progressCallback);
    }

    public void onAuthResult(int requestCode,int resultCode, Intent data){
        LoginManager.INSTANCE.onAuthResult(requestCode,resultCode,data);
    }

    public void release(){
        LoginManager.INSTANCE.release();
    }

    public void releaseCallback() {
        LoginManager.INSTANCE.releaseCallBack();
    }

    public T getCurrentUser() {
        if(config == null){
            return null;
        }
        // Returns the object cached by LoginResultManager through an unchecked cast; if it is not
        // a T, a ClassCastException appears where the caller assigns it.
        return (T)LoginResultManager.INSTANCE.getCurrentUser();
    }

    public void init(Application application, LoginController client) {
        if(config == null){
            return;
        }
        LoginResultManager.INSTANCE.initApplication(application);
        ServiceLocator.setDelegate(client);
    }

}
