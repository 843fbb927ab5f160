/*
 * Play services Task continuation that keeps a runner and a request, then calls
 * TaskRunner.continueTask with both and the finished task, returning that value as its result.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import taskdata.TaskRequest;

public final class TaskContinuation implements Continuation {
    public final TaskRunner owner;
    public final TaskRequest payload;

    public TaskContinuation(TaskRunner owner, TaskRequest payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object then(Task task) {
        return TaskRunner.continueTask(owner, payload, task);
    }
}
