/*
 * Awaits the receiver's g() task for at most 10000 ms and wraps its d() value in AppsState:
 * success when non-null, error on null, timeout or any thrown exception.
 */
package app.ui

import app.model.AppsState
import com.google.firebase.firestore.a_2
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

suspend fun a_2.awaitFirestoreData(): AppsState<MutableMap<String, Any>> {
    return try {
        val data = withTimeout(10000) {
            this@awaitFirestoreData.g().await().d()
        }
        if (data != null) {
            AppsState.success(data)
        } else {
            AppsState.error(exception = RuntimeException("Failed to map firestone response"))
        }
    } catch (e: Exception) {
        AppsState.error(exception = e)
    }
}
