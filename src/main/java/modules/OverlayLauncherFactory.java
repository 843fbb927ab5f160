/*
 * Forwards the five dependencies to the module in order: context, purchases, picker, grid, mockup.
 * The result passes Dagger's not-null check, which throws NullPointerException on null, so all
 * four stores must exist before the controller does.
 */
package modules;

import android.content.Context;
import app.grid.ColorPickerStorage;
import app.grid.GridPreferences;
import app.grid.MockupStorage;
import app.overlay.OverlayController;
import billing.PurchaseStorage;

import dagger.internal.Preconditions;

/**
 * Makes the OverlayController binding through AppModule.provideOverlayLauncher.
 */
public final class OverlayLauncherFactory {
    public static OverlayController provide(AppModule module, Context context, PurchaseStorage purchases, ColorPickerStorage picker, GridPreferences grid, MockupStorage mockup) {
        return Preconditions.checkNotNullFromProvides(module.provideOverlayLauncher(context, purchases, picker, grid, mockup));
    }
}
