/*
 * Runnable that captures a runner and a payload, so TaskRunner.handlePayload can be queued now and
 * run later with both.
 */
package tasks;

import taskdata.TaskPayload;

public final class TaskRunnableE implements Runnable {
    public final TaskRunner owner;
    public final TaskPayload payload;

    public TaskRunnableE(TaskRunner owner, TaskPayload payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        TaskRunner.handlePayload(owner, payload);
    }
}
