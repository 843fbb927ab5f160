/*
 * Forwards every completed fetch task, whether it succeeded or not, to App.handleFetchResult, so
 * all handling of the result stays in App.
 */
package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kg.stark.designertools.App;

/**
 * Hands the finished Remote Config fetch to the app, which reports a failure.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    @Override
    public void onComplete(Task<Boolean> task) {
        App.handleFetchResult(task);
    }
}
