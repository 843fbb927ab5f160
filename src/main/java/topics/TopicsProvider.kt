/*
 * Defines an abstract provider whose create factory returns an implementation only when
 * f_2.a.a(context) is non-null, and null otherwise. The implementation runs
 * mTopicsManager.a(request) inside an async coroutine and returns the e_2 made by deferred.c().
 */
package topics

import android.content.Context
import c2.b_2
import c2.f_2
import k8.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import y1.c

abstract class TopicsProvider {
    abstract fun getTopicsAsync(request: b_2): e_2

    private class TopicsProviderImpl(private val mTopicsManager: f_2) : TopicsProvider() {
        override fun getTopicsAsync(request: b_2): e_2 {
            // Each call creates a fresh CoroutineScope, and async starts at once, so the request
            // runs even if the returned value is never used.
            val deferred = CoroutineScope(Dispatchers.c()).async {
                mTopicsManager.a(request)
            }
            return deferred.c()
        }
    }

    companion object {
        /**
         * Obtain an instance of TopicsProvider, or null when no topics manager is available
         */
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            val topicsManager = f_2.a.a(context)
            return if (topicsManager == null) {
                null
            } else {
                TopicsProviderImpl(topicsManager)
            }
        }
    }
}
