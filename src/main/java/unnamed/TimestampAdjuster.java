/*
 * Shifts media timestamps onto a timeline that begins at a chosen first-sample time, adding an
 * offset fixed by the first timestamp adjusted. Every method is synchronized on the instance, and
 * adjustTimestamp wakes threads blocked in waitUntilInitialized. reset picks the mode:
 * Long.MAX_VALUE gives offset 0, 9223372036854775806L takes the start from the calling thread's
 * pending value, and any other value is itself the start. The Ts methods first unwrap 33-bit 90
 * kHz ticks against the last raw timestamp.
 */
package unnamed;

import android.os.SystemClock;

import java.math.RoundingMode;
import java.util.concurrent.TimeoutException;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    /**
     * Per-thread start value written by waitUntilInitialized and read by adjustTimestamp.
     */
    public final ThreadLocal<Long> pendingTimestamp = new ThreadLocal<>();
    public long timestampOffsetUs;
    public long lastUnadjustedTimestampUs;

    public TimestampAdjuster(final long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void waitUntilInitialized(long timestampUs, long timeoutMs, boolean canInitialize) throws InterruptedException, TimeoutException {
        // Requires the 9223372036854775806L mode, the only one in which a pending timestamp is
        // read.
        SharedUtils.checkStateOnly(firstSampleTimestampUs == 9223372036854775806L);
        if (isInitialized()) {
            return;
        }
        if (canInitialize) {
            // The timestamp is parked per thread, so this thread's next adjustTimestamp uses it;
            // both calls must run on one thread.
            pendingTimestamp.set(timestampUs);
            return;
        }
        long waitedMs = 0L;
        long remainingMs = timeoutMs;
        while (!this.isInitialized()) {
            // A zero timeout waits without limit.
            if (timeoutMs == 0L) {
                wait();
                continue;
            }
            SharedUtils.checkStateOnly(remainingMs > 0L);
            long startMs = SystemClock.elapsedRealtime();
            this.wait(remainingMs);
            // wait can return early, so real elapsed time is summed. For example, a 100 ms timeout
            // with a wake after 40 ms leaves 60 ms.
            waitedMs += (SystemClock.elapsedRealtime() - startMs);
            if (waitedMs >= timeoutMs && !this.isInitialized()) {
                String msg = "TimestampAdjuster failed to initialize in " + timeoutMs + " milliseconds";
                throw new TimeoutException(msg);
            }
            remainingMs = timeoutMs - waitedMs;
        }
    }

    public synchronized boolean isInitialized() {
        return timestampOffsetUs != -9223372036854775807L;
    }

    public synchronized long getFirstSampleTimestampUs() {
        // Both special modes report -9223372036854775807L instead of their marker.
        if (firstSampleTimestampUs != Long.MAX_VALUE && firstSampleTimestampUs != 9223372036854775806L) {
            return firstSampleTimestampUs;
        }
        return -9223372036854775807L;
    }

    public synchronized void reset(final long timestamp) {
        this.firstSampleTimestampUs = timestamp;
        if (timestamp == Long.MAX_VALUE) {
            // Offset 0 makes the adjuster count as initialized at once, and timestamps pass
            // through unchanged.
            timestampOffsetUs = 0;
        } else {
            timestampOffsetUs = -9223372036854775807L;
        }
        lastUnadjustedTimestampUs = -9223372036854775807L;
    }

    public synchronized long adjustTimestamp(final long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            // The first call fixes the offset. With first sample 1000000 and timestamp 5000000 the
            // offset is -4000000, so a later 5500000 maps to 1500000.
            long desiredTimestamp = firstSampleTimestampUs;
            if (desiredTimestamp == 9223372036854775806L) {
                Long pending = pendingTimestamp.get();
                // Throws NullPointerException if this thread never stored a pending value.
                pending.getClass();
                desiredTimestamp = pending;
            }
            timestampOffsetUs = desiredTimestamp - timestamp;
            notifyAll();
        }
        lastUnadjustedTimestampUs = timestamp;
        return timestamp + timestampOffsetUs;
    }

    /**
     * Converts a 33-bit 90 kHz timestamp to microseconds, picking the wrap that lies nearest to the
     * last unadjusted timestamp, and adjusts it.
     */
    public synchronized long adjustTsTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastUnadjustedTimestampUs != -9223372036854775807L) {
            String unused = BundleUtils.DEVICE_INFO;
            long lastTs = BundleUtils.scaleValue(lastUnadjustedTimestampUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing by 2^33 rounds to the nearest wrap, and the nearer of
            // the two candidates wins. Example: last 2^33+100 ticks and input 50 give count 1, so
            // 2^33+50 is chosen.
            long count = (4294967296L + lastTs) / 8589934592L;
            long lowerCandidate = (count - 1L) * 8589934592L + timestamp;
            timestamp = count * 8589934592L + timestamp;
            if (Math.abs(lowerCandidate - lastTs) < Math.abs(timestamp - lastTs)) {
                timestamp = lowerCandidate;
            }
        }
        String unused = BundleUtils.DEVICE_INFO;
        return adjustTimestamp(BundleUtils.scaleValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    /**
     * Converts a 33-bit 90 kHz timestamp to microseconds, picking the first wrap that is not below
     * the last unadjusted timestamp, and adjusts it.
     */
    public synchronized long adjustTsTimestampForward(long timestampsUs) {
        if (timestampsUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastUnadjustedTimestampUs != -9223372036854775807L) {
            String unused = BundleUtils.DEVICE_INFO;
            long current = BundleUtils.scaleValue(lastUnadjustedTimestampUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Keeps the input in the last value's wrap unless it falls below the last value.
            // Example: last 2^33+100 with input 50 gives 2^34+50.
            long count = current / 8589934592L;
            long localCopy = count * 8589934592L + timestampsUs;
            long localCopy2 = (count + 1L) * 8589934592L + timestampsUs;
            timestampsUs = localCopy >= current ? localCopy : localCopy2;
        }
        String unused2 = BundleUtils.DEVICE_INFO;
        return adjustTimestamp(BundleUtils.scaleValue(timestampsUs, 1000000L, 90000L, RoundingMode.DOWN));
    }

}
