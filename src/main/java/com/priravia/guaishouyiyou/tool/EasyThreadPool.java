/*
 * Runs background work on a shared executor and tracks each submitted task by a caller-given id,
 * so that it can be cancelled later. Each task is wrapped so that, when it ends, it removes its
 * own id from the map. The callable variant then posts its result or exception to the main thread
 * through the handler. Cancelling removes the id directly, because a task cancelled before it
 * starts never runs its wrapper.
 */
package com.priravia.guaishouyiyou.tool;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EasyThreadPool {
    /**
     * Both methods are invoked on the main thread, at most once per callable task, and never for a
     * task cancelled before it starts.
     */
    public interface Callback<T> {
        void onSuccess(T result);

        void onFail(Exception e);
    }

    private static EasyThreadPool sInstance;
    private final Map<String, Future<?>> mTaskMap;
    private final ThreadPoolExecutor mExecutor;
    private final Handler mMainHandler;

    // 私有构造函数，防止外部实例化
    private EasyThreadPool() {
        // Concurrent map because worker threads remove entries while callers add and cancel them;
        // with the 64-slot queue, threads beyond the two core ones start only after the queue is
        // full.
        mTaskMap = new ConcurrentHashMap<>();
        // 创建线程池，核心线程数为2，最大线程数为4，任务队列容量为64
        mExecutor = new ThreadPoolExecutor(
                2, // 核心线程数
                4, // 最大线程数
                30, // 空闲线程存活时间
                TimeUnit.SECONDS, // 时间单位
                new LinkedBlockingQueue<>(64) // 任务队列
        );
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    // 获取单例实例
    public static EasyThreadPool getInstance() {
        // Created lazily on first call; later calls return the same instance and share its map,
        // executor and handler.
        if (sInstance == null) {
            sInstance = new EasyThreadPool();
        }
        return sInstance;
    }

    public void execute(String taskId, Runnable task) {
        if (taskId == null || task == null) {
            return;
        }

        // Exceptions are caught and printed here, so the FutureTask itself completes normally; the
        // finally removes the id whether the task succeeds or throws.
        Runnable wrappedTask = () -> {
            try {
                task.run();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 任务完成后从任务映射中移除任务
                mTaskMap.remove(taskId);
            }
        };

        FutureTask<?> future = new FutureTask<>(wrappedTask, null);
        // Registered before submission so the entry exists before the task can finish and remove
        // it; a reused taskId replaces the earlier entry.
        mTaskMap.put(taskId, future);
        mExecutor.execute(future);
    }

    // 提交带返回值的任务，结果通过回调在主线程返回
    public <T> void execute(String taskId, Callable<T> task, Callback<T> callback) {
        if (taskId == null || task == null || callback == null) {
            return;
        }

        Runnable wrappedTask = () -> {
            T result = null;
            Exception exception = null;
            try {
                result = task.call();
            } catch (Exception e) {
                exception = e;
                e.printStackTrace();
            } finally {
                // 任务完成后从任务映射中移除任务
                mTaskMap.remove(taskId);
                // 通过Handler将回调转移到主线程
                Exception finalException = exception;
                // Copied into final locals so the posted lambda can capture them; a callable that
                // returns null with no exception still reports onSuccess(null).
                T finalResult = result;
                mMainHandler.post(() -> {
                    if (finalException != null) {
                        callback.onFail(finalException);
                    } else {
                        callback.onSuccess(finalResult);
                    }
                });
            }
        };

        FutureTask<?> future = new FutureTask<>(wrappedTask, null);
        mTaskMap.put(taskId, future);
        mExecutor.execute(future);
    }

    // 取消任务
    public void cancelTask(String taskId, boolean mayInterruptIfRunning) {
        Future<?> future = mTaskMap.get(taskId);
        // Only pending or running tasks are cancelled and removed; finished ids have already
        // removed themselves, and an unknown id does nothing.
        if (future != null && !future.isDone() && !future.isCancelled()) {
            future.cancel(mayInterruptIfRunning);
            mTaskMap.remove(taskId);
        }
    }

    // 取消所有任务
    public void cancelAll() {
        // Running tasks are interrupted because cancel is called with true; the map is cleared
        // afterwards so no ids remain.
        for (Future<?> future : mTaskMap.values()) {
            if (future != null && !future.isDone()) {
                future.cancel(true);
            }
        }
        mTaskMap.clear();
    }

    // 在主线程中执行任务
    public void runOnMainThread(Runnable task) {
        // On the main thread the task runs at once, before this returns; from any other thread it
        // is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainHandler.post(task);
        }
    }

}
