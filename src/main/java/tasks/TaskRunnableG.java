/*
 * Runnable that captures a runner and a payload, so TaskRunner.forwardPayload can be queued now
 * and run later with both.
 */
package tasks;

import taskdata.TaskPayload;

public final class TaskRunnableG implements Runnable {
    public final TaskRunner owner;
    public final TaskPayload payload;

    public TaskRunnableG(TaskRunner owner, TaskPayload payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        TaskRunner.forwardPayload(owner, payload);
    }
}
