/*
 * Creates one shared thread pool when the class is first loaded and exposes it through a public
 * static field.
 */
package app.thread;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHolder {
    
    public static ThreadPoolExecutor executor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors(); // CPU核心数
        int corePoolSize = cpuCount; // 核心线程池数量
        int maxPoolSize = cpuCount * 2 + 1; // 最大线程池数量
        long keepAliveTime = 20; // 表示线程没有任务时可以等待的时长，超时就回收
        TimeUnit unit = TimeUnit.SECONDS; // 表示keepAliveTime的时间单位

        // A SynchronousQueue holds no tasks, so each submission needs an idle or new thread; with
        // 4 processors the pool grows to 9 threads, and a tenth concurrent task is rejected by the
        // default policy with RejectedExecutionException.
        ThreadPoolHolder.executor =
                new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit,
                        new SynchronousQueue<>());
    }
}
