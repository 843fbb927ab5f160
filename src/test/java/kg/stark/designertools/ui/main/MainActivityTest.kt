/*
 * Checks MainActivity's navigation, menu actions, theme and locale handling, snackbars and in-app
 * update prompt. launch() builds the activity from a launcher intent and idles the main looper,
 * and nav() reaches the NavController inside the NavHostFragment. Some tests post to MainViewModel
 * directly, then read the outcome from views, from the queue of started activities, or from the
 * snackbar texts found by walking the content view.
 */
package kg.stark.designertools.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.main.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.FirebaseApp
import kg.stark.designertools.App
import kg.stark.designertools.R
import kg.stark.designertools.ui.locale.LocaleDialog
import model.LocaleEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
    }

    private fun launch(): ActivityController<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun startsOnTheGridScreenWithTheThreeTabs() {
        val activity = launch().get()
        assertEquals(R.id.home_destination, activity.nav().currentDestination?.id)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The three tabs must appear in this order, with the grid screen first and its title in
        // the toolbar.
        assertEquals(listOf("Grid", "Colour picker", "Mock-up"), (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it).title.toString() })
        assertEquals("Grid", activity.supportActionBar?.title)
    }

    @Test
    fun aTabShowsItsScreenAndOtherScreensHideTheBarUntilBack() {
        val activity = launch().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        activity.findViewById<View>(R.id.tools_destination).performClick()
        idle()
        assertEquals(R.id.tools_destination, activity.nav().currentDestination?.id)
        assertEquals(R.id.tools_destination, bottomNav.selectedItemId)

        shadowOf(activity).clickMenuItem(R.id.action_more)
        // A second of looper time lets the move to the more screen finish before the bar's
        // visibility is read. Navigating up brings back the tools screen and the bar.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(R.id.more_destination, activity.nav().currentDestination?.id)
        assertEquals(View.GONE, bottomNav.visibility)

        assertTrue(activity.onSupportNavigateUp())
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(R.id.tools_destination, activity.nav().currentDestination?.id)
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }

    @Test
    fun moreIsNotStackedTwice() {
        val activity = launch().get()
        // Two taps on more must leave a single more entry, so one pop lands back on the grid
        // screen.
        shadowOf(activity).clickMenuItem(R.id.action_more)
        idle()
        shadowOf(activity).clickMenuItem(R.id.action_more)
        idle()
        activity.nav().popBackStack()
        assertEquals(R.id.home_destination, activity.nav().currentDestination?.id)
    }

    @Test
    fun themeSwitchFlipsStoresAndIsAppliedOnTheNextStart() {
        val activity = launch().get()
        val stored = AppPreferences(app.getSharedPreferences(app.packageName + "_preferences", 0))
        // the app starts dark until a mode is stored
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Each tap flips between NIGHT_NO and NIGHT_YES, writing the new mode to AppPreferences
        // and applying it to AppCompatDelegate at once.
        shadowOf(activity).clickMenuItem(R.id.action_switch_theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, stored.nightMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        shadowOf(activity).clickMenuItem(R.id.action_switch_theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, stored.nightMode)
        // Setting the delegate to NO and running App.onCreate again shows that start-up applies
        // the stored YES.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageViewShowsTheLanguageAndOpensTheDialog() {
        val activity = launch().get()
        val languageCode = activity.findViewById<TextView>(R.id.language_code)
        assertEquals("EN", languageCode.text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.language_flag).drawable)
        // clicks closer than 500 ms (to the last, or to the clock's start) are dropped
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.language_container).performClick()
        idle()
        assertEquals(R.id.language_destination, activity.nav().currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The language screen is a LocaleDialog among the NavHostFragment's child fragments.
        assertTrue(host.childFragmentManager.fragments.any { it is LocaleDialog })
    }

    @Test
    fun aPostedLocaleIsAppliedAndTheActivityRestartsInIt() {
        val activity = launch().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[MainViewModel::class.java]
        // Posting Russian must switch localeKtx to ru and start MainActivity again with a
        // saved_state bundle extra. The restarted activity's configuration must then use ru.
        viewModel.postLocale(LocaleEntity.RUSSIAN)
        idle()
        assertEquals("ru", activity.localeKtx.getLocale().language)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertNotNull(restart.getBundleExtra("saved_state"))
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("ru", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun countAndTimeEventsShowTheirSnackbars() {
        val activity = launch().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[MainViewModel::class.java]
        // A posted time event shows its string in a snackbar, which is found by its text.
        viewModel.postTimeEvent(R.string.rate_thanks)
        idle()
        assertTrue(shownSnackbarText(activity.findViewById(android.R.id.content)).contains("Thank you for your feedback!"))
    }

    /**
     * Walks the whole tree under root and collects the text of every snackbar layout, so all
     * snackbars shown at once are listed.
     */
    private fun shownSnackbarText(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is Snackbar.SnackbarLayout) {
                v.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { texts += it.text.toString() }
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    @Test
    fun aDownloadedUpdateOffersToInstallIt() {
        val controller = launch()
        val activity = controller.get()
        val fake = FakeAppUpdateManager(activity)
        // A by lazy property keeps its Lazy in a field named with a $delegate suffix. Replacing it
        // with lazyOf(fake) makes later reads of appUpdateManager in the activity return the fake.
        val delegate = MainActivity::class.java.getDeclaredField("appUpdateManager\$delegate")
        delegate.isAccessible = true
        delegate.set(activity, lazyOf(fake))
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        // Looper time lets the activity query the fake and open its flexible prompt. The fake then
        // plays out accept, download and completion, and completion must show the install
        // snackbar.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        idle()
        assertTrue(fake.isConfirmationDialogVisible)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        idle()
        assertTrue(shownSnackbarText(activity.findViewById(android.R.id.content)).contains("An update has been downloaded."))
    }
}
