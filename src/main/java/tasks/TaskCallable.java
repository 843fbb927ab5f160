/*
 * Callable wrapper that runs TaskRunner.callTask for its owner, so that static step can be
 * submitted as a task.
 */
package tasks;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final TaskRunner owner;
    public TaskCallable(TaskRunner owner){
        this.owner = owner;  
    }
    @Override
    public final Object call() {
        return TaskRunner.callTask(owner);
    }
}
