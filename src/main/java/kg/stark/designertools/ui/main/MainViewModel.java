/*
 * Holds the main screen's state. Rating-prompt timing and the value stored as night mode go
 * through AppPreferences. One-shot Integer and LocaleEntity events and a Boolean flag are pushed
 * through MutableLiveData, which the UI sees only as read-only LiveData. The constructor rewrites
 * the global MobileAds request configuration and seeds the flag from PurchaseStorage.isAllowed.
 * checkExpired and checkAndExtend compare the wall clock against stored deadlines, and the expiry
 * setters move the rating deadline forward.
 */
package kg.stark.designertools.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.LocaleEntity;

import com.google.android.gms.ads.MobileAds;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.TimeUnit;

import app.main.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import billing.PurchaseStorage;

import app.storage.Event;

import com.google.android.gms.ads.RequestConfiguration;

import app.ui2.Keys;

public final class MainViewModel extends ViewModel {

    public final AppPreferences repository;
    public final PurchaseStorage appSecure;
    /**
     * Each mutable stream and its LiveData partner are the same object; the LiveData-typed field
     * only narrows the type so outside callers cannot set values.
     */
    public final MutableLiveData<Event<Integer>> countEvents;
    public final LiveData<Event<Integer>> countLive;
    public final MutableLiveData<Event<Integer>> timeEvents;
    public final LiveData<Event<Integer>> timeLive;
    public final MutableLiveData<Boolean> boolEvents;
    public final LiveData<Boolean> boolLive;
    public final MutableLiveData<Event<LocaleEntity>> localeEvents;
    public final LiveData<Event<LocaleEntity>> localeLive;

    public MainViewModel(AppPreferences mainRepository, PurchaseStorage appSecure) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(appSecure, "appSecure");
        this.repository = mainRepository;
        this.appSecure = appSecure;
        MutableLiveData<Event<Integer>> countData = new MutableLiveData<>();
        this.countEvents = countData;
        this.countLive = countData;
        MutableLiveData<Event<Integer>> timeData = new MutableLiveData<>();
        this.timeEvents = timeData;
        this.timeLive = timeData;
        MutableLiveData<Boolean> boolData = new MutableLiveData<>();
        this.boolEvents = boolData;
        this.boolLive = boolData;
        MutableLiveData<Event<LocaleEntity>> localeData = new MutableLiveData<>();
        this.localeEvents = localeData;
        this.localeLive = localeData;
        // Read once here; later purchase changes do not reach boolLive unless setFlag is called.
        boolean allowed = appSecure.isAllowed();

        // Rebuild the ads request configuration with the two configured ids
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
        // The builder keeps the existing configuration's other settings; only the test device id
        // list is replaced, with the two ids from Keys.
        String[] ids = new String[2];
        Keys keys = Keys.INSTANCE;
        ids[0] = keys.getKeyA();
        ids[1] = keys.getKeyB();
        builder.setTestDeviceIds(CollectionsKt.listOf(ids));
        RequestConfiguration configuration = builder.build();
        Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
        MobileAds.setRequestConfiguration(configuration);

        ((MutableLiveData<Boolean>) this.boolLive).setValue(allowed);
    }

    /**
     * Pushes the rating deadline 47 days past now, i.e. 47 × 86,400,000 = 4,060,800,000 ms added
     * to the current time.
     */
    public final void setLongExpiry() {
        long now = System.currentTimeMillis();
        long period = TimeUnit.DAYS.toMillis(47L);
        this.repository.setShowRatePeriod(now + period);
    }

    /**
     * Same as setLongExpiry but only 5 days ahead, i.e. 432,000,000 ms.
     */
    public final void setShortExpiry() {
        long now = System.currentTimeMillis();
        long period = TimeUnit.DAYS.toMillis(5L);
        this.repository.setShowRatePeriod(now + period);
    }

    /**
     * Stores the value through the repository's setNightMode; getCounter reads it back through
     * getNightMode.
     */
    public final void setCounter(int value) {
        this.repository.setNightMode(value);
    }

    /**
     * A null period is dropped, so countLive observers see nothing. Any non-null value is wrapped
     * in a fresh Event each time, even if it equals the last one.
     */
    public final void postCountEvent(Integer periodDays) {
        if (periodDays == null) {
            return;
        }
        this.countEvents.setValue(new Event<>(periodDays));
    }

    /**
     * Unlike postCountEvent there is no null check, so a null period is wrapped and delivered to
     * timeLive observers.
     */
    public final void postTimeEvent(Integer periodDays) {
        this.timeEvents.setValue(new Event<>(periodDays));
    }

    /**
     * A stored period of 0 means no deadline yet: it stores now plus 3 days and returns false.
     * Otherwise it returns true only once now is strictly past the stored deadline; for example,
     * with a deadline of 1,000, now 1,001 gives true and now 1,000 gives false.
     */
    public final boolean checkExpired() {
        long now = System.currentTimeMillis();
        long period = this.repository.getShowRatePeriod();
        boolean expired = false;
        boolean result;
        if (period == 0L) {
            // Nothing stored yet: schedule the period three days ahead
            period = TimeUnit.DAYS.toMillis(3L);
            this.repository.setShowRatePeriod(now + period);
            result = expired;
        } else {
            result = expired;
            if (now > period) {
                result = true;
            }
        }

        return result;
    }

    /**
     * When now is past the stored nextUpdate, it stores now plus 7 hours (25,200,000 ms) and
     * returns true, so the next true comes no sooner than 7 hours later. Otherwise it leaves
     * storage alone and returns false. A stored 0 makes the first call return true.
     */
    public final boolean checkAndExtend() {
        long now = System.currentTimeMillis();
        long nextUpdate = this.repository.getNextUpdate();
        if (now > nextUpdate) {
            now += TimeUnit.HOURS.toMillis(7L);
            this.repository.setNextUpdate(now);
            return true;
        } else {
            return false;
        }
    }

    public final LiveData<Boolean> getBoolLive() {
        return this.boolLive;
    }

    public final int getCounter() {
        return this.repository.getNightMode();
    }

    public final LiveData<Event<Integer>> getCountLive() {
        return this.countLive;
    }

    /**
     * Compares with the current value and sets only on a change, so observers are not notified
     * again for an equal flag.
     */
    public final void setFlag(boolean v) {
        if (!Intrinsics.areEqual(this.boolEvents.getValue(), v)) {
            this.boolEvents.setValue(v);
        }

    }

    public final LiveData<Event<LocaleEntity>> getLocaleLive() {
        return this.localeLive;
    }

    /**
     * Throws on null before wrapping, so localeLive only ever carries non-null entities.
     */
    public final void postLocale(LocaleEntity localeEntity) {
        Intrinsics.checkNotNullParameter(localeEntity, "localeEntity");
        this.localeEvents.setValue(new Event<>(localeEntity));
    }

    /**
     * The premium tools stay locked until a verified purchase allows them.
     */
    public final boolean isLocked() {
        return !this.appSecure.isAllowed();
    }

    public final LiveData<Event<Integer>> getTimeLive() {
        return this.timeLive;
    }
}
