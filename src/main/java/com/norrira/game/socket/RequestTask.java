/*
 * Carries one socket request from construction to completion. The constructor copies the command
 * and parameters into a Request and builds a chain of three interceptors. startTimeout arms a
 * timer on a main-looper handler, runs the request through the chain, and registers a completion
 * callback. The timer fires when no completion arrives first, since completion clears all handler
 * messages and so removes it. Unless the request is resident, the timer and a completion not
 * handled globally both remove the task from RequestManager by its hashCode and unbind the
 * lifecycle; an owner that reaches ON_DESTROY does the same. setTimeout must be called before
 * startTimeout to take effect.
 */
package com.norrira.game.socket;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norrira.game.socket.entity.Request;
import com.norrira.game.socket.entity.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.MainHandler;
import interceptor.DefaultInterceptor;
import interceptor.RequestInterceptor;
import interceptor.WheelDecoration;

import api.DataSupplier;
import api.NationalityRepository;

/**
 *   请求任务.
 */
public class RequestTask {

    public Map<String, Object> originalParams;
    public Map<String, Object> originalMethodDataParams;
    public int command;
    public Class requestClass;
    public Class responseClass;
    public NationalityRepository callback;
    /**
     * Run in insertion order, starting from index 0 of the chain.
     */
    public List<api.Interceptor> interceptors = new ArrayList<>();
    public InterceptorChain chain;
    public Request request;
    /**
     * Stays null until startTimeout runs, which is why release checks it.
     */
    public Response response;
    /**
     * Bound to the main looper, so the timeout runnable and posted observer removals run on the
     * main thread.
     */
    public MainHandler handler = new MainHandler(Looper.getMainLooper());
    /**
     * In milliseconds; zero or negative selects the 10-second default in startTimeout.
     */
    public long timeout;
    public boolean cancelled;
    public LifecycleOwner lifecycleOwner;

    public RequestTask(Class<?> requestClass,
                       Class<?> responseClass,
                       int command, Map originalParams,
                       Map originalMethodDataParams,
                       boolean isLong,
                       NationalityRepository callBack) {
        this.requestClass = requestClass;
        this.responseClass = responseClass;
        this.command = command;
        this.originalParams = originalParams;
        this.originalMethodDataParams = originalMethodDataParams;
        this.callback = callBack;

        request = new Request();
        request.setOriginalParams(originalParams);
        request.setOriginalMethodDataParams(originalMethodDataParams);
        request.setRequestClass(requestClass);
        request.setCommand(command);
        // The isLong flag becomes the request's retry setting.
        request.setNeedRetry(isLong);

        interceptors.add(new WheelDecoration());
        interceptors.add(new RequestInterceptor());
        interceptors.add(new DefaultInterceptor());

        chain = new InterceptorChain(0, interceptors);
    }

    /**
     * 释放资源.
     */
    public void release() {
        // With callback null, a later timeout or completion skips every callback call.
        callback = null;
        if (response != null) {
            response.clear();
        }
    }

    /**
     * Uses reflection to call obj.getCode().getNumber(). getDeclaredMethod finds only methods
     * declared on the exact runtime class. Any failure returns 0, for example a missing method, a
     * null code or a non-int result, and completion treats 0 as no error code.
     */
    public final int getResponseCode(Object obj) {
        try {
            Method getCodeMethod = obj.getClass().getDeclaredMethod("getCode");
            Object codeRsp = getCodeMethod.invoke(obj);
            Method getNumberMethod = codeRsp.getClass().getDeclaredMethod("getNumber");
            return (int) getNumberMethod.invoke(codeRsp);
        } catch (Exception e) {
        }
        return 0;
    }

    public LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

            if(event == Lifecycle.Event.ON_DESTROY){
                // Passing null removes every pending message, including the timeout runnable.
                handler.removeCallbacksAndMessages(null);
                RequestManager.getInstance().cancel(RequestTask.this.hashCode());
                if(lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        }
    };

    /**
     * The owner is stored even when null; the stored owner is later read by the timeout and
     * completion checks.
     */
    public void bindLifecycle(LifecycleOwner owner){
        this.lifecycleOwner = owner;

        if(owner != null && owner.getLifecycle() != null){
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    private void unbindLifecycle() {
        // Captured in a local so that the posted runnable removes the observer from this owner
        // even if the field changes.
        final LifecycleOwner o = lifecycleOwner;
        if (o == null || o.getLifecycle() == null) {
            return;
        }
        // Lifecycle observers must be removed on the main thread, so calls from other threads are
        // posted to the main-looper handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            o.getLifecycle().removeObserver(lifecycleObserver);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    o.getLifecycle().removeObserver(lifecycleObserver);
                }
            });
        }
    }

    public void startTimeout(){
        // For example, timeout 0 gives 10000 ms and timeout 3000 gives 3000 ms.
        long duration = timeout > 0 ? timeout : 10 * 1000;
        // Clears any earlier timer, so calling startTimeout again does not leave two timeouts
        // pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // isResumed is true when the owner is DESTROYED, so onTimeOut runs only when
                    // there is no owner or the owner is still alive.
                    boolean isResumed = lifecycleOwner != null
                                        && lifecycleOwner.getLifecycle() != null
                            && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                    if(!isResumed) {
                        callback.onTimeOut();
                    }
                }
                // A resident request whose owner is alive stays registered after a timeout.
                if (!request.isResident() ||
                        (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null
                                && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)) {
                    RequestManager.getInstance().cancel(RequestTask.this.hashCode());
                    unbindLifecycle();
                }
            }
        }, duration);

        // The chain runs right after the timer is armed; its Response receives the completion
        // listener below.
        response = chain.proceed(request);
        response.setResponseClass(responseClass);
        response.setDataTransformComplete(new Response.OnDataTransformComplete() {
            @Override
            public boolean onComplete(Object obj) {
                super.onComplete(obj);
                // The first completion cancels the timeout so onTimeOut cannot follow a response.
                handler.removeCallbacksAndMessages(null);
                boolean checkLifecycle = lifecycleOwner != null
                                         && lifecycleOwner.getLifecycle() != null
                                         && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
                boolean handledByGlobal = false;
                if (!checkLifecycle && callback != null) {
                    // 是否需要处理错误码
                    boolean shouldHandleErrorCode = true;
                    if (callback != null) {
                        // When the callback deals with error codes itself, code stays 0 and the
                        // global check below is skipped.
                        shouldHandleErrorCode = !callback.dealErrorCode();
                    }
                    int code = 0;
                    if (shouldHandleErrorCode) {
                        code = getResponseCode(obj);
                    }
                    // 全局错误码处理
                    if (AppServiceLocator.getInstance() != null) {
                        if (code != 0) {
                            int res = AppServiceLocator.getInstance().getErrorHandler().checkError(code, obj);
                            // Only a result of 2 marks the response as handled globally; any other
                            // result still goes to onResponse.
                            switch (res) {
                                case 2:
                                    handledByGlobal = true;
                                    break;
                            }
                        }
                    }
                    if (!handledByGlobal) {
                        // Exceptions from onResponse are swallowed, so error handling and cleanup
                        // still run.
                        try {
                            callback.onResponse(new DataSupplier() {
                                @Override
                                public Object getData() {
                                    return obj;
                                }
                            });
                        } catch (Exception ex) {

                        }
                        // callback is read again because release() may have cleared it while
                        // onResponse ran.
                        if (callback != null) {
                            if (!callback.dealErrorCode() && AppServiceLocator.getInstance() != null) {
                                AppServiceLocator.getInstance().getErrorHandler().handleError(code, obj);
                            }
                        } else if (AppServiceLocator.getInstance() != null) {
                            AppServiceLocator.getInstance().getErrorHandler().handleError(code, obj);
                        }

                    } else if (AppServiceLocator.getInstance() != null) {
                        AppServiceLocator.getInstance().getErrorHandler().handleError(code, obj);
                    }
                }
                boolean result = false;
                // For example, a non-resident response not handled globally is cancelled, unbound,
                // and returns false; a resident request with a live owner, or a globally handled
                // one, keeps its registration and returns handledByGlobal.
                if ((!handledByGlobal && !request.isResident()) ||
                        (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null
                                && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)) {
                    RequestManager.getInstance().cancel(RequestTask.this.hashCode());
                    unbindLifecycle();
                } else {
                    result = handledByGlobal;
                }
                return result;
            }
        });
    }

    /**
     * These setters only forward the value to the Request built in the constructor.
     */
    public void setOneResponse(boolean oneResponse) {
        request.setOneResponse(oneResponse);
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setResident(boolean resident) {
        request.setResident(resident);
    }

    public void setSticky(boolean sticky) {
        request.setSticky(sticky);
    }
    public void setTimeout(long timeout){
        this.timeout = timeout;
    }
}
