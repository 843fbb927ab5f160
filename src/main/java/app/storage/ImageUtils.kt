/*
 * Deletes the files directly inside the mock-up folder; if the folder is missing, listFiles gives
 * null and nothing happens.
 */
package app.storage

import android.content.Context
import java.io.File

/** The mock-up images on disk. */
class ImageUtils(private val context: Context) {
    /** Removes every stored mock-up image (filesDir/mockups/). */
    fun deleteMockups() {
        File(context.filesDir, "mockups").listFiles()?.forEach { it.delete() }
    }
}
