/*
 * Static helpers that move work between threads, built on one main-looper Handler and three
 * executors created when the class loads. singleExecutor and serialExecutor are separate single
 * threads, so tasks keep their order only within the same executor, while cachedExecutor adds
 * threads on demand. Most submit methods catch and print rejection and other exceptions, but
 * runOnCachedPool lets them reach the caller.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class ThreadUtils {

    /**
     * Every postToMain and delayed post goes through this Handler, and cancelMainTask can remove
     * only tasks it holds.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public static ExecutorService cachedExecutor = Executors.newCachedThreadPool();

    public static ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    /**
     * Counts submissions to runOnSingleThreadPool, rejected ones included, and is never
     * decremented; the increment is not synchronized.
     */
    public static int taskCount=0;  //任务数

    /**
     * 切换到主线程
     */
    public static void runOnUiThread(final Runnable runnable) {
        if (runnable == null) return;
        // Off the main thread the task is wrapped before posting, so passing the original runnable
        // to cancelMainTask won't remove it; on the main thread it runs at once.
        if (Looper.myLooper() != Looper.getMainLooper()) postToMain(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
        else runnable.run();
    }


    /**
     * 取消主线程任务
     *
     * @param runnable
     */
    public static void cancelMainTask(Runnable runnable) {
        // Removes pending posts of this exact Runnable instance only; a task already running is
        // not stopped.
        mainHandler.removeCallbacks(runnable);
    }

    /**
     * 切换到可修改线程数量的线程池底部，被调度时才会执行
     * 尽量复用避免频繁执行
     *
     * @param runnable
     */
    public static void runOnCachedThread(Runnable runnable) {
        try {
            cachedExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可修改线程数量的线程池
     *
     * @param runnable
     */
    public static void runOnCachedPool(Runnable runnable) {
        // Unlike runOnCachedThread, a rejection or a null runnable throws to the caller.
        cachedExecutor.execute(runnable);
    }

    /**
     * 切换到主线程
     *
     * @param runnable
     */
    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 串行线程池，添加到队列底部
     *
     * @param runnable
     */
    public static void runOnSerialThread(Runnable runnable) {
        try {
            serialExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换到主线程
     *
     * @param runnable
     * @param delay    时间触发任务
     */
    public static void postToMainDelayed(Runnable runnable, long delay) {
        // delay is in milliseconds, counted from now on the main looper.
        mainHandler.postDelayed(runnable, delay);
    }


    /**
     * 每添加一个任务就放到队列尾部，最多同时执行一个子线程
     *
     * @param runnable
     */
    public static void  runOnSingleThreadPool(Runnable runnable) {
        try {
            taskCount++;
            Logger2.infoWithDefaultTag("执行runOnSingleThreadPool。。。。。。。。。。。。"+taskCount);
            singleExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void executeWithFallback(Runnable onSuccess, final Runnable onFailure) {
        try {
            // A null onSuccess throws NullPointerException, which the general catch handles
            // without running onFailure; onFailure runs on the caller's thread, and only on
            // rejection.
            singleExecutor.execute(onSuccess);
        } catch (final RejectedExecutionException ex) {
            ex.printStackTrace();

            if (onFailure != null) {
                onFailure.run();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
