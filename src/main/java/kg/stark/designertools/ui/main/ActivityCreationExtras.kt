/*
 * Supplies CreationExtras for building ViewModels, taking them from the caller's producer when one
 * is given and otherwise from the activity's defaults.
 */
package kg.stark.designertools.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer, not an empty result, is what selects the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
