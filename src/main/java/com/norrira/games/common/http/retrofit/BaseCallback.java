/*
 * Retrofit callback for plain body types: any 2xx response with a non-null body is passed to
 * onSuccess as is, with no status field checked. Like ApiResultCallback, it skips delivery once
 * the bound owner is DESTROYED, and it calls onResultReturn first. It maps parse failures to -1000
 * and runs onFail before each specific failure hook. It has no changeCode or tips handling.
 * Exceptions from hooks are only printed and reported, since there is no onException hook.
 */
package com.norrira.games.common.http.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.util.HashMap;

import tracking.EventReporter;
import app.network.ApiErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T> {
    /**
     * Fallback owner, used only when getLifecycleOwner returns null.
     */
    public LifecycleOwner lifecycleOwner;

    public void onSuccess(T data) {

    }

    public void onFail() {

    }

    public void onNetWorkFailed() {

    }

    public void onHttpFail(int httpCode) {

    }

    public void onError(int code) {

    }

 

    /**
     * Fixed order: the generic onFail, then the code hook, then the app-wide handler.
     */
    public final void onInnerError(int code) {
        onFail();
        onError(code);
        ApiErrorHandler.handleErrorCode(code);
    }

    public final void onInnerHttpFail(int code) {
        onFail();
        onHttpFail(code);
    }

    public final void onInnerNetWorkFailed() {
        onFail();
        onNetWorkFailed();

    }

    /**
     * Delivery is skipped only when an owner exists and is DESTROYED; with no owner it always
     * proceeds.
     */
    public final boolean isUnBind(){
        LifecycleOwner lifecycle = getLifecycleOwner();
        if (lifecycle == null){
            lifecycle = lifecycleOwner;
        }
        if (lifecycle != null && lifecycle.getLifecycle() != null
                && lifecycle.getLifecycle().getCurrentState() != null
                && lifecycle.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED){
            return  true;
        }else {
            return false;
        }
    }

    /**
     * Example: a 404 response calls onFail, then onHttpFail(404). A 200 with a null body calls
     * onInnerError(-1). A 200 with a body calls onSuccess with that body.
     */
    public final void dealResponse(BaseCallback callback, Response<T> response) {
        if (response == null) {
            callback.onInnerError(-1);
            return;
        }

        if (!response.isSuccessful()) {
            callback.onInnerHttpFail(response.code());
            return;
        }

        if (response.body() == null) {
            callback.onInnerError(-1);
            return;
        }
        callback.onSuccess(response.body());
    }

    public void onResultReturn() {

    }

    /**
     * 回调接口，这儿不直接暴露！
     *
     * @param call 请求call
     * @param t    请求失败内容
     */
    @Override
    public final void onFailure(Call<T> call, Throwable t) {

        if (isUnBind()){

            return;
        }

        try {
            onResultReturn();
            // Unreadable or truncated JSON is reported as error -1000 instead of a network
            // failure.
            if (t instanceof EOFException || t instanceof MalformedJsonException || t instanceof  JsonSyntaxException){
                onInnerError(-1000);
                return;
            }
            onInnerNetWorkFailed();
        } catch (Exception e) {
            // A hook that throws is printed and reported only; no further hook runs.
            e.printStackTrace();
            HashMap<String,String> params = new HashMap<>();
            params.put("error",e.getMessage());
            EventReporter.reportEvent("HttpCallBackException",params);
        }
    }

    /**
     * 回调接口，这儿不直接暴露！
     *
     * @param call     请求call
     * @param response 请求成功内容
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {

        if (isUnBind()){
            return;
        }

        try {
            onResultReturn();
            dealResponse(this, response);
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String,String> params = new HashMap<>();
            params.put("error",e.getMessage());
            EventReporter.reportEvent("HttpCallBackException",params);
        }
    }

    /**
     * Override to bind the callback to a lifecycle; a non-null result takes precedence over the
     * lifecycleOwner field.
     */
    public LifecycleOwner getLifecycleOwner() {
        return null;
    }
}
