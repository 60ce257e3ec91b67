/*
 * Runs background tasks on one process-wide ThreadPoolExecutor, built in the static initializer
 * and sized from the CPU count. getInstance returns a lazily created singleton with no state,
 * whose execute forwards to that pool, so every caller shares the same threads and queue.
 */
package com.yx.oldbase.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池管理类
 */
public final class ThreadManagerUtil {
    /**
     * 线程池
     */
    private static final ExecutorService THREADS;

    static {
        final int CORES = Runtime.getRuntime().availableProcessors();
        // With 4 cores, 5 core threads run first, then further tasks wait in the queue.
        // The queue is unbounded, so concurrent tasks are not rejected.
        final int POOL_SIZE = CORES + 1;
        // ThreadPoolExecutor adds threads past the core size only when the queue refuses a task.
        // An unbounded LinkedBlockingQueue never refuses one, so this maximum and the 3 second
        // idle timeout for extra threads never come into play.
        final int POOL_SIZE_MAX = 2 * CORES + 1;
        final BlockingQueue<Runnable> QUEUE = new LinkedBlockingQueue<>();

        final ThreadFactory FACTORY = new ThreadFactory() {

            private final AtomicInteger COUNT = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                // Threads are named with a counter that starts at 1 and counts in creation order.
                return new Thread(runnable, "Thread #" + COUNT.getAndIncrement());
            }
        };

        THREADS = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE_MAX,
                3L,
                TimeUnit.SECONDS,
                QUEUE,
                FACTORY);
    }

    /**
     * 单例管理对象
     */
    private static final class Holder {
        /**
         * Created when Holder is first loaded, on the first getInstance call; JVM class
         * initialization makes that happen exactly once across threads.
         */
        private static final ThreadManagerUtil INSTANCE = new ThreadManagerUtil();
    }

    /**
     * 获取ThreadManager单例对象
     *
     * @return ThreadManagerUtil
     */
    public static ThreadManagerUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 将任务添加到线程池队列中
     *
     * @param runnable Runnable
     */
    public void execute(Runnable runnable) {
        THREADS.execute(runnable);
    }

    private ThreadManagerUtil() {
    }
}
