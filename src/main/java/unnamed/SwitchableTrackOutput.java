/*
 * TrackOutput that forwards every call to one of two targets. While useBuffer is false (its
 * starting value), calls go to the DelegateTrackOutput given at construction; once it is set, they
 * go to a buffer output created internally. The AtomicBoolean flag is read on each call, so
 * another thread can redirect calls without locking.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.extractor.TrackOutput;

import java.util.concurrent.atomic.AtomicBoolean;

/** Implementation of {@link TrackOutput} that can switch between two implementations. */
public final class SwitchableTrackOutput extends androidx.media3.extractor.j {

  public final DelegateTrackOutput fallbackOutput;
  public final androidx.media3.extractor.e bufferOutput;
  public final AtomicBoolean useBuffer;

  public SwitchableTrackOutput(DelegateTrackOutput globalOutput) {
    super(globalOutput);
    this.fallbackOutput = globalOutput;
    // Created once here and never replaced; only the flag decides whether it receives calls.
    this.bufferOutput = new androidx.media3.extractor.e();
    this.useBuffer = new AtomicBoolean(false);
  }

  public final TrackOutput currentOutput() {
    // Read on every forwarded call, so a change of the flag takes effect from the very next call.
    return useBuffer.get() ? bufferOutput : fallbackOutput;
  }

  @Override
  public final void a(ParsableBytes data, int size, int format) {
    currentOutput().a(data, size, format);
  }

  @Override
  public final int b(DataReader input, int length, boolean allowEndOfInput) {
    return currentOutput().b(input, length, allowEndOfInput);
  }

  @Override
  public final int c(DataReader input, int length, boolean allowEndOfInput) {
    return currentOutput().c(input, length, allowEndOfInput);
  }

  @Override
  public final void e(int length, ParsableBytes scratch) {
    currentOutput().e(length, scratch);
  }

  @Override
  public final void g(
          long timeUs, int sampleFlags, int size, int offset,
          TrackOutput.CryptoData cryptoData) {
    currentOutput().g(timeUs, sampleFlags, size, offset, cryptoData);
  }
}
