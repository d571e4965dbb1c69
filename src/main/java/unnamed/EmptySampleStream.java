/*
 * Implements a sample stream that holds no data and reports itself ready at all times. a does
 * nothing, and b returns 0 for any argument. d ignores the holder and the int argument, writes 4
 * into the buffer's field a and returns -4.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.SampleStream;

public final class EmptySampleStream implements SampleStream {
    @Override // androidx.media3.exoplayer.source.SampleStream
    public final void a() {
    }

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final int b(long j) {
        return 0;
    }

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final int d(DrmSessionHolder2 holder, DecoderInputBuffer decoderInputBuffer, int i) {
        decoderInputBuffer.a = 4;
        return -4;
    }

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final boolean isReady() {
        return true;
    }
}
