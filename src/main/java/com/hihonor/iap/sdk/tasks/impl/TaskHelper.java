/*
 * Task helpers built on TaskCompletionSource and TaskImpl. join hands one shared
 * onMultiTaskListener, created with the task count and a Void result task, to every input task for
 * success, failure and cancel. allOf and successOf chain continueWith onto join to turn that
 * combined task into a list. getTask runs a Callable on a given executor and turns any exception
 * into an ApiException with code 80104. checkMainThread lets callers refuse to block the main
 * thread.
 */
package com.hihonor.iap.sdk.tasks.impl;

import android.os.Looper;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.tasks.Continuation;
import com.hihonor.iap.sdk.tasks.Task;
import com.hihonor.iap.sdk.tasks.TaskCompletionSource;
import com.hihonor.iap.sdk.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskHelper {

    /**
     * 在主线程调用时抛出异常
     */
    public static void checkMainThread(String msg) {
        // On a thread with no looper, myLooper returns null, which never equals the main looper,
        // so such threads pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(msg);
        }
    }

    /**
     * 构造一个已带有结果的任务
     */
    public static <TResult> Task<TResult> fromResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<TResult>();
        source.setResult(result);
        return source.getTask();
    }

    /**
     * 获取任务结果，失败时抛出ExecutionException
     */
    public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            // Only the message of the task's exception is carried over, wrapped in a plain
            // Exception inside the ExecutionException.
            throw new ExecutionException(new Exception(task.getException().getMessage()));
        }
    }

    public static Task<Void> join(Collection<? extends Task<?>> tasks) {
        // An empty collection gives an already completed task with a null result. allOf and
        // successOf then see a successful join and return an empty list.
        if (tasks.isEmpty()) {
            return fromResult(null);
        } else {
            // Every element is null-checked before any listener is attached. A null element
            // therefore throws NullPointerException without leaving listeners on the earlier
            // tasks.
            for (Task<?> task : tasks) {
                Objects.requireNonNull(task, "task can not is null");
            }
            TaskImpl<Void> task = new TaskImpl<>();
            onMultiTaskListener listener = new onMultiTaskListener(tasks.size(), task);

            for (Task<?> task2 : tasks) {
                // The same listener is registered for all three outcomes, so it hears about each
                // task however that task ends.
                task2.addOnSuccessListener(TaskExecutors.immediate(), listener);
                task2.addOnFailureListener(TaskExecutors.immediate(), listener);
                task2.addOnCanceledListener(TaskExecutors.immediate(), listener);
            }

            return task;
        }
    }

    // 构建一个任务
    public final <TResult> Task<TResult> getTask(final Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource();
        try {
            // If the executor refuses the runnable, the outer catch fails the task with the same
            // code 80104 that the inner catch uses.
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // The callable's return value becomes the result, and any exception it
                        // throws becomes an ApiException carrying its localized message.
                        source.setResult(callable.call());
                    } catch (Exception e) {
                        source.setException(new ApiException(80104, e.getLocalizedMessage()));
                    }
                }
            });
        } catch (Exception e) {
            source.setException(new ApiException(80104, e.getLocalizedMessage()));
        }
        return source.getTask();
    }

    public static Task<List<Task<?>>> allOf(Collection<? extends Task<?>> tasks) {
        return join(tasks).continueWith(new Continuation<Void, List<Task<?>>>() {
            @Override
            public List<Task<?>> then(Task<Void> voidTask) throws Exception {
                // If the join did not succeed, the continuation returns null instead of a list. On
                // success, the list holds the task objects themselves, in the input collection's
                // iteration order.
                List<Task<?>> taskResults = null;
                if (voidTask.isSuccessful()) {
                    taskResults = new ArrayList<>();
                    for (Task<?> task : tasks) {
                        taskResults.add(task);
                    }
                }
                return taskResults;
            }
        });
    }

    public static <TResult> Task<List<TResult>> successOf(Collection<? extends Task<TResult>> tasks) {
        return join(tasks).continueWith(new Continuation<Void, List<TResult>>() {
            @Override
            public List<TResult> then(Task<Void> voidTask) throws Exception {
                List<TResult> taskResults = null;
                if (voidTask.isSuccessful()) {
                    taskResults = new ArrayList<>();
                    for (Task<?> task : tasks) {
                        // The unchecked cast relies on every input being a Task<TResult>. Results
                        // are read in the collection's iteration order.
                        taskResults.add((TResult) task.getResult());
                    }
                }
                return taskResults;
            }
        });
    }
}
