/*
 * Wraps one fixed fragment as a function returning it each call.
 */
package kg.stark.designertools.ui.mockoverlay

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment
}
