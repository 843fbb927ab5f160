/*
 * Application class that on creation sets up Firestore and Remote Config, checks the stored
 * purchase, applies the saved night mode and starts Mobile Ads. Firestore gets persistence turned
 * off. Remote Config gets a three-hour minimum fetch interval and defaults before a
 * fetch-and-activate starts, and its completion goes to RemoteConfigFetchListener. mainRepository
 * and appSecure must be non-null when onCreate reads them, or their getters throw. resultCode and
 * resultData hold a single result pair that is stored and read back through the accessors.
 */
package kg.stark.designertools;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import app.di.GeneratedApplication;
import app.di.RemoteConfigDefaults;
import app.di.RemoteConfigFetchListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import app.main.AppPreferences;

import billing.PurchaseStorage;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class App extends GeneratedApplication {
    public Intent resultData;
    public int resultCode;
    public AppPreferences mainRepository;
    public PurchaseStorage appSecure;

    public static void handleFetchResult(Task task) {
        checkFetchResult(task);
    }

    public static final void checkFetchResult(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Only failures are acted on: the failure is logged and also sent to Crashlytics, wrapped
        // with a message; a successful fetch produces no output.
        if (!task.isSuccessful()) {
            Log.e("App", "fetchRemoteConfig Exception:", task.getException());
            try {
                // Any exception while reporting is swallowed, so a failed report never escapes the
                // completion callback.
                FirebaseCrashlytics.getInstance().recordException(new Exception("Fetch remote config failed", task.getException()));
            } catch (Exception ignored) {}
        }
    }

    public final void initRemoteConfig() {
        // Returns at once; the outcome arrives later on RemoteConfigFetchListener.
        RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigFetchListener());
    }

    public final PurchaseStorage getAppSecure() {
        PurchaseStorage appSecure = this.appSecure;
        if (appSecure != null) {
            return appSecure;
        }
        // Throws UninitializedPropertyAccessException naming the property, so the return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("appSecure");
        return null;
    }

    public final AppPreferences getMainRepository() {
        AppPreferences mainRepository = this.mainRepository;
        if (mainRepository != null) {
            return mainRepository;
        }
        // Same rule as getAppSecure: an unset field throws instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("mainRepository");
        return null;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final Intent getResultData() {
        return this.resultData;
    }

    public final void setResult(int resultCode, Intent resultData) {
        // Both values are replaced together; resultData may be null.
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public final void initFirebase() {
        Firebase firebase = Firebase.INSTANCE;

        FirebaseFirestore firestore = FirestoreKt.getFirestore(firebase);
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(firebase);

        // Firestore settings are applied before any other use of this Firestore instance in this
        // method.
        firestore.setFirestoreSettings(FirestoreKt.firestoreSettings(FirestoreSettingsBlock.INSTANCE));
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsBlock.INSTANCE));
        // Settings and defaults are queued before the fetch starts, so defaults stand in until
        // fetched values are activated.
        remoteConfig.setDefaultsAsync(RemoteConfigDefaults.DEFAULTS);

        initRemoteConfig();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initFirebase();

        // Runs after Firebase setup and before Mobile Ads starts, on the thread that calls
        // onCreate.
        getAppSecure().verifyStoredPurchase();
        AppCompatDelegate.setDefaultNightMode(getMainRepository().getNightMode());

        // Logs in milliseconds how long MobileAds.initialize blocks onCreate.
        long startTime = SystemClock.uptimeMillis();
        MobileAds.initialize(this);
        Log.d("App", "onCreate: " + (SystemClock.uptimeMillis() - startTime));
    }
}
