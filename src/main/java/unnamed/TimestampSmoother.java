/*
 * Keeps an exponential moving average of position change per timestamp unit, with each sample
 * clamped to the range 0 to 1/frameRate. update consumes consecutive pairs; reset and setFrameRate
 * return the average to the upper bound and forget the last pair.
 */
package unnamed;

import android.util.Range;

import androidx.media3.common.C;

/**
 * Provides smoothed estimation of playback speed from timestamp-position pairs fed to {@link
 * #update(long, long)}.
 */
public class TimestampSmoother {

  public Range<Double> range;
  public double smoothedValue;

  public long lastTimestamp;
  public long lastPosition;

  public TimestampSmoother(float frameRate) {
    SharedUtils.checkArgumentOnly(frameRate > 0);
    range = new Range<>(0.0, /* upper= */ 1.0d / frameRate);

    smoothedValue = range.getUpper();

    lastTimestamp = C.TIME_UNSET;
    lastPosition = C.TIME_UNSET;
  }

  public final void update(long timestamp, long position) {
    SharedUtils.checkArgumentOnly(timestamp != C.TIME_UNSET);
    SharedUtils.checkArgumentOnly(position != C.TIME_UNSET);

    double estimatedDuration;
    // A first sample, or a repeated timestamp that would divide by zero, counts as the upper
    // bound.
    if (lastTimestamp != C.TIME_UNSET
        && lastPosition != C.TIME_UNSET
        && timestamp != lastTimestamp) {
      // Example: with frameRate 50 (upper bound 0.02), timestamps 100 apart and positions 1 apart
      // give 0.01, so the average moves from 0.02 to 0.2*0.01 + 0.8*0.02 = 0.018.
      estimatedDuration = (((double) (position - lastPosition)) / (timestamp - lastTimestamp));
    } else {
      // unknown
      estimatedDuration = range.getUpper();
    }

    // exponential moving average
    smoothedValue =
        (range.clamp(estimatedDuration) * 0.2f) + (smoothedValue * 0.8f);

    lastTimestamp = timestamp;
    lastPosition = position;
  }

  public final void reset() {
    smoothedValue = range.getUpper();
    lastTimestamp = C.TIME_UNSET;
    lastPosition = C.TIME_UNSET;
  }

  public final void setFrameRate(float frameRate) {
    SharedUtils.checkArgumentOnly(frameRate > 0);
    range = new Range<>(0.0, 1.0d / frameRate);
    reset();
  }
}
