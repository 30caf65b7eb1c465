/*
 * Sends one socket request and delivers its reply to a ResponseHandler, optionally tied to a
 * lifecycle owner. The constructor builds the Request and a chain of proto, direct and socket
 * handlers. start() arms a timeout on the main looper, runs the chain and hooks the response's
 * completion callback. On completion the callback cancels the timeout, checks the result code with
 * the socket connection, calls the handler, and then drops the task's AnimationQueue entries and
 * owner observer, unless the request is resident or checkResult flagged it. Owner destruction
 * clears the same state.
 */
package app.request;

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
import app.socket.callback.DataProvider;
import app.socket.callback.Interceptor2;
import app.socket.callback.ResponseHandler;

import app.socket.handler.DirectRequestHandler;
import app.socket.handler.ProtoRequestHandler;
import app.socket.handler.SocketRequestHandler;

public class RequestTask {

    /**
     * Timeout in milliseconds used by start(); zero or a negative value falls back to 10000.
     */
    public long timeout;
    public ResponseHandler responseHandler;
    public Response response;
    public InterceptorChain chain;
    public List<Interceptor2> interceptors = new ArrayList<Interceptor2>();
    public Request request;
    public Class requestClass;
    public Class responseClass;
    public int command;
    public Map<String, Object> originalParams;
    public Map<String, Object> originalMethodDataParams;
    /**
     * Main-thread handler whose queue holds the pending timeout and any deferred observer removal;
     * several paths clear it wholesale.
     */
    public MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    public boolean finished;
    public LifecycleOwner owner;
    /**
     * When the owner is destroyed, cancels the timeout, drops this task's queue entries and
     * unregisters itself, so no reply or timeout reaches a destroyed owner.
     */
    public LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mainHandler.removeCallbacksAndMessages(null);
                AnimationQueue.getInstance().removeByHashCode(RequestTask.this.hashCode());
                //移除订阅
                if (owner != null && owner.getLifecycle() != null)
                    owner.getLifecycle().removeObserver(this);
            }
        }
    };

    /**
     * The oneResponse argument sets the request's retry flag, while setOneResponse sets the
     * separate one-response flag. Interceptors are added in a fixed order and the chain starts at
     * index 0, so the proto handler sees the request first.
     */
    public RequestTask(Class<?> requestClass, Class<?> responseClass, int command, Map params, Map methodDataParams, boolean oneResponse, ResponseHandler responseHandler) {
        this.requestClass = requestClass;
        this.responseClass = responseClass;
        this.command = command;
        this.originalParams = params;
        this.originalMethodDataParams = methodDataParams;
        this.responseHandler = responseHandler;
        request = new Request();
        request.setOriginalParams(originalParams);
        request.setOriginalMethodDataParams(originalMethodDataParams);
        request.setRequestClass(requestClass);
        request.setCommand(command);
        request.setNeedRetry(oneResponse);
        interceptors.add(new ProtoRequestHandler());
        interceptors.add(new DirectRequestHandler());
        interceptors.add(new SocketRequestHandler());
        chain = new InterceptorChain(0, interceptors);
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setOneResponse(boolean oneResponse) {
        request.setOneResponse(oneResponse);
    }

    /**
     * Clearing the handler makes a later completion or timeout skip it; the response is cleared
     * only if start() produced one.
     */
    public void release() {
        responseHandler = null;
        if (response != null) {
            response.clear();
        }
    }

    /**
     * Reflectively calls getCode() on the result and getNumber() on what that returns.
     * getDeclaredMethod only sees methods declared on the exact runtime class, not inherited ones.
     * Any failure, including a null result, yields 0, which the completion callback treats as no
     * error. Example: a result whose code object reports 5 gives 5.
     */
    public final int parseCode(Object result) {
        int code = 0;
        try {
            Method getCode = result.getClass().getDeclaredMethod("getCode");
            Object resultCode = getCode.invoke(result);
            Method getNumber = resultCode.getClass().getDeclaredMethod("getNumber");
            code = (int) getNumber.invoke(resultCode);
        } catch (Exception e) {
        }
        return code;
    }

    /**
     * 绑定请求有效的宿主
     */
    public void bindOwner(LifecycleOwner owner) {
        // Registering the observer is what enables the destroy cleanup; a null owner, or one with
        // no lifecycle, is only stored.
        this.owner = owner;
        if (owner != null && owner.getLifecycle() != null)
            owner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Lifecycle observers are removed on the main thread, so calls from other threads post the
     * removal. The owner is captured first so the posted removal acts on the same owner.
     */
    private void unbindOwnerObserver() {
        final LifecycleOwner o = owner;
        if (o == null || o.getLifecycle() == null)
            return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            o.getLifecycle().removeObserver(lifecycleObserver);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.getLifecycle().removeObserver(lifecycleObserver);
                }
            });
        }
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setResident(boolean isResident) {
        request.setResident(isResident);
    }

    public void setSticky(boolean sticky) {
        request.setSticky(sticky);
    }

    public void start() {
        // Example: a timeout of 0 or -1 gives a 10000 ms wait, and 3000 stays 3000.
        long timeoutX = timeout <= 0 ? 10000 : timeout;
        // Drops a timeout or deferred removal left over from an earlier start() on this task.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The handler hears about the timeout only while the owner, if any, is not
                // destroyed.
                if (responseHandler != null && (owner == null || owner.getLifecycle() == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED))
                    responseHandler.onTimeOut();
                // A resident request with a live owner keeps its queue entries and observer after
                // a timeout; every other case is cleaned up.
                if (request.isResident() && (owner == null || owner.getLifecycle() == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)) {
                    // 常驻连接
                } else {
                    AnimationQueue.getInstance().removeByHashCode(RequestTask.this.hashCode());
                    unbindOwnerObserver();
                }
            }
        }, timeoutX);
        // The chain is expected to return a response here, because its class and completion
        // callback are set right after.
        response = chain.proceed(request);
        response.setResponseClass(responseClass);
        response.setDataTransformComplete(new Response.OnDataTransformComplete() {
            @Override
            public boolean onComplete(Object obj) {
                super.onComplete(obj);
                // A reply cancels the pending timeout.
                mainHandler.removeCallbacksAndMessages(null);
                boolean isSocketAuthenticateError = false;
                if ((owner == null || owner.getLifecycle() == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                        && responseHandler != null) {
                    int code = 0;
                    // A handler that deals with error codes itself leaves code at 0, which skips
                    // both checkResult and the flagged branch.
                    if (responseHandler == null || !responseHandler.dealErrorCode())
                        code = parseCode(obj);
                    // A nonzero code for which checkResult returns 2 skips the handler, so only
                    // the connection's onResult sees the reply.
                    if (SocketManager.getSocketConfig() != null && code != 0 && SocketManager.getSocketConfig().getConnection().checkResult(code, obj) == 2) {
                        isSocketAuthenticateError = true;
                    }
                    if (!isSocketAuthenticateError) {
                        // Exceptions from the handler are swallowed so the shared onResult step
                        // below still runs.
                        try {
                            responseHandler.onResponse(new DataProvider() {
                                @Override
                                public Object getData() {
                                    return obj;
                                }
                            });
                        } catch (Exception e) {
                        }
                        // 尝试统一处理
                        if (responseHandler == null || !responseHandler.dealErrorCode()) {
                            // The handler field is tested again because it can become null during
                            // onResponse, for example through release().
                            SocketManager.getSocketConfig().getConnection().onResult(code, obj);
                        }
                    } else {
                        SocketManager.getSocketConfig().getConnection().onResult(code, obj);
                    }

                }
                // Cleans up when the reply is neither resident nor flagged by checkResult, or when
                // the owner is already destroyed; otherwise the task stays registered. Example:
                // resident, code 0, live owner gives no cleanup and false; a flagged reply with a
                // live owner returns true.
                boolean result = false;
                if ((!isSocketAuthenticateError &&
                        request.isResident() == false) || owner != null && owner.getLifecycle() != null &&
                        owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    AnimationQueue.getInstance().removeByHashCode(RequestTask.this.hashCode());
                    unbindOwnerObserver();
                } else {
                    // 常驻连接不清除
                    result = isSocketAuthenticateError;
                }
                return result;
            }
        });
    }
}
