/*
 * Turns a rating into a screen outcome: setRating stores it, submit picks an outcome, and
 * observers get each outcome wrapped in a new Event. A low rating needs two submits, with the
 * first one relabelling the button and posting a feedback request.
 */
package kg.stark.designertools.ui.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.storage.Event
import kg.stark.designertools.R

class RateAppViewModel : ViewModel() {

    private val rating = MutableLiveData<Float>(0.toFloat())
    private val feedbackRequest = MutableLiveData<Unit>()
    private val action = MutableLiveData<Outcome>()
    private val buttonText = MutableLiveData<Int>()

    val feedbackRequests: LiveData<Unit> = feedbackRequest
    val buttonTextLive: LiveData<Int> = buttonText
    /**
     * Each outcome set on action is mapped to a new Event.
     */
    val actions: LiveData<Event<Outcome>> = action.map { Event(it) }

    init {
        buttonText.value = R.string.btn_rate
    }

    fun setRating(newRating: Float) {
        rating.value = newRating
    }

    fun submit() {
        val rating = this.rating.value ?: return
        // The starting value of zero and any negative rating are ignored.
        if (rating <= 0) return

        // For example, 4.0 goes straight to PLAY_STORE, while 3.5 takes the feedback path.
        if (rating >= 4) {
            action.value = Outcome.PLAY_STORE
        } else {
            // A low rating first asks for feedback; a second submit thanks the user
            if (feedbackRequest.value == null) {
                buttonText.value = R.string.btn_submit
                feedbackRequest.value = Unit
            } else {
                action.value = Outcome.THANKS
            }
        }
    }

    fun onNotNow() {
        action.value = Outcome.NOT_NOW
    }

    companion object {
        enum class Outcome {
            THANKS,
            PLAY_STORE,
            NOT_NOW
        }
    }
}
