/*
 * Callback for installation record updates and for exceptions, each answered with a boolean.
 */
package app.installations;

import persistence.InstallationRecord;

public interface InstallationsStateCallback {
    boolean onException(Exception exc);

    boolean onStateReceived(InstallationRecord installationRecord);
}
