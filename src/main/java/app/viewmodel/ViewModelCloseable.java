/*
 * Closeable adapter that lets a ViewModel call ViewModelCleanup.closeAll when the view model is
 * cleared.
 */
package app.viewmodel;

import java.io.Closeable;

public final class ViewModelCloseable implements Closeable {
    public final ViewModelCleanup cleaner;

    public ViewModelCloseable(ViewModelCleanup viewModelCleanup) {
        this.cleaner = viewModelCleanup;
    }

    @Override
    public final void close() {
        this.cleaner.closeAll();
    }
}
