/*
 * Casts each provider result to an owner, throwing ClassCastException otherwise.
 */
package kg.stark.designertools.ui.mockoverlay

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(
    private val provider: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
