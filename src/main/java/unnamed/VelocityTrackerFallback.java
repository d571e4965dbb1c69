/*
 * Passes every motion event to the platform VelocityTracker and, below API 34, also records
 * qualifying events in a per-tracker AxisMovementBuffer. The buffers sit in a weak, synchronized
 * map, so one can be released once its tracker is unreachable; each is a 20-slot ring of event
 * times and axis values.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helper for {@link VelocityTracker}.
 *
 */
public abstract class VelocityTrackerFallback {

    private static Map<VelocityTracker, AxisMovementBuffer> sFallbackTrackers = Collections.synchronizedMap(new WeakHashMap<>());

    public static void addMovement(VelocityTracker velocityTracker, MotionEvent motionEvent) {
        velocityTracker.addMovement(motionEvent);

        // Rotary encoder events (source 4194304) are tracked separately before API 34.
        if (Build.VERSION.SDK_INT < 34) {
            if (motionEvent.getSource() == 4194304) {
                if (!sFallbackTrackers.containsKey(velocityTracker)) {
                    sFallbackTrackers.put(velocityTracker, new AxisMovementBuffer());
                }
                AxisMovementBuffer fallback = sFallbackTrackers.get(velocityTracker);

                long[] jArr = fallback.eventTimes;
                long eventTime = motionEvent.getEventTime();

                int i = fallback.sampleCount;
                if (i != 0) {
                    // A gap of over 40 ms after the latest sample starts afresh: the count and
                    // stored velocity reset before this sample is written.
                    if (eventTime - jArr[fallback.latestIndex] > 40) {
                        i = 0;
                        fallback.sampleCount = 0;
                        fallback.velocity = 0.0f;
                    }
                }
                // The index wraps from 19 to 0, overwriting the oldest slot, while the count stops
                // growing at 20.
                int i2 = (fallback.latestIndex + 1) % 20;
                fallback.latestIndex = i2;
                if (i != 20) {
                    i++;
                    fallback.sampleCount = i;
                }
                // Axis 26 is the scroll axis.
                fallback.axisValues[i2] = motionEvent.getAxisValue(26);
                jArr[fallback.latestIndex] = eventTime;
            }
        }
    }

    public static AxisMovementBuffer getFallbackTracker(VelocityTracker velocityTracker) {
        // Returns null for a tracker that never got a qualifying event, which includes every
        // tracker on API 34 or later.
        return sFallbackTrackers.get(velocityTracker);
    }
}
