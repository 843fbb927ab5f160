/*
 * Exposes the mock overlay's opacity and offset settings from storage as LiveData, and writes
 * slider values back as rounded integers. A write is skipped when the rounded value already
 * matches storage. Closing deletes the mockup images, clears the stored image paths, and only then
 * posts a one-shot close event.
 */
package kg.stark.designertools.ui.mockoverlay.tune

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.grid.MockupStorage
import app.storage.Event
import app.storage.ImageUtils
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MockTuneViewModel(
    private val storage: MockupStorage,
    private val imageUtils: ImageUtils
) : ViewModel() {
    private val stateMutable = MutableLiveData<Event<Boolean>>()
    val closeEvent: LiveData<Event<Boolean>> = stateMutable

    val mockAlpha = storage.opacityLiveData
    val mockVertMargin = storage.offsetVerticalLiveData
    val mockHorMargin = storage.offsetHorizontalLiveData
    val sliderSpread = storage.selectedAppsLiveData

    fun setMockHorMargin(radius: Float) {
        // roundToInt rounds half up, so 12.5f gives 13 and 12.4f gives 12.
        val radiusInt = radius.roundToInt()
        // While the slider moves inside one integer step, such as 12.6 to 12.9, storage is not
        // written again.
        if (storage.offsetHorizontal != radiusInt) {
            storage.setOffsetHorizontal(radiusInt)
        }
    }

    fun setMockVertMargin(elevation: Float) {
        val elevationInt = elevation.roundToInt()
        if (storage.offsetVertical != elevationInt) {
            storage.setOffsetVertical(elevationInt)
        }
    }

    fun setMockAlpha(alpha: Float) {
        val alphaInt = alpha.roundToInt()
        if (storage.opacity != alphaInt) {
            storage.setOpacity(alphaInt)
        }
    }

    fun onCloseClicked() {
        // Runs in viewModelScope, so the cleanup is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            imageUtils.deleteMockups()
            storage.clearImagePaths()
            // Posted after the cleanup steps, so observers see the close event only once the
            // images and paths are gone.
            stateMutable.postValue(Event(true))
        }
    }
}
