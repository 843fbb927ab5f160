package kg.stark.designertools.ui.main

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import kg.stark.designertools.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun startsOnTheGridScreenWithTheThreeTabs() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.home_destination, navHost.navController.currentDestination?.id)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(3, bottomNav.menu.size())
        assertEquals("Grid", activity.supportActionBar?.title)
    }
}
