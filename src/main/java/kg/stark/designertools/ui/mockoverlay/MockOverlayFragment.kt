/*
 * Binds the mock-up screen to MockOverlayViewModel and OverlayController. A click on either image
 * slot posts an orientation event. Its observer remembers that orientation and opens the system
 * content picker, and the picked image is saved for that orientation. The portrait and landscape
 * image states each drive a thumbnail, a loader and an error message. The switch starts or stops
 * the overlay and also follows the stored state.
 */
package kg.stark.designertools.ui.mockoverlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.grid.MockupStorage
import app.hilt.fragment.HiltBaseFragment
import app.model.AppsState
import app.model.FailureState
import app.model.ImagePending
import app.model.ImageSuccess
import app.model.Orientation
import app.overlay.OverlayController
import app.storage.EventObserver
import app.storage.ImageUtils
import app.storage.StorageUtils
import app.ui.FragmentKt.navigateSafely
import app.ui.ImageViewKt.loadImage
import app.ui.binding.ItemTrackBinding
import com.google.android.material.snackbar.Snackbar
import kg.stark.designertools.R
import kg.stark.designertools.ui.mockoverlay.tune.OverlayTunes
import kotlinx.coroutines.launch
import res.DrawableRes

/**
 * The mock-up screen: a portrait and a landscape image picked from the device, each with its
 * thumbnail, loader or error; a switch that shows the mock-up over the screen; the tune sheet and
 * the list of apps it is shown over.
 */
class MockOverlayFragment : HiltBaseFragment<ItemTrackBinding>() {
    lateinit var launcher: OverlayController
    lateinit var imageUtils: ImageUtils
    lateinit var storageUtils: StorageUtils
    lateinit var mockupStorage: MockupStorage

    private val viewModel: MockOverlayViewModel by viewModels()
    /**
     * Set by the orientation event just before the picker launches and read when its result
     * returns, so the image is saved for the slot that was clicked.
     */
    private var pickingOrientation = Orientation.PORTRAIT

    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.saveMockup(uri, pickingOrientation)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemTrackBinding =
        ItemTrackBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleText.setText(R.string.mockup_portrait)
            subtitleText.setText(R.string.mockup_landscape)
            thumbnail.setOnClickListener { viewModel.postOrientation(Orientation.PORTRAIT) }
            landscapeImage.setOnClickListener { viewModel.postOrientation(Orientation.LANDSCAPE) }
            // These two clicks call applyOrientation instead of picking a new image. avatar is
            // enabled only while the portrait image has loaded.
            avatar.setOnClickListener { viewModel.applyOrientation(Orientation.PORTRAIT) }
            playIcon.setOnClickListener { viewModel.applyOrientation(Orientation.LANDSCAPE) }
            button.setOnClickListener { navigateSafely(this@MockOverlayFragment, OverlayTunes.FACTORY.create()) }
            moreIcon.setOnClickListener { navigateSafely(this@MockOverlayFragment, MockOverlay.factory.create()) }
            toggle.setOnCheckedChangeListener { switch, checked ->
                if (!switch.isPressed) return@setOnCheckedChangeListener
                if (checked) launcher.requestMockupOverlay() else launcher.stopMockupService()
            }
        }
        viewModel.storageState.observe(viewLifecycleOwner) { binding.toggle.isChecked = it }
        viewModel.orientationLive.observe(viewLifecycleOwner, EventObserver { orientation ->
            pickingOrientation = orientation
            imagePicker.launch("image/*")
        })
        viewModel.portraitLive.observe(viewLifecycleOwner) { showPortrait(it) }
        viewModel.landscapeLive.observe(viewLifecycleOwner, LandscapeStateObserver(binding, this))
        // The collector runs only while the view's lifecycle scope is alive, so it ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.savedFlow.collect(ToggleCollector(this@MockOverlayFragment)) }
    }

    /** The portrait half of the images: the twin of LandscapeStateObserver. */
    private fun showPortrait(state: AppsState<String>) {
        binding.avatar.isEnabled = state is ImageSuccess
        when (state) {
            is ImageSuccess -> loadImage(binding.thumbnail, state.url(), ThumbnailLoadCallback(binding, binding.progressBar))
            is FailureState -> {
                binding.thumbnail.setImageResource(DrawableRes.placeholder)
                binding.progressBar.isGone = true
                showError(state.reason())
            }
            is ImagePending -> binding.progressBar.isVisible = true
        }
    }

    /** Restarts the mock-up over the screen when it should be running without the accessibility service. */
    fun refreshOverlay() {
        if (mockupStorage.isServiceActive) launcher.startMockupService()
    }

    /** Shows why an image failed; a cleared image (no reason) shows nothing. */
    fun showError(reason: Int) {
        // Skips the message once the view's binding is no longer attached, for a state that
        // arrives after the view is gone.
        if (reason == 0 || !isBindingAttached()) return
        Snackbar.make(binding.root, reason, Snackbar.LENGTH_LONG).show()
    }
}

/** Hides an image's loader once the image has loaded (or failed to). */
internal class ThumbnailLoadCallback(
    binding: ItemTrackBinding,
    private val loader: View = binding.landscapeLoader
) : () -> Unit {
    override fun invoke() {
        // Only hides the loader. It is shown again through the ImagePending state.
        loader.isGone = true
    }
}
