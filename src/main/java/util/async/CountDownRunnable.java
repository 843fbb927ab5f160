/*
 * Runnable that hands its TaskDispatcher and CountDownLatch to TaskDispatcher.runWithLatch when
 * run, so the pair can go to any executor as a single task.
 */
package util.async;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable implements Runnable {
    public final TaskDispatcher dispatcher;
    public final CountDownLatch latch;

    public CountDownRunnable(TaskDispatcher dispatcher, CountDownLatch latch) {
        this.dispatcher = dispatcher;
        this.latch = latch;
    }

    @Override
    public final void run() {
        TaskDispatcher.runWithLatch(dispatcher, latch);
    }
}
