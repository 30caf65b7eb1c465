/*
 * Static entry point for the socket layer. init stores the Application and connection state, and
 * registers lifecycle callbacks that start the socket service when the app returns to the
 * foreground and the service is not running. Service events reach the app through socketListener,
 * which forwards them to the one SocketCallback set by setConnectionListener. Requests are built
 * with RequestBuilder and queued in the shared AnimationQueue, and each task's hash code is
 * returned as an id for removeRequest. RetryTask repeats one request on the main handler and
 * reconnects when no response arrives in time.
 */
package app.request;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.norrira.game.socket.core.SocketService;

import java.util.HashMap;
import java.util.Map;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.socket.callback.SocketStateListener;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.Presenter;

public class SocketManager {

    /**
     * Set by init and returned by getSocketConfig; it is null before init runs.
     */
    public static ConnectionState socketConfig;           //当前连接的状态

    public static Application application;                //当前application

    /**
     * Shared by every RetryTask, which clear all of its pending callbacks, not just their own.
     */
    public static MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    public static SocketCallback connectionListener;     //连接状态的回调

    /**
     * Counts started activities to detect the move from background to foreground. Example: A
     * starts (count 1, foreground, service check), B starts (2), A stops (1), B stops (0,
     * background). The next start then runs the check again.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public int startedCount;
        public boolean inForeground;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

            startedCount++;
            if (!inForeground) {
                inForeground = true;

                // init sets the Application before it registers these callbacks, so getApplication
                // is non-null here.
                if (!Presenter.isServiceRunning(getApplication(), SocketService.class.getName())) {
                    Logger2.info("NorriraSocket", "重新连接1");
                    SocketService.connectWithActivity(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

            startedCount--;
            if (startedCount == 0) {
                inForeground = false;
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public static Application getApplication() {
        return application;
    }

    public static MainHandler getMainHandler() {
        return mainHandler;
    }


    public static SocketCallback getConnectionListener() {
        return connectionListener;
    }

    /**
     * Forwards each service event to connectionListener when one is set and drops it otherwise.
     * onFailed maps to onStarted and onReconnecting maps to onStopped.
     */
    public static SocketStateListener socketListener = new SocketStateListener() {
        @Override
        public void onConnected() {
            if (getConnectionListener() != null) {
                getConnectionListener().onConnected();
            }
        }

        @Override
        public void onCreate() {
            if (getConnectionListener() != null) {
                getConnectionListener().onCreate();
            }
        }

        @Override
        public void onDisconnect() {
            if (getConnectionListener() != null) {
                getConnectionListener().onDisconnected();
            }
        }

        @Override
        public void onFailed() {
            if (getConnectionListener() != null) {
                getConnectionListener().onStarted();
            }
        }

        @Override
        public void onReconnecting() {
            if (getConnectionListener() != null) {
                getConnectionListener().onStopped();
            }
        }
    };

    public interface SocketCallback {
        void onConnected();

        void onCreate();

        void onDisconnected();

        void onStarted();

        void onStopped();
    }

    /**
     * Repeats one request in a loop. Each execute sends the request and arms a 10-second
     * reconnect; a non-null response cancels that and schedules the next execute after
     * getReconnectDelay. withClass must run before putParam, setRetryCount, setTargetClass or
     * execute, because requestBuilder starts null; newRetryTask does this.
     */
    public static class RetryTask {

        public RequestBuilder requestBuilder;

        //请求的唯一标识
        public int requestId;

        //再次请求
        public Runnable retryRunnable = new Runnable() {
            @Override
            public void run() {
                execute();
            }
        };

        public Runnable reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("NorriraSocket", "重新连接2");
                SocketService.connect();
            }
        };

        /**
         * Each instance registers its own service listener, so after a reconnect the loop resumes
         * with a fresh execute once the delay has passed.
         */
        public RetryTask() {
            SocketService.registerListener(new SocketStateListener() {
                @Override
                public void onConnected() {
                    //重连时要移除所有
                    getMainHandler().removeCallbacksAndMessages(null);
                    // The retry is delayed rather than run at once, using the same network-based
                    // delay as after a response.
                    getMainHandler().postDelayed(retryRunnable, getReconnectDelay());
                }

                @Override
                public void onCreate() {

                }

                @Override
                public void onDisconnect() {

                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onReconnecting() {

                }
            });
        }

        public RetryTask putParam(String key, Object value) {
            requestBuilder.putParam(key, value);
            return this;
        }

        public RetryTask setRetryCount(int retryCount) {
            requestBuilder.setRetryCount(retryCount);
            return this;
        }

        public RetryTask setTargetClass(Class targetClass) {
            requestBuilder.setTargetClass(targetClass);
            return this;
        }

        /**
         * Example with a 6 s delay: execute at 0 s arms a reconnect at 10 s. A response at 2 s
         * cancels it and schedules the next execute at 8 s. With no non-null response by 10 s,
         * SocketService.connect runs instead.
         */
        public void execute() {
            //设置请求失败自动重发
            requestBuilder = requestBuilder.setReconnectOnFail(true);
            getMainHandler().postDelayed(reconnectRunnable, 10 * 1000);
            // Releases and dequeues the previous round's task before sending a new one, so old
            // rounds do not stay queued. On the first call requestId is still 0.
            removeRequest(requestId);
            requestId = requestBuilder.send(new ResponseHandler() {

                @Override
                public void onResponse(DataProvider data) {
                    if (data != null) {
                        // Clears everything on the shared handler, including this task's pending
                        // reconnect, before arming the next retry. A null response leaves the
                        // reconnect armed.
                        getMainHandler().removeCallbacksAndMessages(null);
                        getMainHandler().postDelayed(retryRunnable, getReconnectDelay());
                    }
                }
            });
        }

        /**
         * Replaces the builder, so params and settings made before this call are lost.
         */
        public RetryTask withClass(Class responseClass) {
            this.requestBuilder = RequestBuilder.of(responseClass);
            return this;
        }
    }

    /**
     * Returns 6000 ms when NetworkMonitor reports type 2 or 3, and 10000 ms for any other type.
     */
    public static long computeReconnectDelay() {
        int networkType = NetworkMonitor.getNetworkType();
        if (networkType == 2 || networkType == 3) {
            return 6 * 1000;
        }
        return 10 * 1000;
    }

    public static long getReconnectDelay() {
        return computeReconnectDelay();
    }

    //销毁服务
    public static void destroyService() {
        Logger2.info("NorriraSocket", "销毁服务！");
        SocketService.unbindSocketService();
    }

    //移除一个请求
    public static void removeRequest(int requestCode) {
        // Request ids are task hash codes, as returned by send and sendSilently.
        AnimationQueue.getInstance().removeByHashCode(requestCode);
    }

    //重新连接
    public static void reconnect() {
        Logger2.info("NorriraSocket", "重新连接！");
        startService();
    }

    //关闭连接
    public static void disconnect() {
        Logger2.info("NorriraSocket", "断开连接！");
        SocketService.disconnect();
    }

    //获取当前的连接状态
    public static ConnectionState getSocketConfig() {
        return socketConfig;
    }

    //初始化
    public static void init(Application application, ConnectionState connectionState) {
        // The Application is stored before the callbacks are registered, since onActivityStarted
        // reads it through getApplication.
        SocketManager.application = application;
        SocketManager.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        SocketManager.socketConfig = connectionState;
    }

    //设置当前的连接监听回调
    public static void setConnectionListener(SocketCallback listener) {
        // Only the forwarding target changes between calls. The registered object is always the
        // static socketListener, which is removed and added again.
        SocketManager.connectionListener = listener;
        SocketService.unregisterListener(socketListener);
        SocketService.registerListener(socketListener);
    }

    public static void resumeService() {
        SocketService.notifyReady();
    }

    /**
     * Calls withClass right away so the returned task already has a builder.
     */
    public static RetryTask newRetryTask(Class responseCls) {
        RetryTask call = new RetryTask();
        call.withClass(responseCls);
        return call;
    }

    public static <T> RequestBuilder<T> request(Class<T> responseType) {
        return RequestBuilder.of(responseType);
    }

    public static void startService() {
        Logger2.info("NorriraSocket", "启动服务，连接");
        SocketService.connect();
    }


    /**
     * Collects request settings and turns them into a RequestTask in send or sendSilently.
     * putParam and putOption create their maps on first use, so maps that were never set reach
     * RequestTask as null.
     */
    public static class RequestBuilder<T> {

        public Map<String, Object> params;                 //请求的数据
        public Map<String, Object> options;                //额外参数
        public Class<?> targetClass;
        public boolean shouldLog;                          //是否打印日志
        public boolean cacheEnabled = true;                //是否缓存
        public boolean keepAlive;                          //是否保持在线
        public int retryCount;                             //重试次数
        public LifecycleOwner lifecycleOwner;              //绑定生命周期
        public Class<?> responseClass;                     //返回对象
        public boolean runInBackground;                    //在后台时是否请求发送请求
        public boolean reconnectOnFail;                    //请求失败后是否重连
        public long delayMillis;                           //延迟时间
        public ResponseHandler responseCallback;           //返回响应的回调

        public static <T> RequestBuilder<T> of(Class<T> responseClass) {
            RequestBuilder<T> builder = new RequestBuilder<>();
            builder.responseClass = responseClass;
            return builder;
        }

        public RequestBuilder<T> setRunInBackground(boolean runInBackground) {
            this.runInBackground = runInBackground;
            return this;
        }

        /**
         * Copies the builder fields into a new RequestTask: reconnectOnFail goes to
         * setOneResponse, shouldLog to setFinished, keepAlive to setResident and delayMillis to
         * setTimeout. The task is queued, and started at once if AnimationQueue.autoStart is set.
         */
        public int send(ResponseHandler<T> responseCallback) {
            this.responseCallback = responseCallback;
            RequestTask animation = new RequestTask(this.targetClass, this.responseClass, this.retryCount, this.params,
                    this.options, this.cacheEnabled, responseCallback);
            animation.setOneResponse(this.reconnectOnFail);
            animation.setFinished(this.shouldLog);
            animation.setResident(this.keepAlive);
            animation.setTimeout(this.delayMillis);
            animation.bindOwner(this.lifecycleOwner);
            AnimationQueue.getInstance().enqueue(animation);
            // This hash code is the id that removeRequest later matches.
            return animation.hashCode();
        }

        /**
         * Ignores targetClass, params, options, shouldLog and delayMillis, and turns caching off.
         * The task is always resident, and sticky follows runInBackground.
         */
        public int sendSilently(ResponseHandler<T> responseCallback) {
            this.responseCallback = responseCallback;
            RequestTask animation = new RequestTask(null, this.responseClass,
                    this.retryCount, null, null, false,
                    responseCallback);
            animation.setSticky(this.runInBackground);
            animation.setResident(true);
            animation.bindOwner(this.lifecycleOwner);
            animation.setOneResponse(this.reconnectOnFail);
            AnimationQueue.getInstance().enqueue(animation);
            return animation.hashCode();
        }

        public RequestBuilder<T> putOption(String key, Object value) {
            if (this.options == null) {
                this.options = new HashMap<>();
            }
            this.options.put(key, value);
            return this;
        }

        public RequestBuilder<T> putParam(String key, Object value) {
            if (this.params == null) {
                this.params = new HashMap<>();
            }
            this.params.put(key, value);
            return this;
        }

        public RequestBuilder<T> setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public RequestBuilder<T> setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public RequestBuilder<T> setReconnectOnFail(boolean reconnectOnFail) {
            this.reconnectOnFail = reconnectOnFail;
            return this;
        }

        public RequestBuilder<T> setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public RequestBuilder<T> setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }
    }


}
