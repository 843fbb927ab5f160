/*
 * Holds the portrait and landscape mockup images for the mock overlay screen as AppsState
 * LiveData, seeded from paths already in MockupStorage. applyOrientation and saveMockup follow the
 * same steps on the IO scope: post a pending state, load or copy the image through StorageUtils,
 * store the resulting path in storage (null on failure), then post the result. The view model also
 * listens to storage, so a path cleared elsewhere resets the matching state to empty. It
 * unregisters in onCleared. savedFlow reports, after one second, whether the overlay needs the
 * accessibility service.
 */
package kg.stark.designertools.ui.mockoverlay

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ScopesKt.ioScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.model.AppsState
import app.model.FailureState
import app.model.ImagePending
import app.model.ImageSuccess
import app.model.Orientation
import app.overlay.OverlayController
import app.grid.MockupStorage
import app.storage.Event
import app.storage.StorageUtils

class MockOverlayViewModel(
    private val storage: MockupStorage,
    private val storageUtils: StorageUtils,
    private val launcher: OverlayController
) : ViewModel(),
    MockupStorage.MockupListener {
    val storageState = storage.serviceActiveLiveData
    /**
     * Private mutable backing for portraitLive and landscapeLive. Only this class posts to them.
     */
    private val portraitState = MutableLiveData<AppsState<String>>()
    private val landscapeState = MutableLiveData<AppsState<String>>()
    val portraitLive: LiveData<AppsState<String>> = portraitState
    val landscapeLive: LiveData<AppsState<String>> = landscapeState

    private val orientationEvents = MutableLiveData<Event<Orientation>>()
    val orientationLive: LiveData<Event<Orientation>> = orientationEvents

    /**
     * A cold flow, so every collector waits the full second and reads needsAccessibilityService
     * afresh.
     */
    val savedFlow = flow {
        delay(1000)
        val needsAccess = launcher.needsAccessibilityService
        emit(needsAccess)
    }

    init {
        val portraitUri = storage.portraitUri
        val landscapeUri = storage.landscapeUri
        // Nothing is posted for a missing path, so that LiveData has no value until a load or save
        // finishes.
        if (portraitUri != null) {
            (portraitLive as MutableLiveData<AppsState<String>>).postValue(AppsState.fromPath(portraitUri))
        }
        if (landscapeUri != null) {
            (landscapeLive as MutableLiveData<AppsState<String>>).postValue(AppsState.fromPath(landscapeUri))
        }
        // Registered after seeding and removed in onCleared, so storage keeps no reference once
        // this view model is cleared.
        storage.addListener(this)
    }

    fun postOrientation(orientation: Orientation) {
        // Set through value rather than postValue, so this must be called on the main thread.
        orientationEvents.value = Event(orientation)
    }

    fun applyOrientation(orientation: Orientation) =
        viewModelScope.launch(ioScope) {
            // Any other orientation still runs the load and the save, but posts no state.
            when (orientation) {
                Orientation.PORTRAIT -> portraitState.postValue(ImagePending())
                Orientation.LANDSCAPE -> landscapeState.postValue(ImagePending())
                else -> {}
            }
            val result = storageUtils.loadMockupBitmap(orientation)
            when (result) {
                is ImageSuccess -> storage.saveImagePath(result.path, orientation)
                is FailureState -> {
                    // On failure the stored path is cleared with null rather than keeping the
                    // previous image.
                    storage.saveImagePath(null, orientation)
                }
                is ImagePending -> throw IllegalStateException()
            }
            // The result is posted after the path is saved, so observers see the new state only
            // once storage is up to date.
            when (orientation) {
                Orientation.PORTRAIT -> portraitState.postValue(result)
                Orientation.LANDSCAPE -> landscapeState.postValue(result)
                else -> {}
            }
        }

    fun saveMockup(externalUri: Uri, orientation: Orientation) =
        viewModelScope.launch(ioScope) {
            when (orientation) {
                Orientation.PORTRAIT -> portraitState.postValue(ImagePending())
                Orientation.LANDSCAPE -> landscapeState.postValue(ImagePending())
                else -> {}
            }
            Log.d(
                "MockOverlayViewModel",
                "saveMockup: orientation: $orientation uri: $externalUri thread: ${Thread.currentThread().name}"
            )
            // The same steps as applyOrientation, except that the image is copied in from
            // externalUri through saveImage.
            val result = storageUtils.saveImage(externalUri, orientation)
            when (result) {
                is ImageSuccess -> storage.saveImagePath(result.path, orientation)
                is FailureState -> {
                    storage.saveImagePath(null, orientation)
                }
                is ImagePending -> throw IllegalStateException()
            }
            when (orientation) {
                Orientation.PORTRAIT -> portraitState.postValue(result)
                Orientation.LANDSCAPE -> landscapeState.postValue(result)
                else -> {}
            }
        }

    override fun onImagePathChanged(orientation: Orientation, path: String?) {
        // Non-null paths are ignored, because applyOrientation and saveMockup post their own
        // results.
        if (path != null) {
            return
        }
        when (orientation) {
            Orientation.PORTRAIT -> portraitState.postValue(AppsState.empty())
            Orientation.LANDSCAPE -> landscapeState.postValue(AppsState.empty())
            else -> {}
        }
    }

    override fun onCleared() {
        storage.removeListener(this)
        super.onCleared()
    }
}
