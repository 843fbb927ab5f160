/*
 * Builds one Handler on the main looper at class load, asynchronous where the platform allows, and
 * keeps it wrapped in a MainLooperHandler. createHandler can also be called directly for any
 * looper.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

  @JvmField
  val handler: HandlerWrapper?

  @Volatile
  private var choreographer: Choreographer? = null

  init {
    val result = runCatching {
      MainLooperHandler(createHandler(Looper.getMainLooper(), true))
    }
    // runCatching turns any failure during construction, including reflection errors, into a null
    // handler instead of a failed class initialization.
    handler = result.getOrNull()
  }

  fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
      if (Build.VERSION.SDK_INT >= 28) {
        // API 28 and above exposes Handler.createAsync, called here by reflection on the given
        // looper.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
      } else {
        // Only NoSuchMethodException is caught here; other reflection exceptions propagate to the
        // caller.
        try {
          val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
          return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
          // async constructor not available: fall back to a plain handler
        }
      }
    }
    return Handler(looper)
  }

}
