/*
 * Implements the media3 Clock interface on the Android system clocks, plus a Handler built from a
 * given looper and callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.util.Clock;

public final class SystemClockImpl implements Clock {
    @Override // androidx.media3.common.util.Clock
    public final long b() {
        return System.currentTimeMillis();
    }

    @Override // androidx.media3.common.util.Clock
    public final long c() {
        // elapsedRealtime counts time since boot including deep sleep, while uptimeMillis in d()
        // stops during deep sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override // androidx.media3.common.util.Clock
    public final long d() {
        return SystemClock.uptimeMillis();
    }

    @Override // androidx.media3.common.util.Clock
    public final androidx.media3.common.util.c e(Looper looper, Handler.Callback callback) {
        // Each call wraps a fresh Handler.
        return new androidx.media3.common.util.c(new Handler(looper, callback));
    }

    @Override // androidx.media3.common.util.Clock
    public final long nanoTime() {
        return System.nanoTime();
    }
}
