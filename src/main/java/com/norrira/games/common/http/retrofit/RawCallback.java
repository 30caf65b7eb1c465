/*
 * Retrofit callback that turns each call result into overridable hooks, all empty by default. Both
 * Retrofit entry points are final. Each does nothing once the lifecycle owner is destroyed, and
 * otherwise calls onResultReturn before taking one path. A usable 2xx body goes to onSuccess. A
 * non-2xx reply goes to onRequestFinished and then onHttpFail. A null response or body, or an
 * unparsable body, goes to onRequestFinished, then onError, and the error is shown for that code.
 * Any other failure goes to onRequestFinished and then onNetWorkFailed. Exceptions thrown by hooks
 * are caught, logged and reported as an "HttpCallBackException" event.
 */
package com.norrira.games.common.http.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.util.HashMap;

import app.account.AccountErrorHandler;
import tracking.EventReporter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通用 API 回调，可以用来处理一些比较规范的接口回调
 */
public class RawCallback<T> implements Callback<T> {

  /**
   * Fallback owner, used only when getLifecycleOwner() returns null.
   */
  public LifecycleOwner lifecycleOwner;

  public void onResultReturn() {

  }

  public void onRequestFinished() {

  }

  public void onHttpFail(int code) {

  }

  public void onNetWorkFailed() {
  }

  public void onError(int code) {

  }

  public void onSuccess(T response) {

  }

  /**
   * Subclasses override this to supply an owner; a non-null result wins over the lifecycleOwner
   * field.
   */
  public LifecycleOwner getLifecycleOwner() {

    return null;
  }

  @Override
  public final void onResponse(Call<T> call, Response<T> response) {
    // A result that arrives after the owner reaches DESTROYED is dropped without calling any hook.
    if (isDestroyed()) return;
    try {
      onResultReturn();
      dispatchResponse(this, response);
    } catch (Exception e) {
      // Catching here keeps an exception thrown inside a hook from escaping onResponse; the
      // message is sent as an event instead.
      e.printStackTrace();
      HashMap<String, String> map = new HashMap<>();
      map.put("error", e.getMessage());
      EventReporter.reportEvent("HttpCallBackException", map);
    }
  }

  @Override
  public final void onFailure(Call<T> call, Throwable t) {
    if (isDestroyed()) return;
    try {
      onResultReturn();
      if (t instanceof EOFException || t instanceof MalformedJsonException || t instanceof JsonSyntaxException) {
        // the response body could not be parsed
        reportError(-1000);
        return;
      }
      // Any other throwable, such as a timeout or connection error, is treated as a network
      // failure.
      complete();
    } catch (Exception e) {
      e.printStackTrace();
      HashMap<String, String> map = new HashMap<>();
      map.put("error", e.getMessage());
      EventReporter.reportEvent("HttpCallBackException", map);
    }
  }

  /**
   * When neither owner is set, this returns false and the callback always runs.
   */
  public final boolean isDestroyed() {
    LifecycleOwner lifecycle = getLifecycleOwner();
    if (lifecycle == null) {
      lifecycle = this.lifecycleOwner;
    }
    return lifecycle != null && lifecycle.getLifecycle() != null && lifecycle.getLifecycle().getCurrentState() != null
        && lifecycle.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
  }

  public final void reportError(int errorCode) {
    // onRequestFinished always runs before the specific hook, so subclasses can end loading state
    // first.
    onRequestFinished();
    onError(errorCode);
    AccountErrorHandler.showErrorForCode(errorCode);
  }

  public final void complete() {
    onRequestFinished();
    onNetWorkFailed();
  }

  public final void reportHttpFail(int code) {
    onRequestFinished();
    onHttpFail(code);
  }

  /**
   * Sends every hook to the given call, not to this instance. A null response and a null body both
   * map to error -1. For example, an HTTP 404 reply calls reportHttpFail(404).
   */
  public final void dispatchResponse(RawCallback call, Response<T> response) {
    if (response == null) {
      call.reportError(-1);
      return;
    }

    if (!response.isSuccessful()) {
      call.reportHttpFail(response.code());
      return;
    }
    if (response.body() == null) {
      call.reportError(-1);
      return;
    }
    call.onSuccess(response.body());
  }
}
