/*
 * Hosts the app's single-activity screen: it builds the toolbar, bottom navigation and navigation
 * graph, shows snackbars driven by MainViewModel events, switches theme and language, and runs the
 * Play in-app update flow. The locale is wired in attachBaseContext and
 * applyOverrideConfiguration, which run before onCreate. onCreate then sets up insets, navigation
 * and observers. Destination changes feed the animated bottom bar. A language change restarts the
 * activity and carries its saved state through an intent extra. The update check registers
 * installStateListener, which leads to an indefinite snackbar whose action completes the install.
 */
package kg.stark.designertools.ui.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.main.MainActivityBase
import billing.PurchaseStorage
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.EntryPointAccessors
import app.ui.binding.MainScreenBinding
import injection.LocaleEntryPoint
import app.storage.EventObserver
import app.ui.BottomNavigationViewKt
import app.ui.ContextKt.getColorCompat
import app.ui.FragmentKt.logError
import app.ui.appCoroutineContext
import app.ui.awaitTask
import app.ui.setOnClick
import app.ui.translationOffset
import javax.inject.Inject
import kg.stark.designertools.NavGraphDirections
import kg.stark.designertools.R
import kg.stark.designertools.billing.BillingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import localization.LocaleKtx
import model.LocaleMapper
import app.model.FailureState
import app.model.ImagePending
import app.model.ImageSuccess
import app.overlay.OverlayController
import startup.theme.ThemeSetup
import java.util.Locale

class MainActivity : MainActivityBase() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so later readers share that
     * one view tree.
     */
    private val binding by lazy {
        MainScreenBinding.inflate(layoutInflater)
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    /**
     * Assigned in attachBaseContext from a Hilt entry point, because field injection has not run
     * that early; it must be set before applyOverrideConfiguration reads it.
     */
    lateinit var localeKtx: LocaleKtx

    @Inject
    lateinit var updateHelper: PurchaseStorage

    @Inject
    lateinit var launcher: OverlayController
    /**
     * Created lazily so the factory gets this activity only once it is in use, after its context
     * is attached.
     */
    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    private val mainViewModel: MainViewModel by viewModels()
    private val billingViewModel: BillingViewModel by viewModels()

    /**
     * Destinations that leave the bottom bar exactly as it was, so opening a sheet or dialog over
     * a tab neither hides nor re-animates it.
     */
    private val noBottomNavIds = setOf(
        R.id.sheet_destination,
        R.id.dialog_destination
    )

    /**
     * Top-level destinations: the bottom bar shows only on these, and the toolbar shows no Up
     * arrow on them.
     */
    private var navVisibleIds = setOf(
        R.id.home_destination,
        R.id.tools_destination,
        R.id.favorites_destination
    )

    private var startTime = System.currentTimeMillis()

    /**
     * Kept as a field so that the same instance registered in startUpdateCheck can be unregistered
     * in showUpdateSnackbar.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        handleInstallStatus(state)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Relies on attachBaseContext having already set localeKtx; if it were not set, the
        // lateinit read would throw.
        super.applyOverrideConfiguration(
            localeKtx.wrapConfiguration(overrideConfiguration)
        )
    }

    override fun attachBaseContext(base: Context) {
        startTime = System.currentTimeMillis()
        val entryPoint =
            EntryPointAccessors.fromApplication(base, LocaleEntryPoint::class.java)
        localeKtx = entryPoint.getLocaleKtx()

        // Wrapping the base context here makes every resource lookup of this activity use the
        // stored locale from the first inflation onward.
        super.attachBaseContext(localeKtx.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme setup and the splash screen are installed before super.onCreate and
        // setContentView, so the first frame is drawn with the final theme.
        ThemeSetup.apply(this)
        installSplashScreen()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // After restartActivity the platform passes no state, so the bundle saved into the
        // SAVED_STATE extra is restored in its place.
        super.onCreate(savedInstanceState ?: intent.getBundleExtra(SAVED_STATE))
        inject()
        setContentView(binding.root)

        billingViewModel.observeLifecycle(this)
        // launcher is first used after inject() has run.
        launcher.refreshOverlays()

        setupWindowInsets()
        setupNavigation()

        setupObservers()
        // the rate dialog, once its time has come
        if (savedInstanceState == null && mainViewModel.checkExpired()) navController.navigate(R.id.dialog_destination)

        startUpdateCheck()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        setupLanguageMenuItem(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_switch_theme -> {
            switchTheme()
            true
        }
        R.id.action_more -> {
            val current = navController.currentDestination
            // Skipping the navigate when already on the more screen keeps repeated taps from
            // stacking duplicate copies on the back stack.
            if (current?.id != R.id.more_destination) {
                navController.navigate(NavGraphDirections.actionGlobalMore())
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Falls back to super only when the controller cannot go up, for example on a top-level
        // destination.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun setupWindowInsets() {
        val binding = binding
        // Keeps the content below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied as padding. The insets are returned unconsumed, so
            // child views can still read the bottom and side bars.
            binding.root.setPadding(0, insets.top, 0, 0)
            windowInsets
        }
    }

    private fun setupNavigation() {
        val binding = binding
        // Returns early when the host fragment is missing, which leaves navController and
        // appBarConfiguration unassigned.
        val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let {
            (it as NavHostFragment?)?.navController ?: return
        }
        this.navController = navController

        // The fallback listener returns false, so an Up press that the controller cannot handle is
        // reported as not handled.
        appBarConfiguration = AppBarConfiguration.Builder(navVisibleIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)

        BottomNavigationViewKt.setupNavigation(binding.bottomNav, navController)
        // Every destination change goes through onDestinationChanged to updateBottomNavVisibility.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
    }

    private fun setupObservers() {
        with(mainViewModel) {
            // A null resource id is skipped, so only events that carry a message show a snackbar.
            countLive.observe(this@MainActivity, EventObserver { messageRes ->
                messageRes?.let { showSnackbarWithAction(it) }
            })

            timeLive.observe(this@MainActivity, EventObserver { timeRes ->
                timeRes?.let { showSnackbar(it) }
            })

            localeLive.observe(this@MainActivity, EventObserver { call ->
                localeKtx.applyLocale(call.locale)
                // Restarting makes attachBaseContext wrap a fresh context with the newly applied
                // locale; posted, as the language dialog is still being dismissed here.
                window.decorView.post { restartActivity() }
            })

            boolLive.observe(this@MainActivity) { flag ->
                Log.d("MainActivity", "setupObservers: $flag")
            }
        }

        billingViewModel.purchases.observe(this) { purchases ->
            mainViewModel.setFlag(purchases.none { it.validatePricing() })
        }
    }

    private fun navigateTo(r: NavDirections) {
        // navigate throws when the action cannot be reached from the current destination. Catching
        // and logging here keeps a fast double tap from crashing the app.
        try {
            Navigation.findNavController(this, R.id.nav_host_fragment)
                .navigate(r)
        } catch (e: Exception) {
            Log.e("MainActivity", "navigate Exception:", e)
        }
    }

    private fun startUpdateCheck() = lifecycleScope.launch(appCoroutineContext()) {
        // Runs in lifecycleScope, so the short delay and the awaited task are cancelled if the
        // activity is destroyed first.
        delay(400L)

        when (val result = appUpdateManager.appUpdateInfo.awaitTask()) {
            is ImageSuccess -> {
                val info = result.data
                // When checkAndExtend is true, a flexible update that is available starts the
                // download flow. Otherwise only an update already downloaded is offered for
                // install.
                if (mainViewModel.checkAndExtend()) {
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        appUpdateManager.registerListener(installStateListener)
                        appUpdateManager.startUpdateFlowForResult(
                            info,
                            this@MainActivity,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                            7321
                        )
                    }
                } else {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        try {
                            showUpdateSnackbar()
                        } catch (e: Exception) {
                            logError(e)
                        }
                    }
                }
            }
            is FailureState -> logError(result.error)
            is ImagePending -> Unit
        }
    }

    private fun switchTheme() {
        Log.w("MainActivity", "onSwitchTheme: ")
        // Toggles against the stored value: MODE_NIGHT_YES becomes NO, and any other value,
        // including follow-system, becomes YES.
        val newMode = if (mainViewModel.counter == AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES

        // From Android 12 the mode is also given to UiModeManager so the system uses it for this
        // app; a failure is logged and the AppCompat path below still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                val uiManager = ContextCompat.getSystemService(this, UiModeManager::class.java)
                uiManager?.setApplicationNightMode(newMode)
            } catch (e: Exception) {
                logError(e)
            }
        }

        mainViewModel.setCounter(newMode)
        // AppCompat recreates running activities when the default night mode changes, so the new
        // mode is saved first.
        AppCompatDelegate.setDefaultNightMode(newMode)
    }

    private fun restartActivity() {
        val bundle = Bundle()
        // The state is captured by hand so that onCreate of the new instance can restore it from
        // the SAVED_STATE extra.
        onSaveInstanceState(bundle)
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra(SAVED_STATE, bundle)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setupLanguageMenuItem(menu: Menu) {
        menu.findItem(R.id.action_language).actionView?.let { actionView ->
            val container = actionView.findViewById<View>(R.id.language_container)
            val flagIcon = actionView.findViewById<ImageView>(R.id.language_flag)
            val languageText = actionView.findViewById<TextView>(R.id.language_code)

            val lang = LocaleMapper.find(localeKtx.tag)
            flagIcon.setImageResource(lang.flagRes)
            // Locale.ENGLISH keeps upper-casing independent of the current locale, so a tag such
            // as "en" always shows as "EN".
            languageText.text = lang.locale.language.uppercase(Locale.ENGLISH)

            container.setOnClick {
                navigateTo(NavGraphDirections.actionGlobalLanguage())
            }
        }
    }

    private fun onUpdateButtonClick(view: View) {
        Firebase.analytics.logEvent("select_item") {
            param("install_update", "succeed")
        }
        // completeUpdate installs the downloaded update, and the Play update library then restarts
        // the app.
        appUpdateManager.completeUpdate()
    }

    private fun updateBottomNavVisibility(destinationId: Int) {
        binding.run {
            // For a sheet or dialog the method returns before any visibility change, so the bar
            // keeps the state the destination beneath set.
            if (destinationId in noBottomNavIds) return
            val shouldShow = destinationId in navVisibleIds
            // No animation when the bar already matches the target, e.g. moving from home to tools
            // while it is visible.
            if (shouldShow == (bottomNav.isVisible)) return

            // translationOffset gives the start position of the animation; it slides to 0, the
            // resting place.
            val translationY = bottomNav.translationOffset(root)
            ObjectAnimator.ofFloat(
                bottomNav,
                "translationY",
                translationY.toFloat(),
                0f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = if (shouldShow) 450L else 250L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Showing makes the bar visible before it slides in. Hiding, in
                        // onAnimationEnd, waits until the reverse slide out has finished.
                        if (shouldShow) bottomNav.isVisible = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!shouldShow) bottomNav.isVisible = false
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                })
                // reverse plays the same animator from 0 back to the offset, so one animator
                // serves both directions.
                if (shouldShow) start() else reverse()
            }
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = updateBottomNavVisibility(destination.id)

    private fun handleInstallStatus(state: InstallState) {
        // Only the DOWNLOADED state acts; pending, downloading and failed states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                showUpdateSnackbar()
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    private fun showUpdateSnackbar() {
        // The install listener can fire after the activity is gone, so the snackbar is built only
        // while the activity is alive.
        if (isDestroyed) return
        // Unregistering here stops later DOWNLOADED callbacks from stacking another update
        // snackbar.
        appUpdateManager.unregisterListener(installStateListener)
        val snack = Snackbar.make(binding.contentLayout, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
        snack.setAction(R.string.install) { onUpdateButtonClick(it) }
        snack.show()
    }

    private fun showSnackbar(@StringRes resId: Int) {
        Snackbar.make(binding.contentLayout, resId, Snackbar.LENGTH_SHORT).show()
    }

    private fun showSnackbarWithAction(@StringRes resId: Int) {
        Snackbar.make(binding.contentLayout, resId, Snackbar.LENGTH_SHORT).apply {
            setActionTextColor(getColorCompat(this@MainActivity, R.color.snackbar_action))
            setTextColor(getColorCompat(this@MainActivity, R.color.snackbar_text))
        }.show()
    }

    companion object {
        /**
         * Intent extra key shared by restartActivity when saving state and onCreate when restoring
         * it.
         */
        private const val SAVED_STATE = "saved_state"
    }
}
