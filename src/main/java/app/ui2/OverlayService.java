/*
 * Unbound service base that, like the tile service, replaces its base context with one wrapped by
 * a locale helper from the Hilt entry point, logging the chosen and system locales on the way. It
 * also offers helpers to post and cancel notifications by id, and to register broadcast receivers
 * with the not-exported flag on API 33 and later.
 */
package app.ui2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.Locale;

import dagger.hilt.android.EntryPointAccessors;

import injection.LocaleEntryPoint;

import localization.LocaleKtx;

public abstract class OverlayService extends Service {

    public LocaleKtx locale;

    public OverlayService() {
    }

    public final void showNotification(int id, Notification notification) {
        // The string is the value of Context.NOTIFICATION_SERVICE; if no manager is returned, the
        // notification is skipped without error.
        NotificationManager manager = (NotificationManager) this.getSystemService("notification");
        if (manager == null) {
            return;
        }
        manager.notify(id, notification);
    }

    public final void cancelNotification(int id) {
        // Same lookup as showNotification; cancelling an id that was never posted has no effect.
        NotificationManager manager = (NotificationManager) this.getSystemService("notification");
        if (manager == null) {
            return;
        }
        manager.cancel(id);

    }

    /** Registers a receiver for the notification's own actions; on API 33+ it is not exported. */
    public final void registerActionReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The helper must be set before super.attachBaseContext, because the context passed up
        // comes from its wrapContext and getLocaleHelper returns null until then.
        setLocale(((LocaleEntryPoint) EntryPointAccessors.fromApplication(base, LocaleEntryPoint.class)).getLocaleKtx());

        Locale localeLocal = getLocaleHelper().getLocale();
        Locale systemLocale = getLocaleHelper().getSystemLocale();

        Log.d("OverlayService", "attachBaseContext: locale:" + localeLocal + " systemLocale:" + systemLocale);
        super.attachBaseContext(getLocaleHelper().wrapContext(base));
    }

    public final LocaleKtx getLocaleHelper() {
        return this.locale;
    }

    public final void setLocale(LocaleKtx locale) {
        this.locale = locale;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives any client that tries to bind no interface to talk to.
        return null;
    }


}
