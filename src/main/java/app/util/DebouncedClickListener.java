/*
 * Drops taps that arrive within minIntervalMs of the last accepted tap. Timing uses
 * SystemClock.elapsedRealtime, which wall-clock changes do not affect.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> action;
    public long lastClickTime;
    public int minIntervalMs;

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter((Object)view, "v");

        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.minIntervalMs) {
            return;
        }

        // Only accepted clicks move lastClickTime, so steady tapping still lets one tap through
        // per interval.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(view);
    }

    /**
     * Bit 0x1 of n selects the 1000 ms default in place of minIntervalMs.
     */
    public DebouncedClickListener(final int minIntervalMs, final Function1 action, final int n) {
        int minIntervalMs2;
        if ((n & 0x1) != 0x0) {
            minIntervalMs2 = 1000;
        }
        else {
            minIntervalMs2 = minIntervalMs;
        }
        this.minIntervalMs = minIntervalMs2;
        this.action = action;
    }
}
