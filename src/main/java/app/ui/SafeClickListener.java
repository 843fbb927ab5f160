/*
 * Click listener that drops any click arriving within debounceInterval milliseconds of the last
 * accepted click. Time is measured on SystemClock.elapsedRealtime, which ignores wall-clock
 * changes.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
    public final Function1 action;
    public int debounceInterval;
    public long lastClickTime;

    public SafeClickListener(int i, Function1 function1, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask means the interval was left out, which gives 500 ms.
        this((i2 & 1) != 0 ? 500 : i, function1);
    }

    public SafeClickListener(int debounceInterval, Function1 onSafeCLick) {
        Intrinsics.checkNotNullParameter(onSafeCLick, "onSafeCLick");
        this.debounceInterval = debounceInterval;
        this.action = onSafeCLick;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks do not move lastClickTime. With 500 ms, clicks at 1000, 1300 and 1600 ms
        // run, are skipped, and run.
        if (now - this.lastClickTime < this.debounceInterval) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(v);
    }
}
