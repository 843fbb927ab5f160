/*
 * Yields CreationExtras for ViewModel creation, calling the optional producer when present and
 * otherwise falling back to the activity's default extras.
 */
package kg.stark.designertools.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Extras are fetched on each invocation, so a producer may return different extras every
        // time.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
