/*
 * Runnable that captures a runner and a payload, so TaskRunner.deliverPayload can be queued now
 * and run later with both.
 */
package tasks;

import taskdata.TaskPayload;

public final class TaskRunnableB implements Runnable {
    public final TaskRunner owner;
    public final TaskPayload payload;
    public TaskRunnableB(TaskRunner owner,TaskPayload payload){
        this.owner = owner;
        this.payload = payload;
    }
    @Override
    public final void run() {
        TaskRunner.deliverPayload(this.owner,this.payload);
    }
}
