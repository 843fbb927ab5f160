/*
 * Exposes the activity's ViewModelStore as a function object, resolved at each call instead of at
 * construction.
 */
package kg.stark.designertools.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // androidx throws IllegalStateException if the store is read before the activity is
        // attached to its Application, so invoke this lazily.
        return activity.viewModelStore
    }
}
