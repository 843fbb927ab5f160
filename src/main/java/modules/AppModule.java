/*
 * Builds the app-wide objects with plain constructor calls and caches nothing, so each call
 * returns a new object and any sharing is up to the caller. Two preference files back them: the
 * default one and a separate "billing" file for purchases. The stores and the overlay controller
 * receive their preferences and each other as arguments.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.MockTuneRepository;
import app.grid.ColorPickerStorage;
import app.grid.GridPreferences;
import app.grid.MockupStorage;
import app.overlay.OverlayController;
import app.storage.ImageUtils;
import app.storage.StorageUtils;
import app.store.StoreClient;
import billing.PurchaseStorage;
import localization.LocaleKtx;

/**
 * How the app-wide objects are made; each *Factory hands its call on to one of these.
 */
public final class AppModule {
    public SharedPreferences providePreferences(Context context) {
        // packageName + "_preferences" in private mode is the same file that
        // PreferenceManager.getDefaultSharedPreferences opens.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences provideBillingPreferences(Context context) {
        // A separate file, so billing entries never mix with the default ones.
        return context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public PurchaseStorage provideBillingRepository(SharedPreferences billingPreferences) {
        return new PurchaseStorage(billingPreferences);
    }

    public LocaleKtx provideLocaleManager(Context context) {
        // Calls providePreferences itself, so LocaleKtx always uses the default file, whatever
        // preferences other callers are given.
        return new LocaleKtx(context, providePreferences(context));
    }

    public OverlayController provideOverlayLauncher(Context context, PurchaseStorage purchases,
            ColorPickerStorage picker, GridPreferences grid, MockupStorage mockup) {
        return new OverlayController(context, purchases, picker, grid, mockup);
    }

    public ColorPickerStorage provideColorPickerRepository(SharedPreferences preferences) {
        return new ColorPickerStorage(preferences);
    }

    public GridPreferences provideGridRepository(Context context, SharedPreferences preferences) {
        return new GridPreferences(context, preferences);
    }

    public MockupStorage provideMockRepository(SharedPreferences preferences) {
        return new MockupStorage(preferences);
    }

    public ImageUtils provideMockTuneDataSource(Context context) {
        return new ImageUtils(context);
    }

    public StorageUtils provideMockOverlayDataSource(Context context) {
        return new StorageUtils(context);
    }

    public StoreClient providePurchaseClient(PurchaseStorage purchases) {
        return new StoreClient(purchases);
    }
}
