/*
 * Turns installation record updates into an InstallationAuthToken result on a
 * TaskCompletionSource. It waits until a record is registered and passes checker.isValid, then
 * copies the record's token, expiry and creation time into a new token. Any exception fails the
 * task.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import persistence.InstallationRecord;

public class InstallationsStateListener implements InstallationsStateCallback {
    public final RegistrationChecker checker;
    public final TaskCompletionSource completer;

    public InstallationsStateListener(RegistrationChecker registrationChecker, TaskCompletionSource taskCompletionSource) {
        this.checker = registrationChecker;
        this.completer = taskCompletionSource;
    }

    @Override
    public boolean onException(Exception exc) {
        // trySetException leaves a task that has already finished as it is instead of throwing.
        this.completer.trySetException(exc);
        return true;
    }

    @Override
    public boolean onStateReceived(InstallationRecord installationRecord) {
        // Returns false to keep waiting. It does so for unregistered records and for records where
        // checker.isValid returns false.
        if (!installationRecord.isRegistered() || !this.checker.isValid(installationRecord)) {
            return false;
        }
        // setResult, unlike trySetResult, throws if the task is already complete, so this must be
        // the first completion of that task.
        this.completer.setResult(InstallationAuthToken.builder().setAuthToken(installationRecord.getAuthToken()).setTokenExpirationTimestamp(installationRecord.getExpirationTime()).setCreationTime(installationRecord.getCreationTime()).build());
        return true;
    }
}
