package com.cyrinia.library_base.room;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs database work off the main thread: Room refuses main-thread queries, and Robolectric tests run on it. */
final class Bg {
    interface Work {
        void run() throws Exception;
    }

    static void run(Work work) throws Throwable {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            executor.submit(() -> {
                work.run();
                return null;
            }).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        } finally {
            executor.shutdown();
        }
    }
}
