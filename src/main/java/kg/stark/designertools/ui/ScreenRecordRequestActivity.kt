/*
 * Asks the user for screen-capture permission through the system media projection consent screen,
 * and shows no screen of its own. If the user approves, it passes the result to the application
 * object and to the picker storage, then starts the ColorPickerOverlay service. If the user
 * refuses, it marks the picker disabled. Either way the activity finishes as soon as the result
 * arrives.
 */
package kg.stark.designertools.ui

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.getSystemService
import base.BaseActivity
import javax.inject.Inject
import kg.stark.designertools.App
import kg.stark.designertools.overlays.ColorPickerOverlay
import app.grid.ColorPickerStorage

class ScreenRecordRequestActivity : BaseActivity() {
    @Inject
    lateinit var pickerStorage: ColorPickerStorage

    /**
     * Registered in a property initializer so that registration happens before the activity is
     * started, which the activity result API requires.
     */
    private val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (application as App).setResult(result.resultCode, result.data)
            pickerStorage.saveProjectionResult(result.resultCode, result.data)
            startService(Intent(this, ColorPickerOverlay::class.java))
            pickerStorage.isEnabled = true
        } else {
            pickerStorage.isEnabled = false
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mediaManager = getSystemService<MediaProjectionManager>()
        val intent: Intent? = mediaManager?.createScreenCaptureIntent()
        // After a configuration change the request already shown is still pending; its result
        // comes back to the recreated activity.
        if (savedInstanceState == null) captureLauncher.launch(intent)
    }
}
