/*
 * Loads images, shrinks oversized ones and stores them as JPEG files in an app-private mockups
 * folder, one file per orientation. saveImage loads a bitmap from a Uri, gets the target path from
 * getMockupPath, shrinks it with resizeBitmap and writes it with saveBitmapToStorage.
 * loadMockupBitmap reads that stored file back, then rotateAndSave rotates it and writes it over
 * the same path. Results are returned as AppsState values: a success carries the file path, a load
 * failure is passed through ImageResultFactory, and a pending load throws. Several methods recycle
 * the bitmaps passed to them, so a bitmap that is handed in should be treated as used up.
 */
package app.storage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import app.di.ErrorCodes
import app.ui.loadBitmapFromUri
import app.ui.loadBitmapFromUrl
import app.ui.FragmentKt.logError
import app.ui.BitmapKt.rotate
import app.model.AppsState
import app.model.AppsState.ImageResultFactory
import app.model.FailureState
import app.model.ImagePending
import app.model.ImageSuccess
import app.model.Orientation
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sqrt

class StorageUtils(val context: Context) {
    /**
     * Builds the file path for an orientation under filesDir/mockups, creating that folder if it
     * is missing. Each orientation always maps to the same file name, so a new save for that
     * orientation writes over the previous mockup.
     */
    fun getMockupPath(orientation: Orientation): String {
        val fileName = when (orientation) {
            Orientation.PORTRAIT -> {
                "mockup_portrait.jpg"
            }
            Orientation.LANDSCAPE -> {
                "mockup_landscape.jpg"
            }
        }

        val internalPath: String = context.filesDir.absolutePath
        val path: String = "${internalPath}${File.separator}mockups"

        val dest = File(path)
        if (!dest.exists()) {
            // The result of mkdir is not checked here; the exists() check below decides which path
            // is used.
            dest.mkdir()
        }
        // Falls back to the files directory itself when the mockups folder could not be created
        val finalPath = if (dest.exists()) {
            "${path}${File.separator}$fileName"
        } else {
            "${internalPath}${File.separator}$fileName"
        }

        Log.d(TAG, "getBitmapPath: path:$finalPath dest: ${dest.exists()} thread: ${Thread.currentThread().name}")
        return finalPath
    }

    /**
     * Shrinks a bitmap larger than 12,500,000 pixels and keeps its aspect ratio. For example,
     * 10000 x 5000 is 50,000,000 pixels, so the scale is sqrt(0.25) = 0.5 and the result is 5000 x
     * 2500. A bitmap that is already small enough is returned unchanged and is not recycled.
     */
    suspend fun resizeBitmap(original: Bitmap): Bitmap {
        Log.d(TAG, "resizeBitmap: start")
        val startTime = SystemClock.uptimeMillis()

        val width = original.width
        val height = original.height
        val originalScale: Double = (width * height).toDouble()

        val targetPixels = 5000 * 2500

        if (originalScale <= targetPixels) return original

        // Scale both sides equally so the pixel count drops to the target
        val scale: Double = sqrt(targetPixels / originalScale)

        // toInt truncates, so the result can end up slightly below the target pixel count.
        val newWidth = (width * scale).toInt()
        val newHeight = (height * scale).toInt()

        val elapsed = SystemClock.uptimeMillis() - startTime
        val result = Bitmap.createScaledBitmap(original, newWidth, newHeight, true)

        Log.d(TAG, "resizeBitmap: elps: $elapsed thread: ${Thread.currentThread().name}")

        original.recycle()
        return result
    }

    /**
     * Stores the image at imageUri as the mockup for the orientation and returns either the saved
     * path or the load or save failure.
     */
    suspend fun saveImage(imageUri: Uri, orientation: Orientation): AppsState<String> {
        val start = SystemClock.uptimeMillis()
        val t = Thread.currentThread().name
        Log.d(TAG, "saveImage: orientation:$orientation uri: $imageUri thread: $t")


        val bitmapResult = context.loadBitmapFromUri(imageUri)
        Log.d(TAG, "saveImage: bitmapResult: $bitmapResult")
        return when (bitmapResult) {
            is ImageSuccess -> {
                val originalBitmap = bitmapResult.data as Bitmap
                val path = getMockupPath(orientation)

                val bitmap = resizeBitmap(originalBitmap)
                Log.d(
                    TAG,
                    "saveImage: original: ${originalBitmap.width} x ${originalBitmap.height} " +
                            "resized: ${bitmap.width} x ${bitmap.height} " +
                            "thread: ${Thread.currentThread().name}"
                )
                saveBitmapToStorage(bitmap, path)
            }
            is FailureState -> {
                ImageResultFactory.fromFailure(bitmapResult)
            }
            is ImagePending -> {
                // Only final states are returned from this method, so a pending result throws
                // IllegalStateException.
                throw IllegalStateException()
            }
        }.also {
            Log.i(
                TAG,
                "saveImage: saved in ${SystemClock.uptimeMillis() - start} thread: ${Thread.currentThread().name} result: $it"
            )
        }
    }

    /**
     * Loads the stored mockup for the orientation from its file path, then rotates it and rewrites
     * it in place.
     */
    suspend fun loadMockupBitmap(orientation: Orientation): AppsState<String> {
        val path = getMockupPath(orientation)
        return when (val imageResult = context.loadBitmapFromUrl(path)) {
            is ImageSuccess -> {
                rotateAndSave(imageResult.data as Bitmap, path)
            }
            is ImagePending -> throw IllegalStateException()
            is FailureState -> ImageResultFactory.fromFailure(imageResult)
        }
    }

    /**
     * Rotates the bitmap by -90 degrees, recycles the source, deletes the existing file and then
     * saves the rotated bitmap to the same path.
     */
    fun rotateAndSave(original: Bitmap, path: String): AppsState<String> {
        val rotate = rotate(original, -90f)
        original.recycle()
        File(path).let { if (it.exists()) it.delete() }

        return saveBitmapToStorage(rotate, path).apply {
            rotate.recycle()
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90. FileOutputStream truncates any existing file at
     * the path. OutOfMemoryError is an Error rather than an Exception, so it needs its own catch
     * and maps to OUT_OF_MEMORY; every other exception maps to SAVE_FAILED. The bitmap is recycled
     * only when writing succeeds. The stream is closed in finally, and a failure to close is only
     * logged and does not change the result.
     */
    fun saveBitmapToStorage(bitmap: Bitmap, path: String): AppsState<String> {
        Log.d(TAG, "saveBitmapToStorage: start")
        val startTime = SystemClock.uptimeMillis()
        var result: AppsState<String>
        var fileOutputStream: FileOutputStream? = null

        try {
            fileOutputStream = FileOutputStream(path)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            bitmap.recycle()
            result = ImageResultFactory.success(path)
        } catch (exc: OutOfMemoryError) {
            logError(exc)
            result = ImageResultFactory.failure(ErrorCodes.OUT_OF_MEMORY, exc)
        } catch (e: Exception) {
            logError(e)
            result = ImageResultFactory.failure(ErrorCodes.SAVE_FAILED, e)
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                logError(e)
                Log.e(TAG, "saveBitmapToStorage Exception:", e)
            }
        }

        val elapsed = SystemClock.uptimeMillis() - startTime

        Log.d(
            TAG,
            "saveBitmapToStorage: elps: $elapsed thread: ${Thread.currentThread().name} result: $result"
        )
        return result
    }

    companion object {
        private const val TAG = "StorageUtils"
    }
}
