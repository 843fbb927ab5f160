/*
 * Contract for fetching an installation ID and an auth token, each returned as a Task.
 */
package app.installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {
    public abstract Task getId();

    public abstract Task getToken(boolean forceRefresh);
}
