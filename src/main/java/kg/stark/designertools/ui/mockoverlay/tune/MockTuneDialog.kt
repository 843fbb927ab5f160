/*
 * A bottom sheet for tuning a mock overlay's opacity and its vertical and horizontal margins,
 * using three sliders backed by MockTuneViewModel. onBeforeViewReady observes the view model and
 * fills the labels and sliders, turning stored pixel margins into whole dp. onViewReady attaches
 * slider listeners that turn dp back into pixels and write them to the view model, which closes
 * the loop. The close button also goes through the view model, and its close event dismisses the
 * sheet.
 */
package kg.stark.designertools.ui.mockoverlay.tune

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.hilt.fragment.HiltFragment
import app.overlay.OverlayController
import app.ui.setupBottomSheet
import com.google.android.material.slider.Slider
import app.ui.binding.SettingsSliderBinding
import app.storage.EventObserver

class MockTuneDialog : HiltFragment<SettingsSliderBinding>() {
    lateinit var launcher: OverlayController

    /**
     * Read lazily, so the resources are first touched only when a conversion runs; both the
     * px-to-dp and the dp-to-px paths use this same factor.
     */
    private val density by lazy {
        resources.displayMetrics.density
    }

    private val viewModel: MockTuneViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsSliderBinding =
        SettingsSliderBinding.inflate(inflater, container, false)

    override fun onBeforeViewReady() = with(binding) {
        // Only a true event dismisses the sheet; false is ignored.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver<Boolean> {
            if(it) {
                dismiss()
            }
        })
        viewModel.mockAlpha.observe(viewLifecycleOwner) { mockAlpha ->
            mockAlphaText.text = "${mockAlpha}%"

            val floatValue = mockAlpha.toFloat()
            // The slider is set only when its value differs, so an update that the slider itself
            // caused does not set the same value again.
            if(alphaSlider.value != floatValue)
                alphaSlider.value = floatValue
        }
        viewModel.mockVertMargin.observe(viewLifecycleOwner) { mockVertMarginPx ->
            val mockVertMarginDp = pxToDp(mockVertMarginPx)
            Log.d(TAG, "setupObservers mockVertMargin: ${"${mockVertMarginDp.toInt()} dp"}")
            verticalMarginText.text =  "${mockVertMarginDp.toInt()} dp"

            // The round trip may drift by a pixel: at density 2.75, 100 px shows as 36 dp, and the
            // listener then stores 99 px. The next pass still maps to 36 dp, so the check stops
            // the loop.
            if(verticalMarginSlider.value != mockVertMarginDp)
                verticalMarginSlider.value = mockVertMarginDp
        }
        viewModel.mockHorMargin.observe(viewLifecycleOwner) { mockHorMarginPx ->
            val mockHorMarginDp = pxToDp(mockHorMarginPx)
            Log.d(TAG, "setupObservers mockHorMargin: ${"${mockHorMarginDp.toInt()} dp"}")
            horizontalMarginText.text = "${mockHorMarginDp.toInt()} dp"

            if(horizontalMarginSlider.value != mockHorMarginDp)
                horizontalMarginSlider.value = mockHorMarginDp
        }
    }

    // Converts a pixel margin to whole dp; values outside -140..140 dp fall back to 0.
    private fun pxToDp(mockMarginProgressDp: Int): Float {
        // Truncating gives whole dp, so 100 px at density 3.0 becomes 33 dp rather than 33.33.
        val actualMargin = (mockMarginProgressDp / density).toInt().toFloat()
        return if(actualMargin in -140f..140f){
            actualMargin
        } else 0f
    }

    override fun onViewReady() = with(binding) {
        setupBottomSheet(this@MockTuneDialog)
        Log.d(TAG, "setupSheet: $density")

        alphaSlider.addOnChangeListener { slider, value, fromUser ->
            onAlphaChange(this@MockTuneDialog, slider, value, fromUser)
        }
        verticalMarginSlider.addOnChangeListener { slider, value, fromUser ->
            onVerticalMarginChange(this@MockTuneDialog, slider, value, fromUser)
        }
        horizontalMarginSlider.addOnChangeListener { slider, value, fromUser ->
            onHorizontalMarginChange(this@MockTuneDialog, slider, value, fromUser)
        }

        close.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    companion object{
        const val TAG = "MockTuneDialog"

        @JvmStatic
        fun onVerticalMarginChange(
            dialog: MockTuneDialog,
            slider: Slider,
            value: Float,
            fromUser: Boolean
        ) {
            // dp goes back to pixels with truncation, so 36 dp at density 2.75 gives 99 px.
            val actualToProgress = (value * dialog.density).toInt()
            Log.i(TAG, "setupSheet verticalMarginSlider: ${actualToProgress.toFloat()}")
            dialog.viewModel.setMockVertMargin(actualToProgress.toFloat())
        }

        @JvmStatic
        fun onAlphaChange(
            dialog: MockTuneDialog,
            slider: Slider,
            value: Float,
            fromUser: Boolean
        ) {
            // The slider value goes to the view model unchanged and is shown as a percent.
            val map = value
            dialog.viewModel.setMockAlpha(map)
        }

        @JvmStatic
        fun onHorizontalMarginChange(
            dialog: MockTuneDialog,
            slider: Slider,
            value: Float,
            fromUser: Boolean
        ) {
            val actualToProgress = (value * dialog.density).toInt()
            Log.i(TAG, "setupSheet horizontalMarginSlider: ${actualToProgress.toFloat()}")
            dialog.viewModel.setMockHorMargin(actualToProgress.toFloat())
        }
    }
}
