/*
 * Refreshes the fragment's overlay on each true emission and ignores false ones.
 */
package kg.stark.designertools.ui.mockoverlay

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleCollector(
    private val fragment: MockOverlayFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) fragment.refreshOverlay()
    }
}
