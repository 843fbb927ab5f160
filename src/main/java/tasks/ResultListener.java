/*
 * Callback interface that receives a single TaskResult from a task.
 */
package tasks;

import taskdata.TaskResult;

public interface ResultListener {
    void onResult(TaskResult result);
}
