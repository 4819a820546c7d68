package app.base.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The shared pool the clean engine hands its listener deliveries and scans to.
 */
public final class ThreadPools {
    private static final Executor POOL = Executors.newCachedThreadPool();

    private ThreadPools() {
    }

    public static Executor getThreadPool() {
        return POOL;
    }
}
