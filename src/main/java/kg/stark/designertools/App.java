package kg.stark.designertools;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import app.di.GeneratedApplication;
import app.di.RemoteConfigDefaults;
import app.di.RemoteConfigFetchListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import app.main.AppPreferences;

import billing.PurchaseStorage;

import f.e_2;

import ma.i_2;

import pe.l_2;

public final class App extends GeneratedApplication {
    public Intent resultData;
    public int resultCode;
    public AppPreferences mainRepository;
    public PurchaseStorage appSecure;

    /**
     * Static so the remote-config listener can call it; the work is in checkFetchResult.
     */
    public static void handleFetchResult(Task task) {
        checkFetchResult(task);
    }

    public static final void checkFetchResult(Task task) {
        l_2.f(task, "task");
        // Only failed fetches are logged and reported. Any exception from the report call is
        // swallowed so startup does not fail on it.
        if (!task.isSuccessful()) {
            Log.e("App", "fetchRemoteConfig Exception:", task.getException());
            try {
                ca.a_2.a(fb.a_2.a).c(new Exception("Fetch remote config failed", task.getException()));
            } catch (Exception ignored) {}
        }
    }

    public final void initRemoteConfig() {
        jb.a_2.a(fb.a_2.a).i()
                .addOnCompleteListener(new RemoteConfigFetchListener());
    }

    /**
     * appSecure must be set before the first call; the unset branch passes the field name.
     */
    public final PurchaseStorage getAppSecure() {
        PurchaseStorage appSecure = this.appSecure;
        if (appSecure != null) {
            return appSecure;
        }
        l_2.s("appSecure");
        return null;
    }

    public final AppPreferences getMainRepository() {
        AppPreferences mainRepository = this.mainRepository;
        if (mainRepository != null) {
            return mainRepository;
        }
        l_2.s("mainRepository");
        return null;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final Intent getResultData() {
        return this.resultData;
    }

    /**
     * Code and intent are stored together so a later getResultCode/getResultData pair matches.
     */
    public final void setResult(int resultCode, Intent resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    /**
     * Firestore settings, config settings and defaults are all applied before the fetch starts.
     * Firestore settings must be set before other Firestore use.
     */
    public final void initFirebase() {
        fb.a_2 firebase = fb.a_2.a;

        FirebaseFirestore firestore = ra.a_2.a(firebase);
        hb.j_2 remoteConfig = jb.a_2.a(firebase);

        firestore.m(i_2.a(FirestoreSettingsBlock.INSTANCE));
        remoteConfig.t(jb.a_2.b(RemoteConfigSettingsBlock.INSTANCE));
        remoteConfig.v(RemoteConfigDefaults.DEFAULTS);

        initRemoteConfig();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase is set up before purchase checks and the night-mode setting.
        initFirebase();

        getAppSecure().verifyStoredPurchase();
        e_2.N(getMainRepository().getNightMode());

        // Logs in milliseconds how long MobileAds.b blocks onCreate.
        long startTime = SystemClock.uptimeMillis();
        MobileAds.b(this);
        Log.d("App", "onCreate: " + (SystemClock.uptimeMillis() - startTime));
    }
}
