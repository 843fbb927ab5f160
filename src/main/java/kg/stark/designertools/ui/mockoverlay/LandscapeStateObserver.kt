/*
 * Updates one item's views for each state of a landscape image load. A success starts loading the
 * image. A failure shows a placeholder, hides the loader and reports the reason through the
 * fragment. A pending state shows the loader.
 */
package kg.stark.designertools.ui.mockoverlay

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.ItemTrackBinding
import app.ui.ImageViewKt.loadImage
import res.DrawableRes
import app.model.AppsState
import app.model.FailureState
import app.model.ImagePending
import app.model.ImageSuccess

internal class LandscapeStateObserver(
    private val binding: ItemTrackBinding,
    private val fragment: MockOverlayFragment,
) : (AppsState<String>) -> Unit {

    override fun invoke(state: AppsState<String>) {
        // Enabled only for a success, so pending and failed states disable play.
        binding.playIcon.isEnabled = state is ImageSuccess

        // Other states leave the image and loader as they were.
        when (state) {
            is ImageSuccess -> {
                loadImage(binding.landscapeImage, state.url(), ThumbnailLoadCallback(binding))
            }
            is FailureState -> {
                binding.landscapeImage.setImageResource(DrawableRes.placeholder)
                binding.landscapeLoader.isGone = true
                fragment.showError(state.reason())
            }
            is ImagePending -> {
                binding.landscapeLoader.isVisible = true
            }
            else -> Unit
        }
    }
}
