/*
 * Checks what App sets up at start, since Robolectric creates the App before each test. It also
 * checks that handling a failed remote-config fetch logs the error under the tag App and returns
 * normally.
 */
package kg.stark.designertools

import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun startSetsUpRemoteConfigAndAppliesTheStoredNightMode() {
        // 10800 seconds is a minimum of three hours between remote-config fetches.
        assertEquals(10800L, FirebaseRemoteConfig.getInstance().configSettings.minimumFetchIntervalInSeconds)
        assertEquals("", FirebaseRemoteConfig.getInstance().getString("pro_demo"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(app.getAppSecure().isNotBlocked.not())
    }

    @Test
    fun aFailedFetchIsLoggedAndReportedWithoutStoppingTheApp() {
        FirebaseApp.initializeApp(app)
        // Tasks.forException gives an already failed task, so the handler takes its failure path
        // without any network.
        App.handleFetchResult(Tasks.forException<Boolean>(IllegalStateException("offline")))
        // The error must be logged with its message and with the original exception attached.
        assertTrue(ShadowLog.getLogsForTag("App").any { it.msg == "fetchRemoteConfig Exception:" && it.throwable?.message == "offline" })
    }
}
