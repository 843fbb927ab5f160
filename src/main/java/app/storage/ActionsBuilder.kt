/*
 * Collects notification actions: each action call runs its block on a fresh ActionBuilder and
 * appends the result, keeping call order.
 */
package app.storage

import android.content.Context
import androidx.core.app.NotificationCompat

/** The action buttons of a notification, each built by an ActionBuilder. */
class ActionsBuilder(private val context: Context) {
    val actions = ArrayList<NotificationCompat.Action>()

    fun action(block: ActionBuilder.() -> Unit) {
        val builder = ActionBuilder(context)
        builder.block()
        actions.add(builder.build())
    }
}
