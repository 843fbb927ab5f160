/*
 * Turns Glide's callback-based bitmap loading into suspending calls that return AppsState results.
 * loadUri and loadUrl build bitmap requests with no caching, and loadWithGlide suspends until the
 * request listener fires. The public loadBitmapFrom* wrappers turn a thrown load failure into an
 * IMAGE_LOAD_ERROR state. loadDrawableInto does not suspend: it loads straight into the view and
 * reports only successful loads.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.model.AppsState
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import kotlinx.coroutines.suspendCancellableCoroutine
import app.di.ErrorCodes
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Whichever listener callback fires first resumes the continuation, and submit() starts the
 * request without a view target; the chain also skips animation and transformations.
 */
suspend fun RequestBuilder<Bitmap>.loadWithGlide(): Bitmap = suspendCancellableCoroutine { continuation ->
    this
        .dontAnimate()
        .dontTransform()
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // Glide may pass a null exception, so this fallback gives the caller's catch block
                // an exception to receive.
                val exception = e ?: RuntimeException("Failed to load image unknown error")
                continuation.resumeWithException(exception)
                // Returning true marks the failure handled, so Glide does not also notify the
                // target.
                return true
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                continuation.resume(resource)
                return true
            }
        })
        .submit()
}

private suspend fun Context.loadUri(
    uri: Uri
): Bitmap =
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .loadWithGlide()

private suspend fun Context.loadUrl(
    url: String
): Bitmap =
    Glide.with(this)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .loadWithGlide()

suspend fun Context.loadBitmapFromUri(
    uri: Uri
): AppsState<Bitmap?> {
    return try {
        val bitmap = loadUri(uri)
        AppsState.success(bitmap)
    } catch (dataFetchingErr: Exception) {
        AppsState.error(ErrorCodes.IMAGE_LOAD_ERROR, dataFetchingErr)
    }
}

suspend fun Context.loadBitmapFromUrl(
    url: String
): AppsState<Bitmap?> {
    return try {
        val bitmap = loadUrl(url)
        AppsState.success(bitmap)
    } catch (dataFetchingErr: Exception) {
        AppsState.error(ErrorCodes.IMAGE_LOAD_ERROR, dataFetchingErr)
    }
}

fun AppCompatImageView.loadDrawableInto(
    url: String?,
    callBack: (Drawable) -> Unit
) {
    // A null URL does nothing: no request starts and callBack never runs.
    if (url == null) return
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callBack.invoke(resource)
                // Returning false still lets Glide set the drawable into this view after the
                // callback.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Failures get Glide's default handling, and callBack is not invoked.
                return false
            }
        })
        .into(this)
}
