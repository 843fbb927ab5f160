/*
 * Starts the app the way a launcher tap does and reports the first screen it shows. It resolves
 * the launcher activity from the manifest, builds it through Robolectric and lets queued
 * main-thread work run. It then prints the toolbar title, the bottom navigation labels and every
 * visible text, and draws the decor view into a PNG. Firebase has to be initialised before the
 * activity is built.
 */
package kg.stark.designertools

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import kg.stark.designertools.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the host's part of starting the app as a phone's launcher does.
 * Robolectric creates App (from the manifest) and this starts MainActivity from the launcher
 * intent; it prints what the screen shows and writes target/start-screen.png.
 *
 *     mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // the platform starts Firebase (FirebaseInitProvider) before the app; Robolectric does not
        FirebaseApp.initializeApp(app)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        // The launcher intent is resolved through the package manager, so the class started is
        // whichever activity the manifest marks as launcher; the !! ends the run if no activity
        // matches.
        val component = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch.setClassName(component.packageName, component.name))
            .setup().get()
        // Runs the work the activity posted during setup, so the printed texts and the picture
        // show the settled screen.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("toolbar: ${activity.supportActionBar?.title}")
        val bottomNav = root.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        println("bottom navigation: " + (0 until bottomNav.menu.size()).joinToString(" | ") { bottomNav.menu.getItem(it).title.toString() })
        println("screen texts:")
        texts(root).forEach { println("  $it") }

        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the file lands in the target folder under the working
        // directory. PNG is lossless, so the quality of 100 has no effect.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE drops its whole subtree, and a
     * TextView with blank text adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
