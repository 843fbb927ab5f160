/*
 * Stores three app settings in the injected SharedPreferences, each behind a typed getter and
 * setter pair: two long values and one int night-mode value. Every setter opens its own editor and
 * saves with apply(), so the disk write happens in the background, while later reads through the
 * same SharedPreferences already see the new value.
 */
package app.main;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {

    public final SharedPreferences prefs;

    private final String KEY_NEXT_UPDATE = "app_next_update";

    private final String KEY_SHOW_RATE_PERIOD = "app_show_rate_period";

    private final String NIGHT_MODE = "night_mode";
    /**
     * Fallback that getNightMode returns while the night_mode key has never been written.
     */
    private final int NIGHT_MODE_DEFAULT;

    public static final AppPreferences.Companion Companion = new AppPreferences.Companion(null);

    public AppPreferences(SharedPreferences sharedPref) {
        super();
        this.NIGHT_MODE_DEFAULT = 2;

        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        this.prefs = sharedPref;
    }

    public final long getShowRatePeriod() {
        // Reads 0 until a value is stored; getLong throws ClassCastException if the key holds a
        // value that is not a long.
        return this.prefs.getLong(this.KEY_SHOW_RATE_PERIOD, 0L);
    }

    public final void setShowRatePeriod(long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong(this.KEY_SHOW_RATE_PERIOD, value);
        editor.apply();
    }

    public final long getNextUpdate() {
        return this.prefs.getLong(this.KEY_NEXT_UPDATE, 0L);
    }

    public final void setNextUpdate(long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong(this.KEY_NEXT_UPDATE, value);
        editor.apply();
    }

    public final int getNightMode() {
        return this.prefs.getInt(this.NIGHT_MODE, this.NIGHT_MODE_DEFAULT);
    }

    public final void setNightMode(int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt(this.NIGHT_MODE, value);
        editor.apply();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
