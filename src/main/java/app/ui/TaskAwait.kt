package app.ui

import app.model.AppsState
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await

/**
 * Suspends until the task completes / fails and returns the
 * response wrapped in an AppsState
 */
suspend fun <T> Task<T>.awaitTask(): AppsState<T> {
    return try {
        // This has no time limit. Use awaitTaskWithTimeout when the task might never complete.
        val result = await()
        AppsState.success(result)
    } catch (e: Exception) {
        // A cancelled caller stops here instead of carrying on with an error state.
        currentCoroutineContext().ensureActive()
        AppsState.error(exception = e)
    }
}
