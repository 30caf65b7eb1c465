/*
 * Retrofit callback for BaseResult envelopes, where a resultCode of 200 means success and anything
 * else is a business error. A delivery is dropped when the bound owner is DESTROYED, and
 * onResultReturn runs before any outcome hook. Unlike the other callbacks here, onFailure treats
 * every throwable, parse errors included, as a network failure. The default onErrorWithTips shows
 * nothing. Exceptions from hooks are caught, reported as HttpCallBackException and passed to
 * onException.
 */
package com.norrira.games.common.http.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norrira.games.common.entity.BaseResult;

import java.util.HashMap;

import tracking.EventReporter;
import app.network.ApiErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseResultCallback<T> implements Callback<BaseResult<T>> {
    /**
     * Fallback owner, read by isUnBind only when getLifecycleOwner returns null.
     */
    public LifecycleOwner lifecycleOwner;

    public void onSuccess(T data) {

    }

    public void onNetWorkFailed() {

    }

    public void onHttpFail(int httpCode) {

    }

    public void onError(int code) {

    }

    /**
     * Empty by default, so error tips are shown only by subclasses that override this.
     */
    public void onErrorWithTips(int code, String tips) {

    }

    public void onFail() {

    }

    public void onException() {

    }


    public void onResultReturn() {

    }

    /**
     * Fixed order: onFail, then onError, then the app-wide ApiErrorHandler.
     */
    private void onInnerError(int code) {
        onFail();
        onError(code);
        ApiErrorHandler.handleErrorCode(code);
    }

    private void onInnerHttpFail(int code) {
        onFail();
        onHttpFail(code);
    }

    private void onInnerNetWorkFailed() {
        onFail();
        onNetWorkFailed();
    }

    public LifecycleOwner getLifecycleOwner() {
        return null;
    }

    /**
     * Returns true only when an owner is found and is DESTROYED.
     */
    private boolean isUnBind() {
        LifecycleOwner lifecycle = getLifecycleOwner();
        if (lifecycle == null) {
            lifecycle = lifecycleOwner;
        }

        if (lifecycle != null && lifecycle.getLifecycle() != null
                && lifecycle.getLifecycle().getCurrentState() != null
                && lifecycle.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * resultCode is checked only after HTTP 2xx and a non-null body. Example: resultCode 200 calls
     * onSuccess(getData()). resultCode 401 calls onFail, onError(401), the handler, then
     * onErrorWithTips(401, tips).
     */
    public final void dealResponse(BaseResultCallback callback, Response<BaseResult<T>> response) {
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

        BaseResult<T> result = response.body();
        int resultCode = result.getResultCode();
        if (resultCode == 200) {
            callback.onSuccess(result.getData());

        } else {
            callback.onInnerError(resultCode);
            callback.onErrorWithTips(resultCode, result.getTips());
        }
    }

    /**
     * 回调接口，这儿不直接暴露！
     *
     * @param call 请求call
     * @param t    请求失败内容
     */
    @Override
    public final void onFailure(Call<BaseResult<T>> call, Throwable t) {

        if (isUnBind()) {
            return;
        }

        try {
            onResultReturn();
            // Every throwable ends up here, so parse failures also reach onNetWorkFailed.
            onInnerNetWorkFailed();
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, String> params = new HashMap<>();
            params.put("error", e.getMessage());
            EventReporter.reportEvent("HttpCallBackException", params);
            // Runs after the exception is reported, so subclasses can recover state a hook left
            // half-done.
            onException();
        }
    }

    /**
     * 回调接口，这儿不直接暴露！
     *
     * @param call     请求call
     * @param response 请求成功内容
     */
    @Override
    public final void onResponse(Call<BaseResult<T>> call, Response<BaseResult<T>> response) {

        if (isUnBind()) {
            return;
        }

        try {
            onResultReturn();
            dealResponse(this, response);
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, String> params = new HashMap<>();
            params.put("error", e.getMessage());
            EventReporter.reportEvent("HttpCallBackException", params);
            onException();
        }
    }
}
