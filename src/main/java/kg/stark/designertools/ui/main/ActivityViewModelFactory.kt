/*
 * Returns the activity's default ViewModelProvider.Factory through a function object, so the
 * factory is looked up only when a ViewModel is requested.
 */
package kg.stark.designertools.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
