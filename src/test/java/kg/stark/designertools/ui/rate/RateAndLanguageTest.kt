/*
 * Checks MainActivity's rate-the-app bottom sheet and its language picker under Robolectric. The
 * rate tests move AppPreferences.showRatePeriod, a time in milliseconds, into the past so the
 * dialog opens on start. They then act on the sheet's rating bar and buttons and read back the new
 * due time to tell which expiry was applied. The language test picks the second entry and rebuilds
 * the activity from the restart intent it started.
 */
package kg.stark.designertools.ui.rate

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.main.AppPreferences
import com.google.firebase.FirebaseApp
import kg.stark.designertools.R
import kg.stark.designertools.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RateAndLanguageTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The file name is the package plus _preferences, the name Android's default shared
     * preferences use.
     */
    private val prefs get() = AppPreferences(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE))
    private val day = TimeUnit.DAYS.toMillis(1)

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
    }

    /**
     * Runs every looper task due within ms of simulated time; with the default 0, only work
     * already due runs.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** MainActivity when the rate dialog's time has come. */
    private fun rateDialog(): MainActivity {
        // One millisecond in the past, so the rate time has already come when the new activity
        // checks it.
        prefs.showRatePeriod = System.currentTimeMillis() - 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        assertEquals(R.id.dialog_destination, activity.destination())
        return activity
    }

    /** Views of the bottom sheet on top, which lives in its own window. */
    private fun <T : View> MainActivity.sheetView(id: Int): T =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last().requireView().findViewById(id)

    private fun MainActivity.rate(stars: Float) {
        val bar = sheetView<RatingBar>(R.id.ratingBar)
        bar.rating = stars
        // Setting the rating in code is not a touch, so the listener is called by hand with
        // fromUser true, as a user's change would call it.
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
    }

    @Test
    fun theFirstCheckSchedulesTheDialogInsteadOfShowingIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.home_destination, activity.destination())
        // Two days is 172,800,000 ms; the first check pushes the due time beyond that instead of
        // opening the dialog.
        assertTrue(prefs.showRatePeriod > System.currentTimeMillis() + 2 * day)
    }

    @Test
    fun noStarsDoNothingAndFourStarsOpenTheStorePage() {
        val activity = rateDialog()
        // With no stars chosen, submit leaves the dialog open.
        activity.sheetView<View>(R.id.submitButton).performClick()
        idle()
        assertEquals(R.id.dialog_destination, activity.destination())

        activity.rate(4f)
        activity.sheetView<View>(R.id.submitButton).performClick()
        idle()
        // nextStartedActivity returns and removes the oldest intent Robolectric recorded for the
        // application.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=" + app.packageName))
        // A four-star rating sets the long expiry, over 40 days ahead.
        assertTrue(prefs.showRatePeriod > System.currentTimeMillis() + 40 * day)
        assertFalse(activity.destination() == R.id.dialog_destination)
    }

    @Test
    fun aLowRatingAsksForFeedbackThenThanks() {
        val activity = rateDialog()
        activity.rate(2f)
        val submit = activity.sheetView<Button>(R.id.submitButton)
        submit.performClick()
        // Lets work posted with delays of up to 600 ms run before the feedback form is checked.
        idle(600)
        assertEquals("Submit", submit.text.toString())
        assertEquals(View.VISIBLE, activity.sheetView<View>(R.id.formLayout).visibility)
        assertEquals(R.id.dialog_destination, activity.destination())

        // The second press on the same button ends the flow: a thanks snackbar shows and the
        // dialog closes.
        submit.performClick()
        idle()
        val thanks = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.rate_thanks), thanks.text.toString())
        assertFalse(activity.destination() == R.id.dialog_destination)
        assertTrue(prefs.showRatePeriod > System.currentTimeMillis() + 40 * day)
    }

    @Test
    fun notNowSetsTheShortExpiry() {
        val activity = rateDialog()
        activity.sheetView<View>(R.id.cancelButton).performClick()
        idle()
        assertFalse(activity.destination() == R.id.dialog_destination)
        // Not now must land four to six days ahead, a two-day window around the short expiry.
        assertTrue(prefs.showRatePeriod in (System.currentTimeMillis() + 4 * day)..(System.currentTimeMillis() + 6 * day))
    }

    @Test
    fun theLanguageListChecksTheCurrentOneAndAChoiceRestartsInIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        activity.findViewById<View>(R.id.language_container).performClick()
        idle()
        val list = activity.sheetView<RecyclerView>(R.id.sectionRecycler)
        // Measures and lays the list out by hand, because a RecyclerView binds its rows only in a
        // layout pass; without this, childCount would be 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("English", "Русский"), titles)
        assertTrue(list.getChildAt(0).findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked)

        list.getChildAt(1).performClick()
        idle(300)
        // Picking a language starts a new MainActivity rather than changing the current one in
        // place.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The restarted activity is built from the recorded intent, so it receives whatever that
        // intent carries.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("RU", restarted.findViewById<TextView>(R.id.language_code).text.toString())
        assertEquals("Сетка", restarted.supportActionBar?.title)
        assertEquals(R.id.home_destination, restarted.destination())
    }
}
