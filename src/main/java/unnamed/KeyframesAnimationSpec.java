/*
 * Converts a DefaultKeyframes configuration into a VectorKeyframeSpec. vectorize walks the
 * keyframe map and converts each keyframe value to a vector with the converter's a() function,
 * pairing it with its easing. It then collects the keyframe times, adds time 0 and the duration
 * when they are missing, and sorts the list. The spec it builds also receives the duration, 0 and
 * cachedValue.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import kotlin.Pair;

public final class KeyframesAnimationSpec implements DurationBasedAnimationSpec {
    /**
     * Starts as Float.NaN from the one-argument constructor, is overwritten only by the
     * two-argument constructor, and is forwarded unchanged by vectorize.
     */
    public float cachedValue;
    public final DefaultKeyframes keyframesSource;

    public KeyframesAnimationSpec(DefaultKeyframes defaultKeyframes) {
        this.keyframesSource = defaultKeyframes;
        this.cachedValue = Float.NaN;
    }

    @Override // androidx.compose.animation.core.DurationBasedAnimationSpec
    public final VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter twoWayConverter) {
        DefaultKeyframes defaultKeyframes = this.keyframesSource;
        IntKeyedSet intKeyedSet = defaultKeyframes.keyframes;
        // The capacity of size + 2 leaves room for the 0 and duration times that may be added
        // after the walk.
        IntList2 intList = new IntList2(intKeyedSet.size + 2);
        IntValueMap vectors = new IntValueMap(intKeyedSet.size);
        IntKeyedSet defaultKeyframes2 = defaultKeyframes.keyframes;
        int[] keys = defaultKeyframes2.keys;
        Object[] values = defaultKeyframes2.values;
        long[] metadata = defaultKeyframes2.metadata;
        int length = metadata.length - 2;
        // Walks the occupied slots of the map, eight metadata bytes per group.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // A group is skipped as a whole only when every byte in it has its high bit set
                // and its lowest bit clear. Such a group contains no byte that the test below
                // accepts.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group except the last (i == length), which gets 7. For
                    // example, with length 1, group 0 scans 8 bytes and group 1 scans 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // The slot index is group × 8 + byte position, so byte 3 of group 1
                            // reads keys[11] and values[11].
                            int i4 = (i << 3) + i3;
                            int i5 = keys[i4];
                            KeyframeEntry entry = (KeyframeTypes.Keyframe) values[i4];
                            intList.add(i5);
                            Object vector = twoWayConverter.a().invoke(entry.value);
                            Object easing = entry.easing;
                            vectors.set(i5, new Pair<>(vector, easing));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Example: keyframes at 100 and 300 with a duration of 500 give the times [0, 100, 300,
        // 500] after the sort.
        if (!intKeyedSet.contains(0)) {
            intList.prependZero();
        }
        if (!intKeyedSet.contains(defaultKeyframes.durationMillis)) {
            intList.add(defaultKeyframes.durationMillis);
        }
        intList.sort();
        int i6 = defaultKeyframes.durationMillis;
        // vectors holds entries only for configured keyframes, so the 0 and duration times added
        // above have no vector or easing in it.
        return new VectorKeyframeSpec(intList, vectors, i6, 0, this.cachedValue);
    }

    public KeyframesAnimationSpec(DefaultKeyframes defaultKeyframes, float f) {
        this(defaultKeyframes);
        this.cachedValue = f;
    }

    public static final class DefaultKeyframes extends KeyframesConfig {
        public DefaultKeyframes() {
            super(null);
        }
    }
}
