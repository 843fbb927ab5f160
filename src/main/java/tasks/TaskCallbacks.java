/*
 * Listener for a task's lifecycle: start, failure, an update carrying a result, and untyped
 * events.
 */
package tasks;

import taskdata.TaskFailure;
import taskdata.TaskResult;

public interface TaskCallbacks {
    void onStart();
    void onFailure(TaskFailure ensureFailure);
    void onUpdate(TaskResult ensureUpdate);
    void onEvent(Object result);
}
