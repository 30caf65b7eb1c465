/*
 * Adapts Retrofit callbacks for bodies wrapped in ApiResult, sorting each outcome into success,
 * business error, HTTP failure, network failure or unreadable body, and routing it to overridable
 * hooks. Both entry points first drop the delivery when the bound LifecycleOwner is DESTROYED,
 * then call onResultReturn before any outcome hook. Every error path runs onFail before its
 * specific hook. Exceptions thrown inside hooks are caught, reported as an HttpCallBackException
 * event and passed to onException.
 */
package com.norrira.games.common.http.retrofit;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.norrira.games.common.entity.ApiResult;

import java.io.EOFException;
import java.util.HashMap;

import tracking.ToastUtil;
import tracking.EventReporter;
import app.network.ApiErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResultCallback<T extends ApiResult<V>, V> implements Callback<T> {
    /**
     * Fallback owner, consulted by isUnBind only when getLifecycle returns null.
     */
    LifecycleOwner lifecycle;



    /**
     * Last body read by dealResponse. It stays null until a 2xx response with a body arrives and
     * is not cleared by later failures.
     */
    T result;

    /**
     * 这里处理exception 与错误码
     */
    public int changeCode() {
        // Returning nonzero turns a status-0 body into an error with this code. It also adds an
        // extra onError call in onFailure and onInnerHttpFail.
        return 0;
    }

    public LifecycleOwner getLifecycle() {
        return null;
    }


    private void onInnerError(int code) {
        onFail();
        onError(code);
        ApiErrorHandler.handleErrorCode(code);
    }

    private void onInnerHttpFail(int code) {
        if (changeCode() != 0) {
            onError(changeCode());
        }
        onFail();
        onHttpFail(code);
    }

    private void onInnerNetWorkFailed() {
        onFail();
        onNetWorkFailed();

    }

    /**
     * True only when an owner is found and its state is DESTROYED. With no owner at all, callbacks
     * always run.
     */
    private boolean isUnBind(){
        LifecycleOwner lifecycle = getLifecycle();
        if (lifecycle == null){
            lifecycle = this.lifecycle;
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
     * Checks run in order: null response, non-2xx, null body, then status; -1 marks a null
     * response or body. Example: status 0 with changeCode 0 goes to onSuccess; status 0 with
     * changeCode 5 gives errCode 5; status 3 gives 3 whatever changeCode returns.
     */
    private void dealResponse(ApiResultCallback callback, Response<T> response) {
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

         result = response.body();
        int statusCode = result.getStatus();
        if (statusCode == 0 && changeCode() == 0) {
            callback.onSuccess(result.getData());
        } else {
            int errCode = statusCode == 0 ? changeCode() : statusCode;
            callback.onInnerError(errCode);
            // Runs after onInnerError, so any tip toast follows onFail, onError and the global
            // handler.
            callback.onErrorWithTips(errCode, result.getTips());
        }
    }


    public void onSuccess(V data) {

    }

    public void onNetWorkFailed() {

    }

    public void onHttpFail(int httpCode) {
    }

    public void onError(int code) {

    }

    /**
     * Overriding this replaces the default toast, which is shown only for non-empty tips.
     */
    public void onErrorWithTips(int code, String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastUtil.showShort(tips);
        }
    }

    public void onFail() {

    }
    public void onException() {

    }

    public void onResultReturn() {

    }





    public T getResult() {
        return result;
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
            if (changeCode() !=0){
                onError(changeCode());
            }
            // Truncated or malformed JSON gets -1000 and goes through the error path. Every other
            // throwable counts as a network failure.
            if (t instanceof EOFException ||  t instanceof MalformedJsonException || t instanceof  JsonSyntaxException){
                onInnerError(-1000);
                return;
            }
            onInnerNetWorkFailed();
        } catch (Exception e) {
            e.printStackTrace();

            HashMap<String,String> params = new HashMap<>();
            // getMessage may be null; HashMap accepts a null value.
            params.put("error",e.getMessage());
            EventReporter.reportEvent("HttpCallBackException",params);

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

            onException();
        }
    }

    public void setLifecycle(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
    }
}
