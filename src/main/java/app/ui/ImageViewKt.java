/*
 * Loads an image from a path string into an ImageView with Glide. The request is tied to the
 * view's lifecycle through Glide.with(view) and skips both the disk cache and the memory cache, so
 * every call reads the source again. The optional onLoaded callback fires when the load ends,
 * whether it succeeded or failed, so callers learn that it finished but not how.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageViewKt {
    public static final void loadImage(ImageView $this$loadImage, String path, Function0 onLoaded) {
        Intrinsics.checkNotNullParameter($this$loadImage, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        ((RequestBuilder) ((RequestBuilder) Glide.with($this$loadImage).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(target, "target");
                Function0 function0 = onLoaded;
                if (function0 == null) {
                    // Returning false lets Glide go on with its usual failure handling, such as
                    // showing an error drawable, after the callback has run.
                    return false;
                }
                function0.invoke();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                Function0 function0 = onLoaded;
                if (function0 == null) {
                    // Returning false lets Glide put the drawable into the view itself; returning
                    // true would leave the view unchanged.
                    return false;
                }
                function0.invoke();
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into($this$loadImage);
    }
}
