package app.ui

import app.model.AppsState
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Awaits the task for at most 10 seconds and wraps the outcome
 */
suspend fun <T> Task<T>.awaitTaskWithTimeout(): AppsState<T> {
    return try {
        // After 10 seconds withTimeout throws, and the catch below turns that into an error state.
        val result = withTimeout(10000) {
            await()
        }
        AppsState.success(result)
    } catch (e: Exception) {
        // A cancelled caller stops here instead of carrying on with an error state.
        currentCoroutineContext().ensureActive()
        AppsState.error(exception = e)
    }
}
