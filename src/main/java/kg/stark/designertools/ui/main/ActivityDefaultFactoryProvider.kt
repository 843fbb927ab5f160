/*
 * Wraps the activity's default ViewModelProvider.Factory in a function object, reading it on each
 * call rather than capturing it once.
 */
package kg.stark.designertools.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
