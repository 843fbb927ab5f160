/*
 * State callback that completes a TaskCompletionSource with the record's FID once the record is
 * unregistered, registered or errored; it ignores exceptions.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import persistence.InstallationRecord;

public class InstallationsExceptionListener implements InstallationsStateCallback {
    public final TaskCompletionSource completer;

    public InstallationsExceptionListener(TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }

    @Override
    public boolean onException(Exception exc) {
        // Returning false leaves the exception for other handlers, so this listener never fails
        // its task.
        return false;
    }

    @Override
    public boolean onStateReceived(InstallationRecord installationRecord) {
        if (installationRecord.isUnregistered() || installationRecord.isRegistered() || installationRecord.isErrored()) {
            // trySetResult leaves an already completed task as it is, so a repeated call does not
            // throw.
            this.completer.trySetResult(installationRecord.getFid());
            return true;
        }
        return false;
    }
}
